/*
 * Shows one item that can be exchanged for points and starts its exchange. onCreate puts the "id"
 * extra on the detail request and runs it. The reply fills the banner, title, cost and web
 * description, stores the user's point balance in app preferences and keeps the reply in bean. The
 * exchange button reads bean to check stock and balance before opening the settlement screen, so
 * it does nothing until a reply with code 200 has arrived.
 */
package com.lc.yaosubao.activity.mall_exchange;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.bumptech.glide.Glide;
import com.lc.appbase.utils.ToastUtil;
import com.lc.yaosubao.MyApplication;
import com.lc.yaosubao.R;
import com.lc.yaosubao.api.IntegralDetailsPost;
import com.lc.yaosubao.base.BaseActivity;
import com.lc.yaosubao.bean.IntegralDetailsBean;
import com.lc.yaosubao.utils.MoneyUtils;
import com.lc.yaosubao.views.BannerView;
import com.lc.yaosubao.views.webview.LollipopFixedWebView;
import com.zcx.helper.http.AsyCallBack;

import java.util.List;

public class ExchangeDetailActivity extends BaseActivity implements View.OnClickListener{
    /**
     * Null until a successful detail reply; the click handler returns early while it is null.
     */
    IntegralDetailsBean bean;
    protected TextView currentNum;
    protected BannerView detailBannerView;
    protected TextView goodsTitle;
    protected TextView exchangeNumber;
    protected LollipopFixedWebView webView;
    protected TextView exchangeBtn;
    protected NestedScrollView scrollView;
    IntegralDetailsPost integralDetailsPost=new IntegralDetailsPost(new AsyCallBack<IntegralDetailsBean>(){
        @Override
        public void onSuccess(String toast, int type, IntegralDetailsBean m) throws Exception {
            super.onSuccess(toast, type, m);
            if (m.code==200){
                bean=m;
                // Keeps the point balance from this reply in the app's stored preferences.
                MyApplication.basePreferences.setIntegral(bean.getData().getCoin());
                initBanner(bean.getData().getImages());
                currentNum.setText(""+bean.getData().getCoin());
                goodsTitle.setText(bean.getData().getTitle());
                // Compares the price as text: "0.00" shows points only, while any other string,
                // even "0", adds the formatted price after the points.
                if (bean.getData().getPrice().equals("0.00")){
                    exchangeNumber.setText(bean.getData().getIntegral()+"积分");
                }else {
                    exchangeNumber.setText(bean.getData().getIntegral() + "积分 +" + MoneyUtils.getYMoney2(bean.getData().getPrice()));
                }
                webView.loadUrl(bean.getData().getWeb());
            }
        }
    });
    private String id="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_detail);
        setTitleName("兑换详情");
        setBack();
        initView();
        // The views must exist before the request runs, since the callback writes into them.
        id=getIntent().getStringExtra("id");
        integralDetailsPost.id=id;
        integralDetailsPost.execute(this);
    }

    private void initView() {
        currentNum = findViewById(R.id.current_num);
        detailBannerView = findViewById(R.id.detail_banner);
        goodsTitle = findViewById(R.id.goods_title);
        exchangeNumber = findViewById(R.id.exchange_number);
        webView = findViewById(R.id.web_view);
        exchangeBtn = findViewById(R.id.exchange_btn);
        exchangeBtn.setOnClickListener(this);
        scrollView = findViewById(R.id.scroll_view);
        WebSettings webSettings = webView.getSettings();
        webSettings.setBuiltInZoomControls(false);
        // Lets the page load HTTP resources even when it is served over HTTPS.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webView.setWebChromeClient(new WebChromeClient());
    }

    /**
     * 初始化 Banner
     *
     * @param mImages 图片
     */
   private void initBanner(List<IntegralDetailsBean.DataBean.ImagesBean> mImages) {
        //设置banner样式
        detailBannerView.setBannerStyle(3);
        //设置指示器位置
        detailBannerView.setIndicatorGravity(7);
        //设置轮播时间
        detailBannerView.setDelayTime(3000);
        detailBannerView.setImages(mImages, 0, new BannerView.OnLoadImageListener() {
            @Override
            public void OnLoadImage(ImageView view, Object url) {
                // Each banner item arrives as Object and is cast back to its image bean so Glide
                // can load its pic_url.
                IntegralDetailsBean.DataBean.ImagesBean img= (IntegralDetailsBean.DataBean.ImagesBean) url;
                Glide.with(ExchangeDetailActivity.this).load(img.getPic_url()).into(view);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.exchange_btn){
            // Nothing to exchange until the details have loaded.
            if (bean == null) {
                return;
            }
            if (bean.getData().getInventory()==0){
                ToastUtil.INSTANCE.longShow("库存不足");
                return;
            }
            // Example: a balance of 50 against a cost of 80 shows the insufficient-points toast
            // and stops.
            if (bean.getData().getCoin()<bean.getData().getIntegral()){
                showToast("积分不足");
                return;
            }
            // The "integral" extra carries the user's balance, not the item's cost.
            startVerifyActivity(IntegralSettleActivity.class, new Intent().putExtra("id",id).putExtra("integral",bean.getData().getCoin()));
            // Closes this screen once settlement opens, so going back from settlement skips it.
            finish();
        }
    }
}
