/*
 * Connects the goods-detail layout's views to typed fields and keeps three included sub-layouts
 * (title bar, empty-data view, bottom bar) in step with this binding. A static table gives each
 * view id and each include a slot in an 83-entry array. The constructor fills that array from the
 * inflated tree, hands the slots to the superclass as fields, and registers the three child
 * bindings. One dirty-flag word records pending work: invalidateAll and the child-change handlers
 * set bits, hasPendingBindings reads them, and executeBindings clears them and then runs each
 * child's pending bindings. No variables are bound here, so all binding work is delegated to the
 * children.
 */
package com.lc.yaosubao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lc.yaosubao.BR;
import com.lc.yaosubao.R;

public class ActivityDetailOfGoodsBindingImpl extends ActivityDetailOfGoodsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array size 83 covers slot 0 for the root, slots 1 to 3 for the includes and slots 4
        // to 82 for the id-mapped views below; mapBindings in the constructor must be given the
        // same count.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(83);
        // Declares that the root view (slot 0) contains the three included layouts. The three
        // arrays are parallel, so the name at index 1, empty_data_layout, is stored at slot 2 and
        // inflated from R.layout.empty_data_layout.
        sIncludes.setIncludes(0, 
            new String[] {"goods_detail_title_views", "empty_data_layout", "goods_detail_bottom_views"},
            new int[] {1, 2, 3},
            new int[] {R.layout.goods_detail_title_views, R.layout.empty_data_layout, R.layout.goods_detail_bottom_views});
        // Maps each view id to its slot in the bindings array. The constructor casts by slot
        // number, so changing a number here without changing the matching cast would hand a view
        // of the wrong type to the superclass. For example goods_banner goes to slot 6, which the
        // constructor casts to a Banner.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.goods_nestedScrollView, 4);
        sViewsWithIds.put(R.id.goods_top_layout1, 5);
        sViewsWithIds.put(R.id.goods_banner, 6);
        sViewsWithIds.put(R.id.goods_indicator_tv, 7);
        sViewsWithIds.put(R.id.vip_time_rl, 8);
        sViewsWithIds.put(R.id.vip_view1, 9);
        sViewsWithIds.put(R.id.vip_view2, 10);
        sViewsWithIds.put(R.id.vip_time, 11);
        sViewsWithIds.put(R.id.ll_vip_jindu, 12);
        sViewsWithIds.put(R.id.vip_left, 13);
        sViewsWithIds.put(R.id.vip_right, 14);
        sViewsWithIds.put(R.id.vip_qiang, 15);
        sViewsWithIds.put(R.id.item_cover_view, 16);
        sViewsWithIds.put(R.id.goods_icon_img, 17);
        sViewsWithIds.put(R.id.shop_top_layout, 18);
        sViewsWithIds.put(R.id.buying_layout, 19);
        sViewsWithIds.put(R.id.rmb_icon, 20);
        sViewsWithIds.put(R.id.discount_price, 21);
        sViewsWithIds.put(R.id.old_price_tv2, 22);
        sViewsWithIds.put(R.id.rob_number, 23);
        sViewsWithIds.put(R.id.retail_price_tv, 24);
        sViewsWithIds.put(R.id.kill_time_layout, 25);
        sViewsWithIds.put(R.id.goods_progressBar, 26);
        sViewsWithIds.put(R.id.goods_percentage_tv, 27);
        sViewsWithIds.put(R.id.end_time, 28);
        sViewsWithIds.put(R.id.goods_name_tv, 29);
        sViewsWithIds.put(R.id.detail_min_number2, 30);
        sViewsWithIds.put(R.id.detail_price_layout, 31);
        sViewsWithIds.put(R.id.tv_money_name, 32);
        sViewsWithIds.put(R.id.detail_discount_price, 33);
        sViewsWithIds.put(R.id.detail_min_number, 34);
        sViewsWithIds.put(R.id.market_price_tv, 35);
        sViewsWithIds.put(R.id.inventory_number, 36);
        sViewsWithIds.put(R.id.sales_number, 37);
        sViewsWithIds.put(R.id.pin_layout, 38);
        sViewsWithIds.put(R.id.pin_more, 39);
        sViewsWithIds.put(R.id.pin_shop_list, 40);
        sViewsWithIds.put(R.id.tagViews, 41);
        sViewsWithIds.put(R.id.tag_flow_recyclerview, 42);
        sViewsWithIds.put(R.id.freight_notice_tv, 43);
        sViewsWithIds.put(R.id.vip_msg_ll, 44);
        sViewsWithIds.put(R.id.vip_rv, 45);
        sViewsWithIds.put(R.id.yh_total_layout, 46);
        sViewsWithIds.put(R.id.limit_yhq, 47);
        sViewsWithIds.put(R.id.limit_yhq_text, 48);
        sViewsWithIds.put(R.id.yhq_layout, 49);
        sViewsWithIds.put(R.id.yhq_text, 50);
        sViewsWithIds.put(R.id.goods_parameter_layout, 51);
        sViewsWithIds.put(R.id.parameter_recyclerView, 52);
        sViewsWithIds.put(R.id.whole_number_text, 53);
        sViewsWithIds.put(R.id.jf_text, 54);
        sViewsWithIds.put(R.id.manufacture_time_text, 55);
        sViewsWithIds.put(R.id.validity_time_text, 56);
        sViewsWithIds.put(R.id.details_discount_recyclerView, 57);
        sViewsWithIds.put(R.id.goods_top_layout2, 58);
        sViewsWithIds.put(R.id.comment_detail, 59);
        sViewsWithIds.put(R.id.evaluate_num, 60);
        sViewsWithIds.put(R.id.overall_score, 61);
        sViewsWithIds.put(R.id.service_score, 62);
        sViewsWithIds.put(R.id.attitude_score, 63);
        sViewsWithIds.put(R.id.comment_layout, 64);
        sViewsWithIds.put(R.id.evaluate_avatar, 65);
        sViewsWithIds.put(R.id.evaluate_name, 66);
        sViewsWithIds.put(R.id.evaluate_time, 67);
        sViewsWithIds.put(R.id.evaluate_text, 68);
        sViewsWithIds.put(R.id.evaluate_image_list, 69);
        sViewsWithIds.put(R.id.details_shop_layout, 70);
        sViewsWithIds.put(R.id.shop_avatar, 71);
        sViewsWithIds.put(R.id.details_zi_title, 72);
        sViewsWithIds.put(R.id.details_shop_title, 73);
        sViewsWithIds.put(R.id.recommend_layout1, 74);
        sViewsWithIds.put(R.id.recommend_more_layout1, 75);
        sViewsWithIds.put(R.id.recommend_recyclerView1, 76);
        sViewsWithIds.put(R.id.recommend_layout2, 77);
        sViewsWithIds.put(R.id.recommend_more_layout2, 78);
        sViewsWithIds.put(R.id.recommend_recyclerView2, 79);
        sViewsWithIds.put(R.id.goods_top_layout3, 80);
        sViewsWithIds.put(R.id.detail_img, 81);
        sViewsWithIds.put(R.id.detail_web, 82);
    }

    /**
     * Public entry point: walks the inflated tree under root once with mapBindings, collecting the
     * views named in sIncludes and sViewsWithIds into an 83-slot array, then passes that array to
     * the private constructor.
     */
    public ActivityDetailOfGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 83, sIncludes, sViewsWithIds));
    }
    private ActivityDetailOfGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local fields watched through onFieldChange, one for each included
        // binding (ids 0 to 2). The remaining arguments are slots from the bindings array, cast in
        // the order the superclass constructor declares its parameters, so the list follows that
        // order and not slot order.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[63]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[64]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[17]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[81]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[31]
            , (com.lc.yaosubao.views.webview.LollipopFixedWebView) bindings[82]
            , (androidx.recyclerview.widget.RecyclerView) bindings[57]
            , (android.widget.LinearLayout) bindings[70]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[21]
            , (com.lc.yaosubao.databinding.EmptyDataLayoutBinding) bindings[2]
            , (android.widget.TextView) bindings[28]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[65]
            , (androidx.recyclerview.widget.RecyclerView) bindings[69]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[43]
            , (com.youth.banner.Banner) bindings[6]
            , (com.lc.yaosubao.databinding.GoodsDetailBottomViewsBinding) bindings[3]
            , (com.lc.yaosubao.databinding.GoodsDetailTitleViewsBinding) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[29]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ProgressBar) bindings[26]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[80]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[36]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.TextView) bindings[54]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[61]
            , (androidx.recyclerview.widget.RecyclerView) bindings[52]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (android.widget.LinearLayout) bindings[74]
            , (android.widget.LinearLayout) bindings[77]
            , (android.widget.LinearLayout) bindings[75]
            , (android.widget.LinearLayout) bindings[78]
            , (androidx.recyclerview.widget.RecyclerView) bindings[76]
            , (androidx.recyclerview.widget.RecyclerView) bindings[79]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[45]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[62]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[71]
            , (com.lc.yaosubao.views.FlowRecyclerView) bindings[42]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[53]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.TextView) bindings[50]
            );
        // Registers each included binding as contained in this one, before the first
        // invalidateAll, so all three are linked when the initial rebind is requested.
        setContainedBinding(this.emptyViews);
        setContainedBinding(this.goodsDetailBottomViews);
        setContainedBinding(this.goodsDetailTitleViews);
        // Clears the tag on parentView, then tags the root so the binding can later be found from
        // its view.
        this.parentView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind only after every field is assigned, since invalidateAll
        // touches all three included bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: flag 3 (0x8) marks a full rebind and drops any
                // child-change bits already set, since the children are invalidated directly
                // below.
                mDirtyFlags = 0x8L;
        }
        goodsDetailTitleViews.invalidateAll();
        emptyViews.invalidateAll();
        goodsDetailBottomViews.invalidateAll();
        // Called last, so the rebind is requested with flag 3 already set and the children already
        // invalidated.
        requestRebind();
    }

    /**
     * Reports pending work if any own flag bit is set or any included binding has pending work of
     * its own; children are checked in the same order executeBindings runs them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (goodsDetailTitleViews.hasPendingBindings()) {
            return true;
        }
        if (emptyViews.hasPendingBindings()) {
            return true;
        }
        if (goodsDetailBottomViews.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variables are declared for this layout: any id is accepted and true is returned without
     * storing the value or touching the dirty flags.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Passes the same lifecycle owner down to all three included bindings, so they observe with
     * the same owner as the parent.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        goodsDetailTitleViews.setLifecycleOwner(lifecycleOwner);
        emptyViews.setLifecycleOwner(lifecycleOwner);
        goodsDetailBottomViews.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from local field 0, 1 or 2 to the handler for the empty, title or bottom
     * binding; any other id returns false, meaning nothing was marked dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyViews((com.lc.yaosubao.databinding.EmptyDataLayoutBinding) object, fieldId);
            case 1 :
                return onChangeGoodsDetailTitleViews((com.lc.yaosubao.databinding.GoodsDetailTitleViewsBinding) object, fieldId);
            case 2 :
                return onChangeGoodsDetailBottomViews((com.lc.yaosubao.databinding.GoodsDetailBottomViewsBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Marks flag 0 (0x1) only when the whole included binding changed (BR._all); a change to a
     * single property of it returns false and leaves the flags as they were. For example
     * mDirtyFlags 0 becomes 1.
     */
    private boolean onChangeEmptyViews(com.lc.yaosubao.databinding.EmptyDataLayoutBinding EmptyViews, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeEmptyViews, using flag 1 (0x2): flags of 0x1 become 0x3.
     */
    private boolean onChangeGoodsDetailTitleViews(com.lc.yaosubao.databinding.GoodsDetailTitleViewsBinding GoodsDetailTitleViews, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule using flag 2 (0x4), the bit for the bottom bar binding.
     */
    private boolean onChangeGoodsDetailBottomViews(com.lc.yaosubao.databinding.GoodsDetailBottomViewsBinding GoodsDetailBottomViews, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears all flags under the lock first, so changes reported while the children run set fresh
     * bits and are not lost. It then runs pending bindings on the title, empty and bottom bindings
     * in turn. No views of this layout are set directly.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(goodsDetailTitleViews);
        executeBindingsOn(emptyViews);
        executeBindingsOn(goodsDetailBottomViews);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyViews
        flag 1 (0x2L): goodsDetailTitleViews
        flag 2 (0x4L): goodsDetailBottomViews
        flag 3 (0x8L): null
    flag mapping end*/
}
