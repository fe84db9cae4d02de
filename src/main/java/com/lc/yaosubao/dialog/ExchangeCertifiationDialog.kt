/*
 * Full-width dialog that shows a fixed web page in a WebView and offers submit, cancel and close
 * controls. Submit calls confirm and then dismisses, while the other two only dismiss. It passes
 * its own theme to BaseDialog, so the bottom animation of the one-argument constructor is not
 * applied.
 */
package com.lc.yaosubao.dialog

import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import com.lc.yaosubao.R

abstract class ExchangeCertifiationDialog(context: Context) : BaseDialog(
    context, R.style.MyDialog
) {
    init {
        setContentView(R.layout.dialog_exchange_layout)
        val settings = findViewById<WebView>(R.id.exchange_webview).settings
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        settings.builtInZoomControls = false // 隐藏原生的缩放控件
        // Wide viewport together with overview mode scales the page to fit the view width.
        settings.useWideViewPort = true
        settings.javaScriptEnabled = true
        settings.setSupportZoom(true) // 支持缩放
        settings.loadWithOverviewMode = true
        findViewById<WebView>(R.id.exchange_webview).webChromeClient = WebChromeClient()
        findViewById<WebView>(R.id.exchange_webview).loadUrl("https://service.example/interfaces/sundry/webView?field=zero_content")

        val dialog = this
        findViewById<TextView>(R.id.exchange_submit).setOnClickListener { view: View? ->
            dialog.confirm()
            dialog.dismiss()
        }
        findViewById<TextView>(R.id.exchange_cancle).setOnClickListener({ view: View? ->
            dialog.dismiss()
        })
        findViewById<ImageView>(R.id.exchange_close_img).setOnClickListener { view: View? ->
            dialog.dismiss()
        }
    }

    abstract fun confirm()
    /**
     * Returns false without calling super, so Dialog's own key-down handling is skipped for every
     * key.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return false
    }
}
