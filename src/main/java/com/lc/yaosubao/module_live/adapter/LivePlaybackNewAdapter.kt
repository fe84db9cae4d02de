/*
 * Renders each playback index row with a nested vertical list of its child playback entries. On
 * every bind, convert builds a fresh LinearLayoutManager and LivePlaybackChildItemAdapter over
 * item.playback, so a recycled view never keeps the previous row's children. The row also shows
 * its title, attribute title, follower count and cover.
 */
package com.lc.yaosubao.module_live.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lc.yaosubao.R
import com.lc.yaosubao.module_live.entity.LivePlaybackChildDataItem
import com.lc.yaosubao.module_live.entity.LivePlaybackIndexItem
import com.lc.yaosubao.module_live.utils.LiveRoomUtil
import com.lc.yaosubao.utils.ImageUtils
import com.lc.yaosubao.utils.TextUtil
import com.zcx.helper.glide.GlideLoader
import java.util.ArrayList

class LivePlaybackNewAdapter(data:MutableList<LivePlaybackIndexItem>?): BaseQuickAdapter<LivePlaybackIndexItem, BaseViewHolder>(R.layout.item_live_playback_index_view,data) {


    override fun convert(helper: BaseViewHolder, item: LivePlaybackIndexItem) {

        val mPlaybackList = helper.getView<RecyclerView>(R.id.playback_index_rcy)
        mPlaybackList.layoutManager = LinearLayoutManager(context)
        val mChildData= ArrayList<LivePlaybackChildDataItem>()
        val mChildAdapter = LivePlaybackChildItemAdapter(item.playback)
        mPlaybackList.adapter = mChildAdapter
        // The listener ignores which child was tapped, so every child in this row opens
        // LiveRoomUtil's playback list for the same parent id captured from item.
        mChildAdapter.setOnItemClickListener{ _, _, _ ->
            LiveRoomUtil.toLiveRoomPlaybackList(context,item.id)
        }
        helper.setText(R.id.playback_index_name_tv,TextUtil.setTextString(item.title))
        helper.setText(R.id.playback_index_tv,TextUtil.setTextString(item.attr_title))
        helper.setText(R.id.condition_play_num_tv,item.notice_num.toString()+"人关注")
        // The cover URL goes through ImageUtils.getImageUrl before GlideLoader loads it into the
        // row's image view.
        GlideLoader.getInstance().load(context, ImageUtils.getImageUrl(item.cover_url),helper.getView<ImageView>(R.id.index_playback_img))
    }
}
