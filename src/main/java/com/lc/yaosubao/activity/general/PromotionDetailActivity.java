/*
 * Detail screen for one promotion entry, keyed by the "id" extra. onCreate reads the id, attaches
 * PromotionCommentAdapter to the comments list and loads the comments. Three reused post objects
 * each get discover_id set just before execute: listPost refills the comments, likePost only shows
 * a toast, and commentPost clears the input, shows a toast and reloads the list on success. The
 * adapter holds the same list instance, so notifyDataSetChanged reflects every clear and refill.
 */
package com.lc.yaosubao.activity.general;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.appbase.utils.ToastUtil;
import com.lc.yaosubao.R;
import com.lc.yaosubao.adapter.common.PromotionCommentAdapter;
import com.lc.yaosubao.api.PromotionCommentPost;
import com.lc.yaosubao.api.PromotionLikePost;
import com.lc.yaosubao.api.PromotionListPost;
import com.lc.yaosubao.base.BaseActivityNew;
import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.bean.PromotionListBean;
import com.lc.yaosubao.utils.TextUtil;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * A promotion/news entry (extra "id", the discover id): its comments (discover/commentList), a
 * like (discover/discoverLike) and a comment box (discover/comment).
 */
public class PromotionDetailActivity extends BaseActivityNew implements View.OnClickListener {

    /**
     * Empty until onCreate reads the extra.
     */
    private String id = "";
    /**
     * Owned here and shared with the adapter; it is changed in place, never reassigned, or the
     * adapter would keep showing the old list.
     */
    private final List<PromotionListBean.DataBean.ListBean> comments = new ArrayList<>();
    private PromotionCommentAdapter adapter;
    private EditText commentEt;
    private View emptyTv;

    private final PromotionListPost listPost = new PromotionListPost(new AsyCallBack<PromotionListBean>() {
        @Override
        public void onSuccess(String toast, int type, PromotionListBean bean) throws Exception {
            super.onSuccess(toast, type, bean);
            // Cleared before the response is checked, so a failed load shows the empty view rather
            // than old comments.
            comments.clear();
            if (bean != null && bean.code == 200 && bean.getData() != null && bean.getData().getList() != null) {
                comments.addAll(bean.getData().getList());
            }
            adapter.notifyDataSetChanged();
            emptyTv.setVisibility(comments.isEmpty() ? View.VISIBLE : View.GONE);
        }
    });

    private final PromotionLikePost likePost = new PromotionLikePost(new AsyCallBack<BaseDataResult>() {
        @Override
        public void onSuccess(String toast, int type, BaseDataResult result) throws Exception {
            super.onSuccess(toast, type, result);
            // Code 200 with an empty message shows the default success text; otherwise the
            // server's message shows, and an empty one shows nothing.
            if (result != null) ToastUtil.INSTANCE.shortShow(result.code == 200 && TextUtil.isNull(result.message) ? "点赞成功" : result.message);
        }
    });

    private final PromotionCommentPost commentPost = new PromotionCommentPost(new AsyCallBack<BaseDataResult>() {
        @Override
        public void onSuccess(String toast, int type, BaseDataResult result) throws Exception {
            super.onSuccess(toast, type, result);
            // A null result shows nothing and keeps the typed text.
            if (result == null) return;
            if (result.code == 200) {
                commentEt.setText("");
                ToastUtil.INSTANCE.shortShow(TextUtil.isNull(result.message) ? "评论成功" : result.message);
                // Reloads so the new comment appears.
                loadComments();
            } else {
                // On failure the typed text stays for another try.
                ToastUtil.INSTANCE.shortShow(result.message);
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promotion_detail);
        setTitleName("详情");
        id = TextUtil.replaceEmpty2(getIntent().getStringExtra("id"));

        emptyTv = findViewById(R.id.promotion_empty_tv);
        commentEt = findViewById(R.id.promotion_comment_et);
        findViewById(R.id.promotion_like_tv).setOnClickListener(this);
        findViewById(R.id.promotion_send_tv).setOnClickListener(this);
        RecyclerView list = findViewById(R.id.promotion_comment_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PromotionCommentAdapter(this, comments);
        list.setAdapter(adapter);
        loadComments();
    }

    private void loadComments() {
        // The post object is reused, so its discover_id is set before every request.
        listPost.discover_id = id;
        listPost.execute(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.promotion_like_tv) {
            likePost.discover_id = id;
            likePost.execute(this);
        } else if (v.getId() == R.id.promotion_send_tv) {
            // Trimmed, so a comment of only spaces counts as empty and is never sent.
            String content = commentEt.getText().toString().trim();
            if (content.isEmpty()) {
                ToastUtil.INSTANCE.shortShow("请输入评论内容");
                return;
            }
            commentPost.discover_id = id;
            // The trimmed text is what gets sent.
            commentPost.content = content;
            commentPost.execute(this);
        }
    }
}
