/*
 * A two-tab selector that inflates its own layout into itself, reads its appearance and starting
 * tab from XML attributes, and restyles both tabs whenever the selection changes. initView sets
 * everything up once, then calls refreshTabByStatus. The same method runs after every tap, because
 * currentTab is the only selection state and both tab styles are derived from it. onClick updates
 * currentTab, repaints, reports the tab number (1 or 2) to the registered callback, and ignores
 * further taps on that tab for 800 ms.
 */
package com.lc.yaosubao.views.my_views

import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lc.yaosubao.R
import com.lc.yaosubao.interfaces.OnMineViewBtnClickCallBack

/**
 * 通用的Tab视图
 */
class TabBarView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int)
    : LinearLayout(context, attrs, defStyleAttr), View.OnClickListener {
    private lateinit var mContext: Context
    private lateinit var mView: View
    private var mOnItemClick: OnMineViewBtnClickCallBack? = null
    private var isShowLine: Boolean = false
    private var isShowIcon: Boolean = false
    /**
     * These colour defaults are always overwritten in initView by attribute values or by that
     * method's own fallbacks.
     */
    private var normalBackgroundId1: Int = R.color.white
    private var selectBackgroundId2: Int = R.color.main_color
    private var normalTextColor: Int = R.color.text_black
    private var selectTextColor: Int = R.color.white
    private val tab01: Int = 1
    private val tab02: Int = 2
    /**
     * Holds tab01 or tab02. It starts as 1, so the first tab is selected when the XML gives no
     * valid choice.
     */
    private var currentTab: Int = 1

    val isTab01: Boolean
        get() = currentTab == tab01

    val isTab02: Boolean
        get() = currentTab == tab02

    /**
     * Every constructor runs initView through the init block below.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : this(context, attrs, 0)

    init {
        initView(context, attrs)
    }

    /**
     * Because the layout is inflated with this as the root, it is attached here and mView refers
     * to this view itself. Every later findViewById call therefore searches the inflated children.
     */
    private fun initView(context: Context,attrs: AttributeSet?){
        this.mContext = context
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mView = inflater.inflate(R.layout.view_tab_bar_layout, this as ViewGroup)
        mView.findViewById<LinearLayout>(R.id.tab_views01).setOnClickListener(this)
        mView.findViewById<LinearLayout>(R.id.tab_views02).setOnClickListener(this)

        // 按 R.styleable.TabBarView 中的下标读取属性
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.TabBarView)
        // Only 1 or 2 change the selection. A value such as 3 leaves currentTab at its default of
        // 1.
        val whichTab = attributes.getInt(3, 1)
        if (whichTab == tab01) {
            this.currentTab = tab01
        } else if (whichTab == tab02) {
            this.currentTab = tab02
        }

        val partitionLine = attributes.getBoolean(2, false)
        isShowLine = attributes.getBoolean(1, false)
        isShowIcon = attributes.getBoolean(0, false)
        this.normalBackgroundId1 = attributes.getResourceId(4, R.color.transparent)
        this.selectBackgroundId2 = attributes.getResourceId(6, R.color.transparent)
        this.normalTextColor = attributes.getResourceId(5, R.color.text_black)
        this.selectTextColor = attributes.getResourceId(8, R.color.white)

        val res = attributes.getResourceId(7, 0)

        val text01 = attributes.getString(9)
        val text02 = attributes.getString(10)

        // Both tabs are first painted in the normal style. The refreshTabByStatus call at the end
        // then restyles the selected one.
        mView.findViewById<TextView>(R.id.tab_tv01).setBackgroundResource(this.normalBackgroundId1)
        mView.findViewById<TextView>(R.id.tab_tv02).setBackgroundResource(this.normalBackgroundId1)
        mView.findViewById<TextView>(R.id.tab_tv01).setTextColor(ContextCompat.getColor(context, this.normalTextColor))
        mView.findViewById<TextView>(R.id.tab_tv02).setTextColor(ContextCompat.getColor(context, this.normalTextColor))
        mView.findViewById<TextView>(R.id.tab_tv01).text = text01
        mView.findViewById<TextView>(R.id.tab_tv02).text = text02

        mView.findViewById<View>(R.id.partition_view01).visibility = if (partitionLine) View.VISIBLE else View.GONE
        if (this.isShowIcon) {
            if (res > 0) {
                mView.findViewById<ImageView>(R.id.tab_icon01).setImageResource(res)
                mView.findViewById<ImageView>(R.id.tab_icon02).setImageResource(res)
            }
        }
        // Every attribute is read before this call, since the TypedArray is returned to the system
        // here.
        attributes.recycle()

        refreshTabByStatus()
    }

    /**
     * The selected tab gets the selected background, the selected text colour and bold type, while
     * the other tab gets the normal values. Lines and icons use INVISIBLE for the unselected tab,
     * so both tabs keep the same spacing, and they use GONE for both tabs when the feature is
     * turned off.
     */
    private fun refreshTabByStatus() {
        Log.i("i", "refreshTabByStatus" + isTab01)
        mView.findViewById<TextView>(R.id.tab_tv01).setBackgroundResource(if (this.isTab01) this.selectBackgroundId2 else this.normalBackgroundId1)
        mView.findViewById<TextView>(R.id.tab_tv01).setTextColor(ContextCompat.getColor(context, if (this.isTab01) this.selectTextColor else this.normalTextColor))
        mView.findViewById<TextView>(R.id.tab_tv01).typeface = if (this.isTab01) Typeface.defaultFromStyle(Typeface.BOLD) else Typeface.defaultFromStyle(Typeface.NORMAL)

        mView.findViewById<TextView>(R.id.tab_tv02).setBackgroundResource(if (this.isTab02) this.selectBackgroundId2 else this.normalBackgroundId1)
        mView.findViewById<TextView>(R.id.tab_tv02).setTextColor(ContextCompat.getColor(context, if (this.isTab02) this.selectTextColor else this.normalTextColor))
        mView.findViewById<TextView>(R.id.tab_tv02).typeface = if (this.isTab02) Typeface.defaultFromStyle(Typeface.BOLD) else Typeface.defaultFromStyle(Typeface.NORMAL)

        if (this.isShowLine) {
            mView.findViewById<View>(R.id.tab_line01).visibility = if (this.isTab01) View.VISIBLE else View.INVISIBLE
            mView.findViewById<View>(R.id.tab_line02).visibility = if (this.isTab02) View.VISIBLE else View.INVISIBLE
        } else {
            mView.findViewById<View>(R.id.tab_line01).visibility = View.GONE
            mView.findViewById<View>(R.id.tab_line02).visibility = View.GONE
        }

        if (this.isShowIcon) {
            mView.findViewById<ImageView>(R.id.tab_icon01).visibility = if (this.isTab01) View.VISIBLE else View.INVISIBLE
            mView.findViewById<ImageView>(R.id.tab_icon02).visibility = if (this.isTab02) View.VISIBLE else View.INVISIBLE

        } else {
            mView.findViewById<ImageView>(R.id.tab_icon01).visibility = View.GONE
            mView.findViewById<ImageView>(R.id.tab_icon02).visibility = View.GONE
        }
    }

    /**
     * Replaces any earlier callback, so only the most recent one receives taps.
     */
    fun setOnItemClick(mOnItemClick: OnMineViewBtnClickCallBack) {
        this.mOnItemClick = mOnItemClick
    }

    /**
     * Tapping the tab that is already selected still repaints it and still fires the callback
     * again. For example, tapping the first tab twice calls onButtonClick(1) twice.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tab_views01 -> {
                this.currentTab = this.tab01
                refreshTabByStatus()
                if (mOnItemClick != null) {
                    mOnItemClick?.onButtonClick(1)
                }
            }
            R.id.tab_views02 -> {
                this.currentTab = this.tab02
                refreshTabByStatus()
                if (mOnItemClick != null) {
                    mOnItemClick?.onButtonClick(2)
                }
            }
        }
        // Only the tapped view is disabled, so the other tab can still be tapped during the 800
        // ms. The Handler uses the looper of the thread running onClick, which is the UI thread
        // for click events.
        v.isClickable = false
        Handler(Looper.myLooper()!!).postDelayed({ v.isClickable = true }, 800)
    }
}
