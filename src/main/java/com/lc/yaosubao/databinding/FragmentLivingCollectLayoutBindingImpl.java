/*
 * Concrete binding for the collect layout, which holds the root LinearLayout and the included
 * refresh-layout binding. The constructor maps the inflated views into an array using the include
 * table, takes the root from slot 0 and the child binding from slot 1, and registers that child as
 * contained. Shared state is mDirtyFlags, guarded by synchronizing on this. invalidateAll sets the
 * flags and requests a rebind, onChangeSmartViews ORs in bit 0 when the child reports a
 * whole-object change, and executeBindings clears the flags and then runs the child's pending
 * bindings. No variables are declared, so setVariable ignores its arguments.
 */
package com.lc.yaosubao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lc.yaosubao.BR;

public class FragmentLivingCollectLayoutBindingImpl extends FragmentLivingCollectLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // Index 0, the root LinearLayout, includes base_smartrefresh_layout, whose binding is
        // placed at bindings index 1; the array size of 2 passed to mapBindings covers both slots.
        sIncludes.setIncludes(0, 
            new String[] {"base_smartrefresh_layout"},
            new int[] {1},
            new int[] {com.lc.yaosubao.R.layout.base_smartrefresh_layout});
        // No extra views are looked up by id, only the root and the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentLivingCollectLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentLivingCollectLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, and onFieldChange treats id 0 as the child binding.
        super(bindingComponent, root, 1
            , (com.lc.yaosubao.databinding.BaseSmartrefreshLayoutBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is reset to null, and setRootTag below then stores this binding on root.
        this.mboundView0.setTag(null);
        setContainedBinding(this.smartViews);
        setRootTag(root);
        // Marks everything dirty so that the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment rather than OR replaces any pending bit 0 with bit 1, the flag
            // mapped to a full rebind.
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind also refreshes the included layout.
        smartViews.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, so a caller flushing
        // bindings waits for both.
        if (smartViews.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so the arguments are ignored and true is
        // returned.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout uses the same lifecycle owner as this binding.
        smartViews.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the included binding, is handled; any other id falls through
                // to false, which means no rebind.
                return onChangeSmartViews((com.lc.yaosubao.databinding.BaseSmartrefreshLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSmartViews(com.lc.yaosubao.databinding.BaseSmartrefreshLayoutBinding SmartViews, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) sets bit 0 and asks for a rebind; any other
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
            // The flags are cleared under the lock before the work runs, so changes that arrive
            // during execution mark the binding dirty again.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings in the same pass, so both layouts stay in step.
        executeBindingsOn(smartViews);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): smartViews
        flag 1 (0x2L): null
    flag mapping end*/
}
