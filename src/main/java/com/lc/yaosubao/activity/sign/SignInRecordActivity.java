/*
 * Lists the user's sign-in records, fetched in a single request with no paging. Pull-to-refresh
 * reruns the same request, and the response replaces the whole list. onEnd ends the refresh
 * indicator and shows the empty view when no records remain.
 */
package com.lc.yaosubao.activity.sign;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ObjectUtils;
import com.lc.yaosubao.R;
import com.lc.yaosubao.adapter.basequick.SignInRecordAdapter;
import com.lc.yaosubao.api.SignInGetPost;
import com.lc.yaosubao.base.BaseActivityNew;
import com.lc.yaosubao.bean.SignInGetBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;

/**
 * 签到有礼-签到记录
 */
public class SignInRecordActivity extends BaseActivityNew {

    @BindView(R.id.message_list)
    RecyclerView recordList;

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    private View emptyView;

    private SignInRecordAdapter listAdapter;

    /**
     * On code 200 the returned list replaces the adapter's rows; any other code keeps the previous
     * rows.
     */
    private SignInGetPost signInGetPost = new SignInGetPost(new AsyCallBack<SignInGetBean>() {
        @Override
        public void onSuccess(String toast, int type, SignInGetBean signInGetBean) throws Exception {
            super.onSuccess(toast, type, signInGetBean);
            if (signInGetBean.code == 200) {
                listAdapter.setList(signInGetBean.data);
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            // Runs after every response, success or failure, so an empty or failed first load
            // shows the empty view.
            checkEmpty();
        }
    });

    private void checkEmpty() {
        // ObjectUtils.isEmpty treats a null list the same as an empty one.
        if (ObjectUtils.isEmpty(listAdapter.getData())) {
            // Rows are cleared before the empty view is attached.
            listAdapter.setList(null);
            listAdapter.setEmptyView(emptyView);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_record);
        ButterKnife.bind(this);
        setTitleName("签到记录");
        setLineIsShow(true);
        initView();
        initData();

    }

    private void initView() {
        emptyView = setEmptyView(0, "暂无签到记录～");
        recordList.setLayoutManager(new LinearLayoutManager(this));
        recordList.setHasFixedSize(true);
        listAdapter = new SignInRecordAdapter(new ArrayList<>());
        recordList.setHasFixedSize(true);
        recordList.setAdapter(listAdapter);
        // Load-more stays disabled and onLoadMore is empty; no page number is set on the request.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh calls the same initData used at startup.
                initData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }
        });

    }

    private void initData() {

        signInGetPost.execute(this);


    }
}
