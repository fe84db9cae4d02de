/*
 * Binds search-result goods into rows with a tag strip, an image view, a title, attributes and a
 * price. For each row it builds a nested GoodsHattrListAdapter from the item's real tags, laid out
 * in a flow layout. A tap on any tag opens the detail screen of the goods that the row represents.
 * Cover, sales type, stock and activity go to GoodsImageView, and title styling goes to GoodsUtil
 * with the item's prescription value.
 */
package com.lc.yaosubao.adapter.basequick;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lc.yaosubao.R;
import com.lc.yaosubao.entity.SearchGoodsItem;
import com.lc.yaosubao.module_mall.bean.GoodsLabelJoin;
import com.lc.yaosubao.module_mall.utils.GoodsUtil;
import com.lc.yaosubao.utils.MoneyUtils;
import com.lc.yaosubao.utils.TextUtil;
import com.lc.yaosubao.views.FlowRecyclerView;
import com.lc.yaosubao.views.my_views.GoodsImageView;
import com.library.flowlayout.FlowLayoutManager;

import java.util.List;

/**
 * 搜索商品列表
 */

public class SearchClassifyGoodsAdapter extends BaseQuickAdapter<SearchGoodsItem, BaseViewHolder> {

    public SearchClassifyGoodsAdapter(List<SearchGoodsItem> data) {
        super(R.layout.item_new_search_classify_goods_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final SearchGoodsItem item) {
        FlowRecyclerView flowRecyclerView = helper.getView(R.id.item_search_tag_recyclerView);
        // A new FlowLayoutManager is set here, and a new tag adapter below, on every bind, so a
        // recycled row never keeps another item's tags.
        flowRecyclerView.setLayoutManager(new FlowLayoutManager());
        // GoodsLabelJoin.getRealTagsByList turns goods_label_join into the tag strings that are
        // shown; an empty result hides the strip.
        List<String> realTags = GoodsLabelJoin.getRealTagsByList(item.goods_label_join);
        if (realTags.size() > 0) {
            flowRecyclerView.setVisibility(View.VISIBLE);
            final GoodsHattrListAdapter goodsHattrListAdapter = new GoodsHattrListAdapter(realTags);
            flowRecyclerView.setAdapter(goodsHattrListAdapter);
            goodsHattrListAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // Any tag tap opens the parent item's detail page through the captured final
                    // item, so the tag's own position is ignored.
                    GoodsUtil.intentToGoodsDetail(getContext(), item.id);

                }
            });
        } else {
            // INVISIBLE rather than GONE keeps the strip's space in the layout, so rows without
            // tags keep the same layout as rows that have them.
            flowRecyclerView.setVisibility(View.INVISIBLE);
        }

        // Only a pay_inventory of exactly 0 sets the out-of-stock flag passed to GoodsImageView.
        boolean isShowNoPayEmpty = item.pay_inventory == 0; // 计算出的库存
        String imgUrl = TextUtil.replaceEmpty2(item.cover);
        int salesType = item.sales_type;
        GoodsImageView goodsImageView = helper.getView(R.id.goodsImageView);
        goodsImageView.setGoodsInfo(imgUrl, salesType, isShowNoPayEmpty, item.activity);

        String title = TextUtil.replaceEmpty(item.title);
        TextView titleTV = helper.getView(R.id.item_search_goods_name_tv);
        GoodsUtil.setTitleMoreLineAndResource(getContext(), titleTV, title, item.prescription, false);
        helper.setText(R.id.item_search_goods_attr, item.attr_str);//属性；
        helper.setText(R.id.item_search_goods_price_tv, MoneyUtils.getYMoney2(item.price));
    }
}
