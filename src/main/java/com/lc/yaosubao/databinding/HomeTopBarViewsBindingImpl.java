/*
 * Binds the home top bar layout, whose root LinearLayout is itself exposed as barLayout, together
 * with seven views found by id. The constructor maps the tree into eight slots, hands the views to
 * HomeTopBarViewsBinding in that class's parameter order, tags the root and schedules a rebind.
 * There are no variables or observed fields, so each rebind only clears one dirty bit.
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
public class HomeTopBarViewsBindingImpl extends HomeTopBarViewsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags.
        sIncludes = null;
        // Slots 1 to 7; the root is slot 0 and needs no entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_notify_bar_height, 1);
        sViewsWithIds.put(R.id.home_classify_tv, 2);
        sViewsWithIds.put(R.id.ll_qiehuan, 3);
        sViewsWithIds.put(R.id.search_tv, 4);
        sViewsWithIds.put(R.id.scan_code, 5);
        sViewsWithIds.put(R.id.home_singin_tv, 6);
        sViewsWithIds.put(R.id.home_message_tv, 7);
    }
    // views

    public HomeTopBarViewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HomeTopBarViewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root, passed as barLayout; the rest follow the base field order, so
        // homeMessageTv, for example, gets slot 7.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // barLayout is the root, so this clears the root's lookup tag before setRootTag replaces
        // it; no separate root field is kept.
        this.barLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x1 is the only flag; setting it keeps hasPendingBindings true until the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True only while bit 0x1 is set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every id is ignored and true is returned, since no variables exist.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Nothing is observed, so no change requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There is nothing to apply to the views; clearing the flag ends the pending state.
     */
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
