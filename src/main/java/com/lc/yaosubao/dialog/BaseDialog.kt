/*
 * Base for the app's cancelable dialogs. The one-argument constructor applies the Dialog theme and
 * a bottom animation. onCreate, which runs at first show after subclass init has set the content,
 * stretches the window to the full display width with wrapped height and no decor padding.
 * setEmptyView builds a standalone placeholder view for callers to attach.
 */
package com.lc.yaosubao.dialog

import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.lc.yaosubao.R
import com.lc.yaosubao.utils.TextUtil

open class BaseDialog : Dialog {
    /**
     * Not an override of a Dialog callback, so it runs only when called. Both branches set width
     * to MATCH_PARENT (-1) and height to WRAP_CONTENT (-2).
     */
    open fun onConfigurationChanged(newConfig: Configuration) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            window!!.setLayout(-1, -2)
        } else {
            window!!.setLayout(-1, -2)
        }
    }

    constructor(context: Context) : super(context, R.style.Dialog) {
        super.getWindow()!!.setWindowAnimations(R.style.AnimBottom)
        setCanceledOnTouchOutside(true)
    }

    constructor(context: Context, themeResId: Int) : super(context, themeResId) {
        setCanceledOnTouchOutside(true)
    }

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(true)
        val window = getWindow()!!
        val attrs = window.attributes
        attrs.width = ViewGroup.LayoutParams.MATCH_PARENT
        attrs.horizontalMargin = 0f
        attrs.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.decorView.setPadding(0, 0, 0, 0)
        // Overwrites the MATCH_PARENT set above with the display width in pixels, e.g. 1080 on a
        // 1080-pixel-wide screen.
        attrs.width = window.windowManager.defaultDisplay.width
        window.attributes = attrs
    }

    fun getView(): View {
        return getWindow()!!.getDecorView()
    }

    open fun setEmptyView(emptyResImg: Int, emptyStr: String?): View? {
        val emptyView: View = LayoutInflater.from(getContext())
            .inflate(R.layout.empty_data_layout, null as ViewGroup?)
        val emptyDataTv: TextView = emptyView.findViewById<View>(R.id.empty_data_message_tv) as TextView
        val emptyDataImg: ImageView =
            emptyView.findViewById<View>(R.id.empty_data_message_img) as ImageView
        // Zero means no resource, so the layout's default image stays.
        if (emptyResImg != 0) {
            emptyDataImg.setImageResource(emptyResImg)
        }
        if (!TextUtil.isNull(emptyStr)) {
            emptyDataTv.text = emptyStr
        }
        return emptyView
    }
}
