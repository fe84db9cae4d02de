/*
 * Gives activities a shared ViewBinding setup and an optional title bar that is found by fixed
 * view ids. onCreate registers the activity with ActivityStack and builds the subclass binding,
 * then passes its root to setContentView. The overridden setContentView runs init, which sizes the
 * status-bar spacer and caches the left, center, right and image views, but only when
 * base_title_layout exists. Most setters then work on those cached views, so they only make sense
 * after setContentView. The left button, onBack and the system back key all reach onBackPressed,
 * which hides the soft keyboard first.
 */
package com.lc.appbase.ui

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import com.jaeger.library.StatusBarUtil
import com.lc.appbase.R
import com.lc.appbase.utils.ConverUtils
import com.lc.appbase.utils.Logu
import com.lc.appbase.utils.ObjectUtils
import com.lc.appbase.utils.PropertyUtils
import com.lc.appbase.utils.TextUtil
import com.zcx.helper.activity.ActivityStack

@Suppress("DEPRECATION", "SetTextI18n")
abstract class BaseActivity<T : ViewBinding> : AppCompatActivity() {
    /**
     * Right-hand text button, cached by onCreateRightView during init; the setRightName family
     * dereferences it with !!, so those calls need the layout to contain base_title_right_tv.
     */
    private var rightView: TextView?=null
    private var rightImg: ImageView?=null
    private var centerView:TextView?=null
    private var leftView:ImageView?=null
    private var alertView: LinearLayout?=null
    /**
     * Set to the activity itself in onCreate; the JvmName renames this generated getter so it does
     * not clash on the JVM with the non-null getContext declared below.
     */
    var context: Context?=null
        @JvmName("contextOrNull") get
    /**
     * Non-null accessor; throws if called before onCreate has assigned context.
     */
    fun getContext(): Context = context!!
    /**
     * Bundle received by onCreate, kept for subclasses that restore state later.
     */
    protected var savedInstanceState: Bundle? = null
    /**
     * Root of the shared title bar; when it is missing, init returns early and every other title
     * field stays null.
     */
    private var vg: LinearLayout?=null
    /**
     * Spacer whose height is set to the status-bar height by onNotifibarHight, or to zero by
     * onNotifibarHightNull.
     */
    private var notifibarLayout:FrameLayout?=null
    private var titleLayout: FrameLayout?=null
    /**
     * Divider under the title bar, cached alongside the left button and toggled by setLineIsShow.
     */
    private var lineShadowView:TextView?=null
    //搜索
    protected var searchLayout: LinearLayout?=null
    /**
     * Editable search field; setSearchOnlyClick hides it and shows the plain search_tv text in its
     * place.
     */
    protected var searchEt: EditText?=null

    /**
     * 左侧返回事件
     */
    private val mBackListener = View.OnClickListener { onBackEvent() }
    /**
     * Assigned in onCreate before setContentView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewBinding: T

    //获取当前Activity中要操作的ViewBinding
    abstract fun getViewBinding(): T
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.savedInstanceState = savedInstanceState
        ActivityStack.pushActivity(this)
        // The binding must exist before the next call, because its root becomes the content view.
        mViewBinding=getViewBinding()
        context = this
        // This triggers the overridden setContentView and therefore init, so the title views are
        // cached from here on.
        setContentView(mViewBinding.root)
        val dm = resources.displayMetrics
        // Making scaledDensity equal to density means sp sizes scale like dp, so text size ignores
        // the user's system font-scale setting.
        dm.scaledDensity = dm.density
        // Locks every subclass to portrait.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        val windowInsetsController =
            ViewCompat.getWindowInsetsController(mViewBinding.root)
        // Light appearance means dark bar icons; together with the two StatusBarUtil calls below
        // it gives a transparent status bar with dark icons.
        windowInsetsController?.isAppearanceLightNavigationBars = true
        windowInsetsController?.isAppearanceLightStatusBars = true
        StatusBarUtil.setLightMode(this) // 深色字体
        StatusBarUtil.setColor(this, Color.TRANSPARENT, 0) // 透明
        // Logs the concrete subclass name each time an activity is created, which shows which
        // screen is open.
        Log.e("", "======================activity-at (" + javaClass.simpleName + ".java)" + "======================")

        Logu.e("activity-at", "-----------------")
    }

    /**
     * Both overloads call init, so the title bar is wired whichever form a subclass uses.
     */
    override fun setContentView(view: View) {
        super.setContentView(view)
        init()
    }

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        init()
    }

    /**
     * The order matters: the spacer is sized first, then each title element is looked up and
     * cached for the setters.
     */
    private fun init() {
        vg = findViewById(R.id.base_title_layout)
        if(vg==null){
            return
        }
        onNotifibarHight()
        onCreateLeftView()
        onCreateCenterView()
        onCreateRightView()
        onCreateRightImg()
    }

    /**
     * 异形屏幕去掉后还原状态栏高度
     */
    private fun onNotifibarHight() {
        // Any exception here is swallowed, so a missing spacer silently leaves the title bar
        // unsized.
        try {
            notifibarLayout = findViewById(R.id.title_bar_high_layout)
            if (notifibarLayout != null) {
                // The spacer takes the status bar's height so content drawn under the transparent
                // status bar starts below it.
                notifibarLayout?.let { ConverUtils.setStatusBarHeight(it, PropertyUtils.getStatusBarHeight(this)) }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 异形屏幕去掉状态栏高度
     */
    fun onNotifibarHightNull(resColorId:Int) {
        // Collapses the spacer to zero and paints the status bar with a solid colour: a resColorId
        // of 0 falls back to white, otherwise the given colour resource is used.
        try {
            notifibarLayout = findViewById(R.id.title_bar_high_layout)
            if(resColorId!=0){
                StatusBarUtil.setColor(this, ContextCompat.getColor(this, resColorId), 0)
            }else{
                StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.white), 0)
            }
            if (notifibarLayout != null) {
                notifibarLayout?.let { ConverUtils.setStatusBarHeight(it, 0) }
            }
        } catch (e: Exception) {
        }
    }

    /**
     *  创建左侧按钮
     */
    private fun onCreateLeftView(): View? {
        try {
            // Wrapped in try so that a failed lookup leaves leftView null, and the method then
            // returns null.
            leftView = findViewById<View>(R.id.base_title_left_img) as ImageView
            lineShadowView=findViewById<View>(R.id.title_line_img) as TextView
        } catch (e: Exception) {
        }
        if (null == leftView) {
            return null
        }
        // Default click goes through onBackEvent to onBackPressed.
        leftView?.let { it.setOnClickListener(mBackListener) }
        return leftView
    }

    /**
     *  创建中间title
     */
    fun onCreateCenterView(): View? {
        centerView = findViewById<View>(R.id.base_title_name_tv) as TextView
        // base_name_layout is cast only when it is present; layouts without it keep titleLayout
        // null, and setTitleLayoutIsShow then does nothing.
        if(ObjectUtils.isNotEmpty(findViewById<View>(R.id.base_name_layout))){
            titleLayout= findViewById<View>(R.id.base_name_layout) as FrameLayout
        }
        searchLayout = findViewById<View>(R.id.title_search_layout) as LinearLayout
        searchEt = findViewById<View>(R.id.title_search_et) as EditText
        if (null == centerView) {
            return null
        }
        centerView?.let {
            // Setting selected lets a marquee-ellipsized TextView scroll; otherwise it has no
            // visible effect.
            it.isSelected = true
        }
        return centerView
    }

    /**
     *  创建右侧按钮
     */
    fun onCreateRightView(): View? {
        rightView = findViewById<View>(R.id.base_title_right_tv) as TextView
        if (null == rightView) {
            return null
        }
        return rightView
    }

    /**
     *  创建右侧按钮根据图片选择
     */
    fun onCreateRightImg(): View? {
        rightImg = findViewById<View>(R.id.base_title_right_img) as ImageView
        if (null == rightImg) {
            return null
        }
        return rightImg
    }
    fun setLineIsShow(isShow: Boolean) {
        lineShadowView?.visibility=if (isShow) View.VISIBLE else View.GONE
    }
    fun setTitleLayoutIsShow(isShow: Boolean) {
        titleLayout?.visibility=if (isShow) View.VISIBLE else View.GONE
    }
    /**
     *  设置title全透明
     */
    fun setTitleLayoutTransparent() {
        // Inside run, the background call targets vg, while setLeftButtonImg and setLineIsShow
        // resolve to this activity's methods.
        vg?.run {
            setBackgroundResource(android.R.color.transparent)
            setLeftButtonImg(R.mipmap.icon_base_title_white)
            setLineIsShow(false)
        }
    }
    /**
     *  设置title全透明
     */
    fun setTitleLayoutTransparent(isWhite:Boolean) {
        // true picks the white back icon for dark backgrounds; false picks the regular back icon.
        val up=if (isWhite) R.mipmap.icon_base_title_white else R.mipmap.icon_base_title_back
        vg?.run {
            setBackgroundResource(android.R.color.transparent)
            setLeftButtonImg(up)
            setLineIsShow(false)
        }
    }

    /**
     * 设置Title是否显示
     *
     * @param isShow
     */
    fun setBaseLayoutIsShow(isShow: Boolean) {
        vg?.visibility=if (isShow) View.VISIBLE else View.GONE
    }


    fun setTitleName(text: String?) {
        if (null == centerView) {
            return
        }
        centerView?.run {
            setText(text)
            visibility=View.VISIBLE
        }
    }
    fun setTitleColorWhite() {
        if (null == centerView) {
            return
        }
        // Uses the deprecated getColor, which the class-level DEPRECATION suppression allows.
        centerView?.setTextColor(resources.getColor(R.color.white))
    }

    /**
     * 设置Title文字
     *
     * @param text
     */
    fun setTitleName(text: CharSequence?,titleColor:Int) {
        if (null == centerView) {
            return
        }
        centerView?.run {
            setText(text)
            // titleColor must be a colour resource id, not an ARGB value, since
            // ContextCompat.getColor resolves it as a resource.
            setTextColor(ContextCompat.getColor(this@BaseActivity, titleColor))
            visibility=View.VISIBLE
        }
    }

    /**
     * 设置Title文字
     *
     * @param resId
     */
    fun setTitleName(resId: Int, leftImg: Int) {
        if (null == centerView) {
            return
        }
        centerView?.run {
            this.text = getString(resId)
            // The leftImg drawable goes in the right-hand compound slot, after the text.
            setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(leftImg), null)
            // 30 is raw pixels, not dp, so the gap shrinks on denser screens.
            compoundDrawablePadding = 30
            visibility=View.VISIBLE
        }
    }

    /**
     * 设置Title背景
     *
     * @param resId
     */
    fun setTitleBackground(resId: Int) {
        if (null == vg) {
            return
        }
        vg?.setBackgroundResource(resId)
    }

    /**
     * 设置搜索框可见
     */
    fun setSearchShow() {
        // Hides the title text and shows the search layout in its place; setSearchShowWithTitle
        // keeps the title visible.
        centerView?.run {
            visibility=View.GONE
        }
        if (ObjectUtils.isNotEmpty(searchLayout)) {
            searchLayout?.let { it.visibility = View.VISIBLE }
        }
    }

    /**
     * 设置搜索框可见
     */
    fun setSearchShowWithTitle() {
        if (ObjectUtils.isNotEmpty(searchLayout)) {
            searchLayout?.let { it.visibility = View.VISIBLE }
        }
    }

    fun setSearchOnlyClick(hint: String, listener: View.OnClickListener?) {
        searchEt?.let { it.visibility = View.GONE }
        // search_tv is looked up fresh on each of these calls; the listener may be null, which
        // leaves the text unclickable.
        findViewById<TextView>(R.id.search_tv).visibility = View.VISIBLE
        findViewById<TextView>(R.id.search_tv).text = hint
        findViewById<TextView>(R.id.search_tv).setOnClickListener(listener)
    }

    fun setSearchBG(resouce: Int) {
        searchLayout?.let { it.setBackgroundResource(resouce) }
    }

    fun setSearchHint(hint: String?) {
        searchEt?.let { it.hint = hint }
    }

    /**
     * 需要标题栏为透明，并且使用tablayout的页面使用
     */
    fun setTabLayoutShow() {
        // INVISIBLE rather than GONE keeps the title's space, so the bar keeps its height under a
        // tab layout.
        centerView!!.visibility=View.INVISIBLE
    }

    /**
     * 左侧返回键设置按钮
     *
     * @param resId
     * @param listener
     */
    fun setLeftButton(resId: Int, listener: View.OnClickListener?) {
        if (null == leftView) {
            return
        }
        // Only positive ids replace the drawable, and they set the background, not the image
        // source; 0 keeps the current one.
        if (resId > 0) {
            leftView?.setBackgroundDrawable(resources.getDrawable(resId))
        }
        // A null listener restores the default back behaviour.
        if (null == listener) {
            leftView?.let { it.setOnClickListener(mBackListener) }
        } else {
            leftView?.let { it.setOnClickListener(listener) }
        }
    }

    fun setLeftButtonImg(imgRes: Int) {
        if (imgRes > 0) {
            leftView!!.setImageResource(imgRes)
        }
    }

    /**
     * 设置右键图片
     *
     * @param resId
     */
    fun setRightImg(resId: Int) {
        if (resId > 0) {
            // Looks the view up again instead of trusting the cached field; a missing view is
            // logged and skipped.
            rightImg = findViewById(R.id.base_title_right_img)
            if (null == rightImg) {
                Log.e("右边的图片", "null=============")
                return
            }
            rightImg?.let {
                it.visibility = View.VISIBLE
                it.setImageResource(resId)
            }
        }
    }

    /**
     * 左侧返回键设置按钮
     *
     * @param listener
     */
    fun setLeftButton(listener: View.OnClickListener?) {
        if (null == listener) {
            leftView!!.setOnClickListener(mBackListener)
        } else {
            leftView!!.setOnClickListener(listener)
        }
    }

    /**
     * 为标题栏标题 增加点击方法
     *
     * @param listener
     */
    fun setTitleClick(listener: View.OnClickListener?) {
        // A null listener is ignored, so an existing title click cannot be cleared through this
        // method.
        if (null == listener) {
            return
        }
        centerView!!.setOnClickListener(listener)
    }


    /**
     * 左侧返回键设置是否显示
     *
     * @param isShow
     */
    fun setLeftButtonIsShow(isShow: Boolean) {
        leftView?.visibility=if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * 右侧按钮替换成图片，替代文字
     *
     * @param resId
     */
    fun setRightButtonImg(resId: Int) {
        if (resId > 0) {
            // The icon goes in the start slot and the text is cleared, so the button shows only
            // the image.
            rightView!!.visibility=View.VISIBLE
            rightView!!.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, resId), null, null, null)
            rightView!!.text=null
        }
    }

    fun setRightNameAndBackground(nameRes: Int, text: CharSequence?, bgRes: Int) {}

    /**
     * 右侧按钮
     *
     * @param nameRes
     * @param listener
     */
    fun setRightName(nameRes: Int, listener: View.OnClickListener?) {
        // nameRes of 0 or less keeps the current text; a null listener keeps the current click
        // handler.
        if (nameRes > 0) {
            rightView!!.visibility=View.VISIBLE
            rightView!!.setText(nameRes)
        }
        if (listener != null) {
            rightView!!.setOnClickListener(listener)
        }
    }

    /**
     * 右侧按钮
     *
     * @param s
     */
    fun setRightName( s: CharSequence?) {
        rightView!!.visibility=View.VISIBLE
        rightView!!.text=s
    }

    /**
     * 右侧按钮
     *
     * @param s
     */
    fun setRightName( s: CharSequence?,colorId:Int) {
        rightView!!.visibility=View.VISIBLE
        rightView!!.text=s
        // colorId is a colour resource id; 0 keeps the current text colour.
        if(colorId>0){
            rightView!!.setTextColor(ContextCompat.getColor(this, colorId))
        }
    }

    /**
     * 右侧按钮
     *
     * @param resId
     */
    fun setRightName(resId: Int) {
        rightView!!.visibility=View.VISIBLE
        rightView!!.setText(resId)
    }

    /**
     * 右侧按钮设置是否显示
     *
     * @param visibleOrGone
     */
    fun setRightButtonIsShow(visibleOrGone: Int) {
        // Expects one of View.VISIBLE, View.INVISIBLE or View.GONE.
        rightView!!.visibility=visibleOrGone
    }

    /**
     * 右侧按钮
     *
     * @param listener
     */
    fun setRightButton(listener: View.OnClickListener?) {
        if (listener != null) {
            rightView!!.setOnClickListener(listener)
        }
    }

    /**
     * Overridable hook with an empty default.
     */
    open fun onRightClick(view: View) {}
    fun onRightClick2(view: View) {
    }

    /**
     * 网络异常提示框创建
     */
    fun onCreateNetworkAlertLayout() {
        alertView = findViewById<View>(R.id.title_networkalert_layout) as LinearLayout
        refreshNetworkAlertView()
    }

    fun refreshNetworkAlertView() {}

    /**
     * 网络异常提示框显示与否
     */
    fun toggleAlertView(show: Boolean) {
        // alertView is set only by onCreateNetworkAlertLayout; before that call, this does
        // nothing.
        alertView?.run {
            visibility= if (show) View.VISIBLE else View.GONE
            // A tap opens the system Settings screen through the standard settings intent action.
            setOnClickListener { startActivity(Intent("android.settings.SETTINGS")) }
        }
    }

    /**
     * Always returns false; the click listener ignores the result.
     */
    private fun onBackEvent(): Boolean {
        onBackPressed()
        return false
    }

    /**
     * The View parameter is unused; this signature lets a layout reference the method through
     * android:onClick.
     */
    fun onBack(view: View?) {
        onBackPressed()
    }

    override fun onBackPressed() {
        // Hides the soft keyboard before leaving, so it does not stay on screen over the previous
        // page.
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(window.decorView.windowToken, 0)
        // Any exception from the default back handling is printed and swallowed instead of
        // crashing.
        try {
            super.onBackPressed()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    fun setEmptyView(emptyResImg:Int, emptyStr:String?, isShowTopEmpty:Boolean): View {
        // Inflated with a null parent, so the root's layout params only take effect once the
        // caller attaches it; the image and text are replaced only for a non-zero id and non-null
        // text. Example: setEmptyView(0, null, false) keeps the layout's default image and message
        // and hides both spacers.
        val errorView: View = LayoutInflater.from(this).inflate(R.layout.empty_data_layout, null)
        val emptyTV = errorView.findViewById<TextView>(R.id.empty_data_message_tv)
        val emptyImg = errorView.findViewById<ImageView>(R.id.empty_data_message_img)
        val emptyTopView = errorView.findViewById<View>(R.id.empty_top_view)
        val emptyBottomView = errorView.findViewById<View>(R.id.empty_bottom_view)
        if (emptyResImg != 0) {
            emptyImg.setImageResource(emptyResImg)
        }
        if (!TextUtil.isNull(emptyStr)) {
            emptyTV.text=emptyStr
        }
        emptyTopView.visibility=if (isShowTopEmpty) View.VISIBLE else View.GONE
        emptyBottomView.visibility=if (isShowTopEmpty) View.VISIBLE else View.GONE
        return errorView
    }
}
