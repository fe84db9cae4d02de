/*
 * Shows the user's points balances and a paged list of point detail entries, with pull-to-refresh
 * and pull-up load more. onCreate binds the views first and then loads page 1 with the loading
 * dialog, because every callback writes to those views. getListData moves the page counter on the
 * shared IntegralRecordPost, and the failure callback undoes that move when a load more fails.
 * Each successful response updates the two balance texts, decides whether load more stays on, and
 * replaces or appends the list rows.
 */
package com.lc.yaosubao.activity.mall_exchange;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.yaosubao.R;
import com.lc.yaosubao.adapter.common.IntegralDetailAdapter;
import com.lc.yaosubao.api.IntegralRecordPost;
import com.lc.yaosubao.base.BaseActivity;
import com.lc.yaosubao.bean.IntegralRecordBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;

/**
 * 积分明细
 */
public class IntegralDetailActivity extends BaseActivity {

    /**无数据布局*/
    private View emptyView;
    private TextView emptyTv;
    protected TextView surplusNum;
    protected TextView totalNum;
    protected RecyclerView detailList;
    IntegralDetailAdapter listAdapter;
    protected SmartRefreshLayout smartRefreshLayout;
    /**
     * Latest successful response; paging does not read it, since the next page comes from the
     * post's own page counter.
     */
    IntegralRecordBean bean;
    IntegralRecordPost integralRecordPost = new IntegralRecordPost(new AsyCallBack<IntegralRecordBean>() {
        @Override
        public void onSuccess(String msg, int mode, IntegralRecordBean bean) throws Exception {
            super.onSuccess(msg, mode, bean);
            if (bean.getCode() == 200) {
                IntegralDetailActivity.this.bean = bean;
                // Concatenating with an empty string turns each value into text before it is set,
                // and both balances are refreshed on every successful page, load more included.
                surplusNum.setText("" + IntegralDetailActivity.this.bean.getIntegral().getCoin());
                totalNum.setText("" + IntegralDetailActivity.this.bean.getIntegral().getIntegral());

                // Load more is on only while the current page differs from the last and the last
                // is positive: page 1 of 3 turns it on, 3 of 3 turns it off, and a last page of 0
                // keeps it off.
                if (IntegralDetailActivity.this.bean.getData().getCurrent_page() != IntegralDetailActivity.this.bean.getData().getLast_page() &&
                        IntegralDetailActivity.this.bean.getData().getLast_page() > 0) {
                    smartRefreshLayout.setEnableLoadMore(true);
                } else {
                    smartRefreshLayout.setEnableLoadMore(false);
                }
                // 设置数据
                if (mode == 0) {
                    // Mode 0 is a refresh and replaces every row with page 1; mode 1 appends the
                    // next page after the rows already shown.
                    listAdapter.replace(IntegralDetailActivity.this.bean.getData().getData());
                } else {
                    listAdapter.addAll(IntegralDetailActivity.this.bean.getData().getData());
                }
            }
        }

        @Override
        public void onFail(String msg, int mode) throws Exception {
            super.onFail(msg, mode);
            // A failed load more gives its page back so the next attempt asks for it again.
            if (mode == 1) {
                integralRecordPost.page -= 1;
            }
        }

        @Override
        public void onEnd(String msg, int mode) throws Exception {
            // Both indicators are stopped whichever request ended, and the empty layout shows only
            // when the adapter holds a list with zero rows.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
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
        setContentView(R.layout.activity_integral_detail);
        setTitleName("积分明细");
        setBack();
        initView();
        getListData(true, 0);
    }

    private void initView() {
        emptyView = findViewById(R.id.empty_data_framelayout);
        emptyTv = (TextView) findViewById(R.id.empty_text_tv);
        emptyView.setVisibility(View.GONE);
        // This screen sets its own message on the shared empty layout.
        emptyTv.setText("暂无积分明细哦~");

        surplusNum = (TextView) findViewById(R.id.surplus_num);
        totalNum = (TextView) findViewById(R.id.total_num);

        detailList = (RecyclerView) findViewById(R.id.detail_list);
        detailList.setLayoutManager(new LinearLayoutManager(this));
        detailList.setAdapter(listAdapter = new IntegralDetailAdapter(this, new ArrayList<>()));

        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.pull_refresh);
        // Load more starts off until a response reports more pages.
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
    }

    /**
     * @param isShowDialog 是否显示加载圈圈
     * @param RefreshStyle 设置刷新样式，0刷新，1加载更多
     */
    private void getListData(boolean isShowDialog, int RefreshStyle) {
        // Refresh resets the counter to 1 and load more advances it by one, so pages 1, 2, 3
        // follow in turn; a failed page 2 request drops it back to 1, so the next pull asks for
        // page 2 again.
        if (RefreshStyle == 0) {
            integralRecordPost.page = 1;
        } else {
            integralRecordPost.page += 1;
        }
        // The refresh style is passed on as the mode the callbacks receive, which is how they tell
        // a refresh from a load more.
        integralRecordPost.execute(isShowDialog, RefreshStyle);
    }
}
