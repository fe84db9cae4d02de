/*
 * Binds one task row: the "complete/task" counter, a title with condition1 and condition2
 * recolored at their first and last occurrences, a progress bar from the parsed ratio, and the
 * unit and annotation. The row background and unit color are set in code, and view_center and
 * tv_down are hidden. Span failures are caught and printed, so a condition absent from the title
 * leaves the text partly styled instead of stopping the bind.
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

public class VipLevelHongChildAdapter extends BaseQuickAdapter<VipLevelBean.UpBean.ValueBean, BaseViewHolder> {


    public VipLevelHongChildAdapter(int layoutResId, @Nullable List<VipLevelBean.UpBean.ValueBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, VipLevelBean.UpBean.ValueBean item) {

        helper.setText(R.id.tv_num, item.complete + "/" + item.task);
        String text1 = item.title;
        // An empty title skips all highlighting and clears tv_text.
        if (!TextUtils.isEmpty(text1)) {
            SpannableStringBuilder builder = new SpannableStringBuilder(text1);
            ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#E73240"));
            // Separate objects are needed because re-attaching one span instance moves it, which
            // would drop the first highlight.
            ForegroundColorSpan redSpan1 = new ForegroundColorSpan(Color.parseColor("#E73240"));
            if (!TextUtils.isEmpty(item.condition1)) {
                // If condition1 is not in the title, indexOf gives -1 and setSpan throws; the
                // catch leaves that condition uncolored, but the title is still displayed.
                try {
                    int indexOf = text1.indexOf(item.condition1);
                    builder.setSpan(redSpan, indexOf, indexOf + item.condition1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    int lastIndexOf = text1.lastIndexOf(item.condition1);
                    builder.setSpan(redSpan1, lastIndexOf, lastIndexOf + item.condition1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            // A condition2 of "0" is not highlighted, so a bare 0 inside the title is not picked
            // out; condition1 has no such check.
            if (!TextUtils.isEmpty(item.condition2) && !item.condition2.equals("0")) {
                try {
                    int indexOf = text1.indexOf(item.condition2);
                    builder.setSpan(new ForegroundColorSpan(Color.parseColor("#E73240")), indexOf, indexOf + item.condition2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    int lastIndexOf = text1.lastIndexOf(item.condition2);
                    builder.setSpan(new ForegroundColorSpan(Color.parseColor("#E73240")), lastIndexOf, lastIndexOf + item.condition2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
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
        // complete 3 and task 4 give 0.75 and a bar of 75; ratios at or above 1 are clamped to
        // 100.
        float v = i1 / i2;
        if (v >= 1) {
            progress_bar.setProgress(100);
        } else {
            progress_bar.setProgress(v * 100);
        }


        TextView tv_unit = helper.getView(R.id.tv_unit);
        tv_unit.setTextColor(Color.parseColor("#E73240"));
        tv_unit.setText(item.unit);
        // These views are set on every bind, so recycled rows get this adapter's colors and hidden
        // parts.
        helper.getView(R.id.ll_bg).setBackgroundColor(Color.parseColor("#F9EBEA"));
        helper.getView(R.id.view_center).setVisibility(View.GONE);
        helper.getView(R.id.tv_down).setVisibility(View.GONE);
        TextView tv_top = helper.getView(R.id.tv_top);
        // annotation is shown as plain text, without the span highlighting that
        // VipLevelChengChildAdapter applies.
        tv_top.setText(item.annotation);

    }
}
