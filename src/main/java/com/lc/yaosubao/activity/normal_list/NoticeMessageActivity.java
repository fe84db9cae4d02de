/*
 * Shows the user's notification messages as a paged list with pull-to-refresh and load-more,
 * backed by one reusable list request whose page number lives on the request object. getListData
 * sets that page and clears pageLoaded. The list callback then either replaces or appends rows,
 * depending on the type passed through, and onEnd rolls the page back when a load-more did not
 * deliver data. Tapping a row sends a read request for items still flagged 1 and opens a screen
 * chosen by the item's state. The list reloads from page 1 whenever the activity restarts.
 */
package com.lc.yaosubao.activity.normal_list;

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
import com.lc.yaosubao.activity.logistics.SFOrderListActivity;
import com.lc.yaosubao.api.MSGRedPost;
import com.lc.yaosubao.api.MessageNoticePost;
import com.lc.yaosubao.base.BaseActivityNew;
import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.entity.MessageItem;
import com.lc.yaosubao.eventbus.ChangeNoticeEvent;
import com.lc.yaosubao.httpresult.MessageListResult;
import com.lc.yaosubao.module_general.adapter.HomeMessageAdapter;
import com.lc.yaosubao.module_order.ui.RefundDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 通知消息
 */
public class NoticeMessageActivity extends BaseActivityNew {

    @BindView(R.id.message_list)
    RecyclerView messageList;

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Empty-state view built once in initView and attached whenever the list ends up with no rows.
     */
    private View emptyView;

    private HomeMessageAdapter listAdapter;

    /**
     * Set only by a successful page response; onEnd reads it to tell whether the request it is
     * finishing actually delivered data.
     */
    private boolean pageLoaded;

    /**
     * Shared by refresh and load-more; type 0 means replace starting from page 1, and any other
     * type means append the next page.
     */
    private MessageNoticePost listPost = new MessageNoticePost(new AsyCallBack<MessageListResult>() {
        @Override
        public void onSuccess(String toast, int type, MessageListResult result) throws Exception {
            if (result.code == 200) {
                pageLoaded = true;
                // Load-more stays on only while more pages remain and the server reports at least
                // one page; e.g. current 2 of 3 enables it, while 3 of 3 or last_page 0 disables
                // it.
                smartRefreshLayout.setEnableLoadMore(result.data.current_page != result.data.last_page && result.data.last_page > 0);
                if (type == 0) {
                    listAdapter.setList(result.data.data);
                } else {
                    listAdapter.addData(result.data.data);
                }
            }
        }

        @Override
        public void onEnd(String str, int type) throws Exception {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            // A failed or non-200 load-more has already incremented page, so it is decremented
            // back; e.g. if page 2 fails, page returns to 1 and the next load-more asks for 2
            // again.
            if (type != 0 && !pageLoaded) {
                listPost.page--;
            }
            // setList(null) clears the adapter before the empty view is attached, covering both a
            // first page with no rows and a failed refresh on an empty list.
            if (listAdapter.getData().size() == 0) {
                listAdapter.setList(null);
                listAdapter.setEmptyView(emptyView);
            }
        }
    });

    /**
     * Position and item are passed through execute so the matching row can be updated once the
     * server answers.
     */
    private MSGRedPost readPost = new MSGRedPost(new AsyCallBack<BaseDataResult>() {
        @Override
        public void onSuccess(String toast, int position, Object o, BaseDataResult result) throws Exception {
            if (result.code == 200) {
                MessageItem item = (MessageItem) o;
                // Only a change from 1 to 0 posts ChangeNoticeEvent, so subscribers are notified
                // once for each item actually switched.
                if (item.readStatus == 1) {
                    item.readStatus = 0;
                    EventBus.getDefault().post(new ChangeNoticeEvent());
                }
                // Passing the item as payload lets the adapter rebind just that row.
                listAdapter.notifyItemChanged(position, item);
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_message);
        ButterKnife.bind(this);
        setTitleName("通知消息");
        initView();
        initData();
    }

    private void initView() {
        emptyView = setEmptyView(0, "亲 暂无消息哦～");
        messageList.setLayoutManager(new LinearLayoutManager(this));
        messageList.setAdapter(listAdapter = new HomeMessageAdapter(new ArrayList<>()));
        // The read request and the navigation run independently; the new screen opens without
        // waiting for the read response.
        listAdapter.setOnItemClickListener((adapter, view, position) -> {
            MessageItem item = listAdapter.getItem(position);
            if (item.readStatus == 1) {
                readPost.uid = MyApplication.basePreferences.getUserID();
                readPost.message_id = item.id;
                readPost.execute(false, position, item);
            }
            // State 1 opens a web detail page with the message id and user id in the query, and
            // states 3 and 4 pass the item's indent_id to the order list or refund detail screen.
            // Other states only send the read request.
            switch (item.state) {
                case 1://跳转通用页面
                    startActivity(new Intent(context, WebActivity.class)
                            .putExtra("title", "消息详情")
                            .putExtra("url", "https://shop.example/interfaces/message/messageWeb?message_id=" + item.id + "&uid=" + MyApplication.basePreferences.getUserID()));
                    break;
                case 3://顺丰订单列表
                    startActivity(new Intent(context, SFOrderListActivity.class)
                            .putExtra("indent_id", item.indent_id));
                    break;
                case 4://退款详情
                    startActivity(new Intent(context, RefundDetailActivity.class)
                            .putExtra("indent_id", item.indent_id));
                    break;
                default:
                    break;
            }
        });
        // Load-more starts off and is enabled only after a page response reports further pages.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getListData(false, 0);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getListData(false, 1);
            }
        });
    }

    private void initData() {
        getListData(true, 0);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Each return to this screen reloads page 1 with the progress dialog, replacing the rows
        // shown.
        getListData(true, 0);
    }

    /**
     * Both arguments are forwarded to execute; type comes back in onSuccess and onEnd to choose
     * replace or append and to decide the page rollback.
     */
    private void getListData(boolean isShowDialog, int type) {
        if (type == 0) {
            listPost.page = 1;
        } else {
            listPost.page++;
        }
        listPost.uid = MyApplication.basePreferences.getUserID();
        // Cleared before each request so a true left over from an earlier page cannot hide a
        // failure of this one.
        pageLoaded = false;
        listPost.execute(isShowDialog, type);
    }
}
