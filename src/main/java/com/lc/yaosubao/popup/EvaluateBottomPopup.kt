/*
 * In the XPopup lifecycle, onCreate finds the field and wires both the send button and the
 * keyboard's send or Enter key to one send routine; onShow focuses the field and raises the soft
 * keyboard, and onDismiss lowers it. messageEt stays null until onCreate has run, so every use
 * goes through a null check.
 */
package com.lc.yaosubao.popup

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import com.lc.appbase.utils.ToastUtil
import com.lc.yaosubao.R
import com.lc.yaosubao.interfaces.OnSendMessageListener
import com.lxj.xpopup.core.BottomPopupView

/**
 * Live-room message box at the bottom of the screen: a text field and a send button. Sending
 * hands the trimmed text to the listener, clears the field and closes the popup.
 */
class EvaluateBottomPopup(context: Context, private val listener: OnSendMessageListener?) :
    BottomPopupView(context) {

    private var messageEt: EditText? = null

    override fun getImplLayoutId(): Int = R.layout.popup_evaluate_bottom

    override fun onCreate() {
        super.onCreate()
        messageEt = findViewById(R.id.popup_message_et)
        findViewById<TextView>(R.id.popup_send_tv).setOnClickListener { send() }
        // Only the send action or an Enter key-down sends, so one Enter press does not send twice
        // on its key-up; returning true marks the action handled.
        messageEt?.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND ||
                (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)
            ) {
                send()
                true
            } else {
                false
            }
        }
    }

    override fun onShow() {
        super.onShow()
        messageEt?.let {
            it.requestFocus()
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.showSoftInput(it, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    /**
     * Hides the keyboard through the field's window token before the popup's own dismissal runs.
     */
    override fun onDismiss() {
        messageEt?.let {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.hideSoftInputFromWindow(it.windowToken, 0)
        }
        super.onDismiss()
    }

    private fun send() {
        // Missing or whitespace-only text trims to empty and is refused with a toast; the popup
        // stays open.
        val text = messageEt?.text?.toString()?.trim().orEmpty()
        if (text.isEmpty()) {
            ToastUtil.shortShow("请输入内容")
            return
        }
        listener?.onMessageContent(text)
        // Clearing before dismiss leaves the field empty if this popup is shown again.
        messageEt?.setText("")
        dismiss()
    }
}
