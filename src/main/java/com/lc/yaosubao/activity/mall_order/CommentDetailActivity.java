/*
 * Shows a paged list of comments for one product, with three filter tabs (all, newest, with
 * pictures) whose labels show counts from the server. A single request object, listPost, holds the
 * goods id, filter type and page number. getListData and the tab clicks set these before each
 * request. Its callback replaces the list when the request type is 0 and appends a page for any
 * other type. Load more is allowed only while the response reports pages left. initView must run
 * before the first request, because the callback touches the views it finds.
 */
package com.lc.yaosubao.activity.mall_order;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.yaosubao.R;
import com.lc.yaosubao.adapter.common.CommentListAdapter;
import com.lc.yaosubao.api.CommentListPost;
import com.lc.yaosubao.base.BaseActivity;
import com.lc.yaosubao.bean.CommentListBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;

/**
 * 评论列表
 */
public class CommentDetailActivity extends BaseActivity implements View.OnClickListener {

    protected TextView all;
    protected TextView allNew;
    protected TextView img;
    protected RecyclerView commentList;
    protected SmartRefreshLayout smartRefreshLayout;
    CommentListAdapter listAdapter;
    /**
     * Holds the latest response, which is overwritten on each success.
     */
    CommentListBean bean;

    private View emptyView;
    private TextView emptyTv;

    /**
     * The callback's int type is the second argument given to execute: 0 asks for a fresh first
     * page, and 1 asks for the next page.
     */
    CommentListPost listPost = new CommentListPost(new AsyCallBack<CommentListBean>() {
        @Override
        public void onSuccess(String toast, int type, CommentListBean commentListBean) throws Exception {
            super.onSuccess(toast, type, commentListBean);
            bean = commentListBean;

            // Example: current_page 2 of last_page 5 allows load more. Page 5 of 5, or a last_page
            // of 0, turns it off.
            if (bean.getData().getCurrent_page() != bean.getData().getLast_page() && bean.getData().getLast_page() > 0) {
                smartRefreshLayout.setEnableLoadMore(true);
            } else {
                smartRefreshLayout.setEnableLoadMore(false);
            }
            // All three labels are written plainly first, so only the active filter's label
            // carries the check mark.
            all.setText("全部 " + bean.getNum().getAll());
            allNew.setText("最新 " + bean.getNum().getNews());
            img.setText("有图 " + bean.getNum().getImg());

            // A type outside "0", "1" and "2" matches no case, and no label gets a mark.
            switch (listPost.type) {
                case "0":
                    all.setText("✓全部 " + bean.getNum().getAll());
                    break;
                case "1":
                    allNew.setText("✓最新 " + bean.getNum().getNews());
                    break;
                case "2":
                    img.setText("✓有图 " + bean.getNum().getImg());
                    break;
            }

            if (type == 0) {
                listAdapter.replace(bean.getData().getData());
            } else {
                listAdapter.addAll(bean.getData().getData());
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            // A failed load more gives its page back so the next attempt asks for it again.
            if (type != 0) {
                listPost.page--;
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Both indicators are finished because the callback does not know whether a pull to
            // refresh or a load more started the request.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();

            // The empty view is shown only for a list that is non-null and has no items; a null
            // list hides it.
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
        setContentView(R.layout.activity_comment_detail);
        setTitleName("评价");
        setBack();

        initView();

        // The goods id comes from the launching intent and is null if the caller left out that
        // extra.
        listPost.goods_id = getIntent().getStringExtra("goods_id");
        listPost.type = "0";
        // The first load shows progress and asks for page 1 of the "all" filter.
        getListData(true, 0);
    }

    @Override
    public void onClick(View v) {
        // Every tab is reset to the unselected style, and then the tapped one is highlighted.
        all.setBackgroundResource(R.drawable.shape_detail_comment_none);
        allNew.setBackgroundResource(R.drawable.shape_detail_comment_none);
        img.setBackgroundResource(R.drawable.shape_detail_comment_none);

        all.setTextColor(getResources().getColor(R.color.text_333));
        allNew.setTextColor(getResources().getColor(R.color.text_333));
        img.setTextColor(getResources().getColor(R.color.text_333));

        switch (v.getId()) {
            case R.id.all:
                all.setBackgroundResource(R.drawable.shape_detail_comment_red);
                all.setTextColor(getResources().getColor(R.color.color_red));

                // Changing the filter starts again at page 1 with type 0, so the new results
                // replace the old list.
                listPost.page = 1;
                listPost.type = "0";
                listPost.execute(this, 0);
                break;
            case R.id.all_new:
                allNew.setBackgroundResource(R.drawable.shape_detail_comment_red);
                allNew.setTextColor(getResources().getColor(R.color.color_red));

                listPost.page = 1;
                listPost.type = "1";
                listPost.execute(this, 0);
                break;
            case R.id.img:
                img.setBackgroundResource(R.drawable.shape_detail_comment_red);
                img.setTextColor(getResources().getColor(R.color.color_red));

                listPost.page = 1;
                listPost.type = "2";
                listPost.execute(this, 0);
                break;
        }

    }

    private void initView() {
        emptyView = findViewById(R.id.empty_data_framelayout);
        emptyTv = findViewById(R.id.empty_data_tv);
        emptyView.setVisibility(View.GONE);
        emptyTv.setText("评论空空如也~");

        all = findViewById(R.id.all);
        all.setOnClickListener(this);
        allNew = findViewById(R.id.all_new);
        allNew.setOnClickListener(this);
        img = findViewById(R.id.img);
        img.setOnClickListener(this);

        commentList = findViewById(R.id.comment_list);
        commentList.setLayoutManager(new LinearLayoutManager(this));
        listAdapter = new CommentListAdapter(this, new ArrayList<>());
        commentList.setAdapter(listAdapter);

        smartRefreshLayout = findViewById(R.id.pull_refresh);
        // Load more stays off until a response shows that more pages exist.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                getListData(false, 1);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getListData(false, 0);
            }
        });
    }

    /**
     * Type 0 resets to page 1 and any other type moves page forward by one; onFail undoes that
     * step if the request fails.
     */
    private void getListData(boolean loadprogress, int type) {
        if (type == 0) {
            listPost.page = 1;
        } else {
            listPost.page++;
        }
        listPost.execute(loadprogress, type);
    }
}
