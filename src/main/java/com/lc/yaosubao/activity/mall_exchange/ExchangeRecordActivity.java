/*
 * Shows a paged list of exchange records with pull-to-refresh and pull-up load more. initView
 * binds the views, wires the refresh layout and requests the first page with the loading dialog.
 * Each request goes through getListData, which sets the page on the shared ExchangeRecordPost
 * before executing it. The post's callback keeps the latest response in bean, which getListData
 * later reads to work out the next page. The callback also replaces or appends the adapter's rows
 * depending on the mode, and load more stays disabled until a response shows that more pages
 * remain.
 */
package com.lc.yaosubao.activity.mall_exchange;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.yaosubao.R;
import com.lc.yaosubao.adapter.common.ExchangeRecordAdapter;
import com.lc.yaosubao.api.ExchangeRecordPost;
import com.lc.yaosubao.base.BaseActivity;
import com.lc.yaosubao.bean.ExchangeRecordBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;

/**
 * 兑换记录
 */
public class ExchangeRecordActivity extends BaseActivity {

    /**
     * Latest successful response, null until the first success; getListData reads it only for load
     * more, which cannot fire before then because load more is enabled only after this field is
     * set.
     */
    ExchangeRecordBean bean;
    /**无数据布局*/
    private View emptyView;
    private TextView emptyTv;
    protected RecyclerView recordList;
    ExchangeRecordAdapter listAdapter;
    protected SmartRefreshLayout smartRefreshLayout;
    ExchangeRecordPost listPost = new ExchangeRecordPost(new AsyCallBack<ExchangeRecordBean>() {
        @Override
        public void onSuccess(String msg, int mode, ExchangeRecordBean bean) throws Exception {
            super.onSuccess(msg, mode, bean);
            if (bean.getCode() == 200) {
                ExchangeRecordActivity.this.bean = bean;

                // More pages remain only when the current page differs from the last and the last
                // is positive: page 2 of 5 enables load more, 5 of 5 disables it, and a last page
                // of 0 keeps it off.
                if (ExchangeRecordActivity.this.bean.getData().getCurrent_page() != ExchangeRecordActivity.this.bean.getData().getLast_page() &&
                        ExchangeRecordActivity.this.bean.getData().getLast_page() > 0) {
                    smartRefreshLayout.setEnableLoadMore(true);
                } else {
                    smartRefreshLayout.setEnableLoadMore(false);
                }
                // 设置数据
                if (mode == 0) {
                    // Mode 0 is a refresh, so the returned page replaces every row; any other mode
                    // is load more and appends the new rows after the existing ones.
                    listAdapter.replace(ExchangeRecordActivity.this.bean.getData().getData());
                } else {
                    listAdapter.addAll(ExchangeRecordActivity.this.bean.getData().getData());
                }
            }

        }

        @Override
        public void onEnd(String msg, int mode) throws Exception {
            // Both indicators are finished whichever request ended, so this callback does not need
            // to look at mode.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            // The empty layout shows only when the adapter holds a list with zero rows; a null
            // list leaves it hidden.
            if (listAdapter.getData() != null && listAdapter.getData().size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_record);
        setTitleName("兑换记录");
        setBack();
        initView();
    }

    private void initView() {
        emptyView = findViewById(R.id.empty_data_framelayout);
        emptyTv = (TextView) findViewById(R.id.empty_text_tv);
        emptyView.setVisibility(View.GONE);

        recordList = (RecyclerView) findViewById(R.id.record_list);
        recordList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with an empty list and is kept in listAdapter so the callback can
        // replace or append rows.
        recordList.setAdapter(listAdapter = new ExchangeRecordAdapter(this, new ArrayList<>()));

        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.pull_refresh);
        // Load more starts off and is switched on only by a successful response that reports
        // further pages.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {// 下拉刷新上拉加载
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getListData(false, 1);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getListData(false, 0);
            }
        });
        // The first load requests page 1 and shows the loading dialog; later pulls pass false so
        // only the refresh layout's own indicator shows.
        getListData(true, 0);
    }

    /**
     * @param isShowDialog 是否显示加载圈圈
     * @param RefreshStyle 设置刷新样式，0刷新，1加载更多
     */
    private void getListData(boolean isShowDialog, int RefreshStyle) {
        // A refresh restarts at page 1; load more asks for the page after the last one received.
        if (RefreshStyle == 0) {
            listPost.page = 1;
        } else {
            listPost.page = bean.getData().getCurrent_page() + 1;
        }
        listPost.execute(isShowDialog, RefreshStyle);
    }
}
