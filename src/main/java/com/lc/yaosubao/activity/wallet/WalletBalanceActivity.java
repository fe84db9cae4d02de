/*
 * Wallet screen showing the balance, points, an explanatory text and a banner carousel, with
 * buttons for the points shop and withdrawal. Loading is chained: initData runs the setting
 * request, whose result decides whether the withdrawal button shows. Its onEnd, reached whether or
 * not that request succeeded, runs the wallet request that fills the texts and the banner.
 * Returning to the screen through onRestart repeats only the wallet request. The balance string
 * received is kept in account and handed to the withdrawal screen.
 */
package com.lc.yaosubao.activity.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.lc.yaosubao.R;
import com.lc.yaosubao.activity.general.WebActivity;
import com.lc.yaosubao.activity.mall_exchange.IntegralShopActivity;
import com.lc.yaosubao.api.BindSettingPost;
import com.lc.yaosubao.api.WalletGetPost;
import com.lc.yaosubao.base.BaseActivityNew;
import com.lc.yaosubao.bean.WalletGetBean;
import com.lc.yaosubao.httpresult.BaseDataSingleResult;
import com.lc.yaosubao.utils.TextUtil;
import com.lc.yaosubao.views.BannerView;
import com.zcx.helper.http.AsyCallBack;

import java.util.List;

/**
 * 钱包余额
 */
public class WalletBalanceActivity extends BaseActivityNew implements View.OnClickListener {

    @BindView(R.id.price_text)
    TextView priceText;
    @BindView(R.id.integral_text)
    TextView integralText;
    @BindView(R.id.exchange_tv)
    TextView exchangeTv;
    @BindView(R.id.tixian)
    TextView tixian;
    @BindView(R.id.banner)
    BannerView bannerView;
    @BindView(R.id.illustrateTv)
    TextView illustrateTv;
    /**
     * Balance forwarded to WithdrawalActivity; it stays "0" until a wallet answer with data
     * arrives.
     */
    private String account = "0";

    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);
        // The right title action, labelled by setRightName in onCreate, opens the balance detail
        // list.
        startVerifyActivity(BalanceDetailActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_balance);
        ButterKnife.bind(this);
        setTitleName("钱包余额");
        setRightName("明细");
        initView();
        initData();
    }

    private WalletGetPost walletGetPost = new WalletGetPost(new AsyCallBack<WalletGetBean>() {

        @Override
        public void onSuccess(String toast, int type, WalletGetBean o) throws Exception {
            super.onSuccess(toast, type, o);
            if (o.getCode() == 200) {
                WalletGetBean.DataBean dataBean = o.getData();
                // The text views are updated only when the answer carries a data object; otherwise
                // the previous values stay.
                if (ObjectUtils.isNotEmpty(dataBean)) {
                    illustrateTv.setText(TextUtil.setTextString(dataBean.illustrate));
                    //---- 钱款
                    account = dataBean.getAccount();
                    priceText.setText(account);
                    //---- 积分
                    integralText.setText(dataBean.getCoin());
                    //---- 轮播图
                    initBanner(dataBean.getBanner());
                }
            }
        }
    });
    private BindSettingPost settingPost = new BindSettingPost(new AsyCallBack<BaseDataSingleResult>() {
        @Override
        public void onSuccess(String toast, int type, BaseDataSingleResult o) throws Exception {
            if (o.code == 200) {
                // The setting value is cast to Integer, so data must be a number; 1 shows the
                // withdrawal button and any other value hides it with GONE.
                int isShowTixian = (Integer) o.data;
                WalletBalanceActivity.this.tixian.setVisibility(isShowTixian == 1 ? View.VISIBLE : View.GONE);
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Runs in onEnd so the wallet load follows the setting load whichever way it finished.
            walletGetPost.execute(this);
        }
    });

    //---- 界面初始化
    private void initView() {
        bannerView.setBannerStyle(1);
        bannerView.setIndicatorGravity(6);
        bannerView.setDelayTime(3000);
        //---- 监听
        exchangeTv.setOnClickListener(this);
        tixian.setOnClickListener(this);
    }

    private void initData() {
        settingPost.execute(this);
    }

    //---- 设置轮播图
    private void initBanner(List<WalletGetBean.DataBean.BannerBean> list) {
        bannerView.setImages(list, 0, new BannerView.OnLoadImageListener() {
            @Override
            public void OnLoadImage(ImageView view, Object url) {
                // Each banner item is the BannerBean itself rather than a URL string, so it is
                // cast back to read the cover image.
                WalletGetBean.DataBean.BannerBean bean = (WalletGetBean.DataBean.BannerBean) url;
                Glide.with(WalletBalanceActivity.this)
                        .load(bean.getCover())
                        .into(view);
            }
        });
        bannerView.setOnBannerClickListener(new BannerView.OnBannerClickListener() {
            @Override
            public void OnBannerClick(View view, int position) {
                // The click position is reduced by one before indexing, so position 1 opens the
                // entry at list index 0.
                startActivity(new Intent(context, WebActivity.class)
                        .putExtra("title", "详情")
                        .putExtra("url", "https://app.example/interfaces/sundry/wallet?id=" + list.get(position - 1).getId()));
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Refreshes balance and points each time the activity comes back from being stopped.
        walletGetPost.execute(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //---- 积分商城
            case R.id.exchange_tv:
                startVerifyActivity(IntegralShopActivity.class);
                break;
            case R.id.tixian:
                // Passes the last received balance string as the "account" extra.
                startVerifyActivity(WithdrawalActivity.class,new Intent().putExtra("account",account));
                break;
        }
    }
}
