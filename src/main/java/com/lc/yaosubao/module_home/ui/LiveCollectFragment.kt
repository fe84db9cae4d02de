/*
 * Shows the user's followed streamers in a two-column pull-to-refresh grid and routes taps either
 * into a live room or to a playback list. Every load goes through getListData, which asks
 * LiveCollectModel for the list, replaces the adapter contents and shows the empty view when
 * nothing came back. Reloads happen on creation, on pull-to-refresh and on two EventBus events,
 * one of which first stores a search keyword in the view model. Entering a live room needs login
 * plus a camera, audio and storage permission flow, and a refusal is saved in application
 * preferences so later taps show a notice instead of asking again.
 */
package com.lc.yaosubao.module_home.ui

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.PermissionUtils
import com.lc.appbase.ui.BaseFragment
import com.lc.appbase.utils.DialogLoadingUtils
import com.lc.yaosubao.MyApplication
import com.lc.yaosubao.R
import com.lc.yaosubao.bean.LiveCollectDataItem
import com.lc.yaosubao.databinding.FragmentLivingCollectLayoutBinding
import com.lc.yaosubao.eventbus.CollectLiveEvent
import com.lc.yaosubao.eventbus.LivingEvent
import com.lc.yaosubao.interfaces.OnPermissionConfirm
import com.lc.yaosubao.module_home.viewmodel.LiveCollectModel
import com.lc.yaosubao.module_live.adapter.LiveCollectAdapter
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

class LiveCollectFragment :
    BaseFragment<FragmentLivingCollectLayoutBinding>() {
    /**
     * Scoped to this fragment by viewModels(), so the keyword stored by onLivingList stays in
     * place for later reloads.
     */
    val mViewModel: LiveCollectModel by viewModels()

    /**
     * Created once in initViews and given to the adapter whenever a load leaves the list empty;
     * getListData dereferences it with !!, so initViews must run before the first load, as
     * onViewCreated does.
     */
    private var emptyView :View ?= null
    private lateinit var mListAdapter: LiveCollectAdapter
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with the unregister in onDestroy; while registered, both subscriber methods can
        // start a reload.
        EventBus.getDefault().register(this)
        initViews()
        getListData(true,0)
    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater, container: ViewGroup ?
    ): FragmentLivingCollectLayoutBinding {
        return  FragmentLivingCollectLayoutBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        emptyView = setEmptyView(0,"暂无关注的主播哦~",false)
        mListAdapter= LiveCollectAdapter(arrayListOf())
        // Two columns, with 10dp gaps that include the outer edges because the decoration's last
        // argument is true.
        mViewBinding.smartViews.baseRecyclerView.layoutManager = GridLayoutManager(context, 2)
        mViewBinding.smartViews.baseRecyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                2,
                ConvertUtils.dp2px(10f),
                true
            )
        )
        mViewBinding.smartViews.baseRecyclerView.adapter = mListAdapter
        mListAdapter.setOnItemClickListener { adapter, view, position ->
            if (!LoginUtil.checkLoginAndApprovedStatus(requireContext()))  return@setOnItemClickListener
            val mData = mListAdapter.getItem(position) as LiveCollectDataItem
            if (ObjectUtils.isEmpty(mData)) {
                return@setOnItemClickListener
            }
            // Only is_live equal to 1 counts as live; any other value, such as 0, opens the
            // playback list for roomId instead.
            val isLiving =  mData.is_live ==  1
            val roomId =  TextUtil.replaceEmpty2(mData.room_id)
            val sessionId =  TextUtil.replaceEmpty2(mData.session_id)
            if (isLiving) {  //跳转直播间
                if (PermissionGenUtils.isGetLiveRoomPermission(requireContext())) {
                    LiveRoomUtil.toLiveRoom(requireContext(), sessionId)
                    // Clearing the refusal flag here means that if permission is later lost, the
                    // confirm dialog appears again rather than the refused notice.
                    MyApplication.basePreferences.saveIsRefuseLiveRoom(false)
                } else {
                    // After an earlier refusal, only the refused notice is shown and no system
                    // permission request is made.
                    if (PermissionGenUtils.isRefuseLiveRoom()){
                        PermissionGenUtils.showRefusedTags(context,getString(R.string.refuse_live_tags))
                    }else {
                        PermissionGenUtils.showConfirmDialog(
                            requireContext(),
                            getString(R.string.live_tags),
                            "",
                            object : OnPermissionConfirm {
                                override fun onConfirm() {
                                    // All four permissions are requested together; onGranted leads
                                    // into the room, while onDenied only records the refusal.
                                    PermissionUtils.permission(
                                        Manifest.permission.CAMERA,
                                        Manifest.permission.RECORD_AUDIO,
                                        Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                                    ).callback(object : PermissionUtils.FullCallback {
                                        override fun onGranted(permissionsGranted: MutableList<String>) {
                                            LiveRoomUtil.toLiveRoom(requireContext(), sessionId)
                                        }

                                        override fun onDenied(
                                            permissionsDeniedForever: MutableList<String>,
                                            permissionsDenied: MutableList<String>
                                        ) {
                                            MyApplication.basePreferences.saveIsRefuseLiveRoom(true)
                                        }
                                    }).request()
                                }

                                override fun onCancel() {
                                    // Dismissing the confirm dialog counts as a refusal, just like
                                    // denying the system request.
                                    MyApplication.basePreferences.saveIsRefuseLiveRoom(true)
                                }
                            })
                    }

                }

            } else {  // 跳转回放列表
                LiveRoomUtil.toLiveRoomPlaybackList(requireContext(),roomId)

            }

        }
        // Load-more is switched off, so only pull-to-refresh reaches this listener.
        mViewBinding.smartViews.baseSmartRefreshLayout.setEnableLoadMore(false)
        mViewBinding.smartViews.baseSmartRefreshLayout.setEnableRefresh(true)
        mViewBinding.smartViews.baseSmartRefreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                getListData(false,1)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                getListData(false,0)
            }
        })

    }


    // ---       网络请求    -----------------------------------------------
    private fun getListData(isShow:Boolean,type:Int) {
        DialogLoadingUtils.showLoading(requireContext())
        // Observing with viewLifecycleOwner stops delivery once the fragment's view is destroyed.
        mViewModel.livingCollectListPost().observe(viewLifecycleOwner) { data ->
            DialogLoadingUtils.cancel()
            if (data != null) {
                // A null response keeps the previous list; a response whose data or list is null
                // passes null to setList, which clears the adapter.
                mListAdapter.setList(data.data?.list)
            }
            // 重置刷新和加载状态
            mViewBinding.smartViews.baseSmartRefreshLayout.finishRefresh()
            mViewBinding.smartViews.baseSmartRefreshLayout.finishLoadMore()
            // For example, if the server returns an empty list, size is 0 and the empty view with
            // its no-followed-streamers text replaces the grid.
            if (mListAdapter.data.size==0) {
                mListAdapter.setList(null)
                mListAdapter.setEmptyView(emptyView!!)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLivingList(event: LivingEvent) {
        // Only type 0 events are handled: the keyword goes into the view model before the reload
        // so that the request can use it.
        if (event.type==0){
            val keyword = event.keyword
            mViewModel.keyword = keyword
            getListData(true,0)
        }
    }
    //监听关注的事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLivingList(event: CollectLiveEvent) {
        // Any follow change triggers a full reload.
        getListData(false,0)

    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

}
