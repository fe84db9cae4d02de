/*
 * Daily sign-in screen that loads the user's total points, sign-in points and the video and share
 * cards from the index request. It lets the user sign in, watch a video for a shake reward, or
 * open the share screen. total_integeral holds the displayed total, starting from the index coin
 * value and growing with each reward from getRedBagPost or SinginEvent. The video reward follows a
 * fixed order: VideoActivity returns result 201 with isGet "1", the shake layout appears, a shake
 * sends the reward request, and that request's onEnd stops the listener and hides the layout.
 */
package com.lc.yaosubao.activity.sign;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lc.yaosubao.R;
import com.lc.yaosubao.activity.general.VideoActivity;
import com.lc.yaosubao.activity.general.WebActivity;
import com.lc.yaosubao.api.GetRedBagPost;
import com.lc.yaosubao.api.SignInIndexPost;
import com.lc.yaosubao.api.SignInSetPost;
import com.lc.yaosubao.base.BaseActivity;
import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.bean.SignInIndexBean;
import com.lc.yaosubao.eventbus.SinginEvent;
import com.lc.yaosubao.httpresult.GetRedBagResult;
import com.lc.yaosubao.utils.ShakeListener;
import com.zcx.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 签到有礼
 */
public class SignInActivity extends BaseActivity implements View.OnClickListener {


    protected TextView useRule;
    protected TextView signBtn;
    protected TextView signNumber;
    protected TextView totalNumber;
    protected SimpleDraweeView videoImage;
    protected TextView videoTitle;
    protected LinearLayout video;
    protected SimpleDraweeView shareImage;
    protected TextView shareTitle;
    protected LinearLayout shareContainer;
    protected RelativeLayout shakeLayout;
    /**
     * Non-null only between a qualifying video result and the end of the reward request; onEnd and
     * onDestroy both stop and clear it.
     */
    private ShakeListener mShakeListener;
    /**
     * Local running total; e.g. a coin value of 100 followed by a 5-point reward shows 总积分:105
     * without reloading the index.
     */
    private long total_integeral;
    private SignInIndexBean signInIndexBean;
    private SignInIndexPost indexPost = new SignInIndexPost(new AsyCallBack<SignInIndexBean>() {
        @Override
        public void onSuccess(String toast, int type, SignInIndexBean t) throws Exception {
            super.onSuccess(toast, type, t);
            if (t.code == 200) {
                signInIndexBean = t;
                total_integeral = signInIndexBean.getData().getCoin();
                totalNumber.setText("总积分:" + total_integeral);
                signNumber.setText("签到积分:" + signInIndexBean.getData().getSign());
                videoImage.setImageURI(signInIndexBean.getData().getVideo().getVideo_cover());
                shareImage.setImageURI(signInIndexBean.getData().getShare().getShare_cover());

                // Status "1" means sign-in is still available; any other value shows the signed-in
                // label.
                if (signInIndexBean.getData().getStatus().equals("1")) {
                    signBtn.setText("立即签到");
                }else {
                    signBtn.setText("已签到");
                }
            }
        }

    });

    private GetRedBagPost getRedBagPost = new GetRedBagPost(new AsyCallBack<GetRedBagResult>() {
        @Override
        public void onSuccess(String toast, int type, GetRedBagResult getRedBagResult) throws Exception {
            super.onSuccess(toast, type, getRedBagResult);
            if (getRedBagResult.code == 200) {
                showToast("恭喜获得" + getRedBagResult.integral+"积分");

                // Adds the reward to the local total instead of refetching the index.
                total_integeral += getRedBagResult.integral;
                totalNumber.setText("总积分:" + total_integeral);



            } else {
                showToast(getRedBagResult.message);
            }


        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
            // The null check limits this to rewards started by a shake, and the layout is hidden
            // whatever code the request returned.
            if (mShakeListener != null) {
                mShakeListener.stop();
                mShakeListener = null;

                shakeLayout.setVisibility(View.GONE);
            }
        }


    });


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in);

        initView();
        setTitleName("签到有礼");
        setTitleRightImg(R.mipmap.qd_calendar, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startVerifyActivity(SignInRecordActivity.class);
            }
        });
        setBack();
        indexPost.execute(this);


    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.use_rule:
                startActivity(new Intent(activity, WebActivity.class)
                        .putExtra("title", "使用规则")
                        .putExtra("url", "https://shop.example/interfaces/Sundry/webView?field=sign_in_rule"));

                break;


            case R.id.sign_btn:
                // Ignores taps before the index has loaded.
                if(ObjectUtils.isEmpty(signInIndexBean)|| ObjectUtils.isEmpty(signInIndexBean.getData())){
                    return;
                }
                // Sign-in is posted only while status is "1"; on code 200 the index is reloaded so
                // the points and button label reflect the new state.
                if (signInIndexBean.getData().getStatus().equals("1")){
                    new SignInSetPost(new AsyCallBack<BaseDataResult>() {
                        @Override
                        public void onSuccess(String toast, int type, BaseDataResult baseDataResult) throws Exception {
                            super.onSuccess(toast, type, baseDataResult);
                            showToast(baseDataResult.message);
                            if (baseDataResult.code==200){
                                indexPost.execute(activity);
                            }
                        }

                    }).execute(this);
                }else {
                    showToast("已签到");
                }


                break;
            case R.id.video:
                // The reward type is set here, before the video starts, and is used later when a
                // shake sends getRedBagPost.
                getRedBagPost.type = "1";
                // onActivityResult does not check request code 200; only the result code and the
                // isGet extra decide the reward.
                startActivityForResult(new Intent(SignInActivity.this, VideoActivity.class), 200);
                break;
            case R.id.share_container:
                startVerifyActivity(ShareWebActivity.class);
                break;
            default:
                break;


        }
    }

    /**
     * Receives points earned on the share screen and adds them to the displayed total.
     */
    @Subscribe()
    public void onSigninEvent(SinginEvent singinEvent) {
        total_integeral += singinEvent.integral;
        totalNumber.setText("总积分:" + total_integeral);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A reward is offered only when the video screen returns 201 with isGet "1".
        if (resultCode == 201 && data != null) {
            if (data.getStringExtra("isGet").equals("1")) {
                shakeLayout.setVisibility(View.VISIBLE);
                initShake();
            }

        }


    }


    private void initShake() {
        mShakeListener = new ShakeListener(this);
        mShakeListener.setOnShakeListener(new ShakeListener.OnShakeListenerCallBack() {
            @Override
            public void onShake() {
                getRedBagPost.execute(this);
                // Stopping right after the first shake means one shake sends only one reward
                // request.
                mShakeListener.stop();
            }
        });
    }

    private void initView() {
        useRule = (TextView) findViewById(R.id.use_rule);
        useRule.setOnClickListener(this);
        signBtn = (TextView) findViewById(R.id.sign_btn);
        signBtn.setOnClickListener(this);

        signNumber = (TextView) findViewById(R.id.sign_number);
        totalNumber = (TextView) findViewById(R.id.total_number);

        videoImage = (SimpleDraweeView) findViewById(R.id.video_image);
        videoTitle = (TextView) findViewById(R.id.video_title);
        video = (LinearLayout) findViewById(R.id.video);
        video.setOnClickListener(this);

        shareImage = (SimpleDraweeView) findViewById(R.id.share_image);
        shareTitle = (TextView) findViewById(R.id.share_title);
        shareContainer = (LinearLayout) findViewById(R.id.share_container);
        shareContainer.setOnClickListener(this);
        shakeLayout = (RelativeLayout) findViewById(R.id.shake_layout);

        shakeLayout.setOnClickListener(this);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus, then stops any pending shake listener.
        EventBus.getDefault().unregister(this);
        if (mShakeListener != null) {
            mShakeListener.stop();
            mShakeListener = null;
        }
    }
}
