/*
 * Lists logistics messages in a pull-to-refresh list and opens a screen matching each message's
 * state when one is tapped. getListData sets the page on the shared request object, clears
 * pageLoaded and runs the request with a load type that comes back as what: 0 replaces the list
 * and 1 appends to it. The success callback enables load-more only while more pages remain. onEnd
 * always stops the refresh animations, rolls back a failed next-page step and shows the empty view
 * when nothing is listed.
 */
package com.lc.yaosubao.activity.logistics;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.yaosubao.MyApplication;
import com.lc.yaosubao.R;
import com.lc.yaosubao.activity.general.WebActivity;
import com.lc.yaosubao.adapter.basequick.LogisticsListAdapter;
import com.lc.yaosubao.api.MessageWuLiuPost;
import com.lc.yaosubao.base.BaseActivityNew;
import com.lc.yaosubao.bean.MessageWuLiuBean;
import com.lc.yaosubao.module_order.ui.RefundDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;

public class LogisticsListActivity extends BaseActivityNew {
    @BindView(R.id.logistics_list)
    RecyclerView logisticsList;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    private LogisticsListAdapter listAdapter;
    private View emptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics_list);
        ButterKnife.bind(this);
        setTitleName("交易物流");
        initView();
        initData();
    }


    private void initView() {
        emptyView = setEmptyView(0, "暂无物流信息~");
        logisticsList.setLayoutManager(new LinearLayoutManager(this));
        listAdapter = new LogisticsListAdapter(new ArrayList<>());
        // Each tap dispatches on the message state. State 1 opens a web page for the message and
        // the current user, 3 opens the order list and 4 the refund detail, both with the
        // message's indent_id; any other state does nothing.
        listAdapter.setOnItemClickListener((adapter, view, position) -> {
            MessageWuLiuBean.DataBeanX.DataBean info = listAdapter.getItem(position);
            switch (info.getState()) {
                case 1:
                    startActivity(new Intent(context, WebActivity.class).putExtra("title", "消息详情").putExtra("url", "https://app.example/interfaces/message/messageWeb?message_id=" + info.getId() + "&uid=" + MyApplication.basePreferences.getUserID()));
                    break;
                case 3:
                    startActivity(new Intent(context, SFOrderListActivity.class)
                            .putExtra("indent_id", info.getIndent_id()));
                    break;
                case 4: //商品退款
                    startActivity(new Intent(context, RefundDetailActivity.class)
                            .putExtra("indent_id", info.getIndent_id()));
                    break;
            }
        });
        logisticsList.setAdapter(listAdapter);
        // Load-more stays off until a successful response shows that a further page exists.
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
        getListData(false, 0);

    }

    /**
     * True once the current request has returned code 200; onEnd uses it to undo the page
     * increment of a failed load-more.
     */
    private boolean pageLoaded;

    private MessageWuLiuPost listPost = new MessageWuLiuPost(new AsyCallBack<MessageWuLiuBean>() {
        @Override
        public void onSuccess(String toast, int what, MessageWuLiuBean bean) throws Exception {
            super.onSuccess(toast, what, bean);
            if (bean.code == 200) {
                pageLoaded = true;
                // Load-more is switched off on the last page or when last_page is 0 or less. For
                // example, page 2 of 5 keeps it on, and page 5 of 5 turns it off.
                smartRefreshLayout.setEnableLoadMore(!(bean.getData().getCurrent_page() == bean.getData().getLast_page() || bean.getData().getLast_page() <= 0));
                if (what == 0) {
                    listAdapter.setList(bean.getData().getData());
                } else {
                    listAdapter.addData(bean.getData().getData());
                }
            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            if (what == 1 && !pageLoaded) {
                // Example: on page 3 a load-more moves to page 4. If that request fails, the page
                // drops back to 3, so the next attempt asks for page 4 again.
                listPost.page--;
            }
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            // An empty result after any request, refresh or load-more, swaps in the empty view
            // built in initView.
            if (listAdapter.getData().size() == 0) {
                listAdapter.setList(null);
                listAdapter.setEmptyView(emptyView);
            }
        }
    });

    private void getListData(boolean b, int loadType) {
        // A refresh restarts from page 1; any other load type moves to the next page.
        if (loadType == 0) {
            listPost.page = 1;
        } else {
            listPost.page++;
        }

        pageLoaded = false;
        listPost.execute(b, loadType);
    }
}
