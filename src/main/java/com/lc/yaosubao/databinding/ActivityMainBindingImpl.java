/*
 * Concrete binding for activity_main. It maps the inflated tree into a two-slot array, keeps the
 * root LinearLayout and the included tab-bar binding, and forwards invalidation, pending checks,
 * lifecycle owner and rebinds to that child. A 64-bit dirty mask guarded by synchronized(this)
 * records what still needs binding: invalidateAll sets it, onFieldChange can add the tab bit, and
 * executeBindings clears it before running the child's pending work. The constructor ends with
 * invalidateAll so a first rebind is always scheduled.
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

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two slots: index 0 is the root LinearLayout and index 1 is the home_bottom_tab_view
        // include found inside it.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"home_bottom_tab_view"},
            new int[] {1},
            new int[] {R.layout.home_bottom_tab_view});
        // No view is looked up by id in this layout, so no id map is built.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root tree and fills an array of length 2 using sIncludes, so this
        // count has to match the IncludedLayouts size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One watch slot, id 0, is what onFieldChange uses for the tab bar; bindings[1] becomes
        // the tabViews field.
        super(bindingComponent, root, 1
            , (com.lc.yaosubao.databinding.HomeBottomTabViewBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout marker tag that mapBindings read to place this view in slot 0.
        this.mboundView0.setTag(null);
        // Makes this binding the container of the tab bar, so the child's rebind requests go
        // through this parent.
        setContainedBinding(this.tabViews);
        // Stores this binding on the root view so DataBindingUtil can find it again for that view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: bit 0x2 marks a full rebind and replaces any
                // pending tab bit. The child is invalidated after the lock is released.
                mDirtyFlags = 0x2L;
        }
        tabViews.invalidateAll();
        // Schedules executeBindings for later instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the tab bar also counts, so the answer covers the whole included tree.
        if (tabViews.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variable fields, so nothing is stored, and true is returned for every id
        // and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner so it observes on the parent's lifecycle.
        tabViews.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only watch slot 0, the tab bar, is handled; any other slot returns false and requests no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTabViews((com.lc.yaosubao.databinding.HomeBottomTabViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTabViews(com.lc.yaosubao.databinding.HomeBottomTabViewBinding TabViews, int fieldId) {
        switch (fieldId) {
            // BR._all means the whole child changed; bit 0x1 records that, and true reports that
            // the change matters. Other field ids fall through to false.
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
            // The mask is cleared before the child runs, so a change flagged during binding sets a
            // fresh bit and leads to another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(tabViews);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tabViews
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
