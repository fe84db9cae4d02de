/*
 * A row of up to four checkbox-style tabs where any number can be selected at once, and the ids of
 * the selected tabs are reported to a callback. The constructor inflates the layout, reads the XML
 * attributes (initial tab, divider, text colour, icons and titles) and draws the icons. setData
 * then fills the titles and ids from a list and hides tabs by id. Each click runs onClick, which
 * flips that tab's flag, then refreshTabByStatus redraws the icons and backIds joins the ids of
 * the selected tabs for the callback.
 */
package com.lc.yaosubao.views.my_views

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.lc.yaosubao.R
import com.lc.yaosubao.interfaces.OnTCMTabViewBtnClickCallBack
import com.lc.yaosubao.utils.TextUtil
import com.lc.yaosubao.utils.picker.TCMScreenItemData

/**
 * Acts as the click listener for all four tab containers, so one onClick tells them apart by view
 * id.
 */
class TabBarCheckBoxView : LinearLayout, View.OnClickListener {

    // 上下文引用
    private var mContext : Context?=null
    // 点击回调
    private var mOnItemClick : OnTCMTabViewBtnClickCallBack ?= null
    // 标签布局
    private lateinit var mView : View

    // 键，白背景
    private var normalBackgroundId1 = R.color.white
    // 选中态背景
    private var selectBackgroundId2 = R.color.main_color

    // 键，黑字体
    private var normalTextColor = R.color.text_black
    // 选中态字体，白字体
    private var selectTextColor = R.color.white

    /**
     * tab序号
     */
    private val tab01 = 1
    private val tab02 = 2
    private val tab03 = 3
    private val tab04 = 4

    /**
     * 所选中状态
     */
    private var isTab01Selected = false
    private var isTab02Selected = false
    private var isTab03Selected = false
    private var isTab04Selected = false

    /**
     * Icon resource ids for the unselected and selected state. initView overwrites both from
     * attributes, and a missing attribute gives 0.
     */
    private var tab_normal_icon = R.mipmap.cb_normal
    private var tab_select_icon = R.mipmap.cb_selected

    /**
     * Ids of the four tabs. They stay empty until setIds or setData fills them, and backIds joins
     * them in tab order.
     */
    var id01 : String = ""
    var id02 : String = ""
    var id03 : String = ""
    var id04 : String = ""

    /**
     * Every constructor ends in the three-argument one, so initView runs once per instance.
     */
    constructor(context: Context) : this(context, null)

    /**
     * 请尝试使用此构造函数
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * The layout is inflated and the attributes are applied during construction, so the child
     * views exist before any setter is called.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context, attrs)
    }

    /**
     * 初始化View
     */
    private fun initView(context: Context, attrs: AttributeSet?) {
        this.mContext = context
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // With a root and no attach flag, inflate adds the layout's children to this LinearLayout
        // and returns this same view. So mView and this are the same object.
        this.mView = inflater.inflate(R.layout.view_tab_bar_chack_box_layout, this)

        mView.findViewById<LinearLayout>(R.id.tab_views01).setOnClickListener(this)
        mView.findViewById<LinearLayout>(R.id.tab_views02).setOnClickListener(this)
        mView.findViewById<LinearLayout>(R.id.tab_views03).setOnClickListener(this)
        mView.findViewById<LinearLayout>(R.id.tab_views04).setOnClickListener(this)

        // getInt, getBoolean, getResourceId and getString below read by position in the
        // R.styleable.TabBarCheckBoxView array. Adding or renaming attributes in that styleable
        // can shift which attribute each index reads.
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.TabBarCheckBoxView)
        // 选中状态
        when (attributes.getInt(3, 0)) {
            // An attribute value from 1 to 4 preselects exactly that one tab. The default 0, or
            // any other number, leaves every tab unselected.
            tab01 -> isTab01Selected = true
            tab02 -> isTab02Selected = true
            tab03 -> isTab03Selected = true
            tab04 -> isTab04Selected = true
        }
        // 是否显示分割线
        val isPartitionView = attributes.getBoolean(0, false)
        // 背景色
        normalBackgroundId1 = attributes.getResourceId(1, R.color.transparent)
        selectBackgroundId2 = attributes.getResourceId(5, R.color.transparent)
        // 字体颜色
        normalTextColor = attributes.getResourceId(4, R.color.text_black)
        selectTextColor = attributes.getResourceId(7, R.color.text_black)
        // 图标
        tab_normal_icon = attributes.getResourceId(2, 0)
        tab_select_icon = attributes.getResourceId(6, 0)
        // 文字
        val title01Str = attributes.getString(8)
        val title02Str = attributes.getString(9)
        val title03Str = attributes.getString(10)
        val title04Str = attributes.getString(11)
        // 设置文字
        mView.findViewById<TextView>(R.id.tab_tv01).setTextColor(ContextCompat.getColor(context, normalTextColor))
        mView.findViewById<TextView>(R.id.tab_tv02).setTextColor(ContextCompat.getColor(context, normalTextColor))
        mView.findViewById<TextView>(R.id.tab_tv03).setTextColor(ContextCompat.getColor(context, normalTextColor))
        mView.findViewById<TextView>(R.id.tab_tv04).setTextColor(ContextCompat.getColor(context, normalTextColor))
        mView.findViewById<TextView>(R.id.tab_tv01).text = title01Str
        mView.findViewById<TextView>(R.id.tab_tv02).text = title02Str
        mView.findViewById<TextView>(R.id.tab_tv03).text = title03Str
        mView.findViewById<TextView>(R.id.tab_tv04).text = title04Str

        mView.findViewById<View>(R.id.partition_view01).visibility = if (isPartitionView) View.VISIBLE else View.GONE

        // Icons are set and made visible only when a normal icon exists. Otherwise they keep the
        // visibility the layout gives them.
        if (tab_normal_icon > 0) {
            mView.findViewById<ImageView>(R.id.tab_icon01).setImageResource(tab_normal_icon)
            mView.findViewById<ImageView>(R.id.tab_icon02).setImageResource(tab_normal_icon)
            mView.findViewById<ImageView>(R.id.tab_icon03).setImageResource(tab_normal_icon)
            mView.findViewById<ImageView>(R.id.tab_icon04).setImageResource(tab_normal_icon)

            mView.findViewById<ImageView>(R.id.tab_icon01).visibility = View.VISIBLE
            mView.findViewById<ImageView>(R.id.tab_icon02).visibility = View.VISIBLE
            mView.findViewById<ImageView>(R.id.tab_icon03).visibility = View.VISIBLE
            mView.findViewById<ImageView>(R.id.tab_icon04).visibility = View.VISIBLE
        }

        // All values have already been copied into locals and fields, so the typed array can be
        // released before the icons are refreshed.
        attributes.recycle()
        // Draws the icons for the initial selection read above.
        refreshTabByStatus()
    }

    /**
     * 按照tab的状态刷新视图
     */
    private fun refreshTabByStatus() {
        // Each icon shows tab_select_icon or tab_normal_icon according to its own flag. This runs
        // again after every toggle.
        mView.findViewById<ImageView>(R.id.tab_icon01).setImageResource(
                        if (isTab01Selected)
                            tab_select_icon
                        else
                            tab_normal_icon
                )
        mView.findViewById<ImageView>(R.id.tab_icon02).setImageResource(
                        if (isTab02Selected)
                            tab_select_icon
                        else
                            tab_normal_icon
                )
        mView.findViewById<ImageView>(R.id.tab_icon03).setImageResource(
                        if (isTab03Selected)
                            tab_select_icon
                        else
                            tab_normal_icon
                )
        mView.findViewById<ImageView>(R.id.tab_icon04).setImageResource(
                        if (isTab04Selected)
                            tab_select_icon
                        else
                            tab_normal_icon
                )
    }

    /**
     * 最多支持四个标签
     */

    fun setData(standard_type: List<TCMScreenItemData>) {

        // Item 0 is read without a size check, so an empty list throws. Items after the fourth are
        // ignored.
        var title01Str = TextUtil.replaceEmpty(standard_type[0].title)
        var id01Str = TextUtil.replaceEmpty2(standard_type[0].id)

        // A tab with no matching item keeps an empty title and id. For example, a list of two
        // leaves tabs 3 and 4 with "" for both.
        var title02Str = ""
        var id02Str = ""
        if (standard_type.size > 1) {
            title02Str = TextUtil.replaceEmpty(standard_type[1].title)
            id02Str = TextUtil.replaceEmpty2(standard_type[1].id)
        }

        var title03Str = ""
        var id03Str = ""
        if (standard_type.size > 2) {
            title03Str = TextUtil.replaceEmpty(standard_type[2].title)
            id03Str = TextUtil.replaceEmpty2(standard_type[2].id)
        }

        var title04Str = ""
        var id04Str = ""
        if (standard_type.size > 3) {
            title04Str = TextUtil.replaceEmpty(standard_type[3].title)
            id04Str = TextUtil.replaceEmpty2(standard_type[3].id)
        }

        // Selection flags are not reset here, so a tab that was selected stays selected and
        // reports its new id.
        setText(title01Str, title02Str, title03Str, title04Str)
        setIds(id01Str, id02Str, id03Str, id04Str)
        // Shows or hides each tab container depending on whether TextUtil.isNull is true for its
        // id.
        setVisibleByIds(id01Str, id02Str, id03Str, id04Str)
    }

    fun setText(textStr1: String, textStr2: String, textStr3: String, textStr4: String) {
        mView.findViewById<TextView>(R.id.tab_tv01).text = textStr1
        mView.findViewById<TextView>(R.id.tab_tv02).text = textStr2
        mView.findViewById<TextView>(R.id.tab_tv03).text = textStr3
        mView.findViewById<TextView>(R.id.tab_tv04).text = textStr4
    }

    fun setIds(id01: String, id02: String, id03: String, id04: String) {
        this.id01 = id01
        this.id02 = id02
        this.id03 = id03
        this.id04 = id04
    }

    fun setVisibleByIds(id01: String, id02: String, id03: String, id04: String) {
        mView.findViewById<LinearLayout>(R.id.tab_views01).visibility = if (TextUtil.isNull(id01)) View.GONE else View.VISIBLE
        mView.findViewById<LinearLayout>(R.id.tab_views02).visibility = if (TextUtil.isNull(id02)) View.GONE else View.VISIBLE
        mView.findViewById<LinearLayout>(R.id.tab_views03).visibility = if (TextUtil.isNull(id03)) View.GONE else View.VISIBLE
        mView.findViewById<LinearLayout>(R.id.tab_views04).visibility = if (TextUtil.isNull(id04)) View.GONE else View.VISIBLE
    }

    /**
     * Builds the string only when a callback is set. Ids of selected tabs are joined in tab order,
     * and a comma goes in only once ids is non-empty per TextUtil.isNotNull. Example: tabs 1 and 3
     * selected with ids "a" and "c" give "a,c", and with nothing selected the callback receives
     * "".
     */
    fun backIds() {
        if (mOnItemClick != null) {
            var ids = ""
            if(isTab01Selected) {
                ids += id01
            }
            if(isTab02Selected) {
                if(TextUtil.isNotNull(ids)) {
                    ids += ","
                }
                ids += id02
            }
            if(isTab03Selected) {
                if(TextUtil.isNotNull(ids)) {
                    ids += ","
                }
                ids += id03
            }
            if(isTab04Selected) {
                if(TextUtil.isNotNull(ids)) {
                    ids += ","
                }
                ids += id04
            }

            mOnItemClick?.onButtonClick(ids)
        }
    }

    /**
     * Each branch flips only its own tab, so tabs toggle independently rather than acting as a
     * single choice.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.tab_views01 -> {
                // 标签选择状态翻转
                isTab01Selected = !isTab01Selected
                // 刷新标签UI
                refreshTabByStatus()
                // 回调
                backIds()
            }
            R.id.tab_views02 -> {
                // 标签选择状态翻转
                isTab02Selected = !isTab02Selected
                // 刷新标签UI
                refreshTabByStatus()
                // 回调
                backIds()
            }
            R.id.tab_views03 -> {
                // 标签选择状态翻转
                isTab03Selected = !isTab03Selected
                // 刷新标签UI
                refreshTabByStatus()
                // 回调
                backIds()
            }
            R.id.tab_views04 -> {
                // 标签选择状态翻转
                isTab04Selected = !isTab04Selected
                // 刷新标签UI
                refreshTabByStatus()
                // 回调
                backIds()
            }
        }
        // 800ms内禁止重复点击
        view.isClickable = false
        // onClick runs on the UI thread, which has a looper. Only the clicked tab is disabled for
        // 800 ms, so the other tabs stay clickable.
        Handler(Looper.myLooper()!!).postDelayed( { view.isClickable = true }, 800)
    }

    /**
     * Without a callback, clicks still toggle and redraw the icons, but backIds reports nothing.
     */
    fun setOnItemClick(mOnItemClick: OnTCMTabViewBtnClickCallBack) {
        this.mOnItemClick = mOnItemClick
    }

}
