/*
 * Binds one goods line of a group-buy order. It always uses the normal goods layout, showing the
 * attribute, production date and validity views, with no TCM branch. The image gets the per-item
 * activity value, which MyPinOrderListAdapter copies from the parent order before creating this
 * adapter. Fields from the nested SaleTypeItem fall back to "" or 0 when that object is empty.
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

public class PinOrderGoodItemAdapter extends BaseQuickAdapter<OrderListGoodsItemData, BaseViewHolder> {

    public PinOrderGoodItemAdapter(List<OrderListGoodsItemData> data) {
        super(R.layout.item_order_pin_goods_item_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListGoodsItemData item) {
        String title = TextUtil.replaceEmpty(item.title);
        SaleTypeItem saleTypeItem = item.goods;
        // Prescription and sales type default to 0 without a goods record and feed the title icon
        // and the image respectively.
        int prescription = ObjectUtils.isNotEmpty(saleTypeItem) ? saleTypeItem.prescription : 0;
        int salesType = ObjectUtils.isNotEmpty(saleTypeItem) ? saleTypeItem.sales_type : 0;
        String images = TextUtil.replaceEmpty2(item.images);
        String attr = ObjectUtils.isNotEmpty(saleTypeItem) ? TextUtil.replaceEmpty(saleTypeItem.attr_str) : "";
        String manufactureTime = ObjectUtils.isNotEmpty(saleTypeItem) ? TextUtil.replaceEmpty(saleTypeItem.manufacture_time) : "";
        String validityTime = ObjectUtils.isNotEmpty(saleTypeItem) ? TextUtil.replaceEmpty(saleTypeItem.validity_time) : "";
        helper.getLayoutPosition();
        String liveId = TextUtil.replaceEmptyNumValue(item.sessions_id);
        // Any normalized session id other than "0" counts as live goods and shows the live tag.
        boolean isLiveGoods = !liveId.equals("0");
        GoodsImageView imageView = helper.getView(R.id.goodsImageView);
        imageView.setGoodsInfo(images, salesType, item.activity);
        imageView.showLiveGoodsTagImage(isLiveGoods);
        TextView nameTv = helper.getView(R.id.item_orderGoods_name_tv);
        GoodsUtil.setTitleAndResource(getContext(), nameTv, title, prescription, false);
        TextView attrTv = helper.getView(R.id.item_normal_goods_attr_tv);
        TextView manufactureTimeTv = helper.getView(R.id.item_normal_goods_manufacture_time_tv);
        TextView validityTimeTv = helper.getView(R.id.item_normal_goods_validity_time_tv);
        // All three detail views are made visible on every bind, so even empty values leave a
        // labelled line such as "【生产日期】" with nothing after it.
        attrTv.setVisibility( View.VISIBLE);
        manufactureTimeTv.setVisibility( View.VISIBLE);
        validityTimeTv.setVisibility( View.VISIBLE);
        attrTv.setText(attr);
        manufactureTimeTv.setText("【生产日期】" + manufactureTime);
        validityTimeTv.setText("【有效期】至" + validityTime);


        // Quantity is shown as the raw number string after "×", and price goes through the same
        // two-decimal formatter as the other order lists.
        helper.setText(R.id.item_orderGoods_number_tv, "×" + item.number);
        helper.setText(R.id.item_orderGoods_price_tv, MoneyUtils.getYMoney2(item.price));
    }
}
