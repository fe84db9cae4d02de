/*
 * Builds the view binding for a layout that declares no data variables. The static table gives
 * each of eight view ids a slot number, mapBindings fills a nine-slot array from the inflated
 * tree, and the private constructor passes those slots to the parent as typed views. The only
 * state is mDirtyFlags. invalidateAll sets it, and executeBindings clears it, both while holding
 * the object's own lock.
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
public class ExplosiveProductRushBottomViewsBindingImpl extends ExplosiveProductRushBottomViewsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the array that mapBindings returns. Slot 0 is taken by the root view,
        // so the ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_btn01, 1);
        sViewsWithIds.put(R.id.total_tv01, 2);
        sViewsWithIds.put(R.id.total_tv02, 3);
        sViewsWithIds.put(R.id.total_tv03, 4);
        sViewsWithIds.put(R.id.total_tv04, 5);
        sViewsWithIds.put(R.id.total_tv05, 6);
        sViewsWithIds.put(R.id.bottom_btn02, 7);
        sViewsWithIds.put(R.id.bottom_btn02_tv, 8);
    }
    // views

    public ExplosiveProductRushBottomViewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 9 is the root plus the eight ids above. It must be at least the highest
        // slot plus one, or filling the table would run past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ExplosiveProductRushBottomViewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order. The root's
        // slot 0 is passed fourth, after slot 8 and before slot 2.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.explosiveProductRushBottomViews.setTag(null);
        setRootTag(root);
        // This leaves flag 0x1 set and schedules a rebind, so hasPendingBindings reports true
        // until the first executeBindings runs.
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
        // This returns true for any variable id and stores nothing, because the layout has no
        // variables to set.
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
            // Clearing the flag is the whole rebind. No view is written, since no expression reads
            // data.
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
