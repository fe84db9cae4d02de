/*
 * Shows the playback list of one live room, read from the "room_id" intent extra. onCreate styles
 * the title bar and then runs initView before initData, which matters because the listPost
 * callbacks use the lateinit adapter and the empty view that initView creates. Every request goes
 * through getListData into listPost. onSuccess fills the room header and replaces the list. onEnd
 * always stops the refresh and load-more animations and shows the empty view when no rows are
 * left.
 */
package com.lc.yaosubao.module_live

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lc.yaosubao.R
import com.lc.yaosubao.api.LiveRoomPlaybackListPost
import com.lc.yaosubao.base.BaseActivityNew
import com.lc.yaosubao.httpresult.LiveRoomPlaybackDataResult
import com.lc.yaosubao.module_live.adapter.LivePlaybackChildItemAdapter
import com.lc.yaosubao.module_live.utils.LiveRoomUtil
import com.lc.yaosubao.utils.ImageUtils
import com.lc.yaosubao.utils.TextUtil
import com.makeramen.roundedimageview.RoundedImageView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.zcx.helper.glide.GlideLoader
import com.zcx.helper.http.AsyCallBack

/**
 * 回放列表
 */
class LiveRoomPlaybackListActivity : BaseActivityNew() {

    /**
     * Set once in initData and copied into listPost.id before every request.
     */
    private var room_id: String = ""
    private lateinit var playbackAdapter: LivePlaybackChildItemAdapter
    /**
     * Built in initView but only attached in onEnd, which unwraps it with !!, so onEnd must not
     * run before initView.
     */
    private var emptyView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_live_room_playback_list_layout)
        setTitleName("")
        setLineIsShow(false)
        setTitleBackground(R.color.transparent)
        setLeftButtonImg(R.mipmap.icon_base_title_white)
        initView()
        initData()
    }

    fun initView() {
        findViewById<TextView>(R.id.more_tv).visibility = View.GONE
        emptyView = setEmptyView(0, "暂无回放列表", true)
        // Load-more is disabled, so in practice only onRefresh fires.
        findViewById<SmartRefreshLayout>(R.id.playback_smartRefreshLayout).setEnableLoadMore(false)
        findViewById<SmartRefreshLayout>(R.id.playback_smartRefreshLayout).setEnableRefresh(true)
        findViewById<SmartRefreshLayout>(R.id.playback_smartRefreshLayout).setOnRefreshLoadMoreListener(object: OnRefreshLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Type 1 marks a load-more request, while refresh and the first load send type 0.
                getListData(false, 1)
            }
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A pull-to-refresh passes false so that no dialog covers the refresh animation.
                getListData(false, 0)
            }
        })
        findViewById<RecyclerView>(R.id.playback_recyclerView).layoutManager = LinearLayoutManager(context)
        playbackAdapter = LivePlaybackChildItemAdapter(mutableListOf())
        findViewById<RecyclerView>(R.id.playback_recyclerView).adapter = playbackAdapter
        playbackAdapter.setOnItemClickListener { adapter, view, position ->
            val item = playbackAdapter.getItem(position)!!
            // Opens playback of the tapped session, using three ids from that row.
            LiveRoomUtil.toLiveRoomPlayback(context, item.room_id, item.third_session_id, item.room_session_id)
        }
    }

    private fun initData() {
        room_id = TextUtil.replaceEmpty2(intent.getStringExtra("room_id"))
        // Only the first load shows the request dialog.
        getListData(true, 0)
    }

    /**
     * This initializer runs when the activity is constructed, before setContentView, so its
     * findViewById calls are only valid once the callbacks fire after a request.
     */
    private val listPost = LiveRoomPlaybackListPost(object : AsyCallBack<LiveRoomPlaybackDataResult>() {
        override fun onEnd(toast: String, type: Int) {
            findViewById<SmartRefreshLayout>(R.id.playback_smartRefreshLayout).finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.playback_smartRefreshLayout).finishLoadMore()
            // If a successful response had an empty list, setList in onSuccess leaves size 0 and
            // the empty view appears here. If the code was not 200 and the list was already empty,
            // the empty view also appears.
            if (playbackAdapter.data.size == 0) {
                playbackAdapter.setList(null)
                playbackAdapter.setEmptyView(emptyView!!)
            }
        }
        override fun onSuccess(toast: String, type: Int, t: LiveRoomPlaybackDataResult) {
            // Any other code leaves the header and the list unchanged.
            if (t.code == 200) {
                GlideLoader.getInstance().load(context, ImageUtils.getImageUrl(t.data.room.cover_url), findViewById<RoundedImageView>(R.id.item_playback_avatar))
                findViewById<TextView>(R.id.item_playback_title_tv).text = TextUtil.setTextString(t.data.room.title)
                findViewById<TextView>(R.id.attr_title_tv).visibility = if (TextUtil.isNull(t.data.room.attr_title)) View.GONE else View.VISIBLE
                findViewById<TextView>(R.id.attr_title_tv).text = TextUtil.setTextString(t.data.room.attr_title)
                // For example, a notice_num of "12" is shown as "12人关注".
                findViewById<TextView>(R.id.index_itme_tv).text = t.data.room.notice_num + "人关注"

                // Replaces the whole data set rather than appending to it.
                playbackAdapter.setList(t.data.list)
            }
        }
    })


    private fun getListData(showDialog: Boolean, type: Int) {
        listPost.id = room_id
        listPost.execute(showDialog, type)
    }

}
