/*
 * Paged record list filtered by a keyword and a day, with pull-to-refresh and load-more. Every
 * reload goes through getListData, which sets page, date and keyword on the shared
 * WiningRecordPost. Reloads are triggered by the first load with today's date, the search key,
 * clearing the search box, picking a new date and the refresh gestures. The callback replaces or
 * appends rows and shows the toast on a non-200 answer. In onEnd it steps page back after a failed
 * load-more, stops both indicators and shows the empty view when no rows remain.
 */
package com.lc.yaosubao.activity.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.appbase.utils.ToastUtil;
import com.lc.yaosubao.R;
import com.lc.yaosubao.api.WiningRecordPost;
import com.lc.yaosubao.base.BaseActivityNew;
import com.lc.yaosubao.httpresult.WiningRecordResult;
import com.lc.yaosubao.module_home.adapter.WiningRecordAdapter;
import com.lc.yaosubao.utils.DateTimeUtils;
import com.lc.yaosubao.utils.TextUtil;
import com.lc.yaosubao.utils.picker.PickerViewTool;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.Date;

/**
 * 中奖记录
 */
public class WiningRecordActivity extends BaseActivityNew {
    @BindView(R.id.ed_search)
    EditText edSearch;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;

    /**
     * Keyword of the rows shown; load-more reuses it.
     */
    private String keywords;
    private int page = 1;
    /**
     * Date string of the selected day, sent with every request; initData sets it to today and the
     * picker replaces it.
     */
    private String currentDate;
    private View emptyView;
    private WiningRecordAdapter adapter;

    private WiningRecordPost listPost = new WiningRecordPost(new AsyCallBack<WiningRecordResult>() {
        // Marks that the current request got a 200 answer; onEnd reads it and resets it, so it
        // only ever describes one request.
        private boolean loaded;

        @Override
        public void onSuccess(String toast, int type, WiningRecordResult o) throws Exception {
            super.onSuccess(toast, type, o);
            if (o.code == 200) {
                // Load-more stays on while the rows seen are fewer than the total: page 2 with 10
                // per page and 25 in total gives 20 < 25, while page 3 gives 30 and turns it off.
                smartRefresh.setEnableLoadMore(o.data.current_page * o.data.per_page < o.data.total);
                if (type == 0) {
                    adapter.setList(o.data.data);
                } else {
                    adapter.addData(o.data.data);
                }
                loaded = true;
            } else {
                ToastUtil.INSTANCE.shortShow(toast);
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
            // A load-more without a good answer undoes the page increment, for example 3 back to
            // 2, so the next pull asks for the same page.
            if (!loaded && type != 0) {
                page--;
            }
            // Reset before the next request, since the callback object is reused.
            loaded = false;
            smartRefresh.finishRefresh();
            smartRefresh.finishLoadMore();
            checkEmpty();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wining_record);
        ButterKnife.bind(this);
        setLineIsShow(false);
        initViews();
        initData();
    }

    private void initViews() {
        edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box reloads the unfiltered first page with isLoading true; typing
                // non-empty text loads nothing until the search key is pressed.
                if (TextUtil.isNull(s.toString())) {
                    getListData(true, 0);
                }
            }
        });
        edSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search action is consumed; other editor actions return false and keep their
            // default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                getListData(false, 0);
                return true;
            }
            return false;
        });
        emptyView = setEmptyView(0, getString(R.string.no_data));
        adapter = new WiningRecordAdapter(R.layout.item_wining_record, new ArrayList<>());
        rvContent.setLayoutManager(new LinearLayoutManager(context));
        rvContent.setAdapter(adapter);
        // Load-more stays off until an answer reports more rows.
        smartRefresh.setEnableLoadMore(false);
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getListData(false, 1);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getListData(false, 0);
            }
        });
    }

    private void initData() {
        currentDate = DateTimeUtils.getTodayStr();
        tvTime.setText(currentDate);
        getListData(false, 0);
    }

    @OnClick({R.id.btn_back, R.id.tv_time})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_time:
                boolean[] booleans = {true, true, true, false, false, false};
                // After a pick, the day is formatted by getYYMMDD and shown, and page 1 is loaded
                // for it.
                PickerViewTool.onShowDatePickerView(context, "", "", "hhmm", currentDate, booleans, (index, text, date) -> {
                    currentDate = DateTimeUtils.getYYMMDD(((Date) date));
                    tvTime.setText(currentDate);
                    getListData(false, 0);
                });
                break;
        }
    }

    private void getListData(boolean isLoading, int type) {
        if (type == 0) {
            // The keyword is read from the box only for a first page, so load-more keeps the
            // keyword of the pages already shown.
            keywords = edSearch.getText().toString();
            page = 1;
        } else {
            page++;
        }
        listPost.page = page;
        // Date and keyword are set on every call, so a load-more carries the same filter as page
        // 1.
        listPost.date = currentDate;
        listPost.keyword = keywords;
        listPost.execute(isLoading, type);
    }

    private void checkEmpty() {
        if (adapter.getData().size() == 0) {
            adapter.setList(null);
            adapter.setEmptyView(emptyView);
        }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers without an Activity, such as an application context,
     * start this screen.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, WiningRecordActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

}
