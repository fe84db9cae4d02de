/*
 * Fills the confirm-order binding's fields from the inflated tree and keeps two included layouts,
 * a title bar and the bottom order bar, in step with it. The constructor has mapBindings scan the
 * root into a six-slot array using the static include and id tables. It then copies the slots into
 * fields, marks both includes as contained and invalidates everything. Dirty state is one long
 * guarded by this instance's lock: invalidateAll and bottom-bar changes set bits, and
 * executeBindings clears them and re-runs both includes. hasPendingBindings also asks each
 * include.
 */
package com.lc.yaosubao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.appbase.databinding.BaseTitlebarBinding;
import com.lc.yaosubao.BR;
import com.lc.yaosubao.R;

public class ActivityConfirmOrderLayoutBindingImpl extends ActivityConfirmOrderLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot map: slot 0 is the root LinearLayout, which holds the title bar include in slot 2.
        // Slot 1 is the LinearLayout holding the bottom bar include in slot 3. The id table below
        // puts the shop-name text at 4 and the list at 5, so six slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"base_titlebar"},
            new int[] {2},
            new int[] {R.layout.base_titlebar});
        sIncludes.setIncludes(1, 
            new String[] {"layout_order_bottom_view"},
            new int[] {3},
            new int[] {R.layout.layout_order_bottom_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_shop_name_tv, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }
    @NonNull
    private final LinearLayout mboundView01;

    @NonNull
    private final BaseTitlebarBinding mboundView0;

    // requirement bits, bit for each flag, bits are OR'd when multiple updates on same flag.
    private long mDirtyFlags = -1;

    public ActivityConfirmOrderLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityConfirmOrderLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the base constructor's parameter order: 3 bottom bar, 1 parent
        // LinearLayout, 5 list, 4 shop-name text. The 1 reserves one observed slot, which
        // onFieldChange reads as id 0.
        super(bindingComponent, root, 1
            , (com.lc.yaosubao.databinding.LayoutOrderBottomViewBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        setContainedBinding(this.bottomViews);
        mboundView0 = (BaseTitlebarBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags these two views carried in the inflated layout, the ones the bindings
        // array was built from.
        this.mboundView01.setTag(null);
        this.parentViews.setTag(null);
        setRootTag(root);
        // Must come after both includes are assigned, because invalidateAll calls into them and a
        // null field here would throw.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, the full-rebind bit in the flag map at the end, and replaces any
                // bits already set, including the -1 start value.
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        bottomViews.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first, under the lock; the includes are asked only when this
            // binding has nothing pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (bottomViews.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed down so both includes observe the same lifecycle as this binding.
        mboundView0.setLifecycleOwner(lifecycleOwner);
        bottomViews.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the bottom bar include; any other id reports no change.
                return onChangeBottomViews((com.lc.yaosubao.databinding.LayoutOrderBottomViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomViews(LayoutOrderBottomViewBinding BottomViews, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) sets bit 0x1 and returns true; every other
            // field id returns false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are zeroed before the includes run, so a change arriving during the run sets a
            // fresh bit and schedules another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView0);
        executeBindingsOn(bottomViews);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This binding holds no variables, so every id and value is ignored and the result is
        // true.
        boolean variableSet = true;
        return variableSet;
    }

    /* flag mapping
        flag 0 (0x1L): bottomViews
        flag 1 (0x2L): null
    flag mapping end*/
}
