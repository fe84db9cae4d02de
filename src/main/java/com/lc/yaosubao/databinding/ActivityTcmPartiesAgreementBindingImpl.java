/*
 * Fills the abstract binding's fields for activity_tcm_parties_agreement by placing each view of
 * the inflated tree into a numbered slot. Slot 0 is the root LinearLayout, slots 1 and 2 hold the
 * included title-bar and bottom-view bindings, and slots 3 to 7 hold the views that have ids. The
 * layout has no variables of its own, so binding work consists only of forwarding invalidation,
 * pending checks, lifecycle owner and execution to the two child bindings. mDirtyFlags, guarded by
 * this object's lock, records whether a rebind is due.
 */
package com.lc.yaosubao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lc.yaosubao.BR;
import com.lc.yaosubao.R;

public class ActivityTcmPartiesAgreementBindingImpl extends ActivityTcmPartiesAgreementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: the root, two includes and five views with ids. The number must match the
        // count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Both includes sit under slot 0, the root, and their bindings are stored in slots 1 and 2
        // in the same order as the layout names.
        sIncludes.setIncludes(0, 
            new String[] {"base_titlebar", "explosive_product_rush_bottom_views"},
            new int[] {1, 2},
            new int[] {R.layout.base_titlebar,
                R.layout.explosive_product_rush_bottom_views});
        // Maps view ids to slots 3 to 7. The slot order does not follow the constructor's
        // parameter order; for example, the right RecyclerView is slot 7 but comes before the
        // refresh layout, slot 5, in the super call.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lc.yaosubao.R.id.left_recyclerView, 3);
        sViewsWithIds.put(com.lc.yaosubao.R.id.mineCollect, 4);
        sViewsWithIds.put(com.lc.yaosubao.R.id.right_smartRefreshLayout, 5);
        sViewsWithIds.put(com.lc.yaosubao.R.id.topGoodImgViews, 6);
        sViewsWithIds.put(com.lc.yaosubao.R.id.right_recyclerView, 7);
    }
    // views
    @NonNull
    private final com.lc.appbase.databinding.BaseTitlebarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public ActivityTcmPartiesAgreementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree once and returns an Object array of length 8, indexed
        // by the slot numbers set up above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityTcmPartiesAgreementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means only bottomViews, as local field 0, is observed through
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.lc.yaosubao.databinding.ExplosiveProductRushBottomViewsBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            );
        // Registers the included binding as a child of this one; the title bar binding below is
        // registered the same way.
        setContainedBinding(this.bottomViews);
        this.mboundView0 = (com.lc.appbase.databinding.BaseTitlebarBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked the root LinearLayout during mapping; setRootTag then links
        // the root view to this binding, which is what bind later finds.
        this.mboundView01.setTag(null);
        setRootTag(root);
        // The field initializer first sets mDirtyFlags to all ones. This call replaces that value
        // with 0x2 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, flag 1, which stands for the whole binding, instead of OR-ing it
                // in; a pending 0x1 is therefore dropped, but invalidation covers it anyway.
                mDirtyFlags = 0x2L;
        }
        // Children have their own dirty state, so each one must be invalidated directly; otherwise
        // only this level would rebind.
        mboundView0.invalidateAll();
        bottomViews.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own flags under the lock first, then asks each child in turn;
            // the first one pending gives true.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id and value is accepted and ignored, and the
        // method still reports success.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child binding receives the same owner, so LiveData observed in the included layouts
        // follows this activity's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        bottomViews.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is bottomViews; any other id is not observed and gives false.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomViews((com.lc.yaosubao.databinding.ExplosiveProductRushBottomViewsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomViews(com.lc.yaosubao.databinding.ExplosiveProductRushBottomViewsBinding BottomViews, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0x1 and returns true; a change to a
        // single property of the child returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears all flags before running the children's bindings, so a change raised during
            // execution sets new flags instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView0);
        executeBindingsOn(bottomViews);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomViews
        flag 1 (0x2L): null
    flag mapping end*/
}
