/*
 * Fills the discount list binding from its inflated layout: a four-slot array holds the root
 * LinearLayout, the included title bar binding and the two id-mapped views. The root holds one
 * included title bar binding, whose pending bindings this class runs and whose lifecycle owner it
 * sets. The layout has no variables and no observed fields, so the dirty flags only track full
 * invalidation.
 */
package com.lc.yaosubao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lc.yaosubao.R;

public class ActivityDiscountGoodsListLayoutBindingImpl extends ActivityDiscountGoodsListLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the included titlebar_left_title_with_search binding, and 2
        // and 3 the refresh layout and list mapped below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"titlebar_left_title_with_search"},
            new int[] {1},
            new int[] {R.layout.titlebar_left_title_with_search});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.discount_smartRefreshLayout, 2);
        sViewsWithIds.put(R.id.discount_recyclerView, 3);
    }
    // views
    @NonNull
    private final com.lc.yaosubao.databinding.TitlebarLeftTitleWithSearchBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public ActivityDiscountGoodsListLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityDiscountGoodsListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no fields are observed, and onFieldChange returns false for every
        // call. The casts follow the superclass parameter order, recycler view (slot 3) before
        // refresh layout (slot 2).
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            );
        // The include is held here rather than in the superclass, and it is registered as
        // contained before invalidateAll reaches it.
        this.mboundView0 = (com.lc.yaosubao.databinding.TitlebarLeftTitleWithSearchBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only bit. Setting it marks a full rebind, which executeBindings
                // carries out by running the title bar binding.
                mDirtyFlags = 0x1L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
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
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
