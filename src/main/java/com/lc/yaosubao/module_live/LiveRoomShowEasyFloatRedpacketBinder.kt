/*
 * Wires the red-packet float window into LiveRoomShowActivity. It copies the float's views into
 * activity fields and sends clicks on the luck area, the red-packet layout and the countdown text
 * to the activity as its click listener. It then installs a list adapter whose taps reach
 * activity.onClickRedpacketItem.
 */
package com.lc.yaosubao.module_live

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lc.yaosubao.R
import com.lc.yaosubao.module_live.adapter.LiveRedpacketAdapter

/**
 * 抢红包view相关的数据
 * 直播间 EasyFloat float弹窗 直播
 */

internal class LiveRoomShowEasyFloatRedpacketBinder(val activity: LiveRoomShowActivity) : (Boolean, String?, View?) -> Unit {
    override fun invoke(isCreated: Boolean, msg: String?, view: View?) {
        // If view is null, each field becomes null and the ?. calls below skip those listeners.
        activity.easyFloatView = view?.findViewById(R.id.easyFloatView)
        activity.topLuckLayout = view?.findViewById(R.id.top_luck_layout)
        activity.redPacketLayout = view?.findViewById(R.id.redpacket_layout)
        activity.topRedTimeTv = view?.findViewById(R.id.top_red_time_tv)
        activity.luckTypeTv = view?.findViewById(R.id.luck_type_tv)
        activity.topRedRecyclerView = view?.findViewById(R.id.top_red_recyclerView)
        activity.topLuckLayout?.setOnClickListener(activity)
        activity.redPacketLayout?.setOnClickListener(activity)
        activity.topRedTimeTv?.setOnClickListener(activity)
        // Each bind creates a new empty adapter, which replaces whatever adapter the activity held
        // before.
        activity.redpacketAdapter = LiveRedpacketAdapter(mutableListOf())
        activity.topRedRecyclerView?.layoutManager = LinearLayoutManager(activity.context)
        activity.topRedRecyclerView?.adapter = activity.redpacketAdapter
        activity.redpacketAdapter?.setOnItemClickListener { adapter, itemView, postion ->
            val item = activity.redpacketAdapter?.getItem(postion)!!
            // Stores the row index on the item so the activity knows which row was tapped. For
            // example, tapping the third row sets postion to 2.
            item.postion = postion
            activity.onClickRedpacketItem(item)
        }
    }
}
