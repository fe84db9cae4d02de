/*
 * Base for dialogs the user cannot dismiss on their own. Both constructors and onCreate turn off
 * touch-outside cancel, and onCreate installs a key listener that consumes the back key. Layout
 * sizing matches BaseDialog: full display width, wrapped height, no decor padding. Unlike
 * BaseDialog, no window animation is set.
 */
package com.lc.yaosubao.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.lc.yaosubao.R
import com.lc.yaosubao.utils.TextUtil

open class BaseDialogIrrevocably : Dialog {
    /**
     * Neither overridable nor a Dialog callback, so it runs only when called. Both orientations
     * get MATCH_PARENT width and WRAP_CONTENT height.
     */
    fun onConfigurationChanged(newConfig: Configuration) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            window!!.setLayout(-1, -2)
        } else {
            window!!.setLayout(-1, -2)
        }
    }

    constructor(context: Context) : super(context, R.style.Dialog) {
        setCanceledOnTouchOutside(false)
    }

    constructor(context: Context, themeResId: Int) : super(context, themeResId) {
        setCanceledOnTouchOutside(false)
    }

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(false)
        val window = getWindow()!!
        val attrs = window.attributes
        attrs.width = ViewGroup.LayoutParams.MATCH_PARENT
        attrs.horizontalMargin = 0f
        attrs.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.decorView.setPadding(0, 0, 0, 0)
        attrs.width = window.windowManager.defaultDisplay.width
        window.attributes = attrs
        // Set in onCreate, so once the dialog is first shown it replaces any key listener a
        // subclass attached in its constructor. Returning true for back consumes it, and other
        // keys fall through.
        setOnKeyListener { dialog: DialogInterface?, keyCode: Int, event: KeyEvent? -> //  按返回键
            keyCode == KeyEvent.KEYCODE_BACK
        }
    }

    fun getView(): View {
        return getWindow()!!.getDecorView()
    }

    open fun setEmptyView(emptyResImg: Int, emptyStr: String?): View? {
        val emptyView = LayoutInflater.from(getContext())
            .inflate(R.layout.empty_data_layout, null as ViewGroup?)
        val emptyDataTv = emptyView.findViewById<View>(R.id.empty_data_message_tv) as TextView
        val emptyDataImg =
            emptyView.findViewById<View>(R.id.empty_data_message_img) as ImageView
        // A zero resource id keeps the layout's default image. The text is replaced only when
        // TextUtil.isNull returns false for emptyStr.
        if (emptyResImg != 0) {
            emptyDataImg.setImageResource(emptyResImg)
        }
        if (!TextUtil.isNull(emptyStr)) {
            emptyDataTv.text = emptyStr
        }
        return emptyView
    }
}
