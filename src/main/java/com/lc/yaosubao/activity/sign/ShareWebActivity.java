/*
 * Shows the sign-in share page in a WebView and lets the user share it to WeChat friends or
 * Moments for points. The sign-in index request supplies the page address and cover image, and
 * until it succeeds signInIndexBean stays null and the share button does nothing. Each share first
 * sends a reward request of type "2" and then hands the page to the ShareSDK platform. A
 * successful reward posts a SinginEvent carrying the points gained.
 */
package com.lc.yaosubao.activity.sign;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.lc.appbase.utils.ToastUtil;
import com.lc.yaosubao.R;
import com.lc.yaosubao.api.GetRedBagPost;
import com.lc.yaosubao.api.SignInIndexPost;
import com.lc.yaosubao.base.BaseActivityNew;
import com.lc.yaosubao.bean.SignInIndexBean;
import com.lc.yaosubao.dialog.ShareDialog;
import com.lc.yaosubao.eventbus.SinginEvent;
import com.lc.yaosubao.httpresult.GetRedBagResult;
import com.lc.yaosubao.utils.WebViewUtils;
import com.zcx.helper.http.AsyCallBack;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class ShareWebActivity extends BaseActivityNew {


    protected WebView webView;

    /**
     * Null until the index request returns code 200; both share methods read the page URL and
     * cover from it.
     */
    SignInIndexBean signInIndexBean;
    SignInIndexPost indexPost = new SignInIndexPost(new AsyCallBack<SignInIndexBean>() {
        @Override
        public void onSuccess(String toast, int type, SignInIndexBean t) throws Exception {
            super.onSuccess(toast, type, t);
            if (t.code == 200) {
                signInIndexBean = t;
                // The WebView shows the same share_web address that is later sent as the shared
                // link.
                webView.loadUrl(signInIndexBean.getData().getShare().getShare_web());
            }
        }


    });
    private GetRedBagPost getRedBagPost = new GetRedBagPost(new AsyCallBack<GetRedBagResult>() {
        @Override
        public void onSuccess(String toast, int type, GetRedBagResult getRedBagResult) throws Exception {
            super.onSuccess(toast, type, getRedBagResult);
            if (getRedBagResult.code == 200) {
                ToastUtil.INSTANCE.longShow("分享成功,获得" + getRedBagResult.integral+"积分");
                // Subscribers to SinginEvent receive the points earned; e.g. SignInActivity adds
                // them to its displayed total.
                EventBus.getDefault().post(new SinginEvent(getRedBagResult.integral));
            } else {
                ToastUtil.INSTANCE.longShow(getRedBagResult.message);
            }
        }


    });


    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);
        // Guards both share methods, which read signInIndexBean without checks of their own.
        if (signInIndexBean == null) {
            return;
        }
        new ShareDialog(ShareWebActivity.this) {
            @Override
            public void shareType(int type) {
                // Dialog type 1 shares to WeChat friends and 2 to Moments; any other value does
                // nothing.
                switch (type) {
                    case 1://微信
                        weixin();
                        break;

                    case 2://微信朋友圈
                        wechatmoments();
                        break;
                }
            }
        }.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        initView();

        setTitleName("分享得积分");
        setRightName("分享");
        initData();
    }


    private void initView() {
        webView = (WebView) findViewById(R.id.web_view);
        WebViewUtils.initWebView(webView);
    }

    private void initData() {

        indexPost.execute();


    }


    /**
     * Reports only the platform's share outcome as a short toast; the points reward is handled
     * separately by getRedBagPost.
     */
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

    private void weixin() {
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setTitle(getString(R.string.app_name));
        shareParams.setText(getString(R.string.app_name));

        shareParams.setUrl(signInIndexBean.getData().getShare().getShare_web());
        shareParams.setImageUrl(signInIndexBean.getData().getShare().getShare_cover());
        shareParams.setShareType(Platform.SHARE_WEBPAGE);

        Platform wechatPlatform = ShareSDK.getPlatform(Wechat.NAME);
        //监听回调
        wechatPlatform.setPlatformActionListener(platformActionListener);

        // The reward request goes out before share() is called, so its toast and event do not
        // depend on the platform listener's result.
        getRedBagPost.type = "2";
        getRedBagPost.execute(false);
        wechatPlatform.share(shareParams);
    }

    private void wechatmoments() {
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setTitle(getString(R.string.app_name));
        shareParams.setText(getString(R.string.app_name));


        shareParams.setUrl(signInIndexBean.getData().getShare().getShare_web());
        shareParams.setImageUrl(signInIndexBean.getData().getShare().getShare_cover());
        shareParams.setShareType(Platform.SHARE_WEBPAGE);
        // Same steps as weixin, apart from the target platform.
        Platform moments = ShareSDK.getPlatform(WechatMoments.NAME);
        moments.setPlatformActionListener(platformActionListener);
        getRedBagPost.type = "2";
        getRedBagPost.execute(false);
        moments.share(shareParams);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.e("onRestart", "onRestart");


    }
}
