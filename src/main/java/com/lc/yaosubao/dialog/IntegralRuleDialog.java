/*
 * Shows a rule text, given as an HTML fragment, in a centered dialog with a close button.
 * initWebview configures the WebView, wraps the fragment in a full page with getHtmlData, and
 * loads it as data. The loadError flag is shared between the page callbacks: a page-load error or
 * a title containing "error" sets it. onPageFinished reads it to either enable the view or hide
 * it. Links that are not http or https are passed to other apps through ACTION_VIEW; web links
 * load inside the same view.
 */
package com.lc.yaosubao.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.lc.yaosubao.R;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class IntegralRuleDialog extends Dialog implements View.OnClickListener {
    protected ImageView close;

    private Activity activity;
    private WebView webView;
    /**
     * Set by onReceivedError and onReceivedTitle, read by onPageFinished.
     */
    private boolean loadError;
    /**
     * HTML body fragment, not a URL; getHtmlData wraps it before loading.
     */
    private String rule;

    public IntegralRuleDialog(Activity activity, String rule) {
        super(activity, R.style.MyDialog);
        this.activity = activity;
        this.rule = rule;
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_integral_rule);
        close = findViewById(R.id.tv_dialog_close);
        close.setOnClickListener(this);
        webView = (WebView) findViewById(R.id.integral_webview);
        initWebview();

    }

    public void initWebview() {
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);

        WebSettings webSettings = webView.getSettings();
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // Uses cached resources when available, even stale ones, and goes to the network only
        // otherwise.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDisplayZoomControls(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        webSettings.setDatabaseEnabled(false);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("shouldOverng: ", url);
                // Non-web links such as tel: go to the app that handles them.
                if (!URLUtil.isNetworkUrl(url)) {
                    try {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        Log.e("IntegralRuleDialog", "no handler for " + url);
                    }
                    return true;
                }
                // Web links replace the current page in the same view; returning true tells the
                // WebView this loading has been handled.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Input stays off while a page loads; onPageFinished turns it back on only if no
                // error was flagged.
                webView.setEnabled(false);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Makes sure images from the network are allowed to load once the page is done.
                webView.getSettings().setBlockNetworkImage(false);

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
                loadError = true;
                webView.setVisibility(View.GONE);
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // A title such as "404 Error" counts as a failure. Any other title clears the
                // flag, including a flag set earlier by onReceivedError.
                if (!TextUtils.isEmpty(title) && title.toLowerCase().contains("error")) {
                    loadError = true;
                } else {
                    loadError = false;
                }
            }
        });
        Log.e("webURL", rule);

        webView.loadDataWithBaseURL(null, getHtmlData(rule), "text/html", "utf-8", null);
    }

    /**
     * Builds a full page around the fragment: the viewport meta fixes the width to the device and
     * disables user scaling, and the CSS keeps images no wider than the screen. For example,
     * "<p>x</p>" becomes head + "<p>x</p>" + end, and the fragment is inserted unescaped.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto!important;}</style></head><body>";
        String end = "</body></html>";
        String html = head + bodyHTML + end;
        return html;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_dialog_close) {
            dismiss();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Centered, unlike the bottom-aligned payment and password dialogs.
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setContentView(ScaleScreenHelperFactory.getInstance()//指定布局生成
                .loadViewGroup((ViewGroup) activity.getLayoutInflater().inflate(layoutResID, null)));
    }

}
