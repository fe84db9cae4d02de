/*
 * Binds stores into a single-choice list. The row whose item.id equals the adapter's id gets the
 * selected icon and a red title, and every other row gets the plain icon and a dark title. setID
 * changes the chosen id and redraws, so both the old and the new row rebind.
 */
package com.lc.yaosubao.adapter.basequick;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lc.yaosubao.R;
import com.lc.yaosubao.entity.SelectStoreItem;
import com.lc.yaosubao.utils.TextUtil;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

public class SelectShopListAdapter extends BaseQuickAdapter<SelectStoreItem, BaseViewHolder> {

    public String id = "";

    public void setID(String id) {
        this.id = id;
        notifyDataSetChanged();
    }

    public SelectShopListAdapter(List<SelectStoreItem> data) {
        super(R.layout.item_select_shop,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectStoreItem item) {
        // The comparison is called on the adapter's id field, so a null item.id simply counts as
        // not selected.
        helper.setImageResource(R.id.iv, id.equals(item.id) ? R.mipmap.xuan : R.mipmap.xuan2);
        helper.setTextColor(R.id.title, Color.parseColor(id.equals(item.id) ? "#eb2a2d" : "#222222"));
        helper.setText(R.id.title, item.shop_name);
        // These fields are joined as they are, without TextUtil clean-up, so a missing value shows
        // up in the text unchanged.
        helper.setText(R.id.tv_account, "余额：￥" + item.account + "      积分："+item.coin);
        helper.setText(R.id.tv_indent_all, "全部订单数：" + item.indent_all);
        helper.setText(R.id.tv_indent_2, "待发货订单数：" + item.indent_2 + " 待收货订单数："+item.indent_3);

        ImageView ivIcon = helper.getView(R.id.item_top_vip_iv);
        // The VIP icon is loaded only when a URL is present. Otherwise the icon is hidden and no
        // load is made.
        if (!TextUtil.isNull(item.member_picurl)){
            ivIcon.setVisibility(View.VISIBLE);
            GlideLoader.getInstance().load(getContext(),item.member_picurl,ivIcon);
        }else {
            ivIcon.setVisibility(View.GONE);
        }


    }
}
