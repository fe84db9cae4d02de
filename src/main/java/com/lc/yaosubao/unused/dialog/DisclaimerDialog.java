/*
 * Shows a web page in a dialog. onCreate inflates the layout, configures the WebView and loads the
 * URL passed to the constructor. A title check and the load-error callback both set the loadError
 * flag, and onPageFinished reads it to either enable the WebView or hide it. The WebView is
 * disabled while each page loads. The close icon dismisses the dialog and destroys the WebView.
 * The class is abstract, so a subclass supplies the click handling it declares.
 */
package com.lc.yaosubao.unused.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lc.yaosubao.R;
import com.lc.yaosubao.dialog.BaseDialog;

public abstract class DisclaimerDialog extends BaseDialog implements View.OnClickListener {
    WebView webView;
    private String webUrl;
    /**
     * Set true by onReceivedError or by a title containing "error", and set false by any other
     * title; it is read only when a page finishes.
     */
    private boolean loadError;

    public DisclaimerDialog(Context context, String url) {
        super(context);
        this.webUrl = url;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_disclaimer_layout);
        webView = findViewById(R.id.disclaimer_webview);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        WebSettings settings = webView.getSettings();
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        //不使用缓存
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //允许js自动打开窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        //将图片调整到适合webView的大小
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        //设置缩放工具
        settings.setDisplayZoomControls(true);

        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        //设置可以访问文件
        settings.setAllowFileAccess(true);
        //关闭缩放
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        settings.setDatabaseEnabled(false);
        //设置混合模式 MIXED_CONTENT_COMPATIBILITY_MODE(2): http images load, http scripts do not
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every navigation is logged and loaded in this same WebView instead of being
                // handed to another app; returning true marks the load as handled here.
                Log.e("免责声明: ", url);
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Disabled for the whole load so the user can't interact with a half-rendered
                // page; onPageFinished enables it again if no error was flagged.
                webView.setEnabled(false);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (webView != null) {
                    webView.getSettings().setBlockNetworkImage(false);
                    // A page counts as failed when onReceivedError fired or the title contained
                    // "error"; it then stays disabled and is removed from the layout.
                    if (!loadError) {
                        webView.setEnabled(true);
                    } else {//出现错误
                        webView.setEnabled(false);
                        webView.setVisibility(View.GONE);
                    }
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
                // The match ignores case, so a title such as "404 Error" sets the flag, while any
                // later title without it, including an empty one, clears the flag again.
                if (!TextUtils.isEmpty(title) && title.toLowerCase().contains("error")) {
                    loadError = true;
                } else {
                    loadError = false;
                }
            }
        });
        webView.loadUrl(webUrl);
        // Dismisses the dialog first and then destroys the WebView to release its resources.
        findViewById(R.id.disclaimer_close_img).setOnClickListener(v -> {
            dismiss();
            webView.destroy();
        });
    }
}
