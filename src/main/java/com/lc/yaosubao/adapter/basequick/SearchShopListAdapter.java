/*
 * Binds shop search results into rows with the shop's cover and title, plus a nested vertical list
 * of that shop's goods drawn by SearchShopListInfoAdapter. The nested list and the line view are
 * shown only when the shop has goods.
 */
package com.lc.yaosubao.adapter.basequick;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lc.yaosubao.R;
import com.lc.yaosubao.module_mall.bean.SearchShopResult;

import java.util.List;

public class SearchShopListAdapter extends BaseQuickAdapter<SearchShopResult.DataBeanX.DataBean, BaseViewHolder> {

    public SearchShopListAdapter(List<SearchShopResult.DataBeanX.DataBean> data) {
        super(R.layout.item_search_shop, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchShopResult.DataBeanX.DataBean item) {
        // Only the first row (layout position 0) shows item_top_view; every other row hides it.
        final int position = helper.getLayoutPosition();
        boolean isTop = position == 0;
        helper.setGone(R.id.item_top_view, !isTop);
        SimpleDraweeView simpleDraweeView = helper.getView(R.id.shop_icon);
        simpleDraweeView.setImageURI(item.getCover());
        helper.setText(R.id.title_name, item.getTitle());


        boolean isShowTitle = ObjectUtils.isNotEmpty(item.getGoods());
        RecyclerView recyclerView = helper.getView(R.id.search_shop_goods);
        // A new layout manager and a new SearchShopListInfoAdapter are set on every bind, so a
        // recycled row cannot keep showing another shop's goods.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        SearchShopListInfoAdapter newRebateAdapterInfo=new SearchShopListInfoAdapter(item.getGoods());
        recyclerView.setAdapter(newRebateAdapterInfo);

        // ObjectUtils.isNotEmpty is false for a null or empty goods list, and in that case both
        // the nested list and the line view are hidden.
        recyclerView.setVisibility(isShowTitle?View.VISIBLE:View.GONE);
        helper.setGone(R.id.line,!isShowTitle);


    }
}
