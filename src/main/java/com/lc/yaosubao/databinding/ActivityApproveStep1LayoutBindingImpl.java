/*
 * Builds the concrete binding for activity_approve_step1_layout. Mapping fills ten slots: the
 * root, two included bindings (title bar and step views), and seven views found by ID. Both
 * includes are registered as contained, and stepViews is also observed as local field 0, so its
 * whole-binding change sets a dirty bit here. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each fan out to the two includes after handling this binding's own flags.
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

public class ActivityApproveStep1LayoutBindingImpl extends ActivityApproveStep1LayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root, 1 is base_titlebar, 2 is top_step_layout, and 3 through 9 are
        // the IDs below. The same count of 10 is passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"base_titlebar", "top_step_layout"},
            new int[] {1, 2},
            new int[] {R.layout.base_titlebar, R.layout.top_step_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.type_recycler_view, 3);
        sViewsWithIds.put(R.id.step_storename_et, 4);
        sViewsWithIds.put(R.id.step_area_layout, 5);
        sViewsWithIds.put(R.id.step_area_tv, 6);
        sViewsWithIds.put(R.id.invite_code_et, 7);
        sViewsWithIds.put(R.id.goods_type_recycler_view, 8);
        sViewsWithIds.put(R.id.step1_next_tv, 9);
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

    public ActivityApproveStep1LayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityApproveStep1LayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, local id 0, which onFieldChange ties to stepViews. bindings[2] is
        // the top_step_layout include and bindings[8] is the goods type list.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (com.lc.yaosubao.databinding.TopStepLayoutBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (com.lc.appbase.databinding.BaseTitlebarBinding) bindings[1];
        setContainedBinding(this.mboundView11);
        // Both includes are contained, so a rebind request from either is routed through this
        // binding.
        setContainedBinding(this.stepViews);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 (0x2), the flag owned by no field. Bit 0 is kept for stepViews
                // changes reported through onChangeStepViews.
                mDirtyFlags = 0x2L;
        }
        mboundView11.invalidateAll();
        stepViews.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks own flags first, then the title bar, then stepViews, and returns true at the
        // first one with work.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (stepViews.hasPendingBindings()) {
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
        stepViews.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only observed slot. Any other id falls through to false, telling the
        // base class nothing here changed.
        switch (localFieldId) {
            case 0 :
                return onChangeStepViews((com.lc.yaosubao.databinding.TopStepLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStepViews(com.lc.yaosubao.databinding.TopStepLayoutBinding StepViews, int fieldId) {
        switch (fieldId) {
            // Only a whole-binding notification counts. It ORs in bit 0, so flags 0x0 become 0x1
            // and hasPendingBindings turns true until the next executeBindings.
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
            // Every bit, including stepViews's, is cleared before both includes run, because this
            // layout sets none of its own views here.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView11);
        executeBindingsOn(stepViews);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stepViews
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
