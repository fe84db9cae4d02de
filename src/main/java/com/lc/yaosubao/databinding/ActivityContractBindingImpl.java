/*
 * Fills the contract binding from a root LinearLayout that holds two includes, a title bar and the
 * smart-refresh layout, and keeps them in step with this binding. The constructor maps the root
 * into a three-slot array, stores the slots, registers both includes as contained and invalidates
 * all. One long of dirty bits, read and written under this instance's lock, records a full refresh
 * (0x2) or a whole-object change of the smart-refresh include (0x1). executeBindings clears it and
 * re-runs both includes.
 */
package com.lc.yaosubao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lc.appbase.databinding.BaseTitlebarBinding;
import com.lc.yaosubao.BR;
import com.lc.yaosubao.R;

public class ActivityContractBindingImpl extends ActivityContractBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, holding the title bar in slot 1 and the smart-refresh include in
        // slot 2. No views are reached by id, so the id table is null.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"base_titlebar", "base_smartrefresh_layout"},
            new int[] {1, 2},
            new int[] {R.layout.base_titlebar, R.layout.base_smartrefresh_layout});
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    private final BaseTitlebarBinding mboundView1;

    // requirement bits, bit for each flag, bits are OR'd when multiple updates on same flag.
    private long mDirtyFlags = -1;

    public ActivityContractBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityContractBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes smartrefresh in the base class; the 1 reserves one observed slot,
        // matching onFieldChange id 0.
        super(bindingComponent, root, 1
            , (com.lc.yaosubao.databinding.BaseSmartrefreshLayoutBinding) bindings[2]
            );
        this.mboundView1 = (BaseTitlebarBinding) bindings[1];
        setContainedBinding(this.mboundView1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.smartrefresh);
        setRootTag(root);
        // Called last, because it dereferences mboundView1 and smartrefresh, which must already be
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit 0x2, replacing whatever was pending, including the
                // -1 start value.
                mDirtyFlags = 0x2L;
        }
        mboundView1.invalidateAll();
        smartrefresh.invalidateAll();
        // Schedules a pass of executeBindings rather than running it in this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending for this binding too.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (smartrefresh.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        smartrefresh.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Any local field id other than 0 reports no change.
                return onChangeSmartrefresh((com.lc.yaosubao.databinding.BaseSmartrefreshLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSmartrefresh(BaseSmartrefreshLayoutBinding Smartrefresh, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                // Only BR._all marks the smart-refresh bit; other field ids return false.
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
            // Cleared before the includes run, so a change during the run is recorded again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView1);
        executeBindingsOn(smartrefresh);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variables exist here; any id and value are ignored and true comes back.
        return variableSet;
    }

    /* flag mapping
        flag 0 (0x1L): smartrefresh
        flag 1 (0x2L): null
    flag mapping end*/
}
