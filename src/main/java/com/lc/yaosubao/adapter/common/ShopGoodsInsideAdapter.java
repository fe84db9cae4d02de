/*
 * Fills the child-category grid built by ShopGoodsCategoryAdapter. Tapping a child opens
 * GoodsListActivity with the shop id given by the parent and that child's id as category_id.
 */
package com.lc.yaosubao.adapter.common;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.yaosubao.R;
import com.lc.yaosubao.base.EAdapter;
import com.lc.yaosubao.bean.ShopClassifyBean;
import com.lc.yaosubao.module_mall.ui.GoodsListActivity;

import java.util.List;

/**
 * 店铺商品分类详情
 */

public class ShopGoodsInsideAdapter extends EAdapter<ShopClassifyBean.DataBean.ChildBean, ShopGoodsInsideAdapter.ViewHolder> {

    /**
     * Passed in unchanged from the parent adapter and sent with every tap, so all children in one
     * grid open lists for the same shop.
     */
    public String shop_id;

    public ShopGoodsInsideAdapter(Activity activity, List<ShopClassifyBean.DataBean.ChildBean> list, String shop_id) {
        super(activity, list);
        this.shop_id = shop_id;
    }

    @Override
    public ShopGoodsInsideAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(uiUtil.loadView(R.layout.item_goods_category_inside));
    }

    @Override
    public void bindView(ViewHolder holder, int position) {
        holder.categoryTet.setText(list.get(position).getTitle());
        // The listener reads list.get(position) at tap time, using the position captured when the
        // row was bound.
        holder.categoryTet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //该分类下商品列表
                startActivity(new Intent(activity, GoodsListActivity.class).putExtra("shop_id", shop_id)
                        .putExtra("category_id", list.get(position).getId()));
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        protected TextView categoryTet;

        public ViewHolder(View view) {
            super(view);
            categoryTet = (TextView) view.findViewById(R.id.category_tet);

        }
    }
}
