/*
 * Binds member product cards: a cover passed to GoodsImageView with sales type and activity, a
 * title with prescription marking, the current price and the struck-through original price. The
 * per_buy value picks one of two panels: a box-count limit, or a two-line notice.
 */
package com.lc.yaosubao.module_home.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lc.yaosubao.R;
import com.lc.yaosubao.module_home.bean.HomeMemberItem;
import com.lc.yaosubao.module_mall.utils.GoodsUtil;
import com.lc.yaosubao.utils.MoneyUtils;
import com.lc.yaosubao.utils.TextUtil;
import com.lc.yaosubao.views.my_views.GoodsImageView;

import java.util.List;

public class VipHomeAdapter extends BaseQuickAdapter<HomeMemberItem, BaseViewHolder> {
    public VipHomeAdapter(int channelItemLayoutId, List<HomeMemberItem> data) {
        super(channelItemLayoutId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeMemberItem item) {
        String sale_price = TextUtil.replaceEmptyNumValue(item.sale_price);
        String pay_price = TextUtil.replaceEmptyNumValue(item.pay_price);
        String title = TextUtil.replaceEmpty(item.title);
        int prescription = item.prescription;
        String cover = TextUtil.replaceEmpty2(item.cover);
        int sales_type = item.sales_type;

        //图片
        GoodsImageView goodsImageView = helper.getView(R.id.goodsImageView);
        goodsImageView.setGoodsInfo(cover, sales_type, item.activity);

        TextView tv_name = helper.getView(R.id.tv_name);
        GoodsUtil.setTitleAndResource(getContext(), tv_name, title, prescription, false);

        // tv_money shows the paid price. tv_money2 shows the sale price formatted through
        // MoneyUtils.getYMoney.
        helper.setText(R.id.tv_money, pay_price);
        helper.setText(R.id.tv_money2, MoneyUtils.getYMoney(sale_price));

        TextView tv = helper.getView(R.id.tv_money2);
        // setFlags replaces the paint's whole flag set with the strike-through flag alone.
        tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线

        View ll1 = helper.getView(R.id.ll1);
        View ll2 = helper.getView(R.id.ll2);
        String per_buy = item.per_buy;
        // -1 shows the notice that the user's level cannot buy this product.
        if (per_buy.equals("-1")) {
            ll1.setVisibility(View.GONE);
            ll2.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv1, "您的级别不可");
            helper.setText(R.id.tv2, "购买当前商品");
        } else if (per_buy.equals("0")) {
            ll1.setVisibility(View.GONE);
            ll2.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv1, "您当前级别不");
            helper.setText(R.id.tv2, "限制购买数量");
        } else {
            ll1.setVisibility(View.VISIBLE);
            ll2.setVisibility(View.GONE);
            helper.setText(R.id.tv_heshu, per_buy + "盒");
        }
    }
}
