/*
 * Shows the member-exclusive goods as a two-column grid under a banner image. onCreate sets up the
 * grid and its adapter, then initData reads the user's status and id from preferences and sends
 * vipMorePost. A successful response loads the banner and hands the status and goods list to the
 * adapter. onEnd shows an empty view when no goods were set. Tapping a product requires login and
 * then opens its goods detail.
 */
package com.lc.yaosubao.activity.vip;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.lc.yaosubao.MyApplication;
import com.lc.yaosubao.R;
import com.lc.yaosubao.api.VipExclusivePost;
import com.lc.yaosubao.base.BaseActivityNew;
import com.lc.yaosubao.bean.MemberListBean;
import com.lc.yaosubao.httpresult.VipExclusiveResult;
import com.lc.yaosubao.module_home.adapter.VipMoreAdapter;
import com.lc.yaosubao.module_mall.utils.GoodsUtil;
import com.lc.yaosubao.utils.LoginUtil;
import com.lc.yaosubao.views.GridSpacingItemDecoration;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;

/**
 * 会员专享
 */
public class VipExclusiveActivity extends BaseActivityNew {

    @BindView(R.id.rv_content)
    RecyclerView rvContent;

    private VipMoreAdapter moreAdapter;
    /**
     * Created once in initViews and attached whenever a request ends with no goods.
     */
    private View emptyView;
    @BindView(R.id.iv_main)
    ImageView ivMain;

    /**
     * Filled in initData before the request, so the callback can pass it to the adapter along with
     * each list.
     */
    private String approvedStatus = "";

    /**
     * 会员专享
     */
    private final VipExclusivePost vipMorePost = new VipExclusivePost(new AsyCallBack<VipExclusiveResult>() {
        @Override
        public void onSuccess(String toast, int type, VipExclusiveResult t) throws Exception {
            super.onSuccess(toast, type, t);
            if (t.code == 200) {
                MemberListBean data = t.data;
                // Without data, neither the banner nor the list changes, and onEnd falls back to
                // the empty view.
                if (ObjectUtils.isNotEmpty(data)) {
                    GlideLoader.getInstance().load(context, data.getPicture(), ivMain);
                    MemberListBean.ListDTO list = data.getList();
                    if(ObjectUtils.isNotEmpty(list)){
                        moreAdapter.setStatus(approvedStatus);
                        moreAdapter.setList(list.getData());
                    }
                }
            }
        }


        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
            // When no rows are present, whether from an empty list, a non-200 code or missing
            // data, setting a null list and attaching the empty view makes the adapter show the
            // placeholder.
            if (moreAdapter.getData().size() == 0) {
                moreAdapter.setList(null);
                moreAdapter.setEmptyView(emptyView);
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_exclusive);
        setTitleName(R.string.vip_exclusive);
        ButterKnife.bind(this);
        setLineIsShow(true);
        initViews();
        initData();
    }

    private void initViews() {
        emptyView = setEmptyView(0, "暂无商品", true);
        moreAdapter = new VipMoreAdapter(new ArrayList<>());
        moreAdapter.addChildClickViewIds(R.id.item_home_like_layout, R.id.item_tag_layout, R.id.item_like_car_img);

        // Two columns, with 10dp spacing converted to pixels for the screen density.
        rvContent.setLayoutManager(new GridLayoutManager(this, 2));
        // The count check keeps a second spacing decoration from stacking on the first if the
        // views are set up again.
        if (rvContent.getItemDecorationCount() == 0) {
            rvContent.addItemDecoration(new GridSpacingItemDecoration(2, ConvertUtils.dp2px(10), true));
        }
        rvContent.setAdapter(moreAdapter);
        moreAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            // Guests are sent to the login screen instead of the goods page.
            if (LoginUtil.isNotLogin()) {
                LoginUtil.toLogin(context);
                return;
            }
            // Appending an empty string turns the item id into the String that intentToGoodsDetail
            // takes.
            String id = moreAdapter.getItem(position).getId() + "";
            GoodsUtil.intentToGoodsDetail(context, id);
        });


    }


    private void initData() {
        // Status and user id are read before execute, so both the request and the later setStatus
        // call use them.
        approvedStatus = MyApplication.basePreferences.getStatus();
        vipMorePost.uid = MyApplication.basePreferences.getUserID();
        vipMorePost.execute();
    }

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, VipExclusiveActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
