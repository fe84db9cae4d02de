/*
 * Shows a confirmation after a comment is posted. It requests the points earned and a list of
 * suggested goods, then fills a text label and a two-column grid. ButterKnife binds both views in
 * onCreate, and initView creates the adapter before initData sends the request, because the
 * callback writes to the label and the adapter. Tapping an item or its cart icon opens that
 * product's detail page. The right title button closes the screen.
 */
package com.lc.yaosubao.activity.mall_order;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ObjectUtils;
import com.lc.yaosubao.R;
import com.lc.yaosubao.adapter.basequick.GuessLikeListAdapter;
import com.lc.yaosubao.api.SuccessCommentPost;
import com.lc.yaosubao.base.BaseActivityNew;
import com.lc.yaosubao.bean.SuccessCommentBean;
import com.lc.yaosubao.entity.GoodsDataItem;
import com.lc.yaosubao.module_mall.utils.GoodsUtil;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;

public class CommentSuccessActivity extends BaseActivityNew {


    @BindView(R.id.integral_text)
    TextView integralText;

    @BindView(R.id.guess_list)
    RecyclerView guessList;
    private GuessLikeListAdapter mListAdapter;

    private SuccessCommentPost mSuccessCommentPost = new SuccessCommentPost(new AsyCallBack<SuccessCommentBean>() {
        @Override
        public void onSuccess(String toast, int type, SuccessCommentBean successCommentBean) throws Exception {
            super.onSuccess(toast, type, successCommentBean);
            // A null or empty response leaves the label and grid as they were.
            if (ObjectUtils.isNotEmpty(successCommentBean)) {
                integralText.setText("赚取" + successCommentBean.getData().getIntegral() + "积分");
                mListAdapter.setList(successCommentBean.getData().goods);
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_success);
        ButterKnife.bind(this);
        setTitleName("评价成功");
        setRightName("完成");

        initView();
        initData();
    }


    private void initView() {
        // The grid's layout manager refuses vertical scrolling, so the list does not scroll on its
        // own.
        guessList.setLayoutManager(new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        mListAdapter = new GuessLikeListAdapter(new ArrayList<>());
        // Only these two child ids raise child click events, and both open the same detail page.
        mListAdapter.addChildClickViewIds(R.id.container, R.id.guess_add_car_img);
        mListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            GoodsDataItem item = mListAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.container:
                case R.id.guess_add_car_img:
                    GoodsUtil.intentToGoodsDetail(context, item.id);
                    break;
            }
        });

        guessList.setAdapter(mListAdapter);
    }

    private void initData() {
        mSuccessCommentPost.execute(this);
    }

    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);
        finish();
    }
}
