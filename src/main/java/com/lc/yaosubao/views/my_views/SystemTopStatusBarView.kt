/*
 * Reserves space for the system status bar by inflating item_system_top_status_bar_view into
 * itself. During construction it sets the title_bar_high_layout frame to the status bar height
 * that PropertyUtils reports.
 */
package com.lc.yaosubao.views.my_views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.lc.yaosubao.R
import com.lc.yaosubao.utils.ConverUtils
import com.lc.yaosubao.utils.PropertyUtils

/**
 *   Placeholder view sized to the system status bar height.
 */
class SystemTopStatusBarView : LinearLayout {
    private lateinit var mView: View
    private lateinit var mContext: Context

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        mContext = context
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        mView = inflater.inflate(R.layout.item_system_top_status_bar_view, this)
        // The height is read once, at construction, and is not updated again if the status bar
        // height changes later.
        ConverUtils.setStatusBarHeight(findViewById<FrameLayout>(R.id.title_bar_high_layout),
            PropertyUtils.getStatusBarHeight(mContext))
    }


}
