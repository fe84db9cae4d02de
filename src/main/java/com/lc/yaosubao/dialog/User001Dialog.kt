/*
 * An abstract dialog built on dialog_user001_layout. The submit button calls the subclass's
 * confirm and then dismisses, while the close image only dismisses.
 */
package com.lc.yaosubao.dialog

import android.content.Context
import android.view.KeyEvent
import android.widget.ImageView
import android.widget.TextView
import com.lc.yaosubao.R

abstract class User001Dialog(context: Context):BaseDialog(context, R.style.MyDialog){
    init {
        setContentView(R.layout.dialog_user001_layout)
        findViewById<TextView>(R.id.user001_submit).setOnClickListener {
            confirm()
            dismiss()
        }
        findViewById<ImageView>(R.id.user001_close_img).setOnClickListener {
            dismiss()
        }
    }

    /**
     * Returns false without calling super, so Dialog's own key-down handling is skipped.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean = false
    abstract fun confirm()
}
