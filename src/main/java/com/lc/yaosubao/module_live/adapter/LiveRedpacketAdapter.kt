/*
 * Binds red packet entries into a numbered list in which each row gets a slot label and an icon.
 * The icon shows empty when receive is above zero or status is 0, and full otherwise.
 */
package com.lc.yaosubao.module_live.adapter

import android.util.Log
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lc.yaosubao.R
import com.lc.yaosubao.module_live.entity.LiveBonuData

class LiveRedpacketAdapter (data:MutableList<LiveBonuData>?) : BaseQuickAdapter<LiveBonuData, BaseViewHolder>(R.layout.item_live_redpacket_view,data){

    override fun convert(helper: BaseViewHolder, item: LiveBonuData) {
        Log.i("LiveRedpacketAdapter","LiveRedpacketAdapter"+helper.layoutPosition)
        // Only the top row, and only if its item is flagged isNew, reads "new". Other rows show
        // their one-based position, so position 2 reads 3.
        if(helper.layoutPosition == 0 && item.isNew)
            helper.setText(R.id.red_pos_tv,"new")
        else
            helper.setText(R.id.red_pos_tv,(helper.adapterPosition+1).toString())
        val view = helper.getView<ImageView>(R.id.item_child_red)
        if(item.receive>0 || item.status==0)
            view.setImageResource(R.drawable.rob_empty)
        else
            view.setImageResource(R.mipmap.icon_child_red)
    }


}
