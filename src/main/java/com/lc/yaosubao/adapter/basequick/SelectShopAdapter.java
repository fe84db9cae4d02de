/*
 * Binds each store entry into an expandable card. convert cleans the raw fields with TextUtil,
 * styles the status badge with AccountStatusUtils, fills in balance, points and order counts, and
 * shows or hides the expanded parts from the item's isOpen flag. refreshOpen flips that flag on
 * the backing list and redraws. Because the open state lives in the data items, it survives view
 * recycling. setID stores an id and redraws the whole list.
 */
package com.lc.yaosubao.adapter.basequick;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lc.yaosubao.R;
import com.lc.yaosubao.entity.SelectStoreItem;
import com.lc.yaosubao.utils.AccountStatusUtils;
import com.lc.yaosubao.utils.MoneyUtils;
import com.lc.yaosubao.utils.TextUtil;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

public class SelectShopAdapter extends BaseQuickAdapter<SelectStoreItem, BaseViewHolder> {

    public String id = "";

    public void setID(String id) {
        this.id = id;
        notifyDataSetChanged();
    }

    public SelectShopAdapter(List<SelectStoreItem> data) {
        super(R.layout.item_select_store,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectStoreItem item) {
        // setGone with false keeps the top spacer visible, so only the row at position 0 shows the
        // gap and every later row hides it.
        int layoutPosition = helper.getLayoutPosition();
        if (layoutPosition == 0){
            helper.setGone(R.id.item_top_view ,false);
        }else {
            helper.setGone(R.id.item_top_view ,true);
        }

        // The replace helpers swap missing values for defaults before display, so the
        // concatenations below never print null. Number-like fields go through
        // replaceEmptyNumValue and text fields through replaceEmpty or replaceEmpty2.
        String avatarStr = TextUtil.replaceEmpty(item.avatar);
        String shopName = TextUtil.replaceEmpty(item.shop_name);
        String accountStr = TextUtil.replaceEmptyNumValue(item.account);
        String integral = TextUtil.replaceEmptyNumValue(item.coin);
        String status = TextUtil.replaceEmpty2(item.status);
        String member_picurl = TextUtil.replaceEmpty2(item.member_picurl);
        String indent_all = TextUtil.replaceEmptyNumValue(item.indent_all);
        String indent2 = TextUtil.replaceEmptyNumValue(item.indent_2);
        String indent3 = TextUtil.replaceEmptyNumValue(item.indent_3);

        // 是否有效
        TextView itemStatusTv = helper.getView(R.id.item_status_tv);
        // Label, text color and background all come from the same status string, so a status stays
        // consistently styled across rows.
        itemStatusTv.setText(AccountStatusUtils.getStringByStatus(status));
        itemStatusTv.setTextColor(Color.parseColor(AccountStatusUtils.getColorByStatus(status)));
        itemStatusTv.setBackground(ContextCompat.getDrawable(getContext(),AccountStatusUtils.getBackgroundByStatus(status)));

        helper.setText(R.id.item_title_tv, shopName);
        // The balance goes through MoneyUtils.getYMoney before the unit suffix is appended.
        helper.setText(R.id.item_account_tv, "余额：" + MoneyUtils.getYMoney(accountStr) + "元");
        helper.setText(R.id.item_coin_tv, "积分：" + integral);
        helper.setText(R.id.indent_all_tv, "全部订单数：" + indent_all);
        helper.setText(R.id.indent_2_tv, "待发货订单数：" + indent2);
        helper.setText(R.id.indent_3_tv, "待收货订单数：" + indent3);

        ImageView itemTopVipIv = helper.getView(R.id.item_top_vip_iv);
        // The badge is hidden when the URL is empty, but the load below is still issued on every
        // bind.
        itemTopVipIv.setVisibility(TextUtil.isNull(member_picurl)?View.GONE:View.VISIBLE);
        GlideLoader.getInstance().load(getContext(),member_picurl,itemTopVipIv);

        GlideLoader.getInstance().load(getContext(), avatarStr, (ImageView) helper.getView(R.id.item_user_avatar));

        //展开
        boolean isOpen = item.isOpen;
        // Expanded rows show the up arrow and the shadow layout and hide the bottom spacer and
        // divider. Collapsed rows do the reverse, so only one of the two groups is visible at a
        // time.
        helper.setImageResource(R.id.item_icon_right,isOpen? R.mipmap.icon_top :R.mipmap.icon_right);
        helper.setGone(R.id.item_shadow_layout, !isOpen);
        helper.setGone(R.id.item_bottom_view,isOpen);
        helper.setGone(R.id.item_bottom_line,isOpen);
    }

    public void refreshOpen(int position) {

        // Toggles the flag in place, so position must be a valid index into getData().
        // notifyDataSetChanged rebinds every row, not just this one.
        getData().get(position).isOpen = !getData().get(position).isOpen;
        notifyDataSetChanged();
    }
}
