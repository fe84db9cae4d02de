/*
 * Shows a centered dialog listing watch tickets. Tapping a row sends the ticket's code to the
 * subclass through onTicketData, or an empty string if the ticket has can_use false. The close
 * icon calls onClose instead of dismissing the dialog itself, so the subclass decides what closing
 * does.
 */
package com.lc.yaosubao.module_live.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lc.yaosubao.R
import com.lc.yaosubao.dialog.BaseDialogIrrevocably
import com.lc.yaosubao.module_live.adapter.LiveWatchCouponAdapter
import com.lc.yaosubao.module_live.entity.LiveTicketData

abstract class LiveStartCouponDialog : BaseDialogIrrevocably, View.OnClickListener {
    private val context: Context?
    var ticketList: ArrayList<LiveTicketData> = arrayListOf()


    private lateinit var couponAdapter: LiveWatchCouponAdapter

    /**
     * Sets the layout, centers the window and attaches an empty adapter, which setTicketList fills
     * later.
     */
    constructor(context: Context?) : super(context!!) {
        this.context = context
        setContentView(R.layout.dailog_live_start_coupon_layout)
        val window: Window? = getWindow()
        window!!.setGravity(Gravity.CENTER)
        couponAdapter = LiveWatchCouponAdapter(arrayListOf())
        findViewById<RecyclerView>(R.id.watch_coupon_recyclerView).layoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.watch_coupon_recyclerView).adapter = couponAdapter
        findViewById<ImageView>(R.id.ticket_close_img).setOnClickListener(this)

        couponAdapter.setOnItemClickListener { adapter, view, position ->
                var data  = couponAdapter.getItem(position)!!
                if(data.can_use){
                    onTicketData(data.ticket_code!!)
                }else{
                    onTicketData("")
                }

        }

    }

    fun setTicketList(list:List<LiveTicketData>){
        // The cast requires the passed list to be an ArrayList; any other List type throws
        // ClassCastException.
        ticketList = list as ArrayList<LiveTicketData>
        couponAdapter.setList(ticketList)
    }

    protected abstract fun onClose()
    protected abstract fun onTicketData(code : String)
    /**
     * Only the close icon is handled; the list rows go through the adapter's item click listener
     * set in the constructor.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.ticket_close_img -> {
                onClose()
            }
        }
    }

}
