/*
 * Binds the shop list screen: a LinearLayout root that includes a title bar layout and a
 * pull-to-refresh layout, each with its own child binding. The public constructor lets mapBindings
 * fill a three-slot array from the view tree. The private constructor passes slot 2 to the parent
 * type as smartRefresh and keeps slot 1 as the title bar. One dirty-flag word, guarded by this
 * object's monitor, records whether a rebind is due; invalidateAll, hasPendingBindings and
 * executeBindings read or reset it, then pass the same call on to both child bindings.
 */
package com.lc.yaosubao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lc.yaosubao.BR;
import com.lc.yaosubao.R;

public class ActivityShopListBindingImpl extends ActivityShopListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root LinearLayout, holds two include tags whose child bindings land in slots
        // 1 and 2; the three arrays line up by position.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"base_titlebar", "base_smartrefresh_layout"},
            new int[] {1, 2},
            new int[] {R.layout.base_titlebar, R.layout.base_smartrefresh_layout});
        // No view in this layout is looked up by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.lc.appbase.databinding.BaseTitlebarBinding baseTitlebar;

    public ActivityShopListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityShopListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the smartRefresh binding, which
        // matches the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (com.lc.yaosubao.databinding.BaseSmartrefreshLayoutBinding) bindings[2]
            );
        this.baseTitlebar = (com.lc.appbase.databinding.BaseTitlebarBinding) bindings[1];
        // Registering the child as contained ties its rebind requests to this binding.
        setContainedBinding(this.baseTitlebar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.smartRefresh);
        // Stores this binding on the root view, so a later lookup by view returns this instance.
        setRootTag(root);
        // The field initializer set every flag bit; this call narrows them to 0x2 and schedules
        // the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a 0x1 set earlier by smartRefresh is
                // overwritten; the value stays nonzero, which is all that hasPendingBindings
                // checks.
                mDirtyFlags = 0x2L;
        }
        baseTitlebar.invalidateAll();
        smartRefresh.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock; the child checks run outside it and stop at
            // the first child that has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (baseTitlebar.hasPendingBindings()) {
            return true;
        }
        if (smartRefresh.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        baseTitlebar.setLifecycleOwner(lifecycleOwner);
        smartRefresh.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSmartRefresh((com.lc.yaosubao.databinding.BaseSmartrefreshLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) from the included refresh binding counts; any other
     * field id returns false and leaves the flags alone. Example: with flags at 0x2, a _all change
     * makes them 0x3.
     */
    private boolean onChangeSmartRefresh(com.lc.yaosubao.databinding.BaseSmartrefreshLayoutBinding SmartRefresh, int fieldId) {
        switch (fieldId) {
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
            // Flags are cleared before the children run, so a change raised while they bind sets a
            // fresh bit and keeps hasPendingBindings true.
            mDirtyFlags = 0;
        }
        executeBindingsOn(baseTitlebar);
        executeBindingsOn(smartRefresh);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): smartRefresh
        flag 1 (0x2L): null
    flag mapping end*/
}
