/*
 * Concrete limit-time binding: five views are found through an id table, and the root LinearLayout
 * becomes timeViews. invalidateAll marks the binding dirty and schedules a rebind. executeBindings
 * only clears that mark, because it has nothing to write to the views.
 */
package com.lc.yaosubao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LimitTimeViewsBindingImpl extends LimitTimeViewsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The keys are literal integers. Each one maps to a slot from 1 to 5, because slot 0 is
        // the root.
        sViewsWithIds.put(2131298622, 1);
        sViewsWithIds.put(2131298895, 2);
        sViewsWithIds.put(2131298896, 3);
        sViewsWithIds.put(2131298898, 4);
        sViewsWithIds.put(2131298902, 5);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LimitTimeViewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size is 6: slot 0 for the root plus the five mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LimitTimeViewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes statusTv, slot 0 becomes timeViews, and slots 2 to 5 become tvDay,
        // tvHour, tvMinute and tvSecond.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the root's tag after mapping, then ties root to this binding and schedules the
        // first rebind.
        this.timeViews.setTag(null);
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
            // This stays true until executeBindings sets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // Nothing is written to the views; clearing the flags ends the pending state.
            mDirtyFlags = 0;
        }
    }
}
