/*
 * Concrete binding for the goods-detail dialog. Its constructor asks mapBindings to walk the
 * inflated tree once and fill a 16-slot array. It then casts each slot to its view type for the
 * parent, keeps the root (which has no id) for itself, and marks itself dirty. Since nothing is
 * bound, the dirty bit only flows from invalidateAll through requestRebind to executeBindings,
 * which resets it.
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
public class DialogDetailsGoodsBindingImpl extends DialogDetailsGoodsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_goods_image, 1);
        sViewsWithIds.put(R.id.dialog_goods_name, 2);
        sViewsWithIds.put(R.id.group_number_tv, 3);
        sViewsWithIds.put(R.id.dialog_discount_price, 4);
        sViewsWithIds.put(R.id.dialog_old_price, 5);
        sViewsWithIds.put(R.id.dismiss_btn, 6);
        sViewsWithIds.put(R.id.min_num, 7);
        sViewsWithIds.put(R.id.per_buy_tv, 8);
        sViewsWithIds.put(R.id.minus_btn, 9);
        sViewsWithIds.put(R.id.dialog_buy_num, 10);
        sViewsWithIds.put(R.id.plus_btn, 11);
        sViewsWithIds.put(R.id.single_price, 12);
        sViewsWithIds.put(R.id.start_price, 13);
        sViewsWithIds.put(R.id.dialog_add_cart, 14);
        // Fifteen ids fill slots 1 to 15 and the root takes slot 0, giving the 16 passed to
        // mapBindings below.
        sViewsWithIds.put(R.id.dialog_buy_now, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogDetailsGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogDetailsGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked mapping: dialogAddCart sits in slot 14 and dialogBuyNow in slot 15, yet they lead
        // the argument list because the parent orders its parameters by field name.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // The root LinearLayout has no id, so it is held privately here rather than exposed as a
        // parent field. Clearing its tag removes the layout marker before setRootTag links this
        // binding to the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists, so invalidation always writes the same value; the lock keeps
                // this write ordered against executeBindings clearing it.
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
        // Reports success for every id while storing nothing, as the layout has no variables.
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
