/*
 * Concrete order-bottom binding that finds four TextViews by id and uses the root LinearLayout as
 * bottomOrderLayout. mapBindings fills a five-slot array from the id table, and the constructor
 * passes those slots to the base class. invalidateAll then schedules the first rebind.
 * mDirtyFlags, guarded by the instance lock, is the only state: invalidation sets it and
 * executeBindings clears it.
 */
package com.lc.yaosubao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lc.yaosubao.R;

public class LayoutOrderBottomViewBindingImpl extends LayoutOrderBottomViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 1 because slot 0 holds the root.
        sViewsWithIds.put(R.id.bottom_confirm_content_tv, 1);
        sViewsWithIds.put(R.id.allPriceTv, 2);
        sViewsWithIds.put(R.id.bottomFreightTv, 3);
        sViewsWithIds.put(R.id.bottomConfirmOrderTv, 4);
    }
    /**
     * All bits are set, so a binding is pending from the moment the object exists.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutOrderBottomViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size is 5: the root in slot 0 plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutOrderBottomViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (R.id.allPriceTv) comes first and slot 1 second, because the arguments follow the
        // base constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the root's tag after mapping; setRootTag then ties the root view to this binding.
        this.bottomOrderLayout.setTag(null);
        setRootTag(root);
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
        // Any id is accepted, and the value is not stored.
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
            // This only resets the flags; no view is changed.
            mDirtyFlags = 0;
        }
    }
}
