/*
 * Shows the member calendar's list of years and opens the month screen for the tapped year.
 * onCreate binds the views, builds the adapter over yearBeans, and then fires yearPost. The
 * callback stores the returned list and hands it to the adapter, and onEnd switches between the
 * list and the empty text. yearBeans is shared by the callback, the click handler and checkEmpty,
 * so the click handler reads from whatever list was stored last.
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
import com.lc.yaosubao.adapter.basequick.VipCalendarAdapter;
import com.lc.yaosubao.api.VipCalendarYearPost;
import com.lc.yaosubao.base.BaseActivityNew;
import com.lc.yaosubao.entity.VipCalendarItem;
import com.lc.yaosubao.httpresult.VipCalendarResult;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

public class VipCalendarActivity extends BaseActivityNew {

    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.tv_no)
    TextView tvNo;

    private List<VipCalendarItem> yearBeans = new ArrayList<>();
    private VipCalendarAdapter adapter;

    /**
     * 年度会员田历
     */
    private final VipCalendarYearPost yearPost = new VipCalendarYearPost(new AsyCallBack<VipCalendarResult>() {
        @Override
        public void onSuccess(String toast, int type, VipCalendarResult t) throws Exception {
            super.onSuccess(toast, type, t);
            if (t.code == 200) {
                // The reference is replaced, not filled, so a null data field leaves yearBeans
                // null, which checkEmpty counts as empty.
                yearBeans = t.data;
                // An empty response skips setList, so the adapter keeps its old rows while
                // checkEmpty hides the list.
                if (ObjectUtils.isNotEmpty(yearBeans)) {
                    adapter.setList(yearBeans);
                }
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            yearBeans.clear();
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
            // The list or the empty text is chosen again each time a request ends.
            checkEmpty();
        }
    });


    public static void actionStart(Context context) {
        Intent intent = new Intent(context, VipCalendarActivity.class);
        // NEW_TASK lets callers start this screen from a Context that is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_calendar);
        setTitleBackground(R.color.transparent);
        ButterKnife.bind(this);
        setLineIsShow(false);
        // initViews must run before initData, because the callback calls setList on the adapter
        // that initViews creates.
        initViews();
        initData();
    }

    private void initData() {
        yearPost.execute();
    }

    private void initViews() {
        adapter = new VipCalendarAdapter(R.layout.a_item_rili_year, yearBeans);
        rvContent.setLayoutManager(new LinearLayoutManager(context));
        rvContent.setAdapter(adapter);
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            // The tapped position indexes yearBeans, and that entry's year string becomes the
            // extra for the month screen.
            String year = yearBeans.get(i).year;
            VipCalendarMonthActivity.actionStart(context, year);
        });
    }


    /**
     * 检查空布局状态
     */
    private void checkEmpty() {
        // A null list counts as empty here as well.
        boolean isEmpty = ObjectUtils.isEmpty(yearBeans);
        rvContent.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        tvNo.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }
}
