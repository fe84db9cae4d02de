/*
 * Shows a paged wallet-detail list in a RecyclerView inside a SmartRefreshLayout, with
 * pull-to-refresh and load-more. onCreate binds the views, builds the adapter and listeners, then
 * requests page 1. Refresh and load-more both go through getListData, which sets page on the
 * shared WalletDetailPost before executing it. The callback replaces the list for type 0 and
 * appends otherwise, and rolls page back when a load-more does not succeed. At the end of every
 * request it stops both indicators and shows the empty view if nothing is listed.
 */
package com.lc.yaosubao.activity.wallet;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.yaosubao.R;
import com.lc.yaosubao.adapter.basequick.BalanceDetailAdapter;
import com.lc.yaosubao.api.WalletDetailPost;
import com.lc.yaosubao.base.BaseActivityNew;
import com.lc.yaosubao.bean.WalletDetailBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;

/**
 * 余额明细
 */
public class BalanceDetailActivity extends BaseActivityNew {

    private View emptyView;
    /**
     * Page number last requested; getListData changes it before each request, and the callback
     * undoes a load-more increment that did not succeed.
     */
    private int page = 1;

    @BindView(R.id.detail_list)
    RecyclerView detailList;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private BalanceDetailAdapter listAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_balance_detail);
        // Binding must come before initView and initData, because both of them and the request
        // callback use detailList and smartRefreshLayout.
        ButterKnife.bind(this);
        setTitleName("余额明细");
        setLineIsShow(true);
        initView();
        initData();
    }
    private WalletDetailPost listPost = new WalletDetailPost(new AsyCallBack<WalletDetailBean>() {
        @Override
        public void onSuccess(String toast, int type, WalletDetailBean o) throws Exception {
            super.onSuccess(toast, type, o);
            if (o.code == 200) {
                // Load-more stays on only while pages remain: current 2 of last 3 enables it,
                // while 3 of 3 or a last_page of 0 disables it.
                smartRefreshLayout.setEnableLoadMore(o.getData().getCurrent_page() != o.getData().getLast_page() && o.getData().getLast_page() > 0);
                if (type == 0) {
                    listAdapter.setList(o.getData().getData());
                } else {
                    listAdapter.addData(o.getData().getData());
                }
          } else if (type != 0) {
                // A load-more raised page before sending, so a non-200 answer steps it back; page
                // 3 returns to 2 and the next pull asks for 3 again.
                page--;
          }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            if (type != 0) {
                page--;
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Both indicators are stopped because the same callback serves refresh and load-more.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            checkEmpty();
        }
    });

    private void initView() {
        emptyView = findViewById(R.id.empty_data_framelayout);
        emptyView = setEmptyView(0, "");
        detailList.setLayoutManager(new LinearLayoutManager(this));
        listAdapter = new BalanceDetailAdapter(new ArrayList<>());
        detailList.setAdapter(listAdapter);
        // Load-more starts off and is enabled only by a successful answer that reports more pages.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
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
        // Only this first load passes true as isLoading; the pull gestures pass false.
        getListData(true, 0);
    }


    private void getListData(boolean isLoading, int type) {
        // Type 0 restarts at page 1; any other type advances one page, and the callbacks treat
        // type 0 as replace and others as append.
        if (type == 0) {
            page = 1;
        } else {
            page++;
        }
        listPost.page = page;
        listPost.execute(isLoading, type);
    }

    private void checkEmpty() {
        // The list is cleared and the empty view set only when the adapter holds no items after a
        // request ends.
        if (listAdapter.getData().size() == 0) {
            listAdapter.setList(null);
            listAdapter.setEmptyView(emptyView);
       }
   }



}
