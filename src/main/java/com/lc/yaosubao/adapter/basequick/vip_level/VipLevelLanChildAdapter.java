/*
 * Binds one DownBean task row: the "complete/task" counter, a title with condition1 and condition2
 * recolored at their first occurrence only, and a progress bar from the parsed ratio. It also
 * shows the unit and a plain annotation, sets the row background and unit color in code, and hides
 * view_center and tv_down. Unlike the other child adapters here, it skips either condition when it
 * equals "0".
 */
package com.lc.yaosubao.adapter.basequick.vip_level;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lc.yaosubao.R;
import com.lc.yaosubao.bean.VipLevelBean;
import com.lc.yaosubao.utils.Y;
import com.lc.yaosubao.views.ProgressBarHorizontal;

import java.util.List;

public class VipLevelLanChildAdapter extends BaseQuickAdapter<VipLevelBean.DownBean, BaseViewHolder> {


    public VipLevelLanChildAdapter(int layoutResId, @Nullable List<VipLevelBean.DownBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, VipLevelBean.DownBean item) {

        helper.setText(R.id.tv_num, item.complete + "/" + item.task);
        String text1 = item.title;
        // An empty title skips all highlighting and is set on tv_text as is.
        if (!TextUtils.isEmpty(text1)) {
            SpannableStringBuilder builder = new SpannableStringBuilder(text1);
            ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#0B62C5"));
            // A condition of "0" is skipped. Otherwise only the first occurrence is colored, so
            // "3" in "Invite 3 friends, 3 orders" colors index 7 and leaves index 18 plain.
            if (!TextUtils.isEmpty(item.condition1) && !item.condition1.equals("0")) {
                // A condition missing from the title gives indexOf -1 and setSpan throws; the
                // catch keeps the bind going with that highlight left out.
                try {
                    int indexOf = text1.indexOf(item.condition1);
                    builder.setSpan(redSpan, indexOf, indexOf + item.condition1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            if (!TextUtils.isEmpty(item.condition2) && !item.condition2.equals("0")) {
                try {
                    int indexOf = text1.indexOf(item.condition2);
                    builder.setSpan(new ForegroundColorSpan(Color.parseColor("#0B62C5")), indexOf, indexOf + item.condition2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            ((TextView) helper.getView(R.id.tv_text)).setText(builder);

        } else {
            helper.setText(R.id.tv_text, text1);
        }


        ProgressBarHorizontal progress_bar = helper.getView(R.id.progress_bar);
        float i1 = Y.getFloat(item.complete);
        float i2 = Y.getFloat(item.task);
        // A ratio of 0.75 gives 75; ratios of 1 or more are clamped to 100.
        float v = i1 / i2;
        if (v >= 1) {
            progress_bar.setProgress(100);
        } else {
            progress_bar.setProgress(v * 100);
        }


        TextView tv_unit = helper.getView(R.id.tv_unit);
        tv_unit.setTextColor(Color.parseColor("#0B62C5"));
        tv_unit.setText(item.unit);
        // These are set on every bind, so recycled rows carry this adapter's colors and hidden
        // views.
        helper.getView(R.id.ll_bg).setBackgroundColor(Color.parseColor("#DFEAFC"));
        helper.getView(R.id.view_center).setVisibility(View.GONE);
        helper.getView(R.id.tv_down).setVisibility(View.GONE);
        TextView tv_top = helper.getView(R.id.tv_top);
        tv_top.setText(item.annotation);
    }
}
