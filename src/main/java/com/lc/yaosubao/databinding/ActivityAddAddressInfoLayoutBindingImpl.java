/*
 * Builds the activity_add_address_info_layout binding from a 7-slot array. The included
 * base_titlebar sits on the root LinearLayout in slot 0, its binding takes slot 1, and slots 2 to
 * 6 hold the five views with ids. The layout has no variables, so the binding keeps one dirty bit.
 * Invalidation, the pending check, the lifecycle owner and bind execution each handle that bit and
 * then forward to the title bar binding, keeping the included header in step with the screen.
 */
package com.lc.yaosubao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lc.yaosubao.R;

public class ActivityAddAddressInfoLayoutBindingImpl extends ActivityAddAddressInfoLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 7 is the size of the slot array; the include is attached to slot 0, which is the root
        // itself.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Inside the root, the layout included under the name base_titlebar becomes a
        // BaseTitlebarBinding stored at index 1.
        sIncludes.setIncludes(0, 
            new String[] {"base_titlebar"},
            new int[] {1},
            new int[] {com.lc.yaosubao.R.layout.base_titlebar});
        sViewsWithIds = new SparseIntArray();
        // These indexes must match the casts in the constructor below; slots 0 and 1 are taken by
        // the root and the title bar.
        sViewsWithIds.put(R.id.usernameEt, 2);
        sViewsWithIds.put(R.id.phoneEt, 3);
        sViewsWithIds.put(R.id.add_default_layout, 4);
        sViewsWithIds.put(R.id.checkView, 5);
        sViewsWithIds.put(R.id.addTv, 6);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.lc.appbase.databinding.BaseTitlebarBinding mboundView11;

    public ActivityAddAddressInfoLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count must equal the size given to IncludedLayouts, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAddAddressInfoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes are passed in the parent constructor's alphabetical parameter order; for
        // example, bindings[4], the default-address row, comes first as addDefaultLayout.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.lc.yaosubao.views.AddressCheckView) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            );
        this.mboundView11 = (com.lc.appbase.databinding.BaseTitlebarBinding) bindings[1];
        // Registering the title bar binding as contained makes this binding its container, so the
        // title bar's rebind requests are handled through this binding.
        setContainedBinding(this.mboundView11);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root LinearLayout's tag is cleared, and setRootTag then links this binding to the
        // root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The nested title bar binding is invalidated too, so a full invalidation also refreshes
        // the header.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The title bar is checked after the lock is released; pending work in either binding
        // makes the result true.
        if (mboundView11.hasPendingBindings()) {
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
        // Forwards the owner so that the included header shares this binding's lifecycle.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The own flag is cleared first, and then the title bar's bindings run in the same pass.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
