/*
 * Binds one goods line of an order into a row. It handles traditional Chinese medicine (TCM) goods
 * and normal goods with two different sets of views. Fields from the nested SaleTypeItem fall back
 * to "" or 0 when that object is empty, so a missing goods record still binds. The value given to
 * setAc is passed into the image view together with each row's images and sales type.
 */
package com.lc.yaosubao.module_order.adapter;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lc.yaosubao.R;
import com.lc.yaosubao.entity.OrderListGoodsItemData;
import com.lc.yaosubao.entity.SaleTypeItem;
import com.lc.yaosubao.module_mall.utils.GoodsUtil;
import com.lc.yaosubao.utils.MoneyUtils;
import com.lc.yaosubao.utils.TextUtil;
import com.lc.yaosubao.views.my_views.GoodsImageView;

import java.util.List;

public class OrderListGoodItemAdapter extends BaseQuickAdapter<OrderListGoodsItemData, BaseViewHolder> {

    /**
     * Stays 0 unless setAc is called. It is read on every bind, so calling setAc after rows are
     * shown only affects rows bound later.
     */
    private int ac;
    public OrderListGoodItemAdapter(List<OrderListGoodsItemData> data) {
        super(R.layout.item_order_list_goods_item_view, data);
    }

    public void setAc(int activity){
        this.ac = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListGoodsItemData item) {

        int layoutPo = helper.getLayoutPosition();
        // The first row gets a plain white background, and every later row gets the line_top
        // drawable as a separator from the row above.
        helper.setBackgroundResource(R.id.item_orderGoods_layout, layoutPo == 0 ? R.color.white : R.drawable.line_top);
        // Only after == 2 shows the after-sale icon; every other value hides it.
        boolean isAfterSale = item.after == 2;//after==2 售后状态
        helper.setGone(R.id.itemAlreadyAfterIcon, !isAfterSale);
        SaleTypeItem saleTypeItem = item.goods;
        String title = TextUtil.replaceEmpty(item.title);
        String manufactureTime = ObjectUtils.isNotEmpty(saleTypeItem) ? TextUtil.replaceEmpty(saleTypeItem.manufacture_time) : "";
        String validityTime = ObjectUtils.isNotEmpty(saleTypeItem) ? TextUtil.replaceEmpty(saleTypeItem.validity_time) : "";
        int prescription = ObjectUtils.isNotEmpty(saleTypeItem) ? saleTypeItem.prescription : 0;
        int salesType = ObjectUtils.isNotEmpty(saleTypeItem) ? saleTypeItem.sales_type : 0;
        String images = TextUtil.replaceEmpty2(item.images);
        // TCM goods hide the image and the normal date and attribute views and show the TCM tag
        // and validity views. Normal goods get the opposite set.
        boolean isTmcGoods = GoodsUtil.isTMCGoods(TextUtil.replaceEmpty2(item.zy_type));
        String liveId = TextUtil.replaceEmptyNumValue(item.sessions_id);
        // Any normalized session id other than "0" marks the goods as live and shows the live tag
        // on the image.
        boolean isLiveGoods = !liveId.equals("0");
        GoodsImageView imageView = helper.getView(R.id.goodsImageView);
        imageView.setCarGoodsInfo(images, salesType,ac);
        imageView.showLiveGoodsTagImage(isLiveGoods);
        imageView.setVisibility(isTmcGoods ? View.GONE : View.VISIBLE);
        helper.setGone(R.id.tcm_tag_views, !isTmcGoods);
        helper.setGone(R.id.item_normal_goods_margin_view, isTmcGoods);
        helper.setGone(R.id.item_tcm_validity_tv, !isTmcGoods);

        String standard_type_text = ObjectUtils.isNotEmpty(saleTypeItem) ? TextUtil.replaceEmpty2(saleTypeItem.standard_type_text) : "";
        helper.setText(R.id.item_tcm_goods_standard_tv, standard_type_text);
        // The standard and packing texts hide their views when empty, so an empty goods record
        // leaves both hidden.
        helper.setGone(R.id.item_tcm_goods_standard_tv, TextUtil.isNull(standard_type_text));
        String packingText = ObjectUtils.isNotEmpty(saleTypeItem) ? TextUtil.replaceEmpty2(saleTypeItem.packing_text) : "";
        helper.setText(R.id.item_tcm_goods_packing_tv, packingText);
        helper.setGone(R.id.item_tcm_goods_packing_tv, TextUtil.isNull(packingText));
        String attr = ObjectUtils.isNotEmpty(saleTypeItem) ? TextUtil.replaceEmpty(saleTypeItem.attr_str) : "";
        String gg = ObjectUtils.isNotEmpty(saleTypeItem) ? TextUtil.replaceEmpty2(saleTypeItem.gg) : "";
        helper.setText(R.id.item_tcm_goods_attr_tv, "规格:" + gg);
        // The spec line shows only for TCM goods with a non-empty gg value. Normal goods show
        // attr_str in their own attribute view instead.
        helper.setGone(R.id.item_tcm_goods_attr_tv, !isTmcGoods || TextUtil.isNull(gg));
        helper.setText(R.id.item_tcm_validity_tv, "有效期:" + validityTime);


        TextView attrTv = helper.getView(R.id.item_normal_goods_attr_tv);
        TextView manufactureTimeTv = helper.getView(R.id.item_normal_goods_manufacture_time_tv);
        TextView validityTimeTv = helper.getView(R.id.item_normal_goods_validity_time_tv);
        attrTv.setVisibility(isTmcGoods ? View.GONE : View.VISIBLE);
        manufactureTimeTv.setVisibility(isTmcGoods ? View.GONE : View.VISIBLE);
        validityTimeTv.setVisibility(isTmcGoods ? View.GONE : View.VISIBLE);
        attrTv.setText(attr);
        manufactureTimeTv.setText("【生产日期】" + manufactureTime);
        validityTimeTv.setText("【有效期】至" + validityTime);


        TextView nameTv = helper.getView(R.id.item_orderGoods_name_tv);
        GoodsUtil.setTitleAndResource(getContext(), nameTv, title, prescription, false);
        helper.setText(R.id.item_orderGoods_number_tv, "×" + item.number);
        helper.setText(R.id.item_orderGoods_price_tv, MoneyUtils.getYMoney2(item.price));

        // With no goods record the tag is "" and its color is still looked up from that. The
        // market price text combines the tag, its color and the formatted retail price.
        String priceTag = ObjectUtils.isNotEmpty(saleTypeItem) ? GoodsUtil.getPriceTag(saleTypeItem.goodsInfo) : "";
        int tagRes = GoodsUtil.getPriceTagColor(getContext(), priceTag);
        TextView marketPriceTv = helper.getView(R.id.item_orderGoods_market_price_tv);
        marketPriceTv.setText(TextUtil.getHtmlTextview(getContext(), tagRes, "", priceTag, "" + MoneyUtils.getYMoney2(TextUtil.replaceEmptyNumValue(item.retail_price))));
    }
}
