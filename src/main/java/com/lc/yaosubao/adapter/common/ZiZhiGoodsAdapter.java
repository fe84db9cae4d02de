/*
 * Lists goods, each with its cover image, title and a two-column grid of its ziliao items, and
 * lets the user check items one by one or a whole row at once. Each bind builds a
 * GoodsZiLiaoAdapter whose click callback recomputes whether every item of that row is checked and
 * relabels the row's check-all text. The check-all text sets every item of the row to the opposite
 * state. getID gathers the checked item ids across all rows.
 */
package com.lc.yaosubao.adapter.common;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lc.yaosubao.R;
import com.lc.yaosubao.base.EAdapter;
import com.lc.yaosubao.bean.ShopFromDetailBean;
import com.lc.yaosubao.interfaces.OnClickCallBack;
import com.lc.yaosubao.views.MyItemDecoration;

import java.util.List;

public class ZiZhiGoodsAdapter extends EAdapter<ShopFromDetailBean.DataBean.GoodsBean, ZiZhiGoodsAdapter.ViewHolder> {
    /**
     * Shared by all rows and overwritten by each callback or check-all tap; only the label set
     * right after it matters.
     */
    private boolean isAll = false;

    public ZiZhiGoodsAdapter(Activity activity, List<ShopFromDetailBean.DataBean.GoodsBean> list) {
        super(activity, list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(uiUtil.loadView(R.layout.item_zizhi_goods));
    }

    @Override
    public void bindView(ViewHolder holder, final int position) {
        holder.goodsImage.setImageURI(list.get(position).getCover());
        holder.goodsTitle.setText(list.get(position).getTitle());
        // A fresh nested adapter is made on every bind, and its callback closes over this position
        // and holder.
        final GoodsZiLiaoAdapter ziLiaoAdapter = new GoodsZiLiaoAdapter(activity, list.get(position).getZiliao(), new OnClickCallBack() {
            @Override
            public void onItemViewClickCallBack() {
                // Starts true and drops to false at the first unchecked item; a row with no items
                // counts as all checked.
                isAll = true;
                for (int i = 0; i < list.get(position).getZiliao().size(); i++) {
                    if (!list.get(position).getZiliao().get(i).isCheck) {
                        isAll = false;
                        break;
                    }
                }
                holder.checkAllTv.setText(isAll ? "取消" : "全选");
            }
        });
        holder.goodsZizhiList.setAdapter(ziLiaoAdapter);
        // Sets the label from the row's current data on each bind, so a recycled holder does not
        // show another row's state.
        holder.checkAllTv.setText(isRowAllChecked(position) ? "取消" : "全选");
        holder.checkAllTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets the flag to the opposite of this row's all-checked state and applies it to
                // every item of this row. Only the nested grid is refreshed, not the outer list.
                isAll = !isRowAllChecked(position);
                // For example, a row with items checked, unchecked and checked is not all checked,
                // so the tap sets all three to checked; a second tap clears all three.
                for (int i = 0; i < list.get(position).getZiliao().size(); i++) {
                    list.get(position).getZiliao().get(i).isCheck = isAll;
                }
                holder.checkAllTv.setText(isAll ? "取消" : "全选");
                ziLiaoAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Returns false at the first unchecked item and true otherwise, including for an empty item
     * list.
     */
    private boolean isRowAllChecked(int position) {
        for (int i = 0; i < list.get(position).getZiliao().size(); i++) {
            if (!list.get(position).getZiliao().get(i).isCheck) {
                return false;
            }
        }
        return true;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        protected SimpleDraweeView goodsImage;
        protected TextView goodsTitle;
        protected RecyclerView goodsZizhiList;
        protected TextView checkAllTv;

        public ViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View itemView) {
            goodsImage = (SimpleDraweeView) itemView.findViewById(R.id.goods_image);
            goodsTitle = (TextView) itemView.findViewById(R.id.goods_title);
            checkAllTv = (TextView) itemView.findViewById(R.id.zz_goods_checkall_tv);
            goodsZizhiList = (RecyclerView) itemView.findViewById(R.id.goods_zizhi_list);
            // Layout manager and decoration are set once per holder creation; adding the
            // decoration on each bind would stack them.
            goodsZizhiList.setLayoutManager(new GridLayoutManager(activity, 2));
            goodsZizhiList.addItemDecoration(new MyItemDecoration(0,5,0,5));
        }
    }

    /**
     * @return 得到选中ids
     */
    public String getID() {
        // Visits rows in order and each row's items in order, joining checked item ids with
        // commas. For example, row one with item 1 checked and item 2 not, and row two with item 5
        // checked, gives 1,5.
        String ids = "";
        for (int i = 0; i < list.size(); i++) {
            for (int j = 0; j < list.get(i).getZiliao().size(); j++) {
                if (list.get(i).getZiliao().get(j).isCheck) {
                    if (ids.equals("")) {
                        ids = list.get(i).getZiliao().get(j).getId();
                    } else {
                        ids += "," + list.get(i).getZiliao().get(j).getId();
                    }
                }
            }
        }
        return ids;
    }
}
