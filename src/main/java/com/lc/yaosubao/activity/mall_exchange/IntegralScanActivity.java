/*
 * Loads the details of a scanned points card and lets the user claim it. onCreate copies two
 * intent extras into QRCodeDetailPost and runs it. A successful response is kept, and its title
 * and price are shown. Any other code shows the server message and closes the screen. The submit
 * button sends the loaded card's price and id through GetCardPost, whose reply always appears as a
 * toast and closes the screen on success.
 */
package com.lc.yaosubao.activity.mall_exchange;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lc.yaosubao.R;
import com.lc.yaosubao.api.GetCardPost;
import com.lc.yaosubao.api.QRCodeDetailPost;
import com.lc.yaosubao.base.BaseActivity;
import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.bean.QRCodeDetailBean;
import com.zcx.helper.http.AsyCallBack;

/**
 * 积分扫码充值
 */
public class IntegralScanActivity extends BaseActivity {

    protected TextView titleText;
    protected TextView numberText;
    protected TextView submitBtn;

    /**
     * Null until the detail request succeeds; the submit button does nothing while it is null, so
     * no claim is sent before details load.
     */
    QRCodeDetailBean qrCodeDetailBean;
    QRCodeDetailPost qrCodeDetailPost = new QRCodeDetailPost(new AsyCallBack<QRCodeDetailBean>() {
        @Override
        public void onSuccess(String msg, int mode, QRCodeDetailBean qrCodeDetailBean) throws Exception {
            super.onSuccess(msg, mode, qrCodeDetailBean);
            if (qrCodeDetailBean.code == 200) {
                IntegralScanActivity.this.qrCodeDetailBean = qrCodeDetailBean;

                titleText.setText(IntegralScanActivity.this.qrCodeDetailBean.getData().getTitle());
                // The price is shown with the points unit appended.
                numberText.setText(IntegralScanActivity.this.qrCodeDetailBean.getData().getPrice() + "积分");
            } else {
                // A non-200 code shows the server's message and closes the screen, so the submit
                // button is never usable without loaded details.
                showToast(qrCodeDetailBean.message);
                finish();
            }
        }
    });

    GetCardPost getCardPost = new GetCardPost(new AsyCallBack<BaseDataResult>() {
        @Override
        public void onSuccess(String msg, int mode, BaseDataResult result) throws Exception {
            super.onSuccess(msg, mode, result);
            // The server message is shown whatever the code; the screen closes only on 200, so
            // after a failed claim the user stays here and can press submit again.
            showToast(result.message);
            if (result.code == 200) {
                finish();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_integral);
        setTitleName("积分卡充值");
        setBack();
        // initView runs before the request starts, so the callback finds the text views already
        // bound.
        initView();

        qrCodeDetailPost.WhatAreYouWillingToBe = getIntent().getStringExtra("WhatAreYouWillingToBe");
        qrCodeDetailPost.type = getIntent().getStringExtra("type");
        qrCodeDetailPost.execute(this);
    }

    private void initView() {
        titleText = (TextView) findViewById(R.id.title_text);
        numberText = (TextView) findViewById(R.id.number_text);
        submitBtn = (TextView) findViewById(R.id.submit_btn);

        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (qrCodeDetailBean != null) {
                    // Price and id come from the loaded details, not from the intent extras.
                    getCardPost.price = qrCodeDetailBean.getData().getPrice();
                    getCardPost.id = qrCodeDetailBean.getData().getId();
                    getCardPost.execute(activity);
                }
            }
        });
    }
}
