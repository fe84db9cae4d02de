/*
 * Builds the concrete binding for activity_approve_state. It maps the inflated tree once into
 * eleven slots and passes nine of them to the parent's fields. It keeps the root and the included
 * title bar binding and keeps that title bar in step with this one. invalidateAll marks this
 * binding dirty and asks for a rebind, and hasPendingBindings also checks the title bar.
 * executeBindings clears the flags and runs the title bar's pending work. No variables or observed
 * fields are declared.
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

public class ActivityApproveStateBindingImpl extends ActivityApproveStateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size of 11 matches the count passed to mapBindings. Slot 0 is the root, slot 1 is
        // the base_titlebar include under it, and slots 2 through 10 are the IDs put below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"base_titlebar"},
            new int[] {1},
            new int[] {R.layout.base_titlebar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.review, 2);
        sViewsWithIds.put(R.id.statusImg, 3);
        sViewsWithIds.put(R.id.statusTv, 4);
        sViewsWithIds.put(R.id.orderNumberTv2, 5);
        sViewsWithIds.put(R.id.resubmitTv, 6);
        sViewsWithIds.put(R.id.defeated, 7);
        sViewsWithIds.put(R.id.orderNumberTv, 8);
        sViewsWithIds.put(R.id.defeatedText, 9);
        sViewsWithIds.put(R.id.gotoApprove, 10);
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

    public ActivityApproveStateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityApproveStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. Each cast depends on the slot chosen in the ID table; for example,
        // bindings[7] is the defeated LinearLayout and bindings[2] is review.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag is cleared once mapping is done. setRootTag then stores this
        // binding on root, so a later bind(root) returns it instead of mapping again.
        this.mboundView0.setTag(null);
        this.mboundView11 = (com.lc.appbase.databinding.BaseTitlebarBinding) bindings[1];
        // Registering the title bar as contained routes its rebind requests through this binding.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 is set, replacing the all-ones starting value, and it is done under
                // the lock before requestRebind so the scheduled pass sees it.
                mDirtyFlags = 0x1L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true when this binding's own flag is set or the title bar still has work,
        // whichever is found first.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The layout declares no variables, so the value is dropped and true comes back for
            // any id.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar gets the same owner so anything it observes follows this activity's
        // lifecycle.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the same lock invalidateAll uses, so the two never
            // interleave on mDirtyFlags; only the title bar then has work to run.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView11);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
