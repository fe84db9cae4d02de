/*
 * Lists a shop's goods categories, each with a title and a three-column grid of its child
 * categories. Every bind builds a fresh ShopGoodsInsideAdapter for that row's children and hands
 * shop_id down to it, so a tap on a child can open the goods list for this shop.
 */
package com.lc.yaosubao.adapter.common;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.yaosubao.R;
import com.lc.yaosubao.base.EAdapter;
import com.lc.yaosubao.bean.ShopClassifyBean;

import java.util.List;

/**
 * 店铺商品分类
 */

public class ShopGoodsCategoryAdapter extends EAdapter<ShopClassifyBean.DataBean, ShopGoodsCategoryAdapter.ViewHolder> {
    //shop id
    public String shop_id;

    public ShopGoodsCategoryAdapter(Activity activity, List<ShopClassifyBean.DataBean> list, String shop_id) {
        super(activity, list);
        this.shop_id = shop_id;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(uiUtil.loadView(R.layout.item_goods_category));
    }


    @Override
    public void bindView(ViewHolder holder, int position) {
        holder.titleText.setText(list.get(position).getTitle());
        // A new inner adapter is made on each bind. It replaces the one a recycled holder carried
        // from an earlier row, so the grid always shows this row's children.
        ShopGoodsInsideAdapter adapter = new ShopGoodsInsideAdapter(activity, list.get(position).getChild(), shop_id);
        holder.insideList.setAdapter(adapter);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        protected TextView titleText;
        protected RecyclerView insideList;

        public ViewHolder(View view) {
            super(view);
            initView(view);
        }

        private void initView(View view) {
            titleText = (TextView) view.findViewById(R.id.title_text);
            insideList = (RecyclerView) view.findViewById(R.id.inside_list);
            // The grid layout manager is set once per holder when it is created, so each bind only
            // swaps the adapter.
            insideList.setLayoutManager(new GridLayoutManager(activity, 3));
        }
    }
}
