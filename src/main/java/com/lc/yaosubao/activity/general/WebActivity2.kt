/*
 * Loads the address from the "url" extra into one WebView and titles the screen from the "title"
 * extra. The WebView is set up with zoom off, JavaScript on, no cache and content fitted to the
 * screen width. It follows the activity lifecycle: it pauses in onPause, resumes in onResume and
 * is destroyed in onDestroy. Two helpers build HTML for it from markup or from an image address.
 */
package com.lc.yaosubao.activity.general

import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.lc.yaosubao.R
import com.lc.yaosubao.base.BaseActivity

class WebActivity2 : BaseActivity() {
    // 标题
    private var title: String = ""

    // 资源路径
    private var weburl: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_layout)
        title = intent.getStringExtra("title").toString()
        weburl = intent.getStringExtra("url").toString()
        Log.e("url: ", weburl);
        setTitleName(title)
        setBack()

        val mWebSettings = findViewById<WebView>(R.id.web_webView).settings

        //设置不允许缩放
        mWebSettings.builtInZoomControls = false
        mWebSettings.useWideViewPort = true
        // 设置不支持缩放&双击缩放
        mWebSettings.setSupportZoom(false)
        mWebSettings.useWideViewPort = true
        mWebSettings.builtInZoomControls = false
        // SINGLE_COLUMN with overview mode and the wide viewport lays text out in one column and
        // opens the page zoomed out to fit the screen width.
        mWebSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        mWebSettings.loadWithOverviewMode = true
        // 打开页面时， 自适应屏幕：
        mWebSettings.useWideViewPort = true
        mWebSettings.javaScriptEnabled = true

        // 设置渲染优先级为高
        mWebSettings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        // 不使用缓存
        mWebSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        // 网页布局允许混合内容,接受httpshttp的图片
        mWebSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        // A plain WebViewClient keeps links the page follows inside this WebView instead of
        // handing them to another app.
        findViewById<WebView>(R.id.web_webView).setWebViewClient(WebViewClient())
        findViewById<WebView>(R.id.web_webView).loadUrl(weburl)
    }


    override fun onBack(view: View) {
        finish()
    }

    private fun loadWeb(url: String) {
        // Html.fromHtml decodes entities and toString keeps only the text, so entity-escaped
        // markup comes out as raw tags. Every width="digits" then becomes width="100%" and every
        // height="digits" becomes height="auto", e.g. <img width="640" height="480"> turns into
        // <img width="100%" height="auto">.
        val html: String = Html.fromHtml(url).toString()
        val widthDeal = html.replace("width=\"\\d+\"".toRegex(), "width=\"100%\"")
        val heightDeal = widthDeal.replace("height=\"\\d+\"".toRegex(), "height=\"auto\"")
        findViewById<WebView>(R.id.web_webView).loadDataWithBaseURL(null, heightDeal, "text/html", "UTF-8", null)
    }

    /**
     * Wraps the image address in a page with no margins, a fixed 1.0 viewport scale and a
     * full-width block image, so a single picture fills the screen width.
     */
    fun setImgUrl(url: String): String {
        return "\n" +
                "<!DOCTYPE html>\n" +
                "<html>\n" +
                "<head>\n" +
                "<meta charset=\"UTF-8\">\n" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no, minimum-scale=1.0, maximum-scale=1.0\">\n" +
                "<style>\n" +
                "*{margin:0;padding:0}\n" +
                "img{width:100%;display:block;}\n" +
                "</style>\n" +
                "</head>\n" +
                "<body>\n" +
                "<img src=\"" + url + "\"/>\n" +
                "</body>\n" +
                "</html>\n"
    }

    public override fun onPause() {
        super.onPause()
        //重写该方法,便于中断视频声音等
        if (findViewById<WebView>(R.id.web_webView) != null) {
            // pauseTimers acts on every WebView in the process, so it is paired with resumeTimers
            // in onResume.
            findViewById<WebView>(R.id.web_webView).pauseTimers()
            findViewById<WebView>(R.id.web_webView).onPause()
        }
    }

    public override fun onResume() {
        super.onResume()
        if (findViewById<WebView>(R.id.web_webView) != null) {
            findViewById<WebView>(R.id.web_webView).resumeTimers()
            findViewById<WebView>(R.id.web_webView).onResume()
        }
    }

    public override fun onDestroy() {
        // Destroying the WebView before super.onDestroy releases it while the view hierarchy is
        // still in place.
        if (findViewById<WebView>(R.id.web_webView) != null) findViewById<WebView>(R.id.web_webView).destroy()
        super.onDestroy()
    }

}
