/*
 * Shows the state of one group-buy order. findPin fetches it by pin_id and switches the screen to
 * one of three views: in progress, with a countdown, a remaining-members line and a share button;
 * or a success or failure banner. It then fills a horizontal row of avatars. initView must run
 * first in onCreate, because it binds every view, reads shopNumber from the intent and builds the
 * adapter that initRecommend's request fills as a two-column grid. The share button opens
 * PinShareDialog and sends a webpage link to WeChat friends or moments through ShareSDK, and one
 * shared listener toasts the outcome.
 */
package com.lc.yaosubao.module_order.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.lc.appbase.utils.ToastUtil;
import com.lc.yaosubao.MainActivity;
import com.lc.yaosubao.MyApplication;
import com.lc.yaosubao.R;
import com.lc.yaosubao.adapter.basequick.GuessLikeListAdapter;
import com.lc.yaosubao.adapter.common.PinOrderAvatarAdapter;
import com.lc.yaosubao.api.FindPinPost;
import com.lc.yaosubao.api.LikePinPost;
import com.lc.yaosubao.base.BaseActivity;
import com.lc.yaosubao.bean.FindPinBean;
import com.lc.yaosubao.dialog.PinShareDialog;
import com.lc.yaosubao.entity.GoodsDataItem;
import com.lc.yaosubao.eventbus.MainTabChangeEvent;
import com.lc.yaosubao.module_mall.bean.GoodsDetailsData;
import com.lc.yaosubao.module_mall.utils.GoodsUtil;
import com.lc.yaosubao.module_order.bean.GuessLikeBean;
import com.lc.yaosubao.utils.PinDetailCountDown;
import com.lc.yaosubao.utils.TextUtil;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 拼单详情
 */
public class PinDetailActivity extends BaseActivity implements View.OnClickListener {
    protected TextView countTimeText;
    protected TextView countNumText;
    protected TextView shareBtn;
    protected ImageView pinIcon;
    protected TextView pinText;
    protected TextView failText;
    protected LinearLayout failLayout;
    protected TextView gotoHome;
    protected RecyclerView pinPersonList;
    protected TextView orderNumber;
    protected TextView createTime;
    protected TextView postTime;
    protected TextView copyBtn;
    protected LinearLayout orderDetailLayout;
    protected RecyclerView recommendList;
    private ClipboardManager cm;
    private ClipData mClipData;
    /**
     * Read from the "pin_id" intent extra in findPin and sent as the only key of FindPinPost.
     */
    private String pin_id;
    private GuessLikeListAdapter mListAdapter;
    /**
     * Set in initView from the "shopNumber" extra; initRecommend sends it as order_number, so it
     * must not run before initView.
     */
    private String shopNumber;
    /**
     * Null until FindPinPost answers with code 200. weixin and wechatmoments dereference it; they
     * are only reachable through the share dialog, which needs num, and num is set in the same
     * response.
     */
    FindPinBean findPinBean;
    /**
     * Remaining member count as text, set only when the status is "0"; onClick ignores the share
     * button while it is null.
     */
    String num;
    /**
     * Overwritten in findPin with the "goods_img" extra; used only as the image URL of the WeChat
     * friends share.
     */
    private String goods_img ="";
    /**
     * Created only in the "0" and "2" branches of findPin, so it stays null for other states; that
     * is why onDestroy checks it.
     */
    private PinDetailCountDown pinCountDown;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pin_detail);
        setTitleName("药速宝");
        setBack();
        // Views, the recommendation adapter and shopNumber must exist before the two requests
        // below, because their callbacks write into them.
        initView();
        findPin();
        initRecommend();
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown started in findPin before the activity and its text view go away.
        if (pinCountDown != null) {
            pinCountDown.cancel();
        }
        super.onDestroy();
    }

    private void findPin() {
        pin_id = getIntent().getStringExtra("pin_id");
        goods_img =getIntent().getStringExtra("goods_img");
        new FindPinPost(pin_id, new AsyCallBack<FindPinBean>() {
            @Override
            public void onSuccess(String toast, int type, FindPinBean s) throws Exception {
                super.onSuccess(toast, type, s);
                // Only code 200 is handled; any other code leaves the layout as inflated.
                if (s.code == 200) {
                    findPinBean = s;
                    // A null status skips both the banner and the avatar list, so the row stays
                    // empty.
                    if (findPinBean.getData().getStatus() != null) {
                        switch (findPinBean.getData().getStatus()) {
                            // Status "0" is the in-progress state: it shows the share button and
                            // countdown and hides the result banner.
                            case "0":
                                shareBtn.setVisibility(View.VISIBLE);
                                countTimeText.setVisibility(View.VISIBLE);
                                countNumText.setVisibility(View.VISIBLE);
                                // left_time is scaled by 1000 before it reaches
                                // PinDetailCountDown; for example, 90 becomes 90000.
                                pinCountDown = new PinDetailCountDown(countTimeText,findPinBean.getData().getLeft_time()*1000);
                                pinCountDown.start();
                                countNumText.setText(setNum(findPinBean.getData().getLeft_num() + ""));
                                // Saved as text for PinShareDialog and as the flag that enables
                                // sharing.
                                num = findPinBean.getData().getLeft_num()+"";
                                failLayout.setVisibility(View.GONE);
                                failText.setVisibility(View.GONE);
                                break;
                            // Status "1" is success: it hides the countdown and share button and
                            // shows the success icon and text.
                            case "1":
                                countTimeText.setVisibility(View.GONE);
                                failLayout.setVisibility(View.VISIBLE);
                                pinIcon.setImageResource(R.mipmap.pt_cg);
                                failText.setVisibility(View.GONE);
                                shareBtn.setVisibility(View.GONE);
                                pinText.setText("拼团成功");
                                break;
                            // Status "2" is failure: it shows the banner together with the failure
                            // icon and the extra failure text.
                            case "2":
                                shareBtn.setVisibility(View.GONE);
                                countTimeText.setVisibility(View.GONE);
                                failLayout.setVisibility(View.VISIBLE);
                                failText.setVisibility(View.VISIBLE);
                                pinIcon.setImageResource(R.mipmap.pt_sb);
                                (pinCountDown = new PinDetailCountDown(countTimeText,findPinBean.getData().getLeft_time()*1000)).start();
                                pinText.setText("拼团失败");
                                break;
                        }
                        // Pads the user list with one empty UserBean per open place, so the avatar
                        // row shows empty slots; for example, 2 members with left_num 3 give 5
                        // avatars. The response's own list is changed in place.
                        if (findPinBean.getData().getLeft_num() > 0) {
                            for (int i = 0; i < findPinBean.getData().getLeft_num(); i++) {
                                findPinBean.getData().getUser().add(new FindPinBean.DataBean.UserBean("", ""));
                            }
                        }
                        pinPersonList.setAdapter(new PinOrderAvatarAdapter(activity, findPinBean.getData().getUser()));
                    }
                }
            }
        }).execute();

    }

    /**
     * Loads recommendations for the order number; only a code 200 reply replaces the grid's list,
     * so otherwise it keeps the empty list from initView.
     */
    private void initRecommend() {
        LikePinPost likePinPost = new LikePinPost(new AsyCallBack<GuessLikeBean>() {
            @Override
            public void onSuccess(String toast, int type, GuessLikeBean baseDataResult) throws Exception {
                super.onSuccess(toast, type, baseDataResult);
                if (baseDataResult.code == 200) {
                    mListAdapter.setList(baseDataResult.getData());
                }
            }
        });
        likePinPost.order_number = shopNumber;
        likePinPost.execute();
    }

    private void initView() {
        countTimeText = (TextView) findViewById(R.id.count_time_text);
        countNumText = (TextView) findViewById(R.id.count_num_text);
        shareBtn = (TextView) findViewById(R.id.share_btn);
        shareBtn.setOnClickListener(this);
        pinIcon = (ImageView) findViewById(R.id.pin_icon);
        pinText = (TextView) findViewById(R.id.pin_text);
        failText = (TextView) findViewById(R.id.fail_text);
        failLayout = (LinearLayout) findViewById(R.id.fail_layout);
        gotoHome = (TextView) findViewById(R.id.goto_home);
        gotoHome.setOnClickListener(this);
        pinPersonList = (RecyclerView) findViewById(R.id.pin_person_list);
        orderDetailLayout = (LinearLayout) findViewById(R.id.order_detail_layout);
        orderDetailLayout.setOnClickListener(this);
        // Avatars scroll horizontally in a single row.
        pinPersonList.setLayoutManager(new LinearLayoutManager(this,RecyclerView.HORIZONTAL,false));
        orderNumber = (TextView) findViewById(R.id.order_number);
        createTime = (TextView) findViewById(R.id.create_time);
        postTime = (TextView) findViewById(R.id.post_time);
        copyBtn = (TextView) findViewById(R.id.copy_btn);
        copyBtn.setOnClickListener(this);
        // Kept in a field so initRecommend can send it after this method returns.
        shopNumber = getIntent().getStringExtra("shopNumber");
        orderNumber.setText("订单编号: " + shopNumber);
        createTime.setText("创建时间: " + getIntent().getStringExtra("timenumber"));

        // The payment time line is always shown, even when the "paynumber" extra is absent.
        postTime.setVisibility(View.VISIBLE);
        postTime.setText("付款时间: " + getIntent().getStringExtra("paynumber"));
        recommendList = (RecyclerView) findViewById(R.id.recommend_list);
        recommendList.setLayoutManager(new GridLayoutManager(this, 2));
        mListAdapter = new GuessLikeListAdapter(new ArrayList<>());
        // Only these two child ids reach the child click listener below.
        mListAdapter.addChildClickViewIds(R.id.container, R.id.guess_add_car_img);
        mListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            GoodsDataItem item = mListAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.container:
                    // Tapping the card body opens goods detail by the item's id.
                    GoodsUtil.intentToGoodsDetail(context, item.id);
                    break;
                case R.id.guess_add_car_img:
                    GoodsDetailsData data = GoodsDetailsData.getRealData(item);
                    // Activity types 2, 3 and 5 use quota_price as the cart price, and all others
                    // use q_price; for example, activity 3 takes quota_price.
                    data.price = item.activity == 2 || item.activity == 3 || item.activity == 5 ? item.quota_price : item.q_price;
                    GoodsUtil.showAddToCarDialog(this, data, 0);
                    break;
                default:
                    break;
            }
        });
        recommendList.setAdapter(mListAdapter);
    }

    /**
     * Builds the remaining-members line with the number highlighted in colour.
     */
    private SpannableString setNum(String textStr) {
        String str = "还差" + textStr + "人,赶快邀请好友来拼单吧";
        SpannableString spannableString = new SpannableString(str);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#e82c2c"));
        // The span starts at 2 to skip the two-character prefix; for textStr "3" it covers index 2
        // up to 3, that is just the digit.
        spannableString.setSpan(foregroundColorSpan, 2, textStr.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }


    @Override
    public void onClick(View view) {
        // This check sits outside the switch, so the order detail layout closes the screen and
        // then falls into the switch's default branch.
        if (view.getId() == R.id.order_detail_layout) {
            finish();
        }
        switch (view.getId()) {
            case R.id.share_btn:
                // num is still null before the response, or when the status was not "0", so the
                // click does nothing.
                if(TextUtil.isNull(num)) {
                    return;
                }
                // The dialog reports "1" for WeChat friends and "2" for moments; other values are
                // ignored.
                new PinShareDialog(activity,num) {
                    @Override
                    public void shareType(String type) {
                        switch (type){
                            case "1":
                                weixin();
                                break;
                            case "2":
                                wechatmoments();
                                break;
                        }
                    }
                }.show();
                break;
            case R.id.copy_btn:
                cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Reads the order number again from the same intent extra that initView stored in
                // shopNumber.
                mClipData = ClipData.newPlainText("Label", getIntent().getStringExtra("shopNumber"));
                cm.setPrimaryClip(mClipData);
                showToast("订单编号复制成功");
                break;
            case R.id.goto_home:
                // Opens MainActivity, posts a tab-change event with "1", asks MyApplication to
                // retain MainActivity, then closes this screen.
                startVerifyActivity(MainActivity.class);
                EventBus.getDefault().post(new MainTabChangeEvent("1"));
                MyApplication.INSTANCE.retainActivity(MainActivity.class);

                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Shares a webpage to WeChat friends, using the app name as title and text, a goods URL built
     * from the response's goods_id, and goods_img as the picture.
     */
    private void weixin() {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(getString(R.string.app_name));
        sp.setText(getString(R.string.app_name));
        sp.setUrl("https://shop.example/index/web/goods?goods_id="+findPinBean.getData().getGoods_id());
        sp.setImageUrl(goods_img);
        sp.setShareType(Platform.SHARE_WEBPAGE);
        Platform platform = ShareSDK.getPlatform(Wechat.NAME);
        platform.setPlatformActionListener(platformActionListener);
        platform.share(sp);
    }

    /**
     * Same share as weixin but to WeChat moments, with an empty image URL.
     */
    private void wechatmoments() {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(getString(R.string.app_name));
        sp.setText(getString(R.string.app_name));
        sp.setUrl("https://shop.example/index/web/goods?goods_id="+findPinBean.getData().getGoods_id());
        sp.setImageUrl("");
        sp.setShareType(Platform.SHARE_WEBPAGE);
        Platform platform = ShareSDK.getPlatform(WechatMoments.NAME);
        platform.setPlatformActionListener(platformActionListener);
        platform.share(sp);
    }

    // 回调
    private PlatformActionListener platformActionListener = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            ToastUtil.INSTANCE.shortShow("分享成功");
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            ToastUtil.INSTANCE.shortShow("分享失败");
        }

        @Override
        public void onCancel(Platform platform, int i) {
            ToastUtil.INSTANCE.shortShow("分享取消");
        }
    };

}
