/*
 * Renders a banner whose pages each show up to six tappable text entries from one
 * TcmRecordBannerItem. It highlights the entry whose id matches a selected id and reports taps
 * through a callback. The host supplies data through the constructor or setList, sets the callback
 * with setClickCallBack, and moves the highlight with refreshSelectId. Both refresh paths call
 * notifyDataSetChanged, so onBindView binds every page again against the current selectId. A tap
 * does not change selectId, so the callback owner must call refreshSelectId to move the highlight.
 */
package com.lc.yaosubao.module_mall.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.yaosubao.R;
import com.lc.yaosubao.interfaces.OnTcmRecordItemClickCallBack;
import com.lc.yaosubao.module_mall.bean.TcmRecordBannerItem;
import com.lc.yaosubao.utils.TextUtil;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class TcmRecordBannerAdapter extends BannerAdapter<TcmRecordBannerItem, TcmRecordBannerAdapter.MyHolder> {

    /**
     * Compared with each slot's id on every bind; it must stay non-null because onBindView calls
     * equals on it directly.
     */
    private String selectId = "";
    /**
     * Read inside the click lambdas when a tap happens, so a callback set after binding still
     * receives taps; while it is null, taps do nothing.
     */
    private OnTcmRecordItemClickCallBack clickCallBack;
    /**
     * Stores the new selection and rebinds all pages, which clears the old highlight and draws the
     * new one; passing null would make onBindView throw when it calls equals.
     */
    public void refreshSelectId(String selectId)
    {
        this.selectId = selectId;
        notifyDataSetChanged();
    }
    public void setClickCallBack(OnTcmRecordItemClickCallBack clickCallBack)
    {
        this.clickCallBack = clickCallBack;
    }

    public TcmRecordBannerAdapter(List<TcmRecordBannerItem> datas) {
        super(datas);
    }

    /**
     * The inflated root is cast to LinearLayout, so item_tcm_record_view must have a LinearLayout
     * root or this throws ClassCastException.
     */
    @Override
    public MyHolder onCreateHolder(ViewGroup parent, int viewType) {
        LinearLayout view = (LinearLayout) BannerUtils.getView(parent, R.layout.item_tcm_record_view);
        return new MyHolder(view);
    }

    /**
     * Binds one page from six id, title and agreement-id triples held in numbered fields; field
     * set NN always feeds itemTvNN.
     */
    @Override
    public void onBindView(MyHolder holder, TcmRecordBannerItem data, int position, int size) {
        // Each raw field passes through TextUtil.replaceEmpty2 once here, and the same converted
        // values drive text, highlight, click arguments and visibility, so those four steps agree
        // with each other.
        String id01 = TextUtil.replaceEmpty2(data.id01);
        String title01 = TextUtil.replaceEmpty2(data.title01);
        String id02 = TextUtil.replaceEmpty2(data.id02);
        String title02 = TextUtil.replaceEmpty2(data.title02);
        String id03 = TextUtil.replaceEmpty2(data.id03);
        String title03 = TextUtil.replaceEmpty2(data.title03);
        String id04 = TextUtil.replaceEmpty2(data.id04);
        String title04 = TextUtil.replaceEmpty2(data.title04);
        String id05 = TextUtil.replaceEmpty2(data.id05);
        String title05 = TextUtil.replaceEmpty2(data.title05);
        String id06 = TextUtil.replaceEmpty2(data.id06);
        String title06 = TextUtil.replaceEmpty2(data.title06);
        String agreement_id01 = TextUtil.replaceEmpty2(data.agreement_id01);
        String agreement_id02 = TextUtil.replaceEmpty2(data.agreement_id02);
        String agreement_id03 = TextUtil.replaceEmpty2(data.agreement_id03);
        String agreement_id04 = TextUtil.replaceEmpty2(data.agreement_id04);
        String agreement_id05 = TextUtil.replaceEmpty2(data.agreement_id05);
        String agreement_id06 = TextUtil.replaceEmpty2(data.agreement_id06);
        holder.itemTv01.setText(title01);
        holder.itemTv02.setText(title02);
        holder.itemTv03.setText(title03);
        holder.itemTv04.setText(title04);
        holder.itemTv05.setText(title05);
        holder.itemTv06.setText(title06);

        // A slot gets the red-outline background when its converted id equals selectId and the
        // white one otherwise; for example, with selectId "7" and a converted id03 of "7", the
        // third TextView is outlined.
        holder.itemTv01.setBackgroundResource(selectId.equals(id01) ? R.drawable.shape_line_red_f62a18_corner4 : R.drawable.shape_white_corners4);
        holder.itemTv02.setBackgroundResource(selectId.equals(id02) ? R.drawable.shape_line_red_f62a18_corner4 : R.drawable.shape_white_corners4);
        holder.itemTv03.setBackgroundResource(selectId.equals(id03) ? R.drawable.shape_line_red_f62a18_corner4 : R.drawable.shape_white_corners4);
        holder.itemTv04.setBackgroundResource(selectId.equals(id04) ? R.drawable.shape_line_red_f62a18_corner4 : R.drawable.shape_white_corners4);
        holder.itemTv05.setBackgroundResource(selectId.equals(id05) ? R.drawable.shape_line_red_f62a18_corner4 : R.drawable.shape_white_corners4);
        holder.itemTv06.setBackgroundResource(selectId.equals(id06) ? R.drawable.shape_line_red_f62a18_corner4 : R.drawable.shape_white_corners4);

        // Each listener captures that slot's converted id and agreement id at bind time; because
        // listeners are replaced on every bind, a recycled holder does not report the pair of the
        // page it showed before.
        holder.itemTv01.setOnClickListener(v -> {if(clickCallBack != null) clickCallBack.onItemClick(id01, agreement_id01);});
        holder.itemTv02.setOnClickListener(v -> {if(clickCallBack != null) clickCallBack.onItemClick(id02, agreement_id02);});
        holder.itemTv03.setOnClickListener(v -> {if(clickCallBack != null) clickCallBack.onItemClick(id03, agreement_id03);});
        holder.itemTv04.setOnClickListener(v -> {if(clickCallBack != null) clickCallBack.onItemClick(id04, agreement_id04);});
        holder.itemTv05.setOnClickListener(v -> {if(clickCallBack != null) clickCallBack.onItemClick(id05, agreement_id05);});
        holder.itemTv06.setOnClickListener(v -> {if(clickCallBack != null) clickCallBack.onItemClick(id06, agreement_id06);});

        // A slot whose converted title fails TextUtil.isNotNull is set to GONE, so the remaining
        // slots close up in the LinearLayout instead of leaving a gap.
        holder.itemTv01.setVisibility(TextUtil.isNotNull(title01) ? View.VISIBLE : View.GONE);
        holder.itemTv02.setVisibility(TextUtil.isNotNull(title02) ? View.VISIBLE : View.GONE);
        holder.itemTv03.setVisibility(TextUtil.isNotNull(title03) ? View.VISIBLE : View.GONE);
        holder.itemTv04.setVisibility(TextUtil.isNotNull(title04) ? View.VISIBLE : View.GONE);
        holder.itemTv05.setVisibility(TextUtil.isNotNull(title05) ? View.VISIBLE : View.GONE);
        holder.itemTv06.setVisibility(TextUtil.isNotNull(title06) ? View.VISIBLE : View.GONE);
    }
    /**
     * Looks up the six TextViews once per holder so binding does not repeat findViewById.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        public TextView itemTv01;
        public TextView itemTv02;
        public TextView itemTv03;
        public TextView itemTv04;
        public TextView itemTv05;
        public TextView itemTv06;
        public MyHolder(View view) {
            super(view);
            itemTv01 = view.findViewById(R.id.itemTv01);
            itemTv02 = view.findViewById(R.id.itemTv02);
            itemTv03 = view.findViewById(R.id.itemTv03);
            itemTv04 = view.findViewById(R.id.itemTv04);
            itemTv05 = view.findViewById(R.id.itemTv05);
            itemTv06 = view.findViewById(R.id.itemTv06);
        }
    }
    /**
     * Replaces the banner items through setDatas and then rebinds every page.
     */
    public void setList(List<TcmRecordBannerItem> list)
    {
        setDatas(list);
        notifyDataSetChanged();
    }
}
