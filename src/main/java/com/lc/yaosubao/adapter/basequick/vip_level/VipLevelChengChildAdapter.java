/*
 * Binds one task row of a progress list: a "complete/task" counter, a title with the condition1
 * and condition2 substrings recolored, and a horizontal progress bar from the parsed ratio. It
 * also shows a unit label, an annotation line with the duration substring recolored, and a second
 * annotation line where the count and day substrings are drawn white on a colored background. Each
 * highlight marks only the first and last occurrence of its substring, and each setSpan call gets
 * its own span object.
 */
package com.lc.yaosubao.adapter.basequick.vip_level;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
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

public class VipLevelChengChildAdapter extends BaseQuickAdapter<VipLevelBean.CenterBean, BaseViewHolder> {


    public VipLevelChengChildAdapter(int layoutResId, @Nullable List<VipLevelBean.CenterBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, VipLevelBean.CenterBean item) {
        // The counter shows the raw strings, so complete "3" and task "4" give "3/4"; the progress
        // bar below uses their parsed float values instead.
        helper.setText(R.id.tv_num, item.complete + "/" + item.task);
        String text1 = item.title;
        SpannableStringBuilder builder = new SpannableStringBuilder(text1);
        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#FE7202"));
        // Two span objects are needed because attaching one span instance a second time moves it
        // rather than copying it, so the first highlight would be lost.
        ForegroundColorSpan redSpan1 = new ForegroundColorSpan(Color.parseColor("#FE7202"));

        if (!TextUtils.isEmpty(item.condition1)) {
            // condition1 must occur in the title: otherwise indexOf gives -1 and setSpan throws,
            // and nothing here catches it. For example, title "Invite 3 friends, 3 orders" with
            // condition1 "3" gives indexOf 7 and lastIndexOf 18.
            int indexOf = text1.indexOf(item.condition1);
            builder.setSpan(redSpan, indexOf, indexOf + item.condition1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Only the first and last occurrences are colored; with a single occurrence both spans
            // cover the same range, and any middle occurrence stays plain.
            int lastIndexOf = text1.lastIndexOf(item.condition1);
            builder.setSpan(redSpan1, lastIndexOf, lastIndexOf + item.condition1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        }

        if (!TextUtils.isEmpty(item.condition2)) {
            int indexOf = text1.indexOf(item.condition2);
            // A fresh span is created per call for the same reason as redSpan and redSpan1;
            // condition2 must also occur in the title.
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FE7202")), indexOf, indexOf + item.condition2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            int lastIndexOf = text1.lastIndexOf(item.condition2);
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FE7202")), lastIndexOf, lastIndexOf + item.condition2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        }
        ((TextView) helper.getView(R.id.tv_text)).setText(builder);


        ProgressBarHorizontal progress_bar = helper.getView(R.id.progress_bar);
        float i1 = Y.getFloat(item.complete);
        float i2 = Y.getFloat(item.task);
        // This is float division, so complete 3 and task 4 give 0.75. A parsed task of 0 gives
        // Infinity, or NaN when complete is also 0, and NaN fails the test below.
        float v = i1 / i2;
        // Ratios at or above 1 are clamped, so complete 5 of task 4 shows 100 rather than 125;
        // below that, 0.75 becomes 75.
        if (v >= 1) {
            progress_bar.setProgress(100);
        } else {
            progress_bar.setProgress(v * 100);
        }

        helper.setText(R.id.tv_unit, item.unit);
        TextView tv_top = helper.getView(R.id.tv_top);

        String text2 = item.annotation;
        SpannableStringBuilder builder1 = new SpannableStringBuilder(text2);
        ForegroundColorSpan redSpan2 = new ForegroundColorSpan(Color.parseColor("#FE7202"));
        ForegroundColorSpan redSpan3 = new ForegroundColorSpan(Color.parseColor("#FE7202"));

        if (!TextUtils.isEmpty(item.duration)) {
            // duration must occur in annotation, as with the title conditions, and again only its
            // first and last occurrences are recolored.
            int indexOf = text2.indexOf(item.duration);
            builder1.setSpan(redSpan2, indexOf, indexOf + item.duration.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            int lastIndexOf = text2.lastIndexOf(item.duration);
            builder1.setSpan(redSpan3, lastIndexOf, lastIndexOf + item.duration.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        }
        tv_top.setText(builder1);


        TextView tv_down = helper.getView(R.id.tv_down);
        String text3 = item.annotation1.title;
        SpannableStringBuilder builder2 = new SpannableStringBuilder(text3);
        ForegroundColorSpan redSpan4 = new ForegroundColorSpan(Color.parseColor("#FFFFFF"));
        ForegroundColorSpan redSpan5 = new ForegroundColorSpan(Color.parseColor("#FFFFFF"));
        // Each highlighted range needs both a text span and a background span, and each of the two
        // ranges needs its own instances, hence four objects for count.
        BackgroundColorSpan redSpan6 = new BackgroundColorSpan(Color.parseColor("#EC7931"));
        BackgroundColorSpan redSpan7 = new BackgroundColorSpan(Color.parseColor("#EC7931"));


        if (!TextUtils.isEmpty(item.annotation1.count)) {
            // count must occur in annotation1.title; both of its marked occurrences get white text
            // over the #EC7931 background.
            int indexOf = text3.indexOf(item.annotation1.count);
            builder2.setSpan(redSpan4, indexOf, indexOf + item.annotation1.count.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder2.setSpan(redSpan6, indexOf, indexOf + item.annotation1.count.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


            int lastIndexOf = text3.lastIndexOf(item.annotation1.count);
            builder2.setSpan(redSpan5, lastIndexOf, lastIndexOf + item.annotation1.count.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder2.setSpan(redSpan7, lastIndexOf, lastIndexOf + item.annotation1.count.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        }

        if (!TextUtils.isEmpty(item.annotation1.day)) {
            int indexOf = text3.indexOf(item.annotation1.day);
            // day gets the same white-on-background styling as count, using new span objects per
            // call; day must also occur in annotation1.title.
            builder2.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFFF")), indexOf, indexOf + item.annotation1.day.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder2.setSpan(new BackgroundColorSpan(Color.parseColor("#EC7931")), indexOf, indexOf + item.annotation1.day.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


            int lastIndexOf = text3.lastIndexOf(item.annotation1.day);
            builder2.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFFF")), lastIndexOf, lastIndexOf + item.annotation1.day.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder2.setSpan(new BackgroundColorSpan(Color.parseColor("#EC7931")), lastIndexOf, lastIndexOf + item.annotation1.day.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        }

        tv_down.setText(builder2);
    }
}
