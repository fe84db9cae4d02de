package com.lc.yaosubao.utils;

import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Settings and helpers for the web pages and rich texts the app shows.
 */
public class WebViewUtils {

    /** Defines resizeImages(): every image at most the page's width, its height following. */
    public static String customJs = "function resizeImages(){var imgs=document.getElementsByTagName('img');"
            + "for(var i=0;i<imgs.length;i++){imgs[i].style.maxWidth='100%';imgs[i].style.height='auto';}}";

    public static void initWebView(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        if (webView.getWebViewClient() == null || webView.getWebViewClient().getClass() == WebViewClient.class) {
            webView.setWebViewClient(new WebViewClient());
        }
    }

    /** Makes every image of the HTML as wide as the page. */
    public static String replaceImageWidthFull(String html) {
        if (html == null) {
            return "";
        }
        return html.replaceAll("<img", "<img style=\"max-width:100%;height:auto\"");
    }
}
