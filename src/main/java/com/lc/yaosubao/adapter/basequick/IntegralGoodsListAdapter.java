/*
 * Binds points-redeemable goods into rows that show a cover image, a title and a cost. The cost is
 * either the points figure alone or the points plus a formatted cash price.
 */
package com.lc.yaosubao.adapter.basequick;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lc.yaosubao.R;
import com.lc.yaosubao.entity.IntegralGoodsItem;
import com.lc.yaosubao.utils.MoneyUtils;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

/**
 * 积分商品列表 data
 */

public class IntegralGoodsListAdapter extends BaseQuickAdapter<IntegralGoodsItem, BaseViewHolder> {
    public IntegralGoodsListAdapter(List<IntegralGoodsItem> data) {
        super(R.layout.item_integral_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralGoodsItem item) {
        GlideLoader.getInstance().load(getContext(), item.cover, (ImageView) helper.getView(R.id.item_integral_goods_img));
        helper.setText(R.id.item_integral_title_tv, item.title);
        // Compares the raw price string exactly, so only the literal "0.00" counts as no cash. For
        // example, integral "200" with price "15.50" shows "200 + " followed by
        // MoneyUtils.getYMoney2's formatting of "15.50".
        if (item.price.equals("0.00")) {
            helper.setText(R.id.item_integral_count_tv, item.integral);
        } else {
            helper.setText(R.id.item_integral_count_tv, item.integral + " + " + MoneyUtils.getYMoney2(item.price));
        }
    }
}
