/*
 * Binds the home bottom tab bar layout: a LinearLayout root and thirteen views found by id, five
 * of them LinearLayouts, four ImageViews and four TextViews. The constructor maps the tree into
 * fourteen slots, passes the views to HomeBottomTabViewBinding in that class's parameter order,
 * tags the root and schedules a rebind. Nothing is observed and there are no variables, so each
 * rebind only clears the one dirty bit.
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
public class HomeBottomTabViewBindingImpl extends HomeBottomTabViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags.
        sIncludes = null;
        // Slots 1 to 13, one per id; the root takes slot 0 and has no entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_layout, 1);
        sViewsWithIds.put(R.id.tab_img01, 2);
        sViewsWithIds.put(R.id.tab_text01, 3);
        sViewsWithIds.put(R.id.classify_layout, 4);
        sViewsWithIds.put(R.id.tab_img02, 5);
        sViewsWithIds.put(R.id.tab_text02, 6);
        sViewsWithIds.put(R.id.notice_layout, 7);
        sViewsWithIds.put(R.id.cart_layout, 8);
        sViewsWithIds.put(R.id.cart_image, 9);
        sViewsWithIds.put(R.id.cart_text, 10);
        sViewsWithIds.put(R.id.my_layout, 11);
        sViewsWithIds.put(R.id.tab_img05, 12);
        sViewsWithIds.put(R.id.tab_text05, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HomeBottomTabViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root plus thirteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private HomeBottomTabViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's field order, so the first is slot 9 (cart_image) for
        // cartImage and the second is slot 8 (cart_layout) for cartLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag by which the root was found; setRootTag then tags the root with this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and requests a rebind; the first pass only clears it.
        invalidateAll();
    }

    /**
     * Bit 0x1 is the only flag; a call while it is already pending just sets it again.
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
     * The layout has no variables; every id is ignored and true is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Nothing is observed, so no change triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to run; clearing the flag completes the pass.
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
