/*
 * Shows a coupon list with category tabs, a keyword search box and a right-hand filter drawer, and
 * lets the user claim a coupon or open the goods list for one already claimed. On start and on
 * pull-to-refresh, initData fetches categories and filter options, and that request's onEnd then
 * loads the first page of coupons. Every list request reads the shared fields classify_id,
 * shiye_id, screen_man and page, which the tabs, drawer and search controls set before calling
 * getListData. Load type 0 replaces the list and restarts at page 1, while type 1 appends the next
 * page and is passed through as the callback's what.
 */
package com.lc.yaosubao.activity.mall_coupon;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.lc.appbase.utils.ToastUtil;
import com.lc.yaosubao.R;
import com.lc.yaosubao.adapter.basequick.CouponCenterListAdapter;
import com.lc.yaosubao.adapter.basequick.CouponScreenListAdapter;
import com.lc.yaosubao.api.CouponIndexPost;
import com.lc.yaosubao.api.GetCouponClassifyListPost;
import com.lc.yaosubao.api.GetCouponPost;
import com.lc.yaosubao.base.BaseActivityNew;
import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.bean.CouponCenterItem;
import com.lc.yaosubao.bean.CouponListResult;
import com.lc.yaosubao.entity.CouponClassifyItem;
import com.lc.yaosubao.entity.CouponScreenItem;
import com.lc.yaosubao.entity.CouponSiyeItem;
import com.lc.yaosubao.httpresult.CouponClassifyListResult;
import com.lc.yaosubao.module_mall.ui.GoodsListActivity;
import com.lc.yaosubao.utils.ConverUtils;
import com.lc.yaosubao.utils.DisplayUtil;
import com.lc.yaosubao.utils.TextUtil;
import com.lc.yaosubao.views.MyIndicator;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/*
* 优惠券中心
* */
public class CouponCenterActivity extends BaseActivityNew {

    @BindView(R.id.coupon_search_et)
    EditText searchEt;
    @BindView(R.id.coupon_search_tv)
    TextView searchTv;
    @BindView(R.id.coupon_magicIndicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.coupon_screen_tv)
    TextView screenTv;
    @BindView(R.id.coupon_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.coupon_smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.right_barheight_tv)
    TextView rightBarheightTv;
    @BindView(R.id.screen_recyclerView)
    RecyclerView screenRecyclerView;
    @BindView(R.id.screen_right_layout)
    LinearLayout rightLayout;
    @BindView(R.id.main_drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.coupon_tab_layout)
    LinearLayout tabLayout;

    /**
     * Backs the tab navigator: getCount and getTitleView read this list, so setTabList changes its
     * contents in place rather than replacing it, then notifies the adapter.
     */
    private List<CouponClassifyItem> classifyList = new ArrayList<>();

    private CouponCenterListAdapter listAdapter;
    /**
     * Built once in initView and reattached by listPost's onEnd whenever the list ends up empty.
     */
    private View emptyView;
    private CommonNavigatorAdapter navigatorAdapter;

    /**
     * classify_id starts at "0", so the first list request, sent before any tab is tapped, carries
     * "0" as class_id; an empty shiye_id or screen_man sends no drawer filter value.
     */
    private String classify_id = "0", shiye_id = "";
    private String screen_man = "";

    //侧滑
    private CouponScreenListAdapter screenListAdapter;
    /**
     * One entry per string in R.array.coupon_screen; the classify callback writes into index 0 and
     * index 1, so that array must hold at least two titles.
     */
    private List<CouponScreenItem> screenItemList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_center);
        ButterKnife.bind(this);

        setTitleName(getString(R.string.coupon_center), R.color.white);
        setTitleBackground(R.drawable.gradient_gold);

        // initView must run first because the classify callback started by initData uses
        // navigatorAdapter and screenListAdapter, which initView creates.
        initView();
        initData();
    }

    private void initView() {
        //设置右筛选
        ConverUtils.setViewHeight(rightBarheightTv, ConverUtils.getNoticeHeight(context));

        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search key reloads page 1 with the current text; returning true
                // consumes the action so it is not handled again.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    getListData(true, 0);
                    return true;
                }
                return false;
            }
        });
        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing alone never queries; only clearing the box to empty reloads page 1, so
                // the keyword filter is dropped as soon as the text is gone.
                if (TextUtil.isNull(s.toString())) {
                    getListData(true, 0);
                }
            }
        });

        String[] screenTitleList = context.getResources().getStringArray(R.array.coupon_screen);
        for (int i = 0; i < screenTitleList.length; i++) {
            CouponScreenItem screenItem = new CouponScreenItem();
            screenItem.title = screenTitleList[i];
            screenItemList.add(screenItem);
        }

        // 禁止DrawerLayout的滑动
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        initTabListener();

        // Kept in a field so the same view can be attached again each time a load leaves the
        // adapter empty.
        emptyView = setEmptyView(0, "优惠券空空如也~");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        listAdapter = new CouponCenterListAdapter(new ArrayList<>());
        listAdapter.addChildClickViewIds(R.id.item_coupon_status_btn);
        recyclerView.setAdapter(listAdapter);
        // Load-more starts off and is switched on by listPost's onSuccess only while later pages
        // remain.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getListData(false, 1);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh refetches categories and filter options first; the list itself
                // reloads from that request's onEnd.
                initData();
            }
        });

        listAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CouponCenterItem item = listAdapter.getItem(position);
            if (view.getId() == R.id.item_coupon_status_btn) {
                // A get value of 0 means not yet claimed: the claim is sent only while num exceeds
                // already, so with num 100 and already 100 the tap does nothing. Any other value
                // opens GoodsListActivity for this coupon, passing item.man for type 1 and the
                // fixed label otherwise.
                if (item.get == 0) {
                    if ((item.num > item.already)) {
                        getCouponPost.coupon_id = item.id;
                        // position and item are handed to the claim request as its what and extra
                        // values.
                        getCouponPost.execute(true, position, item);
                    }
                } else {
                    Log.e("CouponCenter111", "已领取跳转");
                    startActivity(new Intent(context, GoodsListActivity.class)
                            .putExtra("shop_id", "")
                            .putExtra("category_id", "")
                            .putExtra("coupon_man", item.type == 1 ? item.man : "专用券")
                            .putExtra("coupon_id", item.id));
                }
            }
        });


        //侧滑
        screenRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Drawer selections only store values; nothing reloads until the confirm button. Position
        // 0 is the threshold group and its title goes into screen_man, any other position is the
        // shiye group and its id goes into shiye_id; deselecting clears the field.
        screenListAdapter = new CouponScreenListAdapter(screenItemList, (position, type, extras) -> {
            switch (type) {
                case "筛选":
                    CouponSiyeItem screenItem = (CouponSiyeItem) extras;
                    if (position == 0) {
                        Log.e("满", screenItem.isSelected + "-----" + screenItem.title);
                        if (screenItem.isSelected) {
                            screen_man = screenItem.title;
                        } else {
                            screen_man = "";
                        }
                    } else {
                        Log.e("事业", screenItem.isSelected + "-----" + screenItem.id);
                        if (screenItem.isSelected) {
                            shiye_id = screenItem.id;
                        } else {
                            shiye_id = "";
                        }
                    }
                    break;
                default:
                    break;
            }
        });
        screenRecyclerView.setAdapter(screenListAdapter);
    }

    private void setTabList(List<CouponClassifyItem> list) {
        // New categories close an open drawer before the tab titles are swapped.
        if (drawerLayout.isDrawerOpen(rightLayout)) {
            drawerLayout.closeDrawer(rightLayout);
        }

        classifyList.clear();
        classifyList.addAll(list);
        Log.e("分类", classifyList.size() + "==");
        navigatorAdapter.notifyDataSetChanged();
        Log.e("分类", navigatorAdapter.getCount() + "==");
    }

    /**
     * Tabs are not tied to a pager: tapping a title moves the indicator through containerHelper,
     * stores that category's id in classify_id and reloads page 1.
     */
    private void initTabListener() {
        FragmentContainerHelper containerHelper = new FragmentContainerHelper();
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdjustMode(false);
        navigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return classifyList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(classifyList.get(index).name);
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                simplePagerTitleView.setNormalColor(context.getResources().getColor(R.color.text_black));
                simplePagerTitleView.setSelectedColor(context.getResources().getColor(R.color.main_color));
                simplePagerTitleView.setOnClickListener(v -> {
                    containerHelper.handlePageSelected(index);
                    classify_id = classifyList.get(index).id;
                    getListData(true, 0);
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                MyIndicator linePagerIndicator = new MyIndicator(context);
                linePagerIndicator.setRoundRadius(DisplayUtil.dp2px(2));
                // MODE_EXACTLY together with setLineWidth gives an 18dp underline regardless of
                // title width.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineHeight(DisplayUtil.dp2px(2));
                linePagerIndicator.setLineWidth(DisplayUtil.dp2px(18));
                linePagerIndicator.setColors(ContextCompat.getColor(context, R.color.main_color), ContextCompat.getColor(context, R.color.main_color));
                return linePagerIndicator;
            }
        };
        commonNavigator.setAdapter(navigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);
        containerHelper.attachMagicIndicator(magicIndicator);
    }

    //开关右侧筛选
    public void openRightLayout() {
        if (drawerLayout.isDrawerOpen(rightLayout)) {
            drawerLayout.closeDrawer(rightLayout);
        } else {
            drawerLayout.openDrawer(rightLayout);
        }
    }

    private void initData() {
        classifyListOnePost.execute(false, 0);
    }

    /**
     * For loadType 0 the trimmed search text is stored and page resets to 1; otherwise page only
     * increments, so from page 2 the request asks for 3. The title is refreshed only on type 0, so
     * load-more keeps the keyword of the last reload even if the box has changed since. loadType
     * travels as what to listPost's callbacks.
     */
    private void getListData(boolean isNeedShowDialog, int loadType) {
        if (loadType == 0) {
            listPost.title = searchEt.getText().toString().trim();
            page = 1;
        } else {
            page++;
        }
        listPost.page = page;
        listPost.shiye_id = shiye_id;
        listPost.man = screen_man;
        listPost.class_id = classify_id;
        listPost.execute(isNeedShowDialog, loadType);

    }

    @OnClick({R.id.coupon_search_tv, R.id.coupon_screen_tv, R.id.screen_right_reset_tv, R.id.screen_right_affirm_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.coupon_search_tv:
                getListData(true, 0);
                break;
            case R.id.coupon_screen_tv:
                openRightLayout();
                break;
            // Reset clears both filters and the drawer's selections but does not reload; the list
            // changes only on confirm.
            case R.id.screen_right_reset_tv:
                screen_man = "";
                shiye_id = "";
                screenListAdapter.setAllClean(true);
                break;
            // Confirm closes the drawer if open and reloads page 1 with the current tab, keyword
            // and filters.
            case R.id.screen_right_affirm_tv:
                if (drawerLayout.isDrawerOpen(rightLayout)) {
                    drawerLayout.closeDrawer(rightLayout);
                }
                getListData(true, 0);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes an open filter drawer first and leaves the screen only when the drawer is
        // already closed.
        if (drawerLayout.isDrawerOpen(rightLayout)) {
            drawerLayout.closeDrawer(rightLayout);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Page number of the most recent list request; getListData advances it and listPost's onFail
     * gives it back.
     */
    private int page = 1;
    private GetCouponClassifyListPost classifyListOnePost = new GetCouponClassifyListPost(new AsyCallBack<CouponClassifyListResult>() {

        @Override
        public void onSuccess(String toast, int what, CouponClassifyListResult info) throws Exception {
            // Only code 200 updates anything; an empty category list leaves the existing tabs in
            // place.
            if (info.code == 200) {
                if (ObjectUtils.isNotEmpty(info.data.coupon_class)) {
                    setTabList(info.data.coupon_class);
                }

                //满
                if (ObjectUtils.isNotEmpty(info.data.man)) {
                    // Threshold strings become items whose ids are their indexes ("0", "1", ...),
                    // while the filter itself sends the title, not the id.
                    screenItemList.get(0).list.clear();
                    for (int i = 0; i < info.data.man.size(); i++) {
                        screenItemList.get(0).list.add(new CouponSiyeItem("" + i, info.data.man.get(i)));
                    }
                }
                //事业
                if (ObjectUtils.isNotEmpty(info.data.shiye)) {
                    screenItemList.get(1).list.clear();
                    // The shiye group takes the server list itself in place of its old list.
                    screenItemList.get(1).list = info.data.shiye;
                }

                screenListAdapter.notifyDataSetChanged();
                Log.e("筛选-size", screenListAdapter.getData().size() + "=====");
            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            // Runs once the category request finishes and loads page 1 with a loading dialog, so
            // the initial list and every pull-to-refresh go through here.
            getListData(true, 0);
        }
    });

    private CouponIndexPost listPost = new CouponIndexPost(new AsyCallBack<CouponListResult>() {
        @Override
        public void onSuccess(String toast, int what, CouponListResult info) throws Exception {
            super.onSuccess(toast, what, info);
            if (info.code == 200) {
                // Load-more stays on while current_page differs from last_page and last_page is
                // positive: current 2 of 5 enables it, 5 of 5 disables it, and last_page 0
                // disables it.
                smartRefreshLayout.setEnableLoadMore(!(info.data.current_page == info.data.last_page) && info.data.last_page > 0);

                // what 0 is a fresh load that replaces the rows; anything else is load-more and
                // appends.
                if (what == 0) {
                    listAdapter.setList(info.data.data);
                } else {
                    listAdapter.addData(info.data.data);
                }
            }
        }

        @Override
        public void onFail(String toast, int what) throws Exception {
            super.onFail(toast, what);
            // A failed load-more gives its page back so the next attempt requests it again.
            if (what != 0 && page > 1) {
                page--;
            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            // Both indicators are finished whichever one started the request, so neither keeps
            // spinning.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();

            // After any request, an empty adapter gets a null list and the empty view so the
            // placeholder shows.
            if (listAdapter.getData().size() == 0) {
                listAdapter.setList(null);
                listAdapter.setEmptyView(emptyView);
            }

        }
    });

    private GetCouponPost getCouponPost = new GetCouponPost(new AsyCallBack<BaseDataResult>() {

        @Override
        public void onSuccess(String toast, int what, Object o, BaseDataResult info) throws Exception {
            // The server message is shown whatever the result.
            ToastUtil.INSTANCE.longShow(toast);
            if (info.code == 200) {
                // A successful claim reloads page 1 without a dialog to show the new status, which
                // also drops any rows appended by load-more.
                getListData(false, 0);
            }
        }
    });

}
