/*
 * Shows a web page in a WebView, with the title and URL taken from the launching Intent, plus an
 * optional button that opens a goods detail screen. The WebViewClient and WebChromeClient share
 * the loadError flag. The title callback and the error callback set it, and onPageFinished reads
 * it to decide whether the WebView is re-enabled or hidden. initView must run before initData,
 * because initData sets the visibility of the button that initView looks up.
 */
package com.lc.yaosubao.activity.general;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.lc.yaosubao.R;
import com.lc.yaosubao.base.BaseActivityNew;
import com.lc.yaosubao.module_mall.ui.GoodsDetailActivity;
import com.lc.yaosubao.utils.TextUtil;
import com.lc.yaosubao.utils.WebViewUtils;

public class WebActivity extends BaseActivityNew implements View.OnClickListener {
    private WebView webView;
    private String title = "";
    private String url = "";
    /**
     * Set by onReceivedError or by a title containing "error", and cleared by any other title,
     * including an empty one; it is read only when a page finishes.
     */
    private boolean loadError;
    private TextView gotoDetail;
    private String goods_id = "";
    private int goods_open;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        title = TextUtil.replaceEmpty2(getIntent().getStringExtra("title"));
        url = TextUtil.replaceEmpty2(getIntent().getStringExtra("url"));
        LogUtils.e("WebActivity-url=" + url);
        setTitleName(title);
        initView();
        initData();
    }

    private void initView() {
        webView = findViewById(R.id.web_view);
        gotoDetail = findViewById(R.id.goto_detail);
        gotoDetail.setOnClickListener(this);
        WebViewUtils.initWebView(webView);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setWebViewClient(new WebViewClient() {
            // keep web navigation inside this WebView and hand other schemes to the system
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("shouldOverng: ", url);
                // URLUtil.isNetworkUrl accepts only http and https, so any other scheme goes to
                // whichever app handles ACTION_VIEW. Returning true in both branches stops the
                // WebView from loading the URL by itself.
                if (!URLUtil.isNetworkUrl(url)) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        LogUtils.e("WebActivity-no handler for " + url);
                    }
                    return true;
                }
                if (ObjectUtils.isNotEmpty(view)) {
                    view.loadUrl(url);
                }
                return true;
            }

            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (ObjectUtils.isEmpty(webView)) return;
                // The WebView stays disabled for the whole load, so it takes no touches until
                // onPageFinished decides its state.
                webView.setEnabled(false);
            }

            public void onPageFinished(WebView view, String url) {
                if (ObjectUtils.isEmpty(webView)) return;
                // Lifts any block on network images, so images load only after the page itself has
                // finished.
                webView.getSettings().setBlockNetworkImage(false);
                // Example: a page titled "Server Error" sets loadError through onReceivedTitle, so
                // when it finishes the WebView stays disabled and is removed from the layout.
                if (!loadError) {
                    webView.setEnabled(true);
                } else {
                    webView.setEnabled(false);
                    webView.setVisibility(View.GONE);
                }

            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                if (ObjectUtils.isEmpty(webView)) return;
                loadError = true;
                webView.setVisibility(View.GONE);
            }

        });

        webView.setWebChromeClient(new WebChromeClient() {

            // a page whose title contains "error" counts as a failed load
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // The match is case-insensitive, so "ERROR 404" counts as well. Each new title
                // overwrites the flag left by the previous one.
                if (!TextUtils.isEmpty(title) && title.toLowerCase().contains("error")) {
                    loadError = true;
                } else {
                    loadError = false;
                }
            }
        });


        webView.loadUrl(url);
    }


    private void initData() {
        if (getIntent().hasExtra("goods_id")) {
            goods_id = getIntent().getStringExtra("goods_id");
        }
        if (getIntent().hasExtra("goods_open")) {
            // goods_open stays at its default of 0 when the extra is absent, so only an explicit 2
            // hides the button on this ground.
            goods_open = getIntent().getIntExtra("goods_open", 1);
        }

        // While goods_id counts as empty, the button keeps the visibility set in the layout.
        // Otherwise it is hidden for goods id "0" or goods_open 2 and shown in every other case;
        // for example, id "15" with goods_open 1 shows it.
        if (!TextUtil.isNull(goods_id)) {
            boolean isGotoDetail = goods_id.equals("0") || goods_open == 2;
            gotoDetail.setVisibility(isGotoDetail ? View.GONE : View.VISIBLE);
        }

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.goto_detail:
                // Passes along the goods_id read in initData.
                startActivity(new Intent(context, GoodsDetailActivity.class).putExtra("goods_id", goods_id));
                break;
        }
    }
}
