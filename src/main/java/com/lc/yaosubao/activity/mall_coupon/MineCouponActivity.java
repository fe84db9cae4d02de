/*
 * Shows the user's coupons in a paged list filtered by status, using one shared MineCouponPost
 * request. The tab bar, pull-to-refresh and load more all go through getListData, which sets the
 * page and status on the request before running it. The callback replaces or appends rows and
 * turns load more on or off from the paging data. When each request ends it closes the refresh
 * indicators and shows the empty view if no rows remain.
 */
package com.lc.yaosubao.activity.mall_coupon;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ObjectUtils;
import com.lc.yaosubao.R;
import com.lc.yaosubao.adapter.basequick.MineCouponAdapter;
import com.lc.yaosubao.api.MineCouponPost;
import com.lc.yaosubao.base.BaseActivityNew;
import com.lc.yaosubao.bean.MineCouponBean;
import com.lc.yaosubao.module_mall.ui.GoodsListActivity;
import com.lc.yaosubao.views.my_views.TabBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;

// 我的优惠券
public class MineCouponActivity extends BaseActivityNew {

    /**
     * Status values sent as the request's status; CAN_USE is also the only status under which
     * tapping a coupon opens the goods list.
     */
    public static final String CAN_USE = "1";
    public static final String UN_USE = "3";
    private String currentType = CAN_USE;
    @BindView(R.id.tabBarView)
    TabBarView tabBarView;
    @BindView(R.id.mine_list)
    RecyclerView mineList;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private int page = 1;
    private MineCouponAdapter adapter;
    private View emptyView;
    /**
     * Single request object reused for every load, so its page and status fields must be set right
     * before each execute.
     */
    private MineCouponPost listPost = new MineCouponPost(new AsyCallBack<MineCouponBean>() {
        @Override
        public void onSuccess(String toast, int type, MineCouponBean bean) throws Exception {
            super.onSuccess(toast, type, bean);
            if (bean.code == 200) {
                MineCouponBean.DataBeanX data = bean.getData();
                if (ObjectUtils.isNotEmpty(data)) {
                    // Load more stays on only while pages remain: current 2 of last 3 enables it,
                    // current 3 of 3 disables it, and a last page of 0 disables it.
                    smartRefreshLayout.setEnableLoadMore(data.getCurrent_page() != data.getLast_page() && data.getLast_page() > 0);
                    // Type 0 replaces the rows and any other type appends them, matching the 0 and
                    // 1 that getListData passes to execute.
                    if (type == 0) {
                        adapter.setList(data.getData());
                    } else {
                        adapter.addData(data.getData());
                    }
                }
            } else if (type != 0) {
                // A non-200 reply to a load more also gives its page back.
                page--;
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            // A failed load more gives its page back so the next attempt asks for it again.
            if (type != 0) {
                page--;
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
            // Both indicators are closed because this callback does not know whether a refresh or
            // a load more started the request.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            checkEmpty();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_coupon);
        ButterKnife.bind(this);
        setTitleName("我的优惠券");
        setLineIsShow(true);
        initView();
        initData();
    }

    private void initView() {
        // 根据状态markPosition 0 1 2
        tabBarView.setOnItemClick(markPosition -> {
            // Clears the rows of the old status before the new list arrives.
            adapter.setList(null);
            switch (markPosition) {
                // Position 0 leaves currentType unchanged, so the list reloads with the status
                // already chosen.
                case 0:
                    break;
                case 1:
                    currentType = CAN_USE;
                    break;
                case 2:
                    currentType = UN_USE;
                    break;
            }
            adapter.setType(currentType);
            getListData(true, 0);
        });
        emptyView = setEmptyView(0, "暂无优惠券哦~");
        mineList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MineCouponAdapter(new ArrayList<>());
        adapter.setType(currentType);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            MineCouponBean.DataBeanX.DataBean item = (MineCouponBean.DataBeanX.DataBean) adapter.getItem(position);
            // Only usable coupons lead on and other statuses ignore the tap; coupon type 1 passes
            // its coupon_man value, any other type passes a fixed label instead.
            if (currentType.equals(CAN_USE)) {
                startActivity(new Intent(context, GoodsListActivity.class).putExtra("shop_id", "").putExtra("category_id", "")
                        .putExtra("is_activity", false).putExtra("coupon_man",item.getCoupon_type()==1?item.getCoupon_man():"专用券").putExtra("coupon_id", item.coupon_id));
            }
        });
        mineList.setAdapter(adapter);
        // Off until the first reply shows there is another page.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                getListData(false, 1);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getListData(false, 0);
            }
        });
    }

    private void initData() {
        getListData(true, 0);
    }

    /**
     * Type 0 restarts at page 1 and any other type moves one page on; after two load mores page is
     * 3, and a refresh puts it back to 1.
     */
    private void getListData(boolean isShow, int type) {
        if (type == 0) {
            page = 1;
        } else {
            page++;
        }
        listPost.page = page;
        listPost.status = currentType;
        listPost.execute(isShow, type);
    }

    private void checkEmpty() {
        // Runs after every request, so an empty list, from a tab switch or a failed first load,
        // shows the empty view.
        if (ObjectUtils.isEmpty(adapter.getData())) {
            adapter.setList(null);
            adapter.setEmptyView(emptyView);
        }
    }

}
