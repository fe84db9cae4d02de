/*
 * Wires the cart layout's views into FragmentNewCartLayoutBinding. mapBindings fills an 8-slot
 * array using two include tables and one id entry, and the constructor casts slots into the five
 * included bindings and the RecyclerView. The five included bindings are observed as local fields
 * 0 to 4, each owning one dirty bit, and 0x20 marks a full rebind. The invalidate, pending-check,
 * execute and lifecycle calls are each forwarded to all five children in the same fixed order:
 * title bar, current account, bottom coupon, bottom tools, car detail.
 */
package com.lc.yaosubao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lc.yaosubao.R;

public class FragmentNewCartLayoutBindingImpl extends FragmentNewCartLayoutBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root FrameLayout, which holds the car detail include in slot 6. Slot 1 is
        // a LinearLayout holding four includes in slots 2 to 5, in the order listed.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"dialog_car_detail_view"},
            new int[] {6},
            new int[] {R.layout.dialog_car_detail_view});
        sIncludes.setIncludes(1, 
            new String[] {"car_titlebar", "current_account_views", "car_bottom_coupon_view", "car_bottom_tools_view"},
            new int[] {2, 3, 4, 5},
            new int[] {R.layout.car_titlebar, R.layout.current_account_views, R.layout.car_bottom_coupon_view, R.layout.car_bottom_tools_view});
        // Only the RecyclerView is found by id, in slot 7. Every other slot comes from the root,
        // slot 1 or an include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.new_cart_recyclerView, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentNewCartLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentNewCartLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the constructor's parameter order, not slot order, so the slots read
        // are 4, 5, 6, 3, 7, 2. The value 5 is the observed field count.
        super(bindingComponent, root, 5
            , (com.lc.yaosubao.databinding.CarBottomCouponViewBinding) bindings[4]
            , (com.lc.yaosubao.databinding.CarBottomToolsViewBinding) bindings[5]
            , (com.lc.yaosubao.databinding.DialogCarDetailViewBinding) bindings[6]
            , (com.lc.yaosubao.databinding.CurrentAccountViewsBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.lc.yaosubao.databinding.CarTitlebarBinding) bindings[2]
            );
        // Slots 0 and 1 have no public field. The tag each carried for mapping is cleared after it
        // is taken.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this binding the parent of each of the five included bindings.
        setContainedBinding(this.bottomCouponView);
        setContainedBinding(this.bottomToolsView);
        setContainedBinding(this.carDetailViews);
        setContainedBinding(this.currentAccountViews);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Replaces the initializer's all-ones flags with just the 0x20 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        titleBar.invalidateAll();
        currentAccountViews.invalidateAll();
        bottomCouponView.invalidateAll();
        bottomToolsView.invalidateAll();
        carDetailViews.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stops at the first source of work: first this binding's own bits, then each child in the
        // fixed order.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (currentAccountViews.hasPendingBindings()) {
            return true;
        }
        if (bottomCouponView.hasPendingBindings()) {
            return true;
        }
        if (bottomToolsView.hasPendingBindings()) {
            return true;
        }
        if (carDetailViews.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        currentAccountViews.setLifecycleOwner(lifecycleOwner);
        bottomCouponView.setLifecycleOwner(lifecycleOwner);
        bottomToolsView.setLifecycleOwner(lifecycleOwner);
        carDetailViews.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCarDetailViews((com.lc.yaosubao.databinding.DialogCarDetailViewBinding) object, fieldId);
            case 1 :
                return onChangeBottomToolsView((com.lc.yaosubao.databinding.CarBottomToolsViewBinding) object, fieldId);
            case 2 :
                return onChangeCurrentAccountViews((com.lc.yaosubao.databinding.CurrentAccountViewsBinding) object, fieldId);
            case 3 :
                return onChangeBottomCouponView((com.lc.yaosubao.databinding.CarBottomCouponViewBinding) object, fieldId);
            case 4 :
                return onChangeTitleBar((com.lc.yaosubao.databinding.CarTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCarDetailViews(com.lc.yaosubao.databinding.DialogCarDetailViewBinding CarDetailViews, int fieldId) {
        // Only fieldId 0 marks a change. The four handlers below follow the same rule, each with
        // its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomToolsView(com.lc.yaosubao.databinding.CarBottomToolsViewBinding BottomToolsView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCurrentAccountViews(com.lc.yaosubao.databinding.CurrentAccountViewsBinding CurrentAccountViews, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomCouponView(com.lc.yaosubao.databinding.CarBottomCouponViewBinding BottomCouponView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.lc.yaosubao.databinding.CarTitlebarBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
        executeBindingsOn(currentAccountViews);
        executeBindingsOn(bottomCouponView);
        executeBindingsOn(bottomToolsView);
        executeBindingsOn(carDetailViews);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): carDetailViews
        flag 1 (0x2L): bottomToolsView
        flag 2 (0x4L): currentAccountViews
        flag 3 (0x8L): bottomCouponView
        flag 4 (0x10L): titleBar
        flag 5 (0x20L): null
    flag mapping end*/
}
