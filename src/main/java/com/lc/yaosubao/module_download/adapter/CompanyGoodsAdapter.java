/*
 * Binds each company goods row: title, attribute text, cover image, and a collapsible two-column
 * grid of that goods' qualification items, plus a toggle that selects or clears every item in the
 * grid. A new CompanyGoodsTagAdapter is built on every bind over the same company_ziliao list, so
 * selection and open state live in the item objects rather than in the views. The row label and
 * the child adapter keep each other in step through selectAll and the OnSelectAllListener
 * callback.
 */
package com.lc.yaosubao.module_download.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lc.yaosubao.R;
import com.lc.yaosubao.bean.CompanyGoodsItem;
import com.lc.yaosubao.utils.TextUtil;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

public class CompanyGoodsAdapter extends BaseQuickAdapter<CompanyGoodsItem, BaseViewHolder> {

    public CompanyGoodsAdapter(List<CompanyGoodsItem> data) {
        super(R.layout.item_company_goods_info_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyGoodsItem item) {
        LinearLayout item_goods_info_layout = helper.getView(R.id.item_goods_info_layout);
        TextView item_goods_checkall_tv = helper.getView(R.id.item_goods_checkall_tv);
        List<CompanyGoodsItem.GoodsInfoItem> company_ziliao = item.company_ziliao;
        // With no qualification items the select-all label is hidden. Because it is INVISIBLE
        // rather than GONE, it still takes up its space.
        if (company_ziliao != null && item.company_ziliao.size() > 0) {
            item_goods_checkall_tv.setVisibility(View.VISIBLE);
        } else {
            item_goods_checkall_tv.setVisibility(View.INVISIBLE);
        }
        item_goods_checkall_tv.setText(item.isSelected ? "取消" : "全选");
        // Only the row at the last position gets a plain white background; every other row gets
        // the bottom divider drawable.
        if (helper.getLayoutPosition() == getData().size() - 1) {
            item_goods_info_layout.setBackgroundResource(R.color.white);
        } else {
            item_goods_info_layout.setBackgroundResource(R.drawable.line_bottom);
        }
        RecyclerView item_goods_info_recyclerView = helper.getView(R.id.item_goods_info_recyclerView);
        item_goods_info_recyclerView.setHasFixedSize(false);
        item_goods_info_recyclerView.setNestedScrollingEnabled(false);
        item_goods_info_recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // The child adapter counts the items already selected when it is built, so selections
        // stored in the items survive rebinding.
        CompanyGoodsTagAdapter companyGoodsTagAdapter = new CompanyGoodsTagAdapter(item.company_ziliao);
        item_goods_info_recyclerView.setAdapter(companyGoodsTagAdapter);

        helper.setText(R.id.item_goods_title_tv, item.goods_title);

        String goods_attr_title = (TextUtil.isNull(item.goods_attr_title)) ? "" : item.goods_attr_title;
        helper.setText(R.id.item_goods_attr_tv, goods_attr_title);

        //加载图片
        GlideLoader.getInstance().load(getContext(), item.goods_cover, (ImageView) helper.getView(R.id.item_goods_info_img));

        // When ticking single items fills or breaks the full selection, the child reports it here,
        // and the row label switches between 取消 (cancel) and 全选 (select all).
        companyGoodsTagAdapter.setOnSelectAllListener(aBoolean -> {
            item.isSelected = aBoolean;
            item_goods_checkall_tv.setText(item.isSelected ? "取消" : "全选");
        });
        //全选
        item_goods_checkall_tv.setOnClickListener(v -> {
            // Flips the row flag, then pushes it to every child item, so a tap while all are
            // selected clears them all.
            item.isSelected = !item.isSelected;
            item_goods_checkall_tv.setText(item.isSelected ? "取消" : "全选");
            companyGoodsTagAdapter.selectAll(item.isSelected);

        });

        //是否展开资质
        item_goods_info_recyclerView.setVisibility(item.isOpen ? View.VISIBLE : View.GONE);
        TextView openDetail_tv = helper.getView(R.id.openDetail);
        openDetail_tv.setText(item.isOpen ? "收起" : "展开资质");
        TextUtil.setTextImg(getContext(), openDetail_tv, 2, item.isOpen ? R.drawable.arrow_up : R.drawable.arrow_down, 4.0F);
        // Expanding or collapsing changes only item.isOpen and this row's views, so the same state
        // is restored when the row is bound again.
        openDetail_tv.setOnClickListener(v -> {
            item.isOpen = !item.isOpen;
            item_goods_info_recyclerView.setVisibility(item.isOpen ? View.VISIBLE : View.GONE);
            openDetail_tv.setText(item.isOpen ? "收起" : "展开资质");
            TextUtil.setTextImg(getContext(), openDetail_tv, 2, item.isOpen ? R.drawable.arrow_up : R.drawable.arrow_down, 4.0F);
        });
    }
}
