/*
 * Shows one live-stream red packet in a dialog and lets the user grab it. A caller sets the host's
 * name and avatar with setLiveInfo, then passes the packet to setLiveBonuData. That method picks
 * one of three layouts from receive and status, and it requests the record list for red_id.
 * setLimitTime and setLimitTimeShow add an optional countdown that blocks grabbing. Tapping the
 * packet image sends grabRedpacketPost, whose callback redraws the dialog, hands the updated
 * packet to the subclass through onRedCallBack and reloads the records.
 */
package com.lc.yaosubao.module_live.dialog

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.LogUtils
import com.lc.appbase.utils.ToastUtil
import com.lc.yaosubao.R
import com.lc.yaosubao.api.LiveGrabRedpacketPost
import com.lc.yaosubao.api.LiveRedpacketRecordListPost
import com.lc.yaosubao.dialog.BaseDialog
import com.lc.yaosubao.httpresult.LiveGrabRedpacketResult
import com.lc.yaosubao.httpresult.LiveRedpacketRecordResult
import com.lc.yaosubao.module_live.adapter.LiveRedpacketRecordAdapter
import com.lc.yaosubao.module_live.entity.LiveBonuData
import com.lc.yaosubao.utils.ImageUtils
import com.lc.yaosubao.utils.MoneyUtils
import com.lc.yaosubao.utils.TextUtil
import com.makeramen.roundedimageview.RoundedImageView
import com.zcx.helper.glide.GlideLoader
import com.zcx.helper.http.AsyCallBack
import com.zcx.helper.util.UtilFormat

/**
 * Subclasses only have to implement onRedCallBack, which receives the packet after each grab
 * attempt that returns code 200 or 422.
 */
abstract class LiveRedpacketDialog(context: Context?) : BaseDialog(context!!), View.OnClickListener {
    var mContext: Context? = context

    /**
     * Id of the packet currently shown, copied from the packet in setLiveBonuData and sent as the
     * id of the record-list request.
     */
    var red_id: String = ""

    var live_name: String = ""
    var live_avatar: String = ""
    private var redpacketData: LiveBonuData? = null
    /**
     * Countdown value from setLimitTime; while it is above zero and time_tv is visible, taps on
     * the packet are refused.
     */
    private var time:Long = 0
    private lateinit var recordAdapter: LiveRedpacketRecordAdapter


    /**
     * Grab request whose callback only reacts to codes 200 and 422; any other code leaves the
     * dialog unchanged.
     */
    private val grabRedpacketPost =
        LiveGrabRedpacketPost(object : AsyCallBack<LiveGrabRedpacketResult>() {
            @Throws(Exception::class)
            override fun onSuccess(
                toast: String,
                type: Int,
                o: Any,
                result: LiveGrabRedpacketResult
            ) {
                if (result.code == 200) {
                    findViewById<LinearLayout>(R.id.red_record_layout).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.redpacket_layout2).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.red_un_find_img).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.redpacket_open_layout).visibility = View.GONE
                    findViewById<TextView>(R.id.red_price_tv).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.redpacket_img).setImageResource(R.mipmap.icon_red_opend)
                    // o is the third argument given to execute in onClick, that is the packet
                    // shown in the dialog.
                    var data = o as LiveBonuData
                    // Stores the amount from the response and marks status 1, so a later
                    // setLiveBonuData with this packet takes the receive > 0 branch.
                    data.receive = result.data.receive
                    data.status = 1
                    onRedCallBack(data)
                    findViewById<TextView>(R.id.title_tv1).text= mContext?.getString(R.string.have_received)
                    findViewById<TextView>(R.id.empty_title_tv2).text=  mContext?.getString(R.string.grab_red_samll_title2)
                    // The yuan suffix is appended here, while setLiveBonuData formats the amount
                    // through MoneyUtils instead.
                    var s = UtilFormat.getInstance().formatPrice(data.receive) + "元"
                    findViewById<TextView>(R.id.red_price_tv).text = s


                    getRecordList()

                }else if(result.code == 422){
                    findViewById<ImageView>(R.id.redpacket_img).setImageResource(R.mipmap.icon_red_opend)
                    var data = o as LiveBonuData
                    data.status = 0
                    onRedCallBack(data)
                    findViewById<LinearLayout>(R.id.redpacket_layout2).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.redpacket_open_layout).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.red_record_layout).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.title_tv1).text= context?.getString(R.string.grab_red_empty_title)
                    findViewById<TextView>(R.id.empty_title_tv2).text=  context?.getString(R.string.grab_red_empty_title2)
                    findViewById<ImageView>(R.id.red_un_find_img).visibility = View.VISIBLE
                    getRecordList()
                }

            }

            override fun onEnd(toast: String?, type: Int) {
            }
        })


    /**
     * On code 200 it replaces the adapter's rows with the returned list; otherwise it only shows
     * the server message as a toast.
     */
    private val recordListPost =
        LiveRedpacketRecordListPost(object : AsyCallBack<LiveRedpacketRecordResult>() {
            @Throws(Exception::class)
            override fun onSuccess(toast: String, type: Int, result: LiveRedpacketRecordResult) {
                if (result.code == 200) {
                    recordAdapter.setNewData(result.data.list)
                    LogUtils.e("记录->" + recordAdapter.itemCount)
                } else {
                    ToastUtil.shortShow(result.message)
                }
            }

            override fun onEnd(toast: String?, type: Int) {
            }
        })

    init {
        setContentView(R.layout.dailog_live_redpacket_layout)
        findViewById<ImageView>(R.id.redpacket_img).setOnClickListener(this)
        findViewById<ImageView>(R.id.red_close_img).setOnClickListener(this)

    }

    /**
     * Uses the current red_id, so it has to run after setLiveBonuData has set it.
     */
    fun getRecordList() {
        recordListPost.id = red_id
        recordListPost.execute(false)
    }

    abstract fun onRedCallBack(redpacket: LiveBonuData)

    /**
     * Must be called before setLiveBonuData, because the unopened layout reads live_name and
     * live_avatar there.
     */
    fun setLiveInfo(nick: String, avatar: String) {
        live_name = nick
        live_avatar = avatar
    }

    fun setLiveBonuData(redpacket: LiveBonuData) {
        redpacketData = redpacket
        Log.e("红包", redpacket.toString())
        red_id = redpacket.id
        // Hides every state-specific view first, so a dialog reused for another packet does not
        // keep views from the earlier state.
        findViewById<LinearLayout>(R.id.redpacket_layout2).visibility = View.GONE
        findViewById<ImageView>(R.id.red_un_find_img).visibility = View.GONE
        findViewById<TextView>(R.id.red_price_tv).visibility = View.GONE
        findViewById<LinearLayout>(R.id.redpacket_open_layout).visibility = View.GONE
        // receive above zero means already taken: the opened layout with the amount is shown.
        // Otherwise status decides, and 0 gives the empty layout.
        if (redpacketData?.receive!! > 0) {
            findViewById<LinearLayout>(R.id.red_record_layout).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.redpacket_layout2).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.red_un_find_img).visibility = View.GONE
            findViewById<LinearLayout>(R.id.redpacket_open_layout).visibility = View.GONE
            findViewById<TextView>(R.id.red_price_tv).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.redpacket_img).setImageResource(R.mipmap.icon_red_opend)
            findViewById<TextView>(R.id.title_tv1).text = context.getString(R.string.have_received)
            var s = UtilFormat.getInstance().formatPrice(redpacketData?.receive)

            findViewById<TextView>(R.id.red_price_tv).text = MoneyUtils.setEnd1Level(s, 0.5F).toString()
            findViewById<TextView>(R.id.empty_title_tv2).text = context.getString(R.string.grab_red_samll_title2)
        } else {
            when (redpacketData?.status) {
                0 -> {
                    findViewById<LinearLayout>(R.id.redpacket_layout2).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.red_record_layout).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.red_un_find_img).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.redpacket_img).setImageResource(R.mipmap.icon_red_opend)
                    findViewById<TextView>(R.id.title_tv1).text = context.getString(R.string.grab_red_empty_title)
                    findViewById<TextView>(R.id.empty_title_tv2).text = context.getString(R.string.grab_red_empty_title2)
                }
                else -> {
                    findViewById<LinearLayout>(R.id.redpacket_layout2).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.red_record_layout).visibility = View.GONE
                    findViewById<ImageView>(R.id.red_un_find_img).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.redpacket_open_layout).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.redpacket_img).setImageResource(R.mipmap.icon_red_unopen)
                    GlideLoader.getInstance().load(
                        mContext,
                        ImageUtils.getImageUrl(live_avatar),
                        findViewById<RoundedImageView>(
                            R.id.live_avatar_img2
                        ),
                        R.mipmap.avatar_default
                    )
                    findViewById<TextView>(R.id.live_name_tv2).text =
                        TextUtil.setTextString(live_name)
                    findViewById<TextView>(R.id.live_redpacket_price2).text =
                        MoneyUtils.getYMoney3(redpacketData?.total_amount, 0.5F)
                }
            }

        }
        // The record request is sent here, and its rows go into the adapter created just below
        // when the response arrives.
        getRecordList()

        // A new empty adapter is attached on every call, replacing any records from a previous
        // packet.
        recordAdapter = LiveRedpacketRecordAdapter(arrayListOf())
        findViewById<RecyclerView>(R.id.record_recyclerView).layoutManager = LinearLayoutManager(mContext)
        findViewById<RecyclerView>(R.id.record_recyclerView).adapter = recordAdapter




    }

    /**
     * The timed image is set first; when time is 0 it is replaced by the plain unopened image. For
     * example, setLimitTime(0, "00:00") sets the text "00:00后" and ends with icon_red_unopen.
     */
    fun setLimitTime(time:Long , timeStr:String){
        this.time = time
        findViewById<TextView>(R.id.time_tv).text= timeStr +"后"
        findViewById<ImageView>(R.id.redpacket_img).setImageResource(R.mipmap.icon_red_unopen_time)
        if(this.time ==0L){
            findViewById<ImageView>(R.id.redpacket_img).setImageResource(R.mipmap.icon_red_unopen)
        }
    }
    /**
     * Showing or hiding time_tv also decides whether onClick enforces the countdown.
     */
    fun setLimitTimeShow(isShow:Boolean){
        findViewById<TextView>(R.id.time_tv).visibility = if (isShow)View.VISIBLE else View.GONE
    }
    fun getLimitTime():Long{
        return this.time
    }

    fun getRedId():String{
       return this.red_id
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.red_close_img -> {
                this.dismiss()
            }
            R.id.redpacket_img -> {
                // Both conditions must hold to block the tap. With time 30 and time_tv hidden, the
                // grab request is still sent.
                if(time >0 && findViewById<TextView>(R.id.time_tv).visibility ==View.VISIBLE){
                    ToastUtil.shortShow("还未到抢红包时间,请耐心等待")
                    return
                }
                // A grab is only sent for a packet whose receive is exactly 0.0. The packet is
                // passed along so the callback can update and report it.
                if (redpacketData?.receive == 0.0) {
                    grabRedpacketPost.id = redpacketData?.id
                    grabRedpacketPost.execute(true, 0, redpacketData)
                }

            }
        }
    }

}
