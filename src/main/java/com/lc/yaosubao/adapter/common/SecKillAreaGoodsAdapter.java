/*
 * Binds seckill goods rows whose button text, colours, progress bar and click behaviour depend on
 * one adapter-wide state shared by every row, not on each item. The caller sets that state
 * together with the data through newReplace, and bindView reads it both while drawing and later
 * inside the click listeners. In the ended state taps do nothing. In the selling state taps open
 * the goods detail screen while stock remains. In the upcoming state the button posts a reminder
 * request, and on success the item is marked and the list is redrawn.
 */
package com.lc.yaosubao.adapter.common;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.appbase.utils.ToastUtil;
import com.lc.yaosubao.R;
import com.lc.yaosubao.api.GoodsRemindPost;
import com.lc.yaosubao.base.EAdapter;
import com.lc.yaosubao.bean.KillTimeListBean;
import com.lc.yaosubao.httpresult.GoodsRemindResult;
import com.lc.yaosubao.module_mall.ui.GoodsDetailActivity;
import com.lc.yaosubao.module_mall.utils.GoodsUtil;
import com.lc.yaosubao.utils.MoneyUtils;
import com.lc.yaosubao.utils.TextUtil;
import com.lc.yaosubao.views.my_views.GoodsImageView;
import com.zcx.helper.http.AsyCallBack;

import java.util.List;

public class SecKillAreaGoodsAdapter extends EAdapter<KillTimeListBean.DataBeanXX.ListBean.DataBean, SecKillAreaGoodsAdapter.ViewHolder> {
    /**
     * Shared by all rows and changed only by newReplace, which also redraws every row. A value
     * outside 0–2 falls through every switch, so those parts of a row keep whatever they held
     * before.
     */
    private int state = 0;//状态  0：该活动结束；1：正在抢购；2：即将开抢
    public SecKillAreaGoodsAdapter(Activity activity, List<KillTimeListBean.DataBeanXX.ListBean.DataBean> list) {
        super(activity, list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(uiUtil.loadView(R.layout.item_seckill_area_goods));
    }

    @Override
    public void bindView(ViewHolder holder, int position) {
        KillTimeListBean.DataBeanXX.ListBean.DataBean item = list.get(position);
        int sales_type = item.sales_type;
        holder.goodsImageView.setGoodsInfo(item.cover, sales_type, item.activity);
        holder.titleTv.setText(item.title);
        GoodsUtil.setTitleAndResource(activity, holder.titleTv, item.title, item.prescription, false);
        holder.priceTv.setText(MoneyUtils.getYMoneyEnd("秒杀价 ¥"+item.quota_price,5,0.6f));
        holder.oldPriceTv.setText(MoneyUtils.getYMoney(item.q_price));
        MoneyUtils.setLine(holder.oldPriceTv);
        holder.totalTv.setText("总库存" + item.every_quota + "件");
        // These two are reset on every bind because holders are recycled. Only the sold-out branch
        // shows finishImg, and only the upcoming branch hides progressLayout, so without this
        // reset a reused row would keep them from an earlier item.
        holder.finishImg.setVisibility(View.INVISIBLE);
        holder.progressLayout.setVisibility(View.VISIBLE);

        switch (state) {
            case 0: //已结束
                holder.progressBar.setProgress(0);
                holder.progressBar.setProgressDrawable(activity.getResources().getDrawable(R.drawable.progressbar_gray_bg));
                holder.remindNumber.setText("");
                holder.statusTv.setText("已结束");
                holder.statusTv.setBackgroundResource(R.drawable.gradient_btn_c25_gray);
                break;
            case 1: //抢购中
                // Stock at or below zero counts as sold out whatever baifenbi is, so the text is
                // forced to 100% and the bar is emptied and greyed.
                if (item.every_quota <= 0) {
                    holder.statusTv.setText("已抢完");
                    holder.remindNumber.setText("已抢 100%");
                    holder.finishImg.setVisibility(View.VISIBLE);
                    holder.statusTv.setBackgroundResource(R.drawable.gradient_btn_c25_gray);
                    holder.progressBar.setProgress(0);
                    holder.progressBar.setProgressDrawable(activity.getResources().getDrawable(R.drawable.progressbar_gray_bg));
                } else {
                    holder.statusTv.setText("去秒杀");
                    holder.remindNumber.setText(TextUtil.getHtmlTextview("#e82c2c", "已抢 ", item.baifenbi+"%",""));
                    holder.statusTv.setBackgroundResource(R.drawable.gradient_btn_c25_red);
                    // Any value above zero is drawn at no less than 15 while the text keeps the
                    // real figure. Baifenbi 8 draws 15 under "8%", baifenbi 40 draws 40, and 0
                    // draws an empty bar.
                    if(item.baifenbi>0){
                        holder.progressBar.setProgress(item.baifenbi>15?item.baifenbi:15);
                    } else {
                        holder.progressBar.setProgress(0);
                    }
                    holder.progressBar.setProgressDrawable(activity.getResources().getDrawable(R.drawable.progressbar_bg3));
                }
                break;
            case 2: //即将开抢
                holder.statusTv.setBackgroundResource(R.drawable.gradient_btn_c25_yellow);
                holder.remindNumber.setText(item.total_remind + "人设置了提醒");
                holder.statusTv.setText("提醒我");
                holder.progressLayout.setVisibility(View.GONE);
                // An is_remind of 0 shows the remind label and any other value shows the set
                // label. After a successful reminder post writes 1, the set label appears once the
                // list is redrawn.
                if (item.is_remind == 0) {
                    holder.statusTv.setText("提醒我");
                } else {
                    holder.statusTv.setText("已设置");
                }
                break;
        }
        holder.statusTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (state) {
                    case 0: //已结束
                        break;
                    case 1: //抢购中
                        // In the selling state a sold-out item's button does nothing, while a tap
                        // on the row shows a toast instead.
                        if (item.every_quota > 0) {
                            //跳转到商品详情
                            startActivity(new Intent(activity, GoodsDetailActivity.class).putExtra("goods_id", item.id));
                        }

                        break;
                    case 2: //即将开抢
                        // The result's message is toasted whatever its code. Only code 200 sets
                        // is_remind to 1 and redraws every row, so the button then reads as set.
                        new GoodsRemindPost(item.id, new AsyCallBack<GoodsRemindResult>() {
                            @Override
                            public void onSuccess(String toast, int type, GoodsRemindResult goodsRemindResult) throws Exception {
                                super.onSuccess(toast, type, goodsRemindResult);
                                showToast(goodsRemindResult.message);
                                if (goodsRemindResult.code == 200) {
                                    item.is_remind = 1;
                                    notifyDataSetChanged();
                                }
                            }
                        }).execute(activity);
                        break;
                }

            }
        });
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A row tap opens the detail screen with goods_id when the item is selling with
                // stock or is upcoming. Selling without stock shows a sold-out toast, and the
                // ended state ignores the tap.
                if (state == 1) {
                    if (item.every_quota > 0) {
                        //跳转到商品详情
                        startActivity(new Intent(activity, GoodsDetailActivity.class).putExtra("goods_id", item.id));
                    } else {
                        ToastUtil.INSTANCE.shortShow("亲，商品已经被抢光，下次早点来哦~");
                    }
                } else if (state == 2) {
                    //跳转到商品详情
                    startActivity(new Intent(activity, GoodsDetailActivity.class).putExtra("goods_id", item.id));
                }
            }
        });
        // The text is cleared when TextUtil.isNull reports attr_str as empty, so a recycled row
        // does not keep an older item's attributes.
        holder.attrTv.setText(TextUtil.isNull(item.attr_str)?"": item.attr_str);
    }

    /**
     * Replaces the rows and the shared state in one step, so every row is rebuilt against the
     * state that matches the new list. The given items are copied into the adapter's existing list
     * with clear and addAll; the list reference itself is not swapped.
     */
    public void newReplace(List<KillTimeListBean.DataBeanXX.ListBean.DataBean> list, int state) {
        currentPosition = -1;
        this.state = state;
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        protected LinearLayout container;
        protected GoodsImageView goodsImageView;
        protected ImageView finishImg;
        protected TextView titleTv;
        protected TextView attrTv;
        protected TextView priceTv;
        protected TextView oldPriceTv;
        protected TextView statusTv;
        protected FrameLayout progressLayout;
        protected TextView remindNumber;
        protected TextView totalTv;
        protected ProgressBar progressBar;

        public ViewHolder(View view) {
            super(view);
            initView(view);
        }

        private void initView(View view) {

            container = (LinearLayout) view.findViewById(R.id.item_kill_layout);
            goodsImageView = (GoodsImageView) view.findViewById(R.id.goodsImageView);
            finishImg = view.findViewById(R.id.item_kill_end_img);
            titleTv = (TextView) view.findViewById(R.id.item_kill_title_tv);
            attrTv = (TextView) view.findViewById(R.id.item_kill_attr_tv);
            priceTv = (TextView) view.findViewById(R.id.item_kill_price_tv);
            oldPriceTv = (TextView) view.findViewById(R.id.item_kill_old_price_tv);
            statusTv = (TextView) view.findViewById(R.id.item_kill_status_btn);
            remindNumber = (TextView) view.findViewById(R.id.item_kill_remind_tv);
            progressLayout = view.findViewById(R.id.item_kill_progress_layout);
            progressBar = view.findViewById(R.id.item_kill_progressBar);
            totalTv = (TextView) view.findViewById(R.id.item_kill_percentage_tv);
            MoneyUtils.setLine(oldPriceTv);
        }
    }
}
