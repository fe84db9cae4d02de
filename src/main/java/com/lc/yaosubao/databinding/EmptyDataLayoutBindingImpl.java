/*
 * Concrete binding for the empty-data layout. One mapBindings pass fills a 7-slot array with the
 * root and six id-bearing views, the constructor casts and forwards them, and a single dirty bit
 * then drives the rebind cycle. The root has an id here, so it lands in a public parent field
 * rather than a private one.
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
public class EmptyDataLayoutBindingImpl extends EmptyDataLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_top_view, 1);
        sViewsWithIds.put(R.id.empty_data_message_img, 2);
        sViewsWithIds.put(R.id.empty_data_message_tv, 3);
        sViewsWithIds.put(R.id.empty_data_message_text, 4);
        sViewsWithIds.put(R.id.empty_data_tv, 5);
        // Six ids fill slots 1 to 6 and the root FrameLayout takes slot 0, so mapBindings is asked
        // for 7.
        sViewsWithIds.put(R.id.empty_bottom_view, 6);
    }
    // views

    public EmptyDataLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private EmptyDataLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered for the parent: slot 6 (emptyBottomView) comes first and slot 1
        // (emptyTopView) last, following alphabetical field order.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[1]
            );
        // Clears the root's layout tag through the parent field before setRootTag records this
        // binding.
        this.emptyDataFramelayout.setTag(null);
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Runs on the scheduled rebind or through executePendingBindings; resetting the flag is
        // what turns hasPendingBindings false.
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
