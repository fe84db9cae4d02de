/*
 * Lists the months of one year for the member calendar and opens the day screen for the tapped
 * month. The year arrives as an intent extra. initData copies it into monthPost and sends the
 * request. The callback stores the returned list in monthBeans and hands it to the adapter, and
 * onEnd switches between the list and the empty text. monthBeans and year are shared with the
 * click handler, which passes both on to VipCalendarDayActivity.
 */
package com.lc.yaosubao.activity.vip;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ObjectUtils;
import com.lc.yaosubao.R;
import com.lc.yaosubao.adapter.basequick.VipCalendarMonthAdapter;
import com.lc.yaosubao.api.VipCalendarMonthPost;
import com.lc.yaosubao.base.BaseActivityNew;
import com.lc.yaosubao.entity.VipCalendarItem;
import com.lc.yaosubao.httpresult.VipCalendarResult;
import com.lc.yaosubao.utils.TextUtil;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

public class VipCalendarMonthActivity extends BaseActivityNew {

    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.tv_no)
    TextView tvNo;

    private List<VipCalendarItem> monthBeans = new ArrayList<>();
    private VipCalendarMonthAdapter adapter;

    /**
     * 年度会员田历
     */
    private final VipCalendarMonthPost monthPost = new VipCalendarMonthPost(new AsyCallBack<VipCalendarResult>() {
        @Override
        public void onSuccess(String toast, int type, VipCalendarResult t) throws Exception {
            super.onSuccess(toast, type, t);
            if (t.code == 200) {
                // The reference is replaced, so null data leaves monthBeans null, which checkEmpty
                // counts as empty.
                monthBeans = t.data;
                // An empty response skips setList, so the adapter keeps its old rows while the
                // list is hidden.
                if (ObjectUtils.isNotEmpty(monthBeans)) {
                    adapter.setList(monthBeans);
                }
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            monthBeans.clear();
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
            // The list or the empty text is chosen again each time a request ends.
            checkEmpty();
        }
    });

    /**
     * Kept in a field because the item click passes it on to the day screen along with the month.
     */
    private String year;

    public static void actionStart(Context context, String year) {
        Intent intent = new Intent(context, VipCalendarMonthActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("year", year);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the year screen's layout, which provides the same rv_content and tv_no ids.
        setContentView(R.layout.activity_vip_calendar);
        setTitleBackground(R.color.transparent);
        ButterKnife.bind(this);
        setLineIsShow(false);
        initViews();
        // initData runs after initViews so the callback finds the adapter already created.
        initData();
    }

    private void initData() {
        year = TextUtil.replaceEmpty2(getIntent().getStringExtra("year"));
        // year must be set before execute so the request asks for that year's months.
        monthPost.year = year;
        monthPost.execute();
    }

    private void initViews() {
        adapter = new VipCalendarMonthAdapter(R.layout.a_item_rili_month, monthBeans);
        rvContent.setLayoutManager(new LinearLayoutManager(context));
        rvContent.setAdapter(adapter);
        // The tapped position indexes monthBeans, whose month string goes to the day screen
        // together with this screen's year.
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> VipCalendarDayActivity.actionStart(context, year, monthBeans.get(i).month));
    }


    /**
     * 检查空布局状态
     */
    private void checkEmpty() {
        // A null list counts as empty here as well.
        boolean isEmpty = ObjectUtils.isEmpty(monthBeans);
        rvContent.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        tvNo.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }
}
