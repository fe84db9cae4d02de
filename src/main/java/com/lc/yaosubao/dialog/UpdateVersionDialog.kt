/*
 * An abstract confirm/cancel dialog. The constructor inflates the affirm layout, fills in the
 * title and sends both button clicks to onClick, which calls the subclass's onAffirm or onCancel.
 * The setters let callers change the title, content and button texts, or hide the title and
 * content, after construction. onClick itself never dismisses, so each subclass decides when the
 * dialog closes.
 */
package com.lc.yaosubao.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lc.yaosubao.R

/**
 * 确认 取消
 * [context] 上下文
 * [message] 标题信息
 */
abstract class UpdateVersionDialog(
    context: Context,
    message:String
) : BaseDialogIrrevocably(context), View.OnClickListener {

    init {
        // This must run before the lookups below, because they search the content view set here;
        // without it, findViewById finds no views.
        setContentView(R.layout.dialog_affirm_layout)

        findViewById<TextView>(R.id.affirm_title_tv).text = message

        findViewById<TextView>(R.id.affirm_affirm_tv).setOnClickListener(this)
        findViewById<TextView>(R.id.affirm_cancel_tv).setOnClickListener(this)
    }

    /**
     * 标题信息显示与隐藏
     */
    fun setTitleShow(isShow:Boolean){
        findViewById<TextView>(R.id.affirm_title_tv).visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * 标题文案
     */
    fun setTitle(message:String){
        // This takes a String, so a String argument resolves to this overload instead of Dialog's
        // setTitle(CharSequence). The text goes into the title TextView, not the window title.
        findViewById<TextView>(R.id.affirm_title_tv).text = message
    }

    /**
     * 内容显示与隐藏
     */
    fun setContentShow(isShow: Boolean){
        // GONE removes the content view from layout, so the title and buttons close up around it,
        // unlike INVISIBLE.
        findViewById<TextView>(R.id.affirm_content_tv).visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * 内容文案
     */
    fun setContentText(context:String){
        findViewById<TextView>(R.id.affirm_content_tv).text = context
    }

    /**
     * 确认名称
     */
    fun setAffirmName(affirmName:String){
        findViewById<TextView>(R.id.affirm_affirm_tv).text = affirmName
    }

    /**
     * 取消名称
     */
    fun setCancelName(cancelName:String){
        findViewById<TextView>(R.id.affirm_cancel_tv).text = cancelName
    }

    /**
     * 是否可主动关闭
     * [isCan] true 可关闭 false 不可关闭
     */
    fun isCanClose(isCan:Boolean){
        // This only controls taps outside the window; back-key cancelling is not changed here.
        setCanceledOnTouchOutside(isCan)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.affirm_affirm_tv -> {
                onAffirm()
            }
            R.id.affirm_cancel_tv, R.id.tv_confirm_cancel -> {
                onCancel()
            }
        }
    }

    /**
     * 确定事件
     */
    abstract fun onAffirm()
    abstract fun onCancel()

    fun setMessageGravity(gravity: Int) {
    }
}
