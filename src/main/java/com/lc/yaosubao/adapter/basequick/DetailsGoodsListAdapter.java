/*
 * Binds each goods entry of a package detail to a row: the image with sales-type tag and activity
 * in GoodsImageView, and a gift marker. It also sets a title decorated by GoodsUtil from
 * prescription, the quantity prefixed with ×, the price formatted by MoneyUtils, and the attribute
 * text.
 */
package com.lc.yaosubao.adapter.basequick;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lc.yaosubao.R;
import com.lc.yaosubao.module_mall.bean.PackageDetailGoodsItem;
import com.lc.yaosubao.module_mall.utils.GoodsUtil;
import com.lc.yaosubao.utils.MoneyUtils;
import com.lc.yaosubao.utils.TextUtil;
import com.lc.yaosubao.views.my_views.GoodsImageView;

import java.util.List;

public class DetailsGoodsListAdapter extends BaseQuickAdapter<PackageDetailGoodsItem, BaseViewHolder> {

    /**
     * Public flag that convert never reads, so it has no effect on how rows are bound here.
     */
    public boolean isOpen;

    public DetailsGoodsListAdapter(List<PackageDetailGoodsItem> discountGoodsList) {
        super(R.layout.item_details_discount_goods_view, discountGoodsList);
    }

    @Override
    protected void convert(BaseViewHolder helper, PackageDetailGoodsItem dataEntity) {
        GoodsImageView goodsImageView = helper.getView(R.id.goodsImageView);
        int tag = dataEntity.sales_type;
        goodsImageView.setGoodsInfo(TextUtil.replaceEmpty2(dataEntity.images), tag, dataEntity.activity);
        // setVisible hides with INVISIBLE, so the marker's space is kept and rows line up whether
        // or not the entry is a gift.
        helper.setVisible(R.id.item_gift_tag_img, dataEntity.isGift);
        TextView titleTv = helper.getView(R.id.item_d_discount_title_tv);
        GoodsUtil.setTitleAndResource(getContext(), titleTv, TextUtil.replaceEmpty(dataEntity.title), dataEntity.prescription, false);
        helper.setText(R.id.item_d_number_tv, "×" + dataEntity.count);
        helper.setText(R.id.item_d_discount_price_tv, MoneyUtils.getYMoney2(dataEntity.price));
        helper.setText(R.id.item_d_discount_attr_tv, TextUtil.replaceEmpty2(dataEntity.attr));
    }


}
