/*
 * Lists the ziliao entries of a goods item, each with a title and a ZiLiaoCheck toggle. Each tap
 * flips only that item's isCheck, so any number of items can be checked at once. After rebinding,
 * the adapter calls clickCallBack so its owner is told that the checked set has changed.
 */
package com.lc.yaosubao.adapter.common;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.yaosubao.R;
import com.lc.yaosubao.base.EAdapter;
import com.lc.yaosubao.bean.ShopFromDetailBean;
import com.lc.yaosubao.interfaces.OnClickCallBack;
import com.lc.yaosubao.views.ZiLiaoCheck;

import java.util.List;

public class GoodsZiLiaoAdapter extends EAdapter<ShopFromDetailBean.DataBean.GoodsBean.ZiliaoBean, GoodsZiLiaoAdapter.ViewHolder> {

    /**
     * Set only through the constructor. The click handler calls it without a null check, so the
     * constructor must be given a non-null callback.
     */
    public OnClickCallBack clickCallBack;

    public GoodsZiLiaoAdapter(Activity activity, List list,OnClickCallBack clickCallBack) {
        super(activity, list);
        this.clickCallBack = clickCallBack;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(uiUtil.loadView(R.layout.item_goods_ziliao));
    }

    @Override
    public void bindView(@NonNull ViewHolder holder, int position) {
        holder.ziliaoText.setText(list.get(position).getTitle());
        holder.check.setCheck(list.get(position).isCheck);
        holder.ziliaoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap flips the flag, so unchecked becomes checked and checked becomes
                // unchecked. The whole list is rebound before clickCallBack runs, so the flag is
                // already updated when the callback fires.
                list.get(position).isCheck = !list.get(position).isCheck;
                notifyDataSetChanged();
                clickCallBack.onItemViewClickCallBack();
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        protected TextView ziliaoText;
        protected ZiLiaoCheck check;
        protected LinearLayout ziliaoLayout;
        public ViewHolder(View view) {
            super(view);
            initView(view);
        }

        private void initView(View view) {
            ziliaoLayout = (LinearLayout) view.findViewById(R.id.container_ziliao);
            check = (ZiLiaoCheck) view.findViewById(R.id.check);
            ziliaoText = (TextView) view.findViewById(R.id.ziliao_text);
        }
    }
}
