/*
 * Builds the activity_add_old_store binding from a 9-slot array. The included base_titlebar sits
 * on the root LinearLayout in slot 0, its binding takes slot 1, and slots 2 to 8 hold the seven
 * views with ids. The layout declares no variables or observed fields, so the binding tracks one
 * dirty bit. Invalidation, the pending check, the lifecycle owner and bind execution each handle
 * that bit and then forward to the nested title bar binding, so the header is refreshed together
 * with the screen.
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

public class ActivityAddOldStoreBindingImpl extends ActivityAddOldStoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 9 is the size of the slot array: the root, the title bar binding and seven views with
        // ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Inside the root, the layout included under the name base_titlebar becomes a
        // BaseTitlebarBinding stored at index 1.
        sIncludes.setIncludes(0, 
            new String[] {"base_titlebar"},
            new int[] {1},
            new int[] {com.lc.yaosubao.R.layout.base_titlebar});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the index the constructor reads, so the two lists must change together.
        sViewsWithIds.put(R.id.et_phone, 2);
        sViewsWithIds.put(R.id.et_code, 3);
        sViewsWithIds.put(R.id.get_code, 4);
        sViewsWithIds.put(R.id.bottom_views, 5);
        sViewsWithIds.put(R.id.register_agree, 6);
        sViewsWithIds.put(R.id.agreement_remind_tv, 7);
        sViewsWithIds.put(R.id.submit, 8);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.lc.appbase.databinding.BaseTitlebarBinding mboundView11;

    public ActivityAddOldStoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count must equal the size passed to IncludedLayouts, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAddOldStoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes follow the parent's alphabetical parameter order; for example, bindings[7], the
        // agreement reminder, comes first and bindings[2], the phone field, is fourth.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (com.zcx.helper.view.AppGetVerification) bindings[4]
            , (com.lc.yaosubao.views.AgreementView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView11 = (com.lc.appbase.databinding.BaseTitlebarBinding) bindings[1];
        // Registering the title bar binding as contained makes this binding its container, so the
        // title bar's rebind requests are handled through this binding.
        setContainedBinding(this.mboundView11);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then links this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidating the nested title bar as well means one call refreshes both the screen and
        // its header.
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
        // The title bar is checked outside the lock; pending work in either binding makes the
        // result true.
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
        // Forwards the owner so that the included header follows the same lifecycle.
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
        // The own flag is cleared before the title bar's bindings run in the same pass.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
