/*
 * Centred dialog announcing a coupon issued in a live room. setCouponData trims the amount, stores
 * the coupon and fills in the price, title, room name and avatar. When the claim area is tapped,
 * subclasses receive the stored coupon through onGetCoupon. Every click handled here, claim or
 * close, then dismisses the dialog.
 */
package com.lc.yaosubao.module_live.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.lc.yaosubao.R
import com.lc.yaosubao.dialog.BaseDialog
import com.lc.yaosubao.module_live.entity.LiveCouponValue
import com.lc.yaosubao.utils.ImageUtils
import com.lc.yaosubao.utils.MoneyUtils
import com.lc.yaosubao.utils.TextUtil
import com.makeramen.roundedimageview.RoundedImageView
import com.zcx.helper.glide.GlideLoader

/**
 *  @desc 发放优惠券
 */
abstract class LiveCouponDialog(context: Context) : BaseDialog(context), View.OnClickListener {

    private val dialogContext = context

    init {
        setContentView(R.layout.dailog_live_coupon_layout)
        val window = window
        window!!.setGravity(Gravity.CENTER)
        findViewById<LinearLayout>(R.id.live_get_coupon_layout).setOnClickListener(this)
        findViewById<ImageView>(R.id.coupon_close_img).setOnClickListener(this)
    }

    private var couponData: LiveCouponValue? = null
    fun setCouponData(coupon: LiveCouponValue) {
        // A ".00" ending is cut off, for example "10.00" becomes "10"; this changes the passed
        // coupon object itself.
        if (coupon.amount.contains(".00")) {
            coupon.amount = coupon.amount.substring(0, coupon.amount.length - 3)
        }
        couponData = coupon
        findViewById<TextView>(R.id.coupon_price_tv).text = MoneyUtils.getYMoney3(coupon.amount,0.5f)
        findViewById<TextView>(R.id.coupon_content_tv).text = TextUtil.setTextString(coupon.title)
        findViewById<TextView>(R.id.coupon_top_name).text = TextUtil.setTextString(coupon.live_name)
        var url = ImageUtils.getImageUrl(coupon.live_avatar)
        GlideLoader.getInstance().load(dialogContext,url,findViewById<RoundedImageView>(R.id.coupon_avatar), R.color.transparent)
    }

    abstract fun onGetCoupon(data: LiveCouponValue)

    override fun onClick(v: View) {
        when (v.id) {
            // setCouponData must be called before a claim tap, or the !! throws.
            R.id.live_get_coupon_layout -> onGetCoupon(couponData!!)
        }
        // Runs for both buttons, so claiming also closes the dialog.
        dismiss()
    }
}
