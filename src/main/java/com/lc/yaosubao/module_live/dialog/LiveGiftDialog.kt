/*
 * Shows a bottom-anchored live-stream gift picker: building the dialog loads the gift list and
 * coin balance, and the list fills a paged banner. Tapping a gift in the banner records the
 * selection, and the plus and minus buttons change a count read back from the number text view.
 * Sending checks the balance and a selection, then hands the gift to the subclass through onSend
 * and closes the dialog.
 */
package com.lc.yaosubao.module_live.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lc.appbase.utils.ToastUtil
import com.lc.yaosubao.R
import com.lc.yaosubao.api.LiveGiftListPost
import com.lc.yaosubao.dialog.BaseDialog
import com.lc.yaosubao.httpresult.LiveGiftListResult
import com.lc.yaosubao.module_live.entity.LiveGiftData
import com.lc.yaosubao.module_live.gift.GiftBannerAdapter
import com.lc.yaosubao.utils.ListDataUtils
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import com.zcx.helper.http.AsyCallBack

abstract class LiveGiftDialog(context: Context?) : BaseDialog(context!!), View.OnClickListener {
    /**
     * Replaced by the server list only when a response carries at least one gift, so an empty
     * response keeps the previous gifts.
     */
    var giftList: ArrayList<LiveGiftData> = ArrayList()
    private lateinit var giftBannerAdapter: GiftBannerAdapter
    private var giftData: LiveGiftData? = null

    /**
     * Never reassigned, so onSend always receives "1" as num.
     */
    private var number = 1

    /**
     * Coin balance from the last successful response; sending is blocked only while it is exactly
     * 0.
     */
    var integral: Long = 0

    fun setRefresh() {
        giftListPost.execute(true, 1)
    }

    /**
     * Initialised before the init block runs, since Kotlin runs property initialisers and init
     * blocks in declaration order, so the execute call in init can use it.
     */
    private val giftListPost = LiveGiftListPost(object : AsyCallBack<LiveGiftListResult>() {
        override fun onSuccess(toast: String, type: Int, liveGiftListResult: LiveGiftListResult) {
            if (liveGiftListResult.code == 200) {
                integral = liveGiftListResult.data.coin
                findViewById<TextView>(R.id.dailog_gift_total_integral).text =
                    integral.toString()
                if (liveGiftListResult.data.gift.size > 0) {
                    giftList = liveGiftListResult.data.gift as ArrayList<LiveGiftData>
                    // ListDataUtils.getGiftList groups the flat list with a size of 8, and each
                    // group becomes one banner page.
                    giftBannerAdapter.setDatas(ListDataUtils.getGiftList(giftList, 8))
                    giftBannerAdapter.notifyDataSetChanged()
                }
            } else {
                ToastUtil.shortShow(liveGiftListResult.message)
            }
        }

        override fun onEnd(toast: String, type: Int) {}
    })

    init {
        setContentView(R.layout.dailog_live_gift_layout)
        window!!.setGravity(Gravity.BOTTOM)
        findViewById<View>(R.id.dailog_gift_number).setOnClickListener(this)

        findViewById<View>(R.id.dailog_gift_send).setOnClickListener(this)
        findViewById<ImageView>(R.id.gift_dialog_close).setOnClickListener(this)

        findViewById<TextView>(R.id.dailog_gift_number_plus).setOnClickListener(this)
        findViewById<TextView>(R.id.dailog_gift_number_minus).setOnClickListener(this)
        //banner添加indicator
        findViewById<Banner<List<LiveGiftData>,GiftBannerAdapter>>(R.id.gift_banner).setIndicator(
            CircleIndicator(
                context
            )
        )
        giftBannerAdapter =
            GiftBannerAdapter(context, ArrayList(), object : OnGiftCallBack {
                override fun onGiftCallBack(gift: LiveGiftData) {
                    // The chosen gift's flag is left alone; for example, choosing id 5 clears
                    // isSelected on every gift whose id is not 5.
                    giftData = gift
                    // Clear the selection of every other gift
                    for (i in 0 until giftList.size) {
                        if (giftData == null || giftData!!.id != giftList[i].id) {
                            giftList[i].isSelected = false
                        }
                    }
                    giftBannerAdapter.notifyDataSetChanged()
                }
            })
        val leftBanner =
            findViewById<Banner<List<LiveGiftData>, GiftBannerAdapter>>(R.id.gift_banner)
        leftBanner.setAdapter(giftBannerAdapter)
        giftListPost.execute()
    }

    /**
     * Declared after init, so it is first set to 1 after the constructor's setup has run.
     */
    var gift_num = 1
    override fun onClick(v: View) {
        when (v.id) {
            R.id.dailog_gift_number_plus -> {
                // The count comes from the displayed text rather than from gift_num, so "3"
                // becomes 4.
                gift_num = findViewById<TextView>(R.id.dailog_gift_number).text.toString().toInt() + 1
                findViewById<TextView>(R.id.dailog_gift_number).text = "" + gift_num
            }
            R.id.dailog_gift_number_minus -> {
                gift_num = findViewById<TextView>(R.id.dailog_gift_number).text.toString().toInt()
                // Keeps the count at least 1: "1" stays 1, while "3" becomes 2.
                if (gift_num > 1) {
                    --gift_num
                }
                findViewById<TextView>(R.id.dailog_gift_number).text = "" + gift_num
            }
            R.id.dailog_gift_number -> {
            }
            R.id.dailog_gift_send -> {
                if (integral == 0L) {
                    ToastUtil.shortShow("您的积分不足~")
                    return
                }
                if (giftData != null) {
                    // Receives the unchanging number field as num and the user's chosen count as
                    // the last argument.
                    onSend(
                        number.toString(),
                        giftData!!.id!!,
                        giftData!!.title!!,
                        giftData!!.picture_url!!,
                        gift_num
                    )
                    dismiss()
                } else {
                    ToastUtil.shortShow("请选择礼物")
                }
            }
            R.id.gift_dialog_close -> {
                dismiss()
            }
        }
    }

    /**
     * Implemented by subclasses to deliver the selected gift; it is called only from the send
     * button, before the dialog is dismissed.
     */
    protected abstract fun onSend(
        num: String,
        gift_id: Int,
        gift_title: String,
        picture_url: String,
        number: Int
    )

    /**
     * Passed to GiftBannerAdapter, which reports the tapped gift through it.
     */
    interface OnGiftCallBack {
        fun onGiftCallBack(gift: LiveGiftData)
    }

}
