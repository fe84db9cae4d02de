/*
 * Builds the concrete binding for activity_discounts_of_goods. A static table assigns each view id
 * a slot index, mapBindings walks the inflated hierarchy into a 58-slot array, and the private
 * constructor casts those slots into the parent's typed fields. The layout declares no variables
 * or observable fields, so setVariable, onFieldChange and executeBindings have nothing to apply.
 * The only mutable state is mDirtyFlags, which invalidateAll sets and executeBindings clears, each
 * time while synchronized on the instance; hasPendingBindings reports whether it is still nonzero.
 */
package com.lc.yaosubao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lc.yaosubao.R;

/**
 * Callers obtain an instance by handing the root view of an inflated activity_discounts_of_goods
 * layout to the public constructor.
 */
public class ActivityDiscountsOfGoodsBindingImpl extends ActivityDiscountsOfGoodsBinding {

    /**
     * This stays null, so mapBindings sees no included layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view ids and values are slot indexes from 1 to 57. Slot 0 is kept for the root
     * view, which has no entry here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The index stored for each id must match the bindings[] index the constructor casts. For
        // example, details_bar_height_tv goes to slot 1, which becomes bindings[1] and is passed
        // as detailsBarHeightTv.
        sViewsWithIds.put(R.id.details_bar_height_tv, 1);
        sViewsWithIds.put(R.id.back_layout, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.cart_img, 4);
        sViewsWithIds.put(R.id.nes_scroll_view, 5);
        sViewsWithIds.put(R.id.parentView, 6);
        sViewsWithIds.put(R.id.top_layout1, 7);
        sViewsWithIds.put(R.id.dicount_banner, 8);
        sViewsWithIds.put(R.id.indicator_tv, 9);
        sViewsWithIds.put(R.id.item_cover_view, 10);
        sViewsWithIds.put(R.id.cover_img, 11);
        sViewsWithIds.put(R.id.buying_layout, 12);
        sViewsWithIds.put(R.id.rmb_icon, 13);
        sViewsWithIds.put(R.id.discount_price, 14);
        sViewsWithIds.put(R.id.retail_price_tv, 15);
        sViewsWithIds.put(R.id.rob_number, 16);
        sViewsWithIds.put(R.id.kill_time_layout, 17);
        sViewsWithIds.put(R.id.goods_progressBar, 18);
        sViewsWithIds.put(R.id.goods_percentage_tv, 19);
        sViewsWithIds.put(R.id.end_time, 20);
        sViewsWithIds.put(R.id.discount_title_tv, 21);
        sViewsWithIds.put(R.id.sales_number, 22);
        sViewsWithIds.put(R.id.detail_min_number, 23);
        sViewsWithIds.put(R.id.tcmSlicesViews, 24);
        sViewsWithIds.put(R.id.tcmContentTitleTv, 25);
        sViewsWithIds.put(R.id.tcmContentTv, 26);
        sViewsWithIds.put(R.id.packageDetailViews, 27);
        sViewsWithIds.put(R.id.assistantTv, 28);
        sViewsWithIds.put(R.id.openDetail, 29);
        sViewsWithIds.put(R.id.details_tcm_goods_recyclerView, 30);
        sViewsWithIds.put(R.id.dosageRatioViews, 31);
        sViewsWithIds.put(R.id.dosageRatioRecyclerView, 32);
        sViewsWithIds.put(R.id.tcmContentTv2, 33);
        sViewsWithIds.put(R.id.details_discount_recyclerView, 34);
        sViewsWithIds.put(R.id.top_layout2, 35);
        sViewsWithIds.put(R.id.evaluate_num, 36);
        sViewsWithIds.put(R.id.discount_comment_detail, 37);
        sViewsWithIds.put(R.id.overall_score, 38);
        sViewsWithIds.put(R.id.service_score, 39);
        sViewsWithIds.put(R.id.attitude_score, 40);
        sViewsWithIds.put(R.id.dis_comment_layout, 41);
        sViewsWithIds.put(R.id.evaluate_avatar, 42);
        sViewsWithIds.put(R.id.user_name, 43);
        sViewsWithIds.put(R.id.evaluate_time, 44);
        sViewsWithIds.put(R.id.evaluate_content, 45);
        sViewsWithIds.put(R.id.evaluate_recyclerView, 46);
        sViewsWithIds.put(R.id.top_layout3, 47);
        sViewsWithIds.put(R.id.detail_img, 48);
        sViewsWithIds.put(R.id.detail_web2, 49);
        sViewsWithIds.put(R.id.bottom_layout, 50);
        sViewsWithIds.put(R.id.dis_shop_layout, 51);
        sViewsWithIds.put(R.id.dis_service_layout, 52);
        sViewsWithIds.put(R.id.dis_collect_layout, 53);
        sViewsWithIds.put(R.id.collect_img, 54);
        sViewsWithIds.put(R.id.collect_tv, 55);
        sViewsWithIds.put(R.id.add_cart_tv, 56);
        // The highest index is 57, which is why the constructor asks mapBindings for 58 slots (0
        // through 57).
        sViewsWithIds.put(R.id.buy_now_tv, 57);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The count 58 covers the root at slot 0 plus the 57 ids in sViewsWithIds. A smaller count
     * would leave out views with the highest indexes.
     */
    public ActivityDiscountsOfGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed first means no observable fields are tracked. The casts follow the parent
     * constructor's parameter order: the first, bindings[56], is add_cart_tv, matching addCartTv.
     */
    private ActivityDiscountsOfGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[40]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.TextView) bindings[57]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[11]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.TextView) bindings[23]
            , (com.lc.yaosubao.views.webview.LollipopFixedWebView) bindings[49]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (com.youth.banner.Banner) bindings[8]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[20]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[42]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[46]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[38]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[39]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.TextView) bindings[43]
            );
        // Slot 0 always holds the root view, which is a LinearLayout in this layout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked this view for mapBindings, now that the view is resolved.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so a later lookup by that view returns the same
        // instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind, so executeBindings runs once
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronization pairs with executeBindings and hasPendingBindings, so a flag write on
        // one thread is seen by the thread that rebinds.
        synchronized(this) {
                // A single bit is enough because the layout has no variables whose changes need
                // separate flags.
                mDirtyFlags = 0x1L;
        }
        // Schedules the pending bindings to run later instead of calling executeBindings right
        // away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still pending, including the all-ones starting
            // value before the constructor resets it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is accepted and reported as set, yet nothing is stored, because the
        // layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole rebind, since there are no binding expressions to
        // evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
