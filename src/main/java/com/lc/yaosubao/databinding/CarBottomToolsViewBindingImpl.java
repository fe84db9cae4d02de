/*
 * Wraps an inflated car bottom toolbar view tree in typed view references. The public constructor
 * has mapBindings walk the tree and fill a nine-slot array through the id-to-slot table built in
 * the static block. The private constructor casts each slot and hands it to
 * CarBottomToolsViewBinding, where slot 0, the root, becomes carBottomToolsView. After that the
 * only state is a one-bit dirty flag: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it, each under the instance lock.
 */
package com.lc.yaosubao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lc.yaosubao.R;

/**
 * The layout declares no variables or expressions, so rebinding only clears the dirty flag.
 */
public class CarBottomToolsViewBindingImpl extends CarBottomToolsViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 8; slot 0 is the root, which is found without an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.all_checkbox, 1);
        sViewsWithIds.put(R.id.all_tv, 2);
        sViewsWithIds.put(R.id.car_all_price_layout, 3);
        sViewsWithIds.put(R.id.car_total_price_tv, 4);
        sViewsWithIds.put(R.id.car_total_freight_tv, 5);
        sViewsWithIds.put(R.id.car_price_detail_tv, 6);
        sViewsWithIds.put(R.id.invalid_tv, 7);
        sViewsWithIds.put(R.id.car_settle_tv, 8);
    }
    // views

    public CarBottomToolsViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CarBottomToolsViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 4, id
        // car_total_price_tv, is the eighth view passed.
        super(bindingComponent, root, 0
            , (com.lc.yaosubao.views.checkbox.CheckView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.carBottomToolsView.setTag(null);
        setRootTag(root);
        // Field initializers have already run by this point, so this turns the all-ones start
        // value of mDirtyFlags into 0x1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and nothing is stored, so any call reports success.
        boolean variableSet = true;
        return variableSet;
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
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
