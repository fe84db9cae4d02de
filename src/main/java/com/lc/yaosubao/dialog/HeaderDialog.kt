/*
 * Bottom sheet with camera, album and cancel buttons: camera and album call the matching abstract
 * hook, cancel calls nothing.
 */
package com.lc.yaosubao.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView

import com.lc.yaosubao.R

abstract class HeaderDialog(context: Context?) : BaseDialog(context!!), View.OnClickListener {
    init {
        setContentView(R.layout.dialog_select_face)
        window!!.setGravity(Gravity.BOTTOM)
        findViewById<TextView>(R.id.header_camera).setOnClickListener(this)
        findViewById<TextView>(R.id.header_album).setOnClickListener(this)
        findViewById<TextView>(R.id.header_cancel).setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.header_camera -> {
                onCamera()
            }
            R.id.header_album -> {
                onAlbum()
            }
            R.id.header_cancel -> {
            }
        }
        // Runs for every tap after the hook, so all three buttons close the sheet.
        dismiss()

    }

    abstract fun onAlbum()
    abstract fun onCamera()


}
