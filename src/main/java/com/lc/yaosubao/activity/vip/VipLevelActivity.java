/*
 * Shows the signed-in user's membership level screen: a header with name, avatar, duration text
 * and badge images, followed by three optional sections, each backed by a RecyclerView. onCreate
 * binds the views, attaches the three adapters to empty lists, then sends the level request with
 * the stored user ID. The callback fills the header, passes each non-empty list from the response
 * to its adapter, and hides any section whose list is empty. The record button opens the calendar
 * screen.
 */
package com.lc.yaosubao.activity.vip;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ObjectUtils;
import com.lc.yaosubao.MyApplication;
import com.lc.yaosubao.R;
import com.lc.yaosubao.adapter.basequick.vip_level.VipLevelChengMainAdapter;
import com.lc.yaosubao.adapter.basequick.vip_level.VipLevelHongAllAdapter;
import com.lc.yaosubao.adapter.basequick.vip_level.VipLevelLanMainAdapter;
import com.lc.yaosubao.api.VipLevelPost;
import com.lc.yaosubao.base.BaseActivityNew;
import com.lc.yaosubao.bean.VipLevelBean;
import com.lc.yaosubao.httpresult.VipLevelResult;
import com.lc.yaosubao.utils.glide.ImgLoader;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

public class VipLevelActivity extends BaseActivityNew {
    @BindView(R.id.btn_jilu)
    View btnJilu;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers pass a non-Activity context such as the application,
     * which startActivity would otherwise reject.
     */
    public static void actionStart(Context context) {
        Intent starter = new Intent(context, VipLevelActivity.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    @BindView(R.id.rv_cheng)
    RecyclerView rvCheng;
    @BindView(R.id.rv_lan)
    RecyclerView rvLan;
    @BindView(R.id.rv_hong)
    RecyclerView rvHong;
    @BindView(R.id.user_avatar)
    RoundedImageView userAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.iv_vip)
    ImageView ivVip;
    @BindView(R.id.iv_vip2)
    ImageView ivVip2;
    @BindView(R.id.vip_main_cheng)
    LinearLayout vipMainCheng;
    @BindView(R.id.tv_cheng)
    TextView tvCheng;
    @BindView(R.id.view_cheng)
    RelativeLayout viewCheng;
    @BindView(R.id.iv_cheng)
    ImageView ivCheng;
    @BindView(R.id.vip_main_lan)
    LinearLayout vipMainLan;
    @BindView(R.id.iv_lan)
    ImageView ivLan;
    @BindView(R.id.view_lan)
    LinearLayout viewLan;
    @BindView(R.id.tv_lan)
    TextView tvLan;
    @BindView(R.id.vip_main_hong)
    LinearLayout vipMainHong;
    @BindView(R.id.iv_hong)
    ImageView ivHong;
    @BindView(R.id.view_hong)
    LinearLayout viewHong;
    @BindView(R.id.tv_hong)
    TextView tvHong;
    @BindView(R.id.user_info_views)
    LinearLayout userInfoViews;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_level);
        setTitleName(getString(R.string.current_level), R.color.white);
        setTitleBackground(R.color.transparent);
        // Binding needs the layout inflated by setContentView above, and it must come before
        // initViews and initData, which use the bound fields.
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    /**
     * The adapters are created once in initViews and kept as fields so the request callback can
     * push new lists into them.
     */
    private VipLevelChengMainAdapter adapterCheng;
    private VipLevelLanMainAdapter adapterLan;
    private VipLevelHongAllAdapter adapterhong;

    private void initViews() {
        // Each adapter starts on an empty list field declared below. Those initializers run at
        // construction, before onCreate, so the lists are not null here.
        adapterCheng = new VipLevelChengMainAdapter(R.layout.a_item_vip_level_main, center);
        rvCheng.setLayoutManager(new LinearLayoutManager(context));
        rvCheng.setAdapter(adapterCheng);
        adapterLan = new VipLevelLanMainAdapter(R.layout.a_item_vip_level_main, down);
        rvLan.setLayoutManager(new LinearLayoutManager(context));
        rvLan.setAdapter(adapterLan);
        adapterhong = new VipLevelHongAllAdapter(R.layout.a_item_vip_level_hong, upBeans);
        rvHong.setLayoutManager(new LinearLayoutManager(context));
        rvHong.setAdapter(adapterhong);
        btnJilu.setOnClickListener(v -> {
            VipCalendarActivity.actionStart(context);
        });
    }

    /**
     * Each center and down entry is a group of beans, while up is a flat list whose beans carry
     * their own nested value groups.
     */
    private List<List<VipLevelBean.CenterBean>> center = new ArrayList<>();
    private List<List<VipLevelBean.DownBean>> down = new ArrayList<>();
    private List<VipLevelBean.UpBean> upBeans = new ArrayList<>();

    private void initData() {
        // The user ID comes from stored preferences; execute sends the request, and the result
        // arrives in onSuccess below.
        levelPost.uid = MyApplication.basePreferences.getUserID();
        levelPost.execute();
    }

    private final VipLevelPost levelPost = new VipLevelPost(new AsyCallBack<VipLevelResult>() {
        @Override
        public void onSuccess(String toast, int type, VipLevelResult o) throws Exception {
            super.onSuccess(toast, type, o);
            // Only code 200 updates the screen; any other code leaves every view as the layout set
            // it.
            if (o.code == 200) {
                VipLevelBean data = o.data;
                // An empty body returns before userInfoViews and nestedScrollView are made
                // visible.
                if (ObjectUtils.isEmpty(data)) return;
                VipLevelBean.UserBean user = data.user;
                VipLevelBean.IconBean icon = data.icon;
                tvName.setText(user.shop_name);
                ImgLoader.display(context, user.avatar, userAvatar);
                tvInfo.setText(user.duration);
                ImgLoader.display(context, icon.frame, ivHead);
                ImgLoader.display(context, icon.icon, ivVip);
                ImgLoader.display(context, icon.icon1, ivVip2);
                userInfoViews.setVisibility(View.VISIBLE);
                // The field is replaced by the response list, which setList then hands to the
                // adapter.
                center = data.center;
                if (ObjectUtils.isNotEmpty(center)) {
                    vipMainCheng.setVisibility(View.VISIBLE);
                    adapterCheng.setList(center);
                    // The adapter receives both the groups and their count; for center = [[a, b],
                    // [c]] it gets those two groups and size 2.
                    adapterCheng.setSize(center.size());
                    List<VipLevelBean.CenterBean> list = center.get(0);
                    // Only the first bean of the first group supplies the section heading. With
                    // [[a, b], [c]], tvCheng shows a.declare; an empty first group leaves the
                    // heading unchanged.
                    if (list.size() > 0) {
                        tvCheng.setText(list.get(0).declare);
                    }
                    // Heights are zero until layout has run, so the side image is sized inside a
                    // global layout listener. On every layout pass ivCheng takes the current
                    // height of viewCheng, so a 480 px panel gives a 480 px tall image.
                    viewCheng.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
                        int height = viewCheng.getHeight();
                        ViewGroup.LayoutParams layoutParams = ivCheng.getLayoutParams();
                        layoutParams.height = height;
                        ivCheng.setLayoutParams(layoutParams);
                        ivCheng.setMaxHeight(height);
                    });
                } else {
                    vipMainCheng.setVisibility(View.GONE);
                }
                down = data.down;
                // Same steps as the center section, applied to down with the Lan adapter, heading
                // and side image.
                if (ObjectUtils.isNotEmpty(down)) {
                    vipMainLan.setVisibility(View.VISIBLE);
                    adapterLan.setList(down);
                    adapterLan.setSize(down.size());
                    List<VipLevelBean.DownBean> list = down.get(0);
                    if (list.size() > 0) {
                        tvLan.setText(list.get(0).declare);
                    }
                    viewLan.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
                        int height = viewLan.getHeight();
                        ViewGroup.LayoutParams layoutParams = ivLan.getLayoutParams();
                        layoutParams.height = height;
                        ivLan.setLayoutParams(layoutParams);
                        ivLan.setMaxHeight(height);
                    });
                } else {
                    vipMainLan.setVisibility(View.GONE);
                }
                // Unlike the other two sections, this adapter gets no size call and is refreshed
                // with notifyDataSetChanged after setList.
                upBeans = data.up;
                if (ObjectUtils.isNotEmpty(upBeans)) {
                    vipMainHong.setVisibility(View.VISIBLE);
                    adapterhong.setList(upBeans);
                    adapterhong.notifyDataSetChanged();
                    // The heading sits three levels deep: the first up bean, its first value
                    // group, then that group's first bean. An empty level throws, the exception is
                    // printed, and the heading keeps its previous text while the rest of the
                    // section still renders.
                    try {
                        List<List<VipLevelBean.UpBean.ValueBean>> valueBeans = upBeans.get(0).value;
                        List<VipLevelBean.UpBean.ValueBean> list = valueBeans.get(0);
                        tvHong.setText(list.get(0).declare);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    viewHong.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
                        int height = viewHong.getHeight();
                        ViewGroup.LayoutParams layoutParams = ivHong.getLayoutParams();
                        layoutParams.height = height;
                        ivHong.setLayoutParams(layoutParams);
                        ivHong.setMaxHeight(height);
                    });
                } else {
                    vipMainHong.setVisibility(View.GONE);
                }
                // The scroll container becomes visible only after a code-200, non-empty response
                // has filled the header and sections.
                nestedScrollView.setVisibility(View.VISIBLE);
            }
        }

    });
}
