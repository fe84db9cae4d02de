/*
 * Bottom-anchored reminder dialog for a live broadcast, showing the host logo, cover image, title
 * and start time. Subclasses implement onAppointment, which runs when the appointment button is
 * tapped, just before the dialog dismisses itself. Callers fill it with setContent and can update
 * the countdown label through setTime. Touches outside do not close it; only its buttons or a
 * dismiss call do.
 */
package com.lc.yaosubao.module_live.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lc.yaosubao.R
import com.lc.yaosubao.bean.LiveNoticeData
import com.lc.yaosubao.dialog.BaseDialog
import com.lc.yaosubao.utils.ImageUtils
import com.lc.yaosubao.utils.TextUtil
import com.makeramen.roundedimageview.RoundedImageView
import com.zcx.helper.glide.GlideLoader

/**
 * @desc 预约/开播提醒弹窗
 */
abstract class LiveAppointmentDialog(context: Context) : BaseDialog(context), View.OnClickListener {

    init {
        setContentView(R.layout.dialog_live_appointment_layout)
        val window = window
        window!!.setGravity(Gravity.BOTTOM)
        setCanceledOnTouchOutside(false)
        findViewById<ImageView>(R.id.live_close_btn).setOnClickListener(this)
        findViewById<ImageView>(R.id.live_appointment_btn).setOnClickListener {
            onAppointment()
            this@LiveAppointmentDialog.dismiss()
        }
    }

    /**
     * Holds the data last passed to setContent, so onAppointment implementations can read which
     * room was chosen; it is null until then.
     */
    var roomData: LiveNoticeData? = null
    fun setContent(data: LiveNoticeData, logo: String,livename: String) {
        roomData = data
        GlideLoader.getInstance().load(context,logo,findViewById<RoundedImageView>(R.id.live_avatar_img))
        GlideLoader.getInstance().load(context,ImageUtils.getImageUrl(data.pic_url),findViewById<RoundedImageView>(R.id.appointment_img))
        findViewById<TextView>(R.id.live_room_name_tv).text = TextUtil.setTextString(data.title)
        findViewById<TextView>(R.id.live_room_time_tv).text = "${TextUtil.setTextString(data.start_time)}"
    }

    fun setTime(time: Long) {
        // Only updates the label, for example 5 gives "5秒后自动关闭"; nothing here dismisses the dialog
        // when the count ends.
        findViewById<TextView>(R.id.colse_time_tv).text = "${time}秒后自动关闭"
    }

    protected abstract fun onAppointment()

    override fun onClick(v: View) {
        when (v.id) {
            R.id.live_close_btn -> {
                dismiss()
            }
        }
    }

}
