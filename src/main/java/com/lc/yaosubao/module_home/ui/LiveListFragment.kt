/*
 * Shows one of three lists in a single fragment: live sessions, session trailers and playback
 * groups. The current tab, set through an EventBus event, picks which list is shown.
 * getLiveListPost hides all three RecyclerViews, shows the one for the tab and calls that tab's
 * loader. Each loader sets the page number on the view model, observes a LiveData request, enables
 * load-more when more pages remain, and shows an empty view when nothing loaded. All three lists
 * share one refresh layout and one page counter, so paging only ever applies to the visible tab.
 * initViews must run before the first load or any event, because the loaders use lateinit adapters
 * and empty views.
 */
package com.lc.yaosubao.module_home.ui

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.PermissionUtils
import com.lc.appbase.ui.BaseFragment
import com.lc.appbase.utils.DialogLoadingUtils
import com.lc.yaosubao.MyApplication
import com.lc.yaosubao.R
import com.lc.yaosubao.databinding.FragmentLivingLayoutBinding
import com.lc.yaosubao.eventbus.LiveTopTabEvent
import com.lc.yaosubao.eventbus.LivingEvent
import com.lc.yaosubao.interfaces.OnPermissionConfirm
import com.lc.yaosubao.module_home.utils.ScreenUtil
import com.lc.yaosubao.module_home.viewmodel.LiveListModel
import com.lc.yaosubao.module_live.adapter.LiveAdapter
import com.lc.yaosubao.module_live.adapter.LivePlaybackNewAdapter
import com.lc.yaosubao.module_live.adapter.LiveTrailerAdapter
import com.lc.yaosubao.module_live.entity.LiveDataItem
import com.lc.yaosubao.module_live.entity.LivePlaybackIndexItem
import com.lc.yaosubao.module_live.entity.LiveTrailerDataItem
import com.lc.yaosubao.module_live.utils.LiveRoomUtil
import com.lc.yaosubao.utils.LoginUtil
import com.lc.yaosubao.utils.PermissionGenUtils
import com.lc.yaosubao.utils.TextUtil
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LiveListFragment : BaseFragment<FragmentLivingLayoutBinding>(){
    /**
     * Holds page, keyword, attr_id and anchor_id for every tab, so a keyword set while on one tab
     * is still applied after switching to another.
     */
    val mViewModel: LiveListModel by viewModels()
    private lateinit var mListAdapter: LiveAdapter
    private lateinit var mPlaybackAdapter: LivePlaybackNewAdapter
    private lateinit var mTrailerAdapter: LiveTrailerAdapter
    /**
     * Built once in initViews and attached by a loader whenever its adapter ends up with no items.
     */
    private lateinit var emptyView1: View
    private lateinit var emptyView2: View
    private lateinit var emptyView3: View
    /**
     * 1 is the live list, 2 the trailers and 3 the playbacks; any other value hides all lists and
     * loads nothing.
     */
    private var tab = 1

    /**
     * Inflates with the fragment's own layoutInflater and does not attach to rootView.
     */
    override fun onCreateViewBinding(inflater: LayoutInflater, rootView: ViewGroup?): FragmentLivingLayoutBinding {
        return FragmentLivingLayoutBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before registering and loading, since both reach the lateinit adapters;
        // otherwise an UninitializedPropertyAccessException is thrown.
        initViews()
        EventBus.getDefault().register(this)
        // First load uses tab 1 with the loading dialog and starts again from page 1.
        getLiveListPost(true,0)
    }

    override fun initViews() {
        emptyView1 = setEmptyView(0,"暂无直播",false)
        emptyView2 = setEmptyView(0,"暂无直播预告",false)
        emptyView3 = setEmptyView(0,"暂无直播回放",false)
        //直播列表
        mListAdapter = LiveAdapter(arrayListOf())
        val manager1: GridLayoutManager?
        val itemDecoration1: GridSpacingItemDecoration?
        val playerSpanCount = ScreenUtil.getRealHorizontalSpanCount(175,4,requireContext())
        manager1 = GridLayoutManager(context, playerSpanCount)
        itemDecoration1 = GridSpacingItemDecoration(playerSpanCount, ConvertUtils.dp2px(10f), true)
        mViewBinding.livingRecyclerView.layoutManager = manager1
        mViewBinding.livingRecyclerView.addItemDecoration(itemDecoration1)
        mViewBinding.livingRecyclerView.adapter = mListAdapter
        // Requires login and approval first; is_live then decides between entering the room and
        // opening that session's playback list.
        mListAdapter.setOnItemClickListener { adapter, view, position ->
            if (!LoginUtil.checkLoginAndApprovedStatus(requireContext())) {
                return@setOnItemClickListener
            }
            val item = mListAdapter.getItem(position) as LiveDataItem
            if(ObjectUtils.isEmpty(item)){
                return@setOnItemClickListener
            }
            val is_live = item.is_live
            val id = TextUtil.replaceEmpty2(item.id)
            val sessionId = TextUtil.replaceEmpty2(item.session_id)
            // With permissions granted, the user enters at once and the refused flag is cleared.
            // If the user refused before, only the refused-tags notice is shown. Otherwise a
            // confirm dialog comes first, then the system request.
            if(is_live){
                //有权限直接进入直播间，否则申请权限
                if (PermissionGenUtils.isGetLiveRoomPermission(requireContext())) {
                    LiveRoomUtil.toLiveRoom(requireContext(), sessionId)
                    MyApplication.basePreferences.saveIsRefuseLiveRoom(false)
                } else {
                    if (PermissionGenUtils.isRefuseLiveRoom()) {
                        PermissionGenUtils.showRefusedTags(context,
                            getString(R.string.refuse_live_tags)
                        )
                    } else {
                        PermissionGenUtils.showConfirmDialog(requireContext(),
                            getString(R.string.live_tags), "",
                            object : OnPermissionConfirm {
                                override fun onConfirm() {
                                    // Asks for camera, microphone and storage together;
                                    // FullCallback reports granted and denied lists separately.
                                    PermissionUtils.permission(
                                        Manifest.permission.CAMERA,
                                        Manifest.permission.RECORD_AUDIO,
                                        Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    )
                                        .callback(object : PermissionUtils.FullCallback {
                                            override fun onGranted(permissionsGranted: MutableList<String>) {
                                                LiveRoomUtil.toLiveRoom(requireContext(), sessionId)
                                            }

                                            override fun onDenied(
                                                permissionsDeniedForever: MutableList<String>,
                                                permissionsDenied: MutableList<String>
                                            ) {
                                                // Denial, like cancelling the dialog below, stores
                                                // the refused flag, so the next tap shows the
                                                // refused notice instead of asking again.
                                                MyApplication.basePreferences.saveIsRefuseLiveRoom(true)
                                            }

                                        }).request()
                                }

                                override fun onCancel() {
                                    MyApplication.basePreferences.saveIsRefuseLiveRoom(true)
                                }
                            })
                    }
                }
            }else{
                //跳转到直播回放列表
                LiveRoomUtil.toLiveRoomPlaybackList(requireContext(),id)
            }
        }

        //预告列表
        mTrailerAdapter = LiveTrailerAdapter(arrayListOf())
        val manager2: GridLayoutManager?
        val itemDecoration2: GridSpacingItemDecoration?
        manager2 = GridLayoutManager(context, 2)
        itemDecoration2 = GridSpacingItemDecoration(2, ConvertUtils.dp2px(10f), true)
        mViewBinding.trailerRecyclerView.layoutManager = manager2
        mViewBinding.trailerRecyclerView.addItemDecoration(itemDecoration2)
        mViewBinding.trailerRecyclerView.adapter = mTrailerAdapter

        // Booking a trailer shows the loading dialog until the appointment LiveData emits; the
        // emitted value itself is not used.
        mTrailerAdapter.setOnItemClickListener { adapter, view, position ->
            val item= mTrailerAdapter.getItem(position) as LiveTrailerDataItem
            DialogLoadingUtils.showLoading(requireContext())
            mViewModel.liveAppointmentPost(item.session_id).observe(viewLifecycleOwner){
                DialogLoadingUtils.cancel()
            }
        }

        //回放列表
        mPlaybackAdapter = LivePlaybackNewAdapter(arrayListOf())
        mViewBinding.playbackRecyclerView.layoutManager = LinearLayoutManager(context)
        mViewBinding.playbackRecyclerView.adapter = mPlaybackAdapter
        mPlaybackAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mPlaybackAdapter.getItem(position) as LivePlaybackIndexItem
            LiveRoomUtil.toLiveRoomPlaybackList(requireContext(),item.id)
        }
        // Load-more stays off until a loader sees that more pages remain; pull-to-refresh is
        // always on.
        mViewBinding.livingSmartRefreshLayout.setEnableLoadMore(false)
        mViewBinding.livingSmartRefreshLayout.setEnableRefresh(true)
        // Refresh reloads page 1 and load-more asks for the next page. Neither shows the dialog,
        // since the refresh layout shows its own progress.
        mViewBinding.livingSmartRefreshLayout.setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                getLiveListPost(false,0)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                getLiveListPost(false,1)
            }

        })
    }

    /***
     * 直播列表
     */
    private fun getListData(isShow:Boolean, type: Int){
        // Type 0 resets to page 1; any other type moves forward one page before the request.
        if(type == 0){
            mViewModel.page = 1
        }else{
            mViewModel.page += 1
        }
        if(isShow){
            DialogLoadingUtils.showLoading(requireContext())
        }
        mViewModel.livingListPost(
            page = mViewModel.page,
            mViewModel.keyword,
            mViewModel.attr_id,
            mViewModel.anchor_id
        ).observe(viewLifecycleOwner){
            DialogLoadingUtils.cancel()
            if (it != null) {
                // If current_page is 2, per_page is 10 and total is 25, then 20 < 25 keeps
                // load-more on. On page 3, 30 < 25 is false, so it is turned off.
                val b = it.data!!.current_page * it.data!!.per_page < it.data!!.total
                mViewBinding.livingSmartRefreshLayout.setEnableLoadMore(b)
                // A first page replaces the list; later pages are appended.
                if(type == 0){
                    mListAdapter.setList(it.data?.data)
                }else{
                    it.data?.data?.let { it1 -> mListAdapter.addData(it1) }
                }
            } else if (type != 0) mViewModel.page -= 1
            // Both are finished because either gesture may have started this request.
            mViewBinding.livingSmartRefreshLayout.finishRefresh()
            mViewBinding.livingSmartRefreshLayout.finishLoadMore()
            if(mListAdapter.data.size == 0){
                // Clears the list before attaching the empty view, so the empty state shows
                // instead of stale rows.
                mListAdapter.setList(null)
                mListAdapter.setEmptyView(emptyView1)
            }
        }
    }

    /***
     * 预告列表
     */
    private fun getTrailerListData(isShow:Boolean,type:Int){
        // Same page rule as the live list; the counter is shared, so the tab switch that starts
        // this loader has already reset it with type 0.
        if(type == 0){
            mViewModel.page = 1
        }else{
            mViewModel.page += 1
        }
        if(isShow){
            DialogLoadingUtils.showLoading(requireContext())
        }
        // Trailers are filtered only by keyword, and their rows come from the list field rather
        // than data.
        mViewModel.livingTrailerListPost(page = mViewModel.page, mViewModel.keyword).observe(viewLifecycleOwner){
            DialogLoadingUtils.cancel()
            if (it != null) {
                // Same rule as the live list: more pages remain only while pages loaded times page
                // size is below total.
                val b = it.data!!.current_page * it.data!!.per_page < it.data!!.total
                mViewBinding.livingSmartRefreshLayout.setEnableLoadMore(b)
                if(type == 0){
                    mTrailerAdapter.setList(it.data?.list)
                }else{
                    it.data?.list?.let { it1 -> mTrailerAdapter.addData(it1) }
                }
            } else if (type != 0) mViewModel.page -= 1
            mViewBinding.livingSmartRefreshLayout.finishRefresh()
            mViewBinding.livingSmartRefreshLayout.finishLoadMore()
            if(mTrailerAdapter.data.size == 0){
                mTrailerAdapter.setList(null)
                mTrailerAdapter.setEmptyView(emptyView2)
            }
        }
    }

    /***
     * 回放列表，一级列表
     */
    private fun getPlaybackListData(isShow:Boolean,type:Int){
        // Playback groups follow the same paging, load-more and empty-view rules as the other two
        // loaders.
        if(type == 0){
            mViewModel.page = 1
        }else{
            mViewModel.page += 1
        }
        if(isShow){
            DialogLoadingUtils.showLoading(requireContext())
        }
        // Only the keyword filters this list, and a tap on a row opens its playback list by id.
        mViewModel.livePlaybackIndexListPost(page = mViewModel.page, mViewModel.keyword).observe(viewLifecycleOwner){
            DialogLoadingUtils.cancel()
            if (it != null) {
                val b = it.data!!.current_page * it.data!!.per_page < it.data!!.total
                mViewBinding.livingSmartRefreshLayout.setEnableLoadMore(b)
                if(type == 0){
                    mPlaybackAdapter.setList(it.data?.data)
                }else{
                    it.data?.data?.let { it1 -> mPlaybackAdapter.addData(it1) }
                }
            } else if (type != 0) mViewModel.page -= 1
            mViewBinding.livingSmartRefreshLayout.finishRefresh()
            mViewBinding.livingSmartRefreshLayout.finishLoadMore()
            if(mPlaybackAdapter.data.size == 0){
                mPlaybackAdapter.setList(null)
                mPlaybackAdapter.setEmptyView(emptyView3)
            }
        }
    }

    fun getLiveListPost(isShow:Boolean,type:Int){
        // All three lists are hidden first, so exactly one is visible afterwards, or none for an
        // unknown tab.
        mViewBinding.livingRecyclerView.visibility = View.GONE
        mViewBinding.trailerRecyclerView.visibility = View.GONE
        mViewBinding.playbackRecyclerView.visibility = View.GONE
        // Only the loader for the visible tab runs, which keeps the shared page counter tied to
        // the list on screen.
        when(tab){
            1->{
                mViewBinding.livingRecyclerView.visibility = View.VISIBLE
                getListData(isShow,type)
            }
            2->{
                mViewBinding.trailerRecyclerView.visibility = View.VISIBLE
                getTrailerListData(isShow,type)
            }
            3->{
                mViewBinding.playbackRecyclerView.visibility = View.VISIBLE
                getPlaybackListData(isShow,type)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    /**
     * Delivered on the main thread because it touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLivingList(event: LivingEvent) {
        // Only type 1 events apply. The keyword is stored on the view model and the current tab
        // reloads from page 1 with the dialog.
        if (event.type == 1) {
            mViewModel.keyword = event.keyword
            getLiveListPost(true,0)
        }
    }


    /**
     * Switching tabs always reloads from page 1, which resets the page counter left over from the
     * previous tab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTopChangeList(event: LiveTopTabEvent) {
        tab = event.tab
        getLiveListPost(true,0)
    }

    override fun onDestroy() {
        // Removes the subscription made in onViewCreated, so events stop reaching this fragment
        // once it is destroyed.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }



}
