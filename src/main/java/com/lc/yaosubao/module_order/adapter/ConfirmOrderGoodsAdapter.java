/*
 * Binds one row of the order-confirmation goods list for each OrderGoodsItem. It chooses among the
 * package price block, the TCM attribute lines and the normal attribute lines, then fills the
 * price, title and quantity. The minus and add buttons step the quantity by the batch size, and a
 * tap on the number opens an edit dialog. An accepted change is written straight into the item and
 * then posted on EventBus as an OrderEditNumberEvent, with mode 0 for minus, 1 for the dialog and
 * 2 for add. Hot goods (ac 7) show a fixed "x n" label instead of these controls.
 */
package com.lc.yaosubao.module_order.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lc.yaosubao.R;
import com.lc.yaosubao.dialog.CarEditNumberDialog;
import com.lc.yaosubao.entity.OrderGoodsItem;
import com.lc.yaosubao.eventbus.OrderEditNumberEvent;
import com.lc.yaosubao.module_mall.utils.GoodsUtil;
import com.lc.yaosubao.utils.MoneyUtils;
import com.lc.yaosubao.utils.TextUtil;
import com.lc.yaosubao.views.my_views.GoodsImageView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ConfirmOrderGoodsAdapter extends BaseQuickAdapter<OrderGoodsItem, BaseViewHolder> {


    /**
     * Holds the last opened dialog so its own onAffirm can dismiss it. It is shared by all rows
     * and replaced on each tap.
     */
    private CarEditNumberDialog editNumberDialog;
    /**
     * Used for the title icon, the detail navigation and the edit dialog.
     */
    private Context context;

    public ConfirmOrderGoodsAdapter(Context context, List<OrderGoodsItem> data) {
        super(R.layout.item_confirm_order_goods_view, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderGoodsItem item) {


        View normalMarginView = helper.getView(R.id.item_normal_goods_margin_view);

        // Type 2 is a package: the package price block is shown and filled only for these rows.
        boolean isPackage = item.type == 2;
        //套装商品
        helper.setGone(R.id.package_view_layout, !isPackage);

        if (isPackage) {
            helper.setText(R.id.package_market_price_tv, MoneyUtils.getYMoney2(item.original));
            helper.setText(R.id.package_price_tv, MoneyUtils.getYMoney2(item.pay_price));
            helper.setText(R.id.package_discounts_price_tv, MoneyUtils.getYMoney2(item.favorable));
        }

        String manufactureTime = TextUtil.replaceEmpty2(item.manufacture_time);
        String validityTime = TextUtil.replaceEmpty(item.validity_time);
        String gg = TextUtil.replaceEmpty2(item.gg);

        String cover = TextUtil.replaceEmpty2(item.cover);


        // A row is TCM when zy_type is "1" or "2"; that hides the goods image and the normal
        // attribute lines.
        boolean isTCM = GoodsUtil.isTMCGoods(TextUtil.replaceEmpty2(item.zy_type));

        int sales_type = item.sales_type;


        GoodsImageView goodsImageView = helper.getView(R.id.goodsImageView);

        // Both the sales type and the activity code go to the image view, which draws its own tag.
        goodsImageView.setCarGoodsInfo(cover, sales_type, item.ac);


        //需要TCM 的时候 金额和数量  和 普通的商品保持一致
        normalMarginView.setVisibility(isTCM ? View.GONE : View.INVISIBLE);

        goodsImageView.setVisibility(isTCM ? View.GONE : View.VISIBLE);

        //有可能重用,因此状态需要规整
        helper.setGone(R.id.tcm_tag_views, !isTCM);
        // This is overwritten at the spec-line step below, which also hides the line when gg is
        // empty.
        helper.setGone(R.id.item_tcm_goods_attr_tv, !isTCM);
        //设置剂型

        String standardTypeText = TextUtil.replaceEmpty2(item.standard_type_text);
        helper.setText(R.id.item_tcm_standard_text_tv, standardTypeText);
        // Empty dosage-form and packing text hide their views, whatever the row type.
        helper.setGone(R.id.item_tcm_standard_text_tv, TextUtil.isNull(standardTypeText));

        String packingText = TextUtil.replaceEmpty2(item.packing_text);
        helper.setText(R.id.item_tcm_packing_text_tv, packingText);
        helper.setGone(R.id.item_tcm_packing_text_tv, TextUtil.isNull(packingText));

        String attr_str = TextUtil.replaceEmpty(item.attr_str);

        helper.setText(R.id.item_tcm_goods_attr_tv, "规格：" + gg);
        helper.setGone(R.id.item_tcm_goods_attr_tv, !isTCM || TextUtil.isNull(gg));

        String validity_time = TextUtil.replaceEmpty(item.validity_time);
        helper.setText(R.id.item_tcm_validity_tv, "有效期：" + validity_time);
        helper.setGone(R.id.item_tcm_validity_tv, !isTCM || TextUtil.isNull(validity_time));

        TextView item_goods_attr_tv = helper.getView(R.id.item_normal_goods_attr_tv);
        TextView item_manufacture_time_tv = helper.getView(R.id.item_normal_goods_manufacture_time_tv);
        TextView item_validity_time_tv = helper.getView(R.id.item_normal_goods_validity_time_tv);

        // TCM rows drop the normal attribute lines entirely; package rows keep their space as
        // INVISIBLE; normal rows show them.
        int goodsAttrVisible = isTCM ? View.GONE : isPackage ? View.INVISIBLE : View.VISIBLE;

        item_goods_attr_tv.setVisibility(goodsAttrVisible);
        item_manufacture_time_tv.setVisibility(goodsAttrVisible);
        item_validity_time_tv.setVisibility(goodsAttrVisible);

        item_goods_attr_tv.setText(attr_str);
        item_manufacture_time_tv.setText("【生产日期】" + manufactureTime);
        item_validity_time_tv.setText("【有效期】至" + validityTime);


        TextView numberTv = helper.getView(R.id.item_goods_calculate_number);

        helper.setText(R.id.item_order_goods_price_tv, MoneyUtils.getYMoney2(String.valueOf(item.pay_price)));

        String oldTitle = TextUtil.replaceEmpty(item.title);
        //设置商品名称

        TextView item_order_goods_title_tv = helper.getView(R.id.item_order_goods_title_tv);


        // isLandscape is false, so prescription 1 gets the full-size OTC icon.
        GoodsUtil.setTitleMoreLineAndResource(context, item_order_goods_title_tv, oldTitle, item.prescription, false);
        numberTv.setText("" + (item.num));

        // Taps on TCM rows do nothing. Type 1 opens goods detail; any other type opens the package
        // detail screen.
        helper.getView(R.id.item_order_goods_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isTCM) {
                    return;
                }
                if (item.type == 1) {
                    GoodsUtil.intentToGoodsDetail(context, item.goods_id);
                } else {
                    GoodsUtil.intentToDiscountPackageDetail(context, item.goods_id);
                }

            }
        });


        // Hot goods swap the edit controls for a read-only "x num" label, and every quantity
        // handler below returns at once for them.
        boolean isHotGoods = item.ac == 7;
        helper.setGone(R.id.item_goods_number_tv, !isHotGoods);
        helper.setGone(R.id.edit_num_layout, isHotGoods);
        helper.setText(R.id.item_goods_number_tv, "x" + item.num);

        // These limits are copied when the row binds. The button handlers use these copies, while
        // the dialog reads the item's fields when it opens.
        int min_num = item.min_num;//最小起购
        int per_buy = item.per_buy;//最大限购
        int batch = GoodsUtil.getRealBatch(item.batch);
        int pay_inventory = item.pay_inventory;


        helper.getView(R.id.item_goods_calculate_minus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isHotGoods) return;

                // For example, num 6 with batch 2 proposes 4; checkCount rejects it if that is
                // below min_num.
                int number = item.num - batch;
                Log.e("number", number + "----");
                Log.e("min——number", item.min_num + "----");


                // On rejection checkCount has already shown a toast, and item.num is left
                // unchanged.
                if (GoodsUtil.checkCount(number, min_num, per_buy, batch, pay_inventory)) {
                    item.num = number;
                    numberTv.setText("" + (item.num));
                    // The event goes out after the item is changed, so a listener sees the new
                    // num.
                    EventBus.getDefault().post(new OrderEditNumberEvent(item, 0));
                }
            }
        });
        numberTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isHotGoods) return;
                // The dialog starts from the current num and gets the same limits and the real
                // batch.
                editNumberDialog = new CarEditNumberDialog(context, "" + item.num, item.min_num, item.per_buy, batch, item.pay_inventory) {
                    @Override
                    public void onAffirm(String number) {
                        editNumberDialog.dismiss();
                        // Integer.valueOf throws NumberFormatException on non-numeric text. Only
                        // this path also sets edit_number.
                        item.num = Integer.valueOf(number);
                        item.edit_number = Integer.valueOf(number);
                        numberTv.setText(number);

                        EventBus.getDefault().post(new OrderEditNumberEvent(item, 1));
                    }

                    @Override
                    public void onCancel() {

                    }


                };
                editNumberDialog.show();
            }
        });
        helper.getView(R.id.item_goods_calculate_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isHotGoods) {
                    return;
                }

                // For example, num 4 with batch 2 proposes 6; checkCount rejects it if it exceeds
                // inventory or a positive per_buy.
                int number = item.num + batch;

                if (GoodsUtil.checkCount(number, min_num, per_buy, batch, pay_inventory)) {
                    item.num = number;
                    numberTv.setText("" + (item.num));
                    EventBus.getDefault().post(new OrderEditNumberEvent(item, 2));
                }

            }
        });
    }


}
