/*
 * Loads the "url" extra in a WebView set up by WebViewUtils. Its WebViewClient keeps http and
 * https links inside and hands other schemes to ACTION_VIEW; the progress bar follows page start,
 * progress and finish. The WebChromeClient shows the page title when no title was given and
 * answers file pickers: the pending ValueCallback waits in fileCallback until onActivityResult
 * hands it the picked URIs. Back walks the page history before closing, and onDestroy stops and
 * destroys the WebView.
 */
package com.lc.yaosubao.activity.general;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.lc.yaosubao.R;
import com.lc.yaosubao.base.BaseActivityNew;
import com.lc.yaosubao.utils.TextUtil;
import com.lc.yaosubao.utils.WebViewUtils;

/**
 * Web page for the "url" extra under the "title" extra (the online customer service chat): links
 * stay inside, back goes back through the page history, and the page may pick a file to upload.
 */
public class NewWebActivity extends BaseActivityNew {

    /**
     * Ties the file chooser's result to this activity's onActivityResult.
     */
    private static final int REQUEST_FILE = 301;

    private WebView webView;
    private ProgressBar progressBar;
    /**
     * At most one pending file request; each callback is answered once, with null meaning nothing
     * was picked.
     */
    private ValueCallback<Uri[]> fileCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_web);
        // Kept final so onReceivedTitle can check whether a title was given.
        final String title = TextUtil.replaceEmpty2(getIntent().getStringExtra("title"));
        String url = TextUtil.replaceEmpty2(getIntent().getStringExtra("url"));
        setTitleName(title);

        progressBar = findViewById(R.id.new_web_progress);
        webView = findViewById(R.id.new_web_view);
        WebViewUtils.initWebView(webView);
        webView.getSettings().setAllowFileAccess(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String scheme = request.getUrl().getScheme();
                // Returning false lets the WebView load the link itself.
                if ("http".equals(scheme) || "https".equals(scheme)) return false;
                // tel:, mailto: and app links go to the app that handles them
                try {
                    // A scheme no app handles throws, which is swallowed; true is still returned,
                    // so the WebView never tries to load it.
                    startActivity(new Intent(Intent.ACTION_VIEW, request.getUrl()));
                } catch (Exception ignored) {
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Shown as each page starts, hidden when it finishes or progress reaches 100.
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // Progress 45 keeps the bar visible; 100 hides it.
                progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                // the page's own title only when none was given
                if (TextUtil.isNull(title) && !TextUtil.isNull(pageTitle)) setTitleName(pageTitle);
            }

            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
                // An unanswered earlier request is answered with null before it is replaced, so it
                // is not left waiting.
                if (fileCallback != null) fileCallback.onReceiveValue(null);
                fileCallback = callback;
                // Any file type, limited to files that can be opened as a stream.
                Intent pick = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*");
                try {
                    startActivityForResult(Intent.createChooser(pick, "选择文件"), REQUEST_FILE);
                } catch (Exception e) {
                    // With no app to pick files, the callback is dropped and false tells the
                    // WebView the request was not handled.
                    fileCallback = null;
                    return false;
                }
                return true;
            }
        });
        webView.loadUrl(url);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_FILE && fileCallback != null) {
            // parseResult gives null for a cancelled pick or no data, and otherwise the picked
            // URIs.
            fileCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
            fileCallback = null;
        }
    }

    @Override
    public void onBackPressed() {
        // webView is only null if onCreate did not get that far.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // Stopped and destroyed before super.onDestroy, while the activity still exists.
            webView.stopLoading();
            webView.destroy();
        }
        super.onDestroy();
    }
}
