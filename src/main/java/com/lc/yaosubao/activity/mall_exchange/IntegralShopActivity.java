/*
 * Shows the points mall: a two-column grid of exchangeable items loaded page by page through
 * IntegralGetListPost, plus a banner and points rules taken from the same response.
 * Pull-to-refresh reloads page 1 and replaces the list, while load-more asks for the next page and
 * appends it. Load-more is enabled only while the response says pages remain. Tapping an item
 * opens its detail screen with the item id, the banner opens a web page when it has a link, and
 * two buttons open the points details and exchange records.
 */
package com.lc.yaosubao.activity.mall_exchange;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lc.yaosubao.R;
import com.lc.yaosubao.activity.general.WebActivity;
import com.lc.yaosubao.adapter.basequick.IntegralGoodsListAdapter;
import com.lc.yaosubao.api.IntegralGetListPost;
import com.lc.yaosubao.base.BaseActivityNew;
import com.lc.yaosubao.dialog.IntegralRuleDialog;
import com.lc.yaosubao.httpresult.IntegralListResult;
import com.lc.yaosubao.utils.TextUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;

public class IntegralShopActivity extends BaseActivityNew {

    @BindView(R.id.banner_image)
    SimpleDraweeView bannerImage;
    @BindView(R.id.integral_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.integral_smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private View emptyView;
    private IntegralGoodsListAdapter listAdapter;
    /**
     * Rules text from the last list response; it stays empty until one arrives, and the title-bar
     * button shows the dialog only when it is non-empty.
     */
    private String integral_rule = "";
    /**
     * Banner link from the last list response; a banner tap opens a web page only when this is
     * non-empty.
     */
    private String banner_web = "";

    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);
        if (!TextUtil.isNull(integral_rule)) {
            new IntegralRuleDialog(context, integral_rule).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral_shop);
        ButterKnife.bind(this);
        setTitleName("积分商城");
        setRightName("积分规则");
        initView();
        initData();
    }

    private void initView() {
        emptyView = setEmptyView(0, "暂无积分商品哦～");
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        listAdapter = new IntegralGoodsListAdapter(new ArrayList<>());
        recyclerView.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener((adapter, view, position) -> {
            String id = TextUtil.replaceEmpty2(listAdapter.getItem(position).id);
            startVerifyActivity(ExchangeDetailActivity.class, new Intent().putExtra("id", id));
        });

        // Load-more starts off and is switched on by the first response that reports further
        // pages.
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
        getListData(true, 0);
    }

    /**
     * Type 0 (first load and refresh) restarts at page 1; type 1 (load-more) moves the page
     * counter forward before sending.
     */
    private void getListData(boolean isShowLoading, int type) {
        if (type == 0) {
            listPost.page = 1;
        } else {
            listPost.page++;
        }
        listPost.execute(isShowLoading, type);
    }

    private IntegralGetListPost listPost = new IntegralGetListPost(new AsyCallBack<IntegralListResult>() {
        // Set only by a code 200 answer; onEnd reads it and then clears it, so each request starts
        // false.
        private boolean pageLoaded;

        @Override
        public void onSuccess(String toast, int type, IntegralListResult result) throws Exception {
            if (result.code == 200) {
                pageLoaded = true;
                integral_rule = TextUtil.replaceEmpty2(result.integral_rule);
                banner_web = TextUtil.replaceEmpty2(result.banner.web);
                // More pages remain only when current_page differs from last_page and last_page is
                // positive; e.g. page 2 of 5 enables load-more, while page 5 of 5 or last_page 0
                // disables it.
                smartRefreshLayout.setEnableLoadMore(result.data.current_page != result.data.last_page
                        && result.data.last_page > 0);
                bannerImage.setImageURI(TextUtil.replaceEmpty2(result.banner.banner));

                // Type 0 replaces the whole list; any other type appends the page.
                if (type == 0) {
                    listAdapter.setList(result.data.data);
                } else {
                    listAdapter.addData(result.data.data);
                }
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            // A load-more that did not deliver its page steps the counter back so it is retried.
            if (type == 1 && !pageLoaded && listPost.page > 1) {
                listPost.page--;
            }
            pageLoaded = false;
            // An empty adapter, after either kind of load, is cleared and given the empty view.
            if (listAdapter.getData().size() == 0) {
                listAdapter.setList(null);
                listAdapter.setEmptyView(emptyView);
            }
        }
    });

    @OnClick({R.id.record, R.id.detail_list, R.id.banner_image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.banner_image:
                if (TextUtil.isNotNull(banner_web))
                    startActivity(new Intent(context, WebActivity.class)
                            .putExtra("title", "详情")
                            .putExtra("url", banner_web)
                    );
                break;
            case R.id.detail_list://积分明细
                startVerifyActivity(IntegralDetailActivity.class);
                break;
            case R.id.record://兑换记录
                startVerifyActivity(ExchangeRecordActivity.class);
                break;
        }
    }
}
