/*
 * Binds the group-buying layout, which includes a title bar (private) and a refreshable list (the
 * public smartRefresh). The list binding is also local field 0, and two dirty bits are kept: 0x1
 * for a change reported by that field and 0x2 for a full invalidate. Every state operation
 * (invalidate, pending check, lifecycle owner, rebind) goes to both includes, title bar first.
 */
package com.lc.yaosubao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lc.yaosubao.BR;
import com.lc.yaosubao.R;

public class ActivityPinGroupBindingImpl extends ActivityPinGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, 1 the title bar and 2 the refresh list. There are no id'd
        // views, so sViewsWithIds is null.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"base_titlebar", "base_smartrefresh_layout"},
            new int[] {1, 2},
            new int[] {R.layout.base_titlebar, R.layout.base_smartrefresh_layout});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.lc.appbase.databinding.BaseTitlebarBinding mboundView11;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityPinGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityPinGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field reserves the observer slot used by onFieldChange case 0.
        super(bindingComponent, root, 1
            , (com.lc.yaosubao.databinding.BaseSmartrefreshLayoutBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (com.lc.appbase.databinding.BaseTitlebarBinding) bindings[1];
        setContainedBinding(this.mboundView11);
        // Both includes become children, so each one's rebind requests go through this binding.
        setContainedBinding(this.smartRefresh);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the bit tied to no field; flag 0 stays clear until the list
                // reports a change.
                mDirtyFlags = 0x2L;
        }
        mboundView11.invalidateAll();
        smartRefresh.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        // Each include is checked only if everything before it is clean.
        if (smartRefresh.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        smartRefresh.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the only observed field; any other id falls through to false.
                return onChangeSmartRefresh((com.lc.yaosubao.databinding.BaseSmartrefreshLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSmartRefresh(com.lc.yaosubao.databinding.BaseSmartrefreshLayoutBinding SmartRefresh, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change counts. Any other field id returns false and leaves the
            // flags alone.
            case BR._all: {
                synchronized(this) {
                        // OR keeps an earlier invalidate: 0x2 | 0x1 gives 0x3. Returning true
                        // makes the base class schedule a rebind.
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
            // Both bits are cleared together. Neither bit selects any work, because each pass runs
            // both children.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView11);
        // Runs after the title bar, in the same order used by invalidateAll.
        executeBindingsOn(smartRefresh);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): smartRefresh
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
