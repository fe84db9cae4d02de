/*
 * Shows the coupons that apply to a goods JSON, one page at a time, under tabs that set the coupon
 * type, and hands the chosen coupon to a static callback. launchCouponActivity stores the callback
 * and passes the goods and the current coupon id as extras. onCreate builds the tabs, list and
 * refresh layout, then triggers the first load. getCouponListData sets page, type and goods on the
 * single shared couponListPost, whose callbacks replace or extend the adapter's list and mark the
 * current coupon as selected.
 */
package com.lc.yaosubao.activity.mall_coupon;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.lc.appbase.utils.ToastUtil;
import com.lc.yaosubao.R;
import com.lc.yaosubao.adapter.basequick.OrderCouponAdapter;
import com.lc.yaosubao.api.OrderCouponListPost;
import com.lc.yaosubao.base.BaseActivity;
import com.lc.yaosubao.bean.OrderCouponItemData;
import com.lc.yaosubao.httpresult.OrderCouponListResult;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;

public class ChooseCouponListActivity extends BaseActivity {

    public interface OnCouponListener{
        void onComplete(OrderCouponItemData itemData);
    }

    /**
     * Holds the caller's result callback between launchCouponActivity and the user's choice. It is
     * null after the process was restored, and then the "不使用" button and an item click only close
     * the page.
     */
    public static OnCouponListener onCouponListener;

    /**
     * The callback cannot travel in the Intent, so it is kept in the static field until the user
     * chooses or declines.
     */
    public static void launchCouponActivity(Context context,String coupon_id,String goodsJson,OnCouponListener couponListener){
        onCouponListener = couponListener;
        Intent intent = new Intent(context ,ChooseCouponListActivity.class);
        intent.putExtra("goods_json" ,goodsJson);
        intent.putExtra("coupon_id" ,coupon_id);
        context.startActivity(intent);
    }


    @BindView(R.id.choose_coupon_smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.choose_coupon_recyclerView)
    RecyclerView recyclerView;
    TabLayout tabLayout;
    private OrderCouponAdapter couponAdapter;
    private View emptyView;//空布局
    private ImageView emptyImg;//空布局图片
    private TextView emptyTv;//空布局文字

    /**
     * One-based tab position, sent as the request type; only type 1 lets items be chosen.
     */
    private int tab_type = 1;
    private String goodsJson = "";
    private String coupon_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_coupon_layout);
        ButterKnife.bind(this);
        goodsJson = getIntent().getStringExtra("goods_json");
        coupon_id = getIntent().getStringExtra("coupon_id");
        setTitleName("领券中心");
        setBack();
        setTitleRightName("不使用", v -> {
            // An empty OrderCouponItemData tells the caller that no coupon is used.
            if (onCouponListener != null) onCouponListener.onComplete(new OrderCouponItemData());
            finish();
        });
        String[] titles = getResources().getStringArray(R.array.coupon_title);//标题
        tabLayout = findViewById(R.id.coupon_tablayout);
        for(int i = 0;i < titles.length;i ++){
            tabLayout.addTab(tabLayout.newTab().setText(titles[i]));
        }
        // This runs before the listener is attached, so it sends no request; the first load is
        // made at the end of onCreate.
        tabLayout.selectTab(tabLayout.getTabAt(0));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab position 0 gives type 1 and position 2 gives type 3, and each switch reloads
                // from page 1.
                tab_type = tab.getPosition() + 1;
                getCouponListData(true ,0);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Inflated once with no parent and reused whenever the list ends up empty.
        emptyView = LayoutInflater.from(this).inflate(R.layout.empty_data_layout ,null);
        emptyImg = emptyView.findViewById(R.id.empty_data_message_img);
        emptyTv = emptyView.findViewById(R.id.empty_data_message_tv);
        emptyTv.setText("暂无可用优惠券");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(false);
        recyclerView.setNestedScrollingEnabled(false);
        couponAdapter = new OrderCouponAdapter(new ArrayList<OrderCouponItemData>());
        // Only taps on item_coupon_layout reach the child-click listener.
        couponAdapter.addChildClickViewIds(R.id.item_coupon_layout);
        recyclerView.setAdapter(couponAdapter);
        couponAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // On tabs other than the first, taps do nothing.
            if(tab_type == 1) {
                OrderCouponItemData data = couponAdapter.getItem(position);
                data.isSelected = true;
                // The callback receives the tapped item before the other items are unmarked, and
                // the page closes right after.
                if (onCouponListener != null) onCouponListener.onComplete(data);
                for(int i = 0;i < couponAdapter.getData().size();i ++){
                    if(i != position){
                        couponAdapter.getData().get(i).isSelected = false;
                    }
                }
                couponAdapter.notifyDataSetChanged();
                finish();
            }
        });
        // Stays off until a successful response shows that more pages exist.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getCouponListData(false ,1);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getCouponListData(false ,0);
            }
        });
        getCouponListData(true ,0);
    }

    /**
     * requestType 0 reloads from the first page, any other value loads the next page.
     */
    private void getCouponListData(boolean showDialog ,int requestType){
        // Example: on page 3, load-more makes it 4, and a failed request sets it back to 3.
        if(requestType == 0){
            couponListPost.page = 1;
        }else{
            couponListPost.page++;
        }
        couponListPost.type  = tab_type;
        couponListPost.goods = goodsJson;
        // requestType returns as the callbacks' type, which chooses between replacing and
        // appending.
        couponListPost.execute(showDialog ,requestType);
    }

    /**
     * Created with the activity instance, before onCreate, so its page counter persists across tab
     * switches, refreshes and loads; the callbacks use views that exist only after onCreate.
     */
    private OrderCouponListPost couponListPost = new OrderCouponListPost(new AsyCallBack<OrderCouponListResult>() {
        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Both indicators are stopped because either a refresh or a load-more may have started
            // the request.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            // With no rows after any outcome, the list is cleared and the shared empty view is
            // shown.
            if(couponAdapter.getData().size() == 0){
                couponAdapter.setList(null);
                couponAdapter.setEmptyView(emptyView);
            }
        }

        @Override
        public void onSuccess(String toast, int type, OrderCouponListResult result) throws Exception {
            if(result.code == 200){
                // Example: current 2 of last 5 enables load-more; 5 of 5, or last_page 0, disables
                // it.
                smartRefreshLayout.setEnableLoadMore(result.data.current_page !=
                        result.data.last_page && result.data.last_page > 0);
                for(int i = 0;i < result.data.data.size();i ++) {
                    // Only the first item whose id equals the incoming coupon_id is marked.
                    if (result.data.data.get(i).id.equals(coupon_id)) {
                        result.data.data.get(i).isSelected = true;
                        break;
                    }
                }
                if(type == 0){
                    // The adapter is told the tab type only when the list is replaced.
                    couponAdapter.setType(tab_type);
                    couponAdapter.setList(result.data.data);
                }else{
                    couponAdapter.addData(result.data.data);
                }
            }else{
                ToastUtil.INSTANCE.shortShow(result.message);
                // Undoes the load-more increment so that the next load-more asks for the same page
                // again.
                if (type != 0) couponListPost.page--;
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            // Reload failures need no undo because reloads always set page to 1.
            if (type != 0) couponListPost.page--;
        }

    });
}
