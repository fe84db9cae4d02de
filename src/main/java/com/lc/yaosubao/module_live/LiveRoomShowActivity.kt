/*
 * Runs the viewer side of a live room. onCreate registers the network listener, builds views and
 * floats, and asks for room details; onLiveShowDetailResultSuccess turns that reply into UI state.
 * Then it either enters the room through LiveSDK.enterRoom or shows the watch-limit prompt. After
 * launch, onLiveRoomLoadSuccess wires the SDK listeners, and the onObservableOf* callbacks feed
 * chat, likes, viewer counts and custom broadcasts into goodsList, redList and the countdown
 * fields. Countdowns are RxJava Flowables held in Disposable fields, and onLiveStop, called from
 * onDestroy, disposes every one of them.
 */
package com.lc.yaosubao.module_live

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.baijiayun.livebase.context.LPError
import com.baijiayun.livebase.models.LPSignEnterRoomModel
import com.baijiayun.livecore.LiveSDK
import com.baijiayun.livecore.context.LiveRoom
import com.baijiayun.livecore.listener.LPRoomStatusListener
import com.baijiayun.livecore.listener.OnSpeakApplyCountDownListener
import com.baijiayun.livecore.models.LPKVModel
import com.baijiayun.livecore.models.imodels.IUserInModel
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ObjectUtils
import com.lc.appbase.utils.ToastUtil
import com.lc.yaosubao.R
import com.lc.yaosubao.bean.LiveNoticeData
import com.lc.yaosubao.httpresult.LiveAudienceListResult
import com.lc.yaosubao.httpresult.LiveGoodsListResult
import com.lc.yaosubao.httpresult.LiveLuckInfoResult
import com.lc.yaosubao.module_live.adapter.LiveNoticeAdapter
import com.lc.yaosubao.module_live.adapter.LiveRedpacketAdapter
import com.lc.yaosubao.module_live.base.BaseLiveRoomActivity
import com.lc.yaosubao.module_live.chat.LiveChatAdapter
import com.lc.yaosubao.module_live.dialog.LiveAppointmentDialog
import com.lc.yaosubao.module_live.dialog.LiveLuckDialog
import com.lc.yaosubao.module_live.entity.LiveBonuData
import com.lc.yaosubao.module_live.entity.LiveBrocastGoodsValue
import com.lc.yaosubao.module_live.entity.LiveBrocastResetWhiteboardValue
import com.lc.yaosubao.module_live.entity.LiveBrocastUnTopValue
import com.lc.yaosubao.module_live.entity.LiveBrocastValue
import com.lc.yaosubao.module_live.entity.LiveBrocastValueIntroduce
import com.lc.yaosubao.module_live.entity.LiveBrocastValueWhiteboard
import com.lc.yaosubao.module_live.entity.LiveBrocastViewNumberValue
import com.lc.yaosubao.module_live.entity.LiveChatMessageItem
import com.lc.yaosubao.module_live.entity.LiveCouponValue
import com.lc.yaosubao.module_live.entity.LiveFocusInfo
import com.lc.yaosubao.module_live.entity.LiveGoodsDataItem
import com.lc.yaosubao.module_live.entity.MyLPLiveGiftModel
import com.lc.yaosubao.module_live.utils.LiveRoomUtil
import com.lc.yaosubao.module_live.utils.SvgaUtils
import com.lc.yaosubao.module_live.utils.UIUtil
import com.lc.yaosubao.module_mall.ui.TCMListActivity
import com.lc.yaosubao.module_mall.utils.GoodsUtil
import com.lc.yaosubao.utils.ConverUtils
import com.lc.yaosubao.utils.DateTimeUtils
import com.lc.yaosubao.utils.ImageUtils
import com.lc.yaosubao.utils.JsonUtil
import com.lc.yaosubao.utils.LPRxUtils
import com.lc.yaosubao.utils.MoneyUtils
import com.lc.yaosubao.utils.PropertyUtils
import com.lc.yaosubao.utils.TextUtil
import com.lc.yaosubao.utils.TimeUtil
import com.lc.yaosubao.views.ViewUtils
import com.lmx.library.widget.ClearScreenLayout
import com.lmx.library.widget.SlideDirection
import com.lzf.easyfloat.EasyFloat
import com.makeramen.roundedimageview.RoundedImageView
import com.zcx.helper.glide.GlideLoader

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.ArrayList
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Clicks are handled in two places. onClick serves the views that initViews registers with this
 * listener, plus the closeVideoViews and red packet ids. onclick(view) dispatches on a separate
 * set of ids.
 */
class LiveRoomShowActivity : BaseLiveRoomActivity(), View.OnClickListener {
    /**
     * Holds the lottery countdown from setLuckCutdownTime. Each new countdown disposes the
     * previous one first, so at most one runs at a time.
     */
    private var luckDisposable: Disposable? = null
    private var disposableOfErrorContainerTimer: Disposable? = null
    private var disposableOfLikeHeart: Disposable? = null
    private var disposeOfTeacherAbsent: Disposable? = null
    private var disposeOfLoginConflict: Disposable? = null
    private var liveAppointmentDialog: LiveAppointmentDialog? = null
    private var svgaUtils: SvgaUtils? = null
    /**
     * initObservers observes this and shows each value as the like count. The observer asserts
     * non-null, so posting null would throw.
     */
    private val actionLiveLikeCount = MutableLiveData<Int>()
    /**
     * These public views are null until something outside this class assigns them. Every use here
     * goes through a safe call, so red packet and lottery updates change nothing on screen until
     * then.
     */
    var luckTypeTv: TextView? = null
    var redPacketLayout: FrameLayout? = null
    var topLuckLayout: FrameLayout? = null
    var topRedRecyclerView: RecyclerView? = null
    var redpacketAdapter: LiveRedpacketAdapter? = null
    var topRedTimeTv: TextView? = null
    /**
     * Each timer below has its own Disposable. A new countdown of the same kind cancels the old
     * one through the matching set*Stop helper.
     */
    private var limitDisposable: Disposable? = null
    private var appointmentDisposable: Disposable? = null
    private var applyWheatDisposable: Disposable? = null
    var easyFloatView: LinearLayout? = null
    private var chatListAdapter: LiveChatAdapter? = null
    private var noticeListAdapter: LiveNoticeAdapter? = null
    /**
     * Seconds left on the countdown for the packet named by red_id. It drops to 0 when that
     * countdown completes. onClickRedpacketItem shows a limit time only while it is above 0.
     */
    private var red_time: Long = 0
    /**
     * Seconds left before the lottery opens. Tapping top_luck_layout is refused while this is
     * above 0.
     */
    private var luck_time: Long = 0
    var isLandscape = false
    /**
     * Replaced wholesale by the server's bonus list in onLiveShowDetailResultSuccess and then
     * handed to redpacketAdapter. The countdown loop there indexes this list by the bonus indices,
     * which line up because both refer to the same list.
     */
    private var redList: ArrayList<LiveBonuData> = ArrayList()
    /**
     * Id of the packet whose countdown is running. It is empty when none runs, and
     * setLimitCutDownTime resets it to an empty string on completion.
     */
    private var red_id: String = ""
    /**
     * Tag the red packet float is registered under in initEasyFloat. toggleOrientation finds and
     * moves the float by this same tag.
     */
    private val red_tag: String = "red"
    /**
     * Whether the red packet list is expanded. It is toggled in onClick and passed to
     * showRedListView whenever the list changes.
     */
    private var isRedOpen = false
    /**
     * Kept so toggleOrientation can restore liveBottomCoverView correctly when returning to
     * portrait.
     */
    private var isLiveIntroduce = false
    /**
     * Bound to the main looper. showEasyFloatView and refreshUIByLianmaiStatus post through it, so
     * their view changes run on the UI thread whichever thread calls them.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    private var mEasyFloat: EasyFloat.Builder? = null
    private var mEasyFloatPush: EasyFloat.Builder? = null
    fun getMEasyFloatPush(): EasyFloat.Builder? {
        return mEasyFloatPush
    }

    fun setMEasyFloatPush(mEasyFloatPush: EasyFloat.Builder?) {
        this.mEasyFloatPush = mEasyFloatPush
    }

    /**
     * refreshUIByLianmaiStatus reads this only through getPushViews. Whatever view is set here is
     * the one shown when lianmai starts and hidden when it stops.
     */
    fun getPushViews(): FrameLayout? {
        return pushViews
    }

    fun setPushViews(pushViews: FrameLayout?) {
        this.pushViews = pushViews
    }

    private var pushViews: FrameLayout? = null

    /**
     * The view set here is the one whose id R.id.closeVideoViews makes onClick open the
     * stop-publishing confirmation.
     */
    fun getCloseVideoViews(): ImageView? {
        return closeVideoViews
    }

    fun setCloseVideoViews(closeVideoViews: ImageView?) {
        this.closeVideoViews = closeVideoViews
    }

    private var closeVideoViews: ImageView? = null

    /**
     * Latest lottery info, overwritten on every onLiveLuckInfoPostResultSuccess.
     */
    private var luckInfoData: LiveLuckInfoResult.ResultData? = null

    /**
     * Order matters. initViews creates the adapters and views that the response callbacks write
     * into, so it runs before initData starts any request. The network listener is registered
     * first so disconnects during loading still update the banner.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerNetworkListener()
        initViews()
        initData()
    }

    /**
     * Applies the room detail reply in sequence: viewer count, goods, lottery, anchor, session UI,
     * follow state, red packets, appointment, and the SDK sign model, then entry or the
     * watch-limit prompt. The non-null assertions mean the reply must carry view_num, luck_draw,
     * has_follow, unlock and the session proportion, or this throws.
     */
    override fun onLiveShowDetailResultSuccess() {
        // Clearing the flag stops onResume from quitting and reloading again once details have
        // arrived.
        isNetworkError = false
        watchCount = mViewModel.liveRoomData?.view_num!!
        refreshWatchingUserCountTv()
        // announcement stays empty when room is missing, which makes the whole top notice block
        // below be skipped.
        var announcement = ""
        if (ObjectUtils.isNotEmpty(mViewModel.liveRoomData?.room)) {
            val room = mViewModel.liveRoomData?.room
            follow_num = room?.follow_num!!
            announcement = TextUtil.replaceEmpty2(room?.notify)

        }

        getGoodsList_2()

        // Type 0 only loads lottery info and starts its countdown; it never opens the dialog. The
        // layout is made visible before showEasyFloatView because that method reads this
        // visibility.
        if (mViewModel.liveRoomData?.luck_draw!!) {
            topLuckLayout?.visibility = View.VISIBLE
            showEasyFloatView(true)
            getLuckyInfo(0, false)
        } else {
            topLuckLayout?.visibility = View.GONE
        }
        val liveAnchor = mViewModel.liveRoomData?.anchor
        if (ObjectUtils.isNotEmpty(liveAnchor)) {
            GlideLoader.getInstance().load(
                getContext(),
                TextUtil.setTextString(liveAnchor?.avatar),
                mViewBinding.otherLiveShowViews.anchorAvatar
            )
            mViewBinding.otherLiveShowViews.anchorNameTv.text =
                TextUtil.setTextString(liveAnchor?.username)
        }

        val liveRoomSession = mViewModel.liveRoomData?.session
        if (ObjectUtils.isNotEmpty(liveRoomSession)) {
            // room_id and salt are copied from the session. A session type of 1 sets isOBS, which
            // hides both the screen toggle and the lianmai button.
            mViewModel.room_id = TextUtil.replaceEmpty2(liveRoomSession?.room_id)
            salt = TextUtil.replaceEmpty2(liveRoomSession?.salt)
            isOBS = liveRoomSession?.type == 1
            mViewBinding.otherLiveShowViews.changeScreenImg.visibility =
                if (isOBS) View.GONE else View.VISIBLE
            mViewBinding.otherLiveShowViews.lianmaiBtn.visibility = if (isOBS) View.GONE else View.VISIBLE

            val isWhiteboard = TextUtil.replaceEmpty2(liveRoomSession?.is_whiteboards)
            refreshPPTViewByStatus(isWhiteboard)
            val proportion = liveRoomSession?.proportion
            // The non-null assertion means a session without proportion throws here. A value of 2
            // gives the taller whiteboard, any other value the shorter one.
            resetPPTViewByProportion(proportion!!)
            if (TextUtil.isNotNull(announcement)) {
                chatListAdapter?.refreshAnnouncement(announcement)
                // Top notice type 0 hides the notice entry, 1 shows a single image, and 2 shows
                // the list of notice contents. Any other value leaves the visibilities as they
                // were.
                when (liveRoomSession?.top_notice_type) {
                    0 -> {
                        mViewBinding.otherLiveShowViews.liveNoticeTv.visibility = View.GONE
                    }
                    1 -> {
                        mViewBinding.otherLiveShowViews.liveNoticeTv.visibility = View.VISIBLE
                        mViewBinding.otherLiveShowViews.noticeRecyclerView.visibility =
                            View.GONE
                        mViewBinding.otherLiveShowViews.noticeImgView.visibility = View.VISIBLE
                        GlideLoader.getInstance().load(
                            context,
                            ImageUtils.getImageUrl(liveRoomSession?.top_notice_img),
                            mViewBinding.otherLiveShowViews.noticeImg
                        )
                    }
                    2 -> {
                        mViewBinding.otherLiveShowViews.liveNoticeTv.visibility = View.VISIBLE
                        mViewBinding.otherLiveShowViews.noticeRecyclerView.visibility = View.VISIBLE
                        mViewBinding.otherLiveShowViews.noticeImgView.visibility = View.GONE
                        noticeListAdapter?.setList(liveRoomSession?.top_notice_content)
                    }
                }
            }
            // The transparent mipmap is passed both as placeholder and as fallback, so the cover
            // stays see-through while loading or when top_img fails.
            GlideLoader.getInstance().load(
                getContext(), TextUtil.setTextString(liveRoomSession?.top_img),
                mViewBinding.liveBottomCoverView, R.mipmap.transparent_bg, R.mipmap.transparent_bg
            )

            // tcmBtn shows only when leaf equals 1.
            val isLeaf = liveRoomSession?.leaf == 1
            mViewBinding.otherLiveShowViews.tcmBtn.visibility =
                if (isLeaf) View.VISIBLE else View.GONE

            // This local shadows the field of the same name and is copied into it just below.
            // toggleOrientation reads the field later.
            val isLiveIntroduce =
                TextUtil.replaceEmpty2(liveRoomSession?.is_live_introduce) == LiveRoomUtil.INTRODUCE_STATUS01
            LogUtils.e("isLiveIntroduce", "isLiveIntroduce${isLiveIntroduce}")
            this.isLiveIntroduce = isLiveIntroduce
            mViewBinding.liveBottomCoverView.visibility =
                if (isLiveIntroduce) View.VISIBLE else View.GONE
        }

        val has_follow = mViewModel.liveRoomData?.has_follow
        // The boolean is mapped onto the followed/unfollow constants because setCollectImgShow and
        // setFoucsInfoData compare against followed, not against a boolean.
        this.has_follow = if (has_follow!!) followed else unfollow
        val bonus = mViewModel.liveRoomData?.bonus
        // When bonus is empty, redList keeps its previous contents. The cast requires the reply's
        // list to actually be an ArrayList.
        if (ObjectUtils.isNotEmpty(bonus)) {
            redList = bonus as ArrayList<LiveBonuData>
        }

        redpacketAdapter?.setList(redList)
        showRedListView(isRedOpen)
        setCollectImgShow()

        val liveNotice = mViewModel.liveRoomData?.notice
        // The appointment entry appears only when the notice carries a session_id. start_time is
        // shown as month-day plus hour-minute.
        if (ObjectUtils.isNotEmpty(liveNotice) && TextUtil.isNotNull(liveNotice?.session_id)) {
            mViewBinding.otherLiveShowViews.liveAppointmentImg.visibility =
                View.VISIBLE
            val time = TextUtil.replaceEmpty2(liveNotice?.start_time)
            mViewBinding.otherLiveShowViews.appointmentTimeTv.text =
                "${TextUtil.getMMdd(time)} ${TextUtil.getHHmm(time)}"
        } else {
            mViewBinding.otherLiveShowViews.liveAppointmentImg.visibility =
                View.GONE
        }

        val sdkParams = mViewModel.liveRoomData?.sdk_param
        // The sign model is built only when a sign is present; otherwise loadLiveRoom returns
        // early. sdk_param room_id must parse as a Long and group_id must be present, or this
        // throws.
        if (ObjectUtils.isNotEmpty(sdkParams) && TextUtil.isNotNull(sdkParams?.sign)) {
            signEnterRoomModel = LPSignEnterRoomModel(
                TextUtil.replaceEmpty2(sdkParams?.room_id).toLong(),
                TextUtil.replaceEmpty2(sdkParams?.user_name),
                TextUtil.replaceEmpty2(sdkParams?.user_number),
                TextUtil.replaceEmpty2(sdkParams?.user_avatar),
                sdkParams?.group_id!!, userType, TextUtil.replaceEmpty2(
                    sdkParams?.sign
                )
            )
        }
        val isUnLock = mViewModel.liveRoomData?.unlock
        // Unlocked rooms are entered right away. Locked rooms get a watch-limit prompt instead,
        // and only when the session is on air (status 1).
        if (isUnLock!!) {
            this.loadLiveRoom()
            if (ObjectUtils.isNotEmpty(bonus)) {
                redPacketLayout?.visibility = View.VISIBLE
                showEasyFloatView(true)
                // Remaining seconds = times + send_time in seconds - now in seconds. For example,
                // times 60 with a packet sent 20 s ago gives 40, so a 40 s countdown starts for
                // that packet and the loop stops. The first packet with more than 1 s left wins.
                // Expired packets before it only hide the label.
                for (i in bonus?.indices!!) {
                    val item = redList.get(i)
                    val times = item.times
                    val send_time = item.send_time
                    val time: Long =
                        times + DateTimeUtils.dateStr2timeStamp(send_time) / 1000 - Date().time / 1000

                    if (time > 1) {
                        setLimitCutDownTime(time)
                        topRedTimeTv?.visibility = View.VISIBLE
                        red_id = item.id
                        break
                    } else {
                        topRedTimeTv?.visibility = View.GONE
                    }
                }
            }
        } else {
            // All three limit inputs are hidden first, so exactly the one matching watch_limit is
            // turned back on below.
            mViewBinding.otherLiveShowViews.integralImg.visibility = View.GONE
            mViewBinding.otherLiveShowViews.inviteCodeEt.visibility = View.GONE
            mViewBinding.otherLiveShowViews.cleanCodeTv.visibility = View.GONE

            // Without a session there is no status or watch_limit to read, so no prompt is shown.
            if (ObjectUtils.isEmpty(liveRoomSession)) {
                return
            }
            LogUtils.e("isLiveIntroduce", "isLiveIntroduce")
            when (liveRoomSession?.status) {
                1 -> {
                    // watch_limit 0 only toasts, 1 opens the coupon dialog with the room's ticket,
                    // and 2 and 3 reuse limitView with a points line or an invite code box. The
                    // confirm button for 2 and 3 leads to livePermissionConfirm. Any status other
                    // than 1 shows nothing beyond the hidden inputs.
                    when (liveRoomSession?.watch_limit) {
                        0 -> {
                            //无限制
                            ToastUtil.longShow("本无观看限制")
                        }
                        1 -> {
                            //优惠券
                            showLiveStartCouponDialog(mViewModel.liveRoomData?.ticket!!)
                        }
                        2 -> {
                            //积分
                            mViewBinding.otherLiveShowViews.limitTitleTv.text =
                                "${resources.getString(R.string.live_integral_title)}${liveRoomSession?.coin}积分"
                            mViewBinding.otherLiveShowViews.integralImg.visibility = View.VISIBLE
                            mViewBinding.otherLiveShowViews.liveAffirmTv.text = "确定观看"
                            mViewBinding.otherLiveShowViews.limitView.visibility = View.VISIBLE
                        }
                        3 -> {
                            //邀请码
                            mViewBinding.otherLiveShowViews.limitTitleTv.text =
                                resources.getString(R.string.live_code_title)
                            mViewBinding.otherLiveShowViews.inviteCodeEt.visibility = View.VISIBLE
                            mViewBinding.otherLiveShowViews.cleanCodeTv.visibility = View.VISIBLE
                            mViewBinding.otherLiveShowViews.liveAffirmTv.text = "确定"
                            mViewBinding.otherLiveShowViews.limitView.visibility = View.VISIBLE
                        }
                    }
                }
            }

        }
    }

    /**
     * The float container is visible only when isShow is true and the red packet or lottery layout
     * is visible. For example, isShow true with red GONE and lottery VISIBLE shows it. The check
     * runs inside the posted block, so it reads visibilities as they stand when the block runs.
     */
    fun showEasyFloatView(isShow: Boolean) {
        try {
            if (ObjectUtils.isNotEmpty(mHandler)) {
                mHandler.post {
                    val is_show =
                        if (isShow && ((redPacketLayout?.visibility == View.VISIBLE) || (topLuckLayout?.visibility == View.VISIBLE))) true
                        else false
                    easyFloatView?.visibility = if (is_show) View.VISIBLE else View.GONE
                }
            } else {
                Toast.makeText(context, "no handler", Toast.LENGTH_LONG).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * goodsList is cleared first, so each reply fully replaces the list. The top item is pushed to
     * the dialog only when it has a goods_id. An empty reply leaves the dialog with an empty list.
     */
    override fun onLiveCartListPostResultSuccess(data: LiveGoodsListResult) {
        goodsList.clear()
        val dataResult = data.data

        if (ObjectUtils.isNotEmpty(dataResult)) {
            val top = dataResult?.top
            if (ObjectUtils.isNotEmpty(top) && TextUtil.isNotNull(top?.goods_id)) {
                val goodsDataItem = LiveGoodsDataItem.getRealLiveGoodsDataItem(top)
                goodsListDialog?.setTOPGoods(goodsDataItem)
            }
            // This local list shadows the field, hence the explicit this.goodsList when adding.
            val goodsList = dataResult?.goods
            if (ObjectUtils.isNotEmpty(goodsList)) {
                this.goodsList.addAll(goodsList!!)
            }
        }
        Log.e("商品数量", "${goodsList.size}")
        goodsListDialog?.setCarList(goodsList)
    }

    /**
     * The pile is rebuilt on every reply and shows at most three avatars. With 5 viewers, indices
     * 0 to 2 are used; with 2 viewers, both are used.
     */
    override fun onLiveAudienceListResultSuccess(data: LiveAudienceListResult) {
        mViewBinding.otherLiveShowViews.pileLayout.removeAllViews()
        val dataResult = data.data
        if (ObjectUtils.isEmpty(dataResult)) {
            return
        }
        val list = dataResult.list
        if (ObjectUtils.isNotEmpty(list)) {
            val imageUrls = ArrayList<String?>()
            val subList = if (list.size > 2) list.subList(0, 3) else list.subList(0, list.size)
            for (i in subList.indices) {
                // The view is inflated with attachToRoot false so layout params come from
                // pileLayout, then added by hand.
                val imageView =
                        LayoutInflater.from(context)
                        .inflate(
                            R.layout.item_oreder_pile,
                            mViewBinding.otherLiveShowViews.pileLayout,
                            false
                        ) as RoundedImageView
                mViewBinding.otherLiveShowViews.pileLayout.addView(imageView)
                GlideLoader.getInstance()
                    .load(
                        context,
                        ImageUtils.getImageUrl(subList[i].avatar),
                        imageView,
                        R.mipmap.avatar_default
                    )
            }
        }
    }

    /**
     * Details are refetched with the same arguments as the first load. A room that is now unlocked
     * takes the entry branch of onLiveShowDetailResultSuccess.
     */
    override fun onLiveOpenLockSuccess() {
        getLiveDetailsPost(true, 0)
        dismissLiveStartCouponDialog()
    }

    /**
     * countdown must be present because of the non-null assertion; a positive value restarts the
     * lottery countdown. Type 1 is what the top_luck_layout tap requests: it forces portrait and
     * shows the dialog. The dialog is created once with the session_id current at that moment and
     * then only given new data.
     */
    override fun onLiveLuckInfoPostResultSuccess(data: LiveLuckInfoResult, type: Int) {
        luckInfoData = data?.data
        if (luckInfoData?.countdown!! > 0) {
            setLuckCutdownTime(luckInfoData?.countdown!!)
        }
        Log.e("抽奖信息", "${luckInfoData?.can_win_times}")
        if (type == 1) {
            if (isLandscape) {
                toggleOrientation()
            }

            if (luckDialog == null) {
                luckDialog = LiveLuckDialog(context, mViewModel.session_id)
            }
            luckDialog?.setInfoData(data.data)

            if (!luckDialog?.isShowing!!) {
                luckDialog?.show()
            }

        }
    }

    /**
     * Only the row at the packet's postion is redrawn, with the packet passed as a partial-update
     * payload. The list is then re-shown in its current expanded state.
     */
    override fun onRedCallBacked(redpacket: LiveBonuData) {
        LogUtils.e("red---" + redpacket.status)
        redpacketAdapter?.notifyItemChanged(redpacket.postion, redpacket)
        showRedListView(isRedOpen)
    }

    /**
     * The loading overlay and hiding of limitView happen only on a first entry, not on a
     * reconnect. Without a sign model the method returns with the overlay still up.
     */
    override fun loadLiveRoom() {
        if (!isReconnect) {
            mViewBinding.otherLiveShowViews.limitView.visibility = View.GONE
            mViewBinding.otherLiveShowViews.loadingView.visibility = View.VISIBLE
        }

        if (ObjectUtils.isEmpty(signEnterRoomModel)) {
            return
        }
        mLiveRoom = LiveSDK.enterRoom(getContext(),
            signEnterRoomModel,
            object : LPRoomStatusListener {
                // The label shows the steps left and the ring shows the percent done with integer
                // division. For example, step 3 of 8 shows 5 and 37. On the final step the label
                // reads Go and the overlay is hidden.
                override fun onLaunchSteps(currentStep: Int, totalSteps: Int) {
                    mViewBinding.otherLiveShowViews.loadingNumberTv.text = ("${totalSteps - currentStep}")
                    val doneCount = currentStep * 100 / totalSteps
                    mViewBinding.otherLiveShowViews.loadingDonutProgress.setProgress(doneCount)
                    if (currentStep == totalSteps) {
                        mViewBinding.otherLiveShowViews.loadingNumberTv.text = "Go"
                        mViewBinding.otherLiveShowViews.loadingView.visibility = View.GONE
                    }
                }

                // The room passed here replaces the one enterRoom returned, and only then are
                // listeners wired in onLiveRoomLoadSuccess.
                override fun onLaunchSuccess(liveRoom: LiveRoom?) {
                    //房间初始化成功
                    mViewBinding.otherLiveShowViews.liveToolsView.visibility = View.VISIBLE
                    mLiveRoom = liveRoom
                    onLiveRoomLoadSuccess()

                }

                // Launch errors and errors during the live both go to onLPError, so the recovery
                // path is the same for both.
                override fun onLaunchError(error: LPError) {
                    //房间初始化失败
                    LogUtils.e("onLaunchError")
                    onLPError(error)
                }

                override fun onQuitRoom() {
                    //退出房间
                    Log.e("e", "onQuitRoom")
                }

                override fun onLivingError(lperro: LPError) {
                    //直播期间出现错误
                    onLPError(lperro)

                }
            })
    }

    /**
     * isReloading blocks overlapping reloads with a toast. It is set true here and not cleared in
     * this class. The old room is quit before room, player, recorder and sign model are nulled, so
     * the refetched details build a fresh sign model and loadLiveRoom enters again.
     */
    override fun onReloading() {
        if (isReloading) {
            ToastUtil.shortShow("正在刷新，请稍等..")
            return
        }
        isReloading = true
        LiveRoomUtil.checkAndInitLiveSDK()
        initDialogs()
        LogUtils.e("loadLiveData", "loadLiveData01")
        onQuitRoom()

        mLiveRoom = null
        player = null
        recorder = null
        signEnterRoomModel = null
        getLiveDetailsPost(true, 0)
    }

    /**
     * Any code error dialog left from a failed attempt is dismissed first. Listeners and observers
     * are wired only when a room exists, and the expression map reaches the chat adapter before
     * messages arrive.
     */
    override fun onLiveRoomLoadSuccess() {
        if (ObjectUtils.isNotEmpty(codeErrorDialog)) {
            if (codeErrorDialog?.isShowing!!) {
                codeErrorDialog?.dismiss()
            }
        }
        if (isLiveRoomNull()) {
            return
        }
        chatListAdapter?.setexpressinMap(getExpressions())
        initPlayerListener()
        initPPTListener()
        initLiveRoomListener()
        initObservers()
    }

    override fun onObservableOfActiveUsers() {
        mViewBinding.otherLiveShowViews.liveToolsView.visibility = View.VISIBLE
    }

    /**
     * Both branches do the same work; the posted one runs on the main looper. The push view shows
     * while publishing and hides otherwise, and the lianmai icon follows the same flag.
     */
    override fun refreshUIByLianmaiStatus(isStart: Boolean) {
        if (ObjectUtils.isNotEmpty(mHandler)) {
            mHandler.post {
                if (isStart) {
                    if (ObjectUtils.isNotEmpty(getPushViews())) {
                        getPushViews()?.visibility = View.VISIBLE
                    }
                } else {
                    if (ObjectUtils.isNotEmpty(getPushViews())) {
                        getPushViews()?.visibility = View.GONE
                    }
                }
                setLianMaiBtnIcon(isStart)
            }
        } else {
            if (isStart) {
                if (ObjectUtils.isNotEmpty(getPushViews())) {
                    getPushViews()?.visibility = View.VISIBLE
                }
            } else {
                if (ObjectUtils.isNotEmpty(getPushViews())) {
                    getPushViews()?.visibility = View.GONE
                }
            }
            setLianMaiBtnIcon(isStart)
        }
    }

    /**
     * Any reply to the speak request ends the waiting state, so the apply countdown layout is
     * hidden.
     */
    override fun onObservableOfSpeakResponse() {
        setApplyWheatLayoutVisible(View.GONE)
    }

    /**
     * Offline also resets the lianmai UI. Only TEACHER_STATUS_VIDEO_ON hides the ended overlay.
     * Every other status, including unknown ones, shows it, with an empty message for the unknown
     * ones.
     */
    override fun observableOfClass() {
        if (teacherStatus == TEACHER_STATUS_OFFLINE) {
            refreshUIByLianmaiStatus(false)
        }
        val isLiveEnded: Boolean
        val liveEndedMessage: String
        when (teacherStatus) {
            TEACHER_STATUS_OFFLINE -> {
                isLiveEnded = true
                liveEndedMessage = "直播结束了"
            }
            TEACHER_STATUS_VIDEO_ON -> {
                isLiveEnded = false
                liveEndedMessage = ""
            }
            TEACHER_STATUS_VIDEO_OFF -> {
                isLiveEnded = true
                liveEndedMessage = "主播未开启摄像头"
            }
            TEACHER_STATUS_VIDEO_AUDIO_OFF -> {
                isLiveEnded = true
                liveEndedMessage = "主播未开启摄像头和麦克风"
            }
            else -> {
                isLiveEnded = true
                liveEndedMessage = ""
            }
        }
        mViewBinding.liveEndedViews.visibility =
            if (isLiveEnded) View.VISIBLE else View.GONE
        mViewBinding.liveEndedTagTv.text = liveEndedMessage
    }

    /**
     * Each arrival adds a chat row, plays the type 4 banner and bumps watchCount by one locally.
     * The next number broadcast overwrites that local count.
     */
    override fun onObservableOfUserIn(it: IUserInModel) {
        LogUtils.e("observableOfUserIn", it.getUser().getName())
        LogUtils.e("observableOfUserIn", it.getUser().getAvatar())
        val item = LiveChatMessageItem()
        item.username = it.getUser().getName()
        item.content = "进入了直播间"
        chatListAdapter?.addData(item)
        val liveBrocastValue = LiveBrocastValue()
        liveBrocastValue.username = it.getUser().getName() + "来了"
        addFollowAnim(liveBrocastValue, 4)
        watchCount = watchCount + 1
        refreshWatchingUserCountTv()
    }

    fun refreshWatchingUserCountTv() {
        mViewBinding.otherLiveShowViews.watchNumTv.text =
            "${convertLikeCount(watchCount)}人观看"
    }

    /**
     * messageSize is taken after the add. The non-null assertion requires chatListAdapter to
     * exist.
     */
    override fun onObservableOfReceiveMessage(item: LiveChatMessageItem) {
        chatListAdapter?.addData(item)
        messageSize = chatListAdapter?.data?.let { chatListAdapter?.data?.size }!!
        LogUtils.e("messageSize", "" + messageSize)
        scrollChatList()
    }

    override fun onObservableOfNotifyDataChange(data: MutableList<LiveChatMessageItem>) {
        chatListAdapter?.addData(data)
        scrollChatList()
    }

    /**
     * setData(0, …) overwrites the first chat row, which is where refreshAnnouncement places the
     * announcement.
     */
    override fun onObservableOfAnnouncementChange(item: LiveChatMessageItem) {
        Log.e("onObservableOfAnnouncementChange=", "LiveChatMessageItem" + item.content)
        chatListAdapter?.setData(0, item)
    }

    /**
     * isFirstIn flips on every call, so the ten-heart burst runs on alternate calls only. A call
     * that finds isFirstIn true skips it and clears the flag, so the next call animates. Each
     * heart also reposts mSendHeartRunnable at 500 ms.
     */
    override fun onObservableOfLiveLikeCountChange() {
        showRealLikeCount(likeCount)
        if (!isFirstIn) {
            val sendLikeTimeCount = 10;
            //点赞动画
            for (i in 0 until sendLikeTimeCount) {
                mViewBinding.otherLiveShowViews.liveHeartLayout.addFavor(
                    getLikeButtonMarginEnd()
                )
                mViewBinding.otherLiveShowViews.liveHeartLayout.postDelayed(
                    mSendHeartRunnable,
                    500
                )
            }
        }
        isFirstIn = !isFirstIn
    }

    /**
     * Proportion 2 gives a height of 270 passed to UIUtil; any other value gives 190.
     */
    fun resetPPTViewByProportion(proportion: Int) {
        val height = if (proportion == 2) 270f else {
            190f
        }
        if (ObjectUtils.isNotEmpty(pptView)) {
            UIUtil.resetRelativeLayoutHeight(pptView, height)
        }
    }

    /**
     * Each key carries a JSON string in value that is parsed into a per-key type. Keys not listed
     * fall through and are ignored. Only on_live_introduce and ysb_isWhiteboard return early when
     * parsing gives null.
     */
    override fun onObservableOfBroadcast(it: LPKVModel) {
        LogUtils.e("自定义消息->" + it.key, it.value.toString())
        when (it.key) {
            "on_live_introduce" -> {
                // When isLiveIntroduce becomes true, the cover is shown.
                val liveBrocastValueIntroduce =
                    JsonUtil.parseJsonToBean(it.value.toString(), LiveBrocastValueIntroduce::class.java)
                        ?: return
                if (ObjectUtils.isNotEmpty(liveBrocastValueIntroduce)) {
                    val isLiveIntroduce = liveBrocastValueIntroduce.is_live_introduce == LiveRoomUtil.INTRODUCE_STATUS01
                    this.isLiveIntroduce = isLiveIntroduce
                    mViewBinding.liveBottomCoverView.visibility =
                        if (isLiveIntroduce) View.VISIBLE else View.GONE
                }
            }
            "ysb_isWhiteboard" -> {
                //是否显示白板
                val whiteboardValue = JsonUtil.parseJsonToBean(
                    it.value.toString(),
                    LiveBrocastValueWhiteboard::class.java
                ) ?: return
                if (ObjectUtils.isNotEmpty(whiteboardValue)) {
                    val isWhiteboard = TextUtil.replaceEmpty2(whiteboardValue.isWhiteboard)
                    refreshPPTViewByStatus(isWhiteboard)
                }
            }
            "gift" -> {
                //发送礼物
                val message = it.value.toString()
                // The same parsed model supplies the banner and the svga animation name.
                val myLPLiveGiftModel = realMessageData(message)
                addGiftAnim(realMyLPLiveGiftModel(myLPLiveGiftModel))
                svgaUtils?.startAnimator(myLPLiveGiftModel.svga)
            }
            "follow" -> {
                //@+ 关注
                val message = it.value.toString()
                LogUtils.e("关注:===>" + realMessageData(message).avatar)
                addFollowAnim(realMessageData(message), 1)
            }
            "coupon_receive" -> {
                //@+ 优惠券领取
                val message = it.value.toString()
                addFollowAnim(realMessageData(message), 2)

            }
            "luck_draw_on" -> {
                topLuckLayout?.visibility = View.VISIBLE
                getLuckyInfo(0, false)
            }
            "luck_draw_end" -> {
                topLuckLayout?.visibility = View.VISIBLE
                // This shows only a dialog already created by an earlier tap; if none exists,
                // nothing happens.
                luckDialog?.show()

            }
            "luck_draw_off" -> {
                //@+ 结束
                luckTypeTv?.text = getString(R.string.over_lottery)
                if (topLuckLayout == null) {
                    return
                }
                topLuckLayout?.visibility = View.GONE
            }
            "apply" -> {
                val message = it.value.toString()
                val applyValue = realMessageData(message)
                // The enable flag is stored on liveRoomData because onClick and startAnchorLianmai
                // both read apply from there before allowing lianmai.
                mViewModel.liveRoomData?.apply = applyValue.enable
            }
            "bonus" -> {
                //@+ 红包
                if (!(redPacketLayout?.visibility==View.VISIBLE)) {
                    redPacketLayout?.visibility = View.VISIBLE
                }
                val message = it.value.toString()
                var liveBrocastGoodsValue = realMessageData(message)
                val liveBonuData = LiveBonuData()
                if (liveBrocastGoodsValue.times > 1) {
                    setLimitCutDownTime(liveBrocastGoodsValue.times)
                }
                red_id = liveBrocastGoodsValue.id
                liveBonuData.id = liveBrocastGoodsValue.id
                liveBonuData.times = liveBrocastGoodsValue.times
                liveBonuData.total_amount = liveBrocastGoodsValue.total_amount
                if (liveBrocastGoodsValue.number > 0) {
                    liveBonuData.status = 1
                } else {
                    liveBonuData.status = 0
                }
                redpacketAdapter?.addData(0, liveBonuData)
                redpacketAdapter?.notifyDataSetChanged()
                topRedTimeTv?.visibility = View.VISIBLE
                showRedListView(isRedOpen)
            }
            "appoint" -> {
                //预约
            }
            "send_appoint" -> {
                mViewBinding.otherLiveShowViews.liveAppointmentImg.visibility = View.VISIBLE
                val message = it.value.toString()
                val appointValue = realMessageData(message)
                val noticeData = LiveNoticeData()
                noticeData.title = TextUtil.setTextString(appointValue.title)
                noticeData.start_time = TextUtil.setTextString(appointValue.start_time)
                noticeData.pic_url = TextUtil.setTextString(appointValue.pic_url)
                noticeData.session_id = TextUtil.setTextString(appointValue.session_id)
                noticeData.notice_session_id = TextUtil.setTextString(appointValue.session_id)
                mViewModel.liveRoomData?.notice = noticeData
                mViewModel.liveRoomData?.notice?.room_id = mViewModel.room_id
                mViewBinding.otherLiveShowViews.appointmentTimeTv.text =
                    "${TextUtil.getMMdd(appointValue.start_time)} ${TextUtil.getHHmm(appointValue.start_time)}"
            }
            "coupon" -> {
                //@+发送优惠券
                val liveBrocastGoodsValue = JsonUtil.parseJsonToBean(it.value.toString(),LiveCouponValue::class.java)
                // The broadcast has no anchor details, so the name is read back from anchorNameTv
                // and the avatar from the room data when present.
                liveBrocastGoodsValue.live_name = mViewBinding.otherLiveShowViews.anchorNameTv.text.toString()
                if (ObjectUtils.isNotEmpty(mViewModel.liveRoomData?.anchor)) {
                    liveBrocastGoodsValue.live_avatar = mViewModel.liveRoomData?.anchor?.avatar
                }
                showLiveCouponDialog(liveBrocastGoodsValue)
            }
            "number" -> {
                //@+看人数
                val numberValue = JsonUtil.parseJsonToBean(
                    it.value.toString(),
                    LiveBrocastViewNumberValue::class.java
                )
                val view_number = numberValue.view_number
                // The server count replaces the local estimate built up by onObservableOfUserIn.
                watchCount = view_number
                refreshWatchingUserCountTv()
            }
            "goods_publish" -> {
                //@+上架
                var message = it.value.toString()
                // Goods are matched by id. A match re-publishes the existing row; no match appends
                // a new item built from the broadcast. Either way the goods popup then runs.
                val liveBrocastGoodsValue = realGoodsMessageData(message)
                var pos = -1
                var index = false
                if (goodsList.size > 0) {
                    for (i in goodsList.indices) {
                        if (liveBrocastGoodsValue.id == goodsList.get(i).id) {
                            var published = goodsList.get(i).published
                            index = true
                            pos = i
                            break
                        }
                    }
                }
                if (!index) {
                    pos = -1
                }

                if (pos > -1) {
                    publishGoodsByPosition(pos)
                } else {
                    val liveGoodsItem =
                        LiveGoodsDataItem.getRealLiveGoodsDataItem(liveBrocastGoodsValue)
                    addGoods(liveGoodsItem)
                }
                isShowGoodsLayout(liveBrocastGoodsValue)
            }
            "goods_unpublish" -> {
                //@+下架
                var message = it.value.toString()
                // When no id matches, pos stays -1 and is passed on to unPublishGoodsByPosition as
                // is.
                val liveBrocastGoodsValue = realGoodsMessageData(message)
                var pos = -1
                var index = false
                for (i in goodsList.indices) {
                    if (liveBrocastGoodsValue.id == goodsList.get(i).id) {
                        var published = goodsList.get(i).published
                        index = true
                        pos = i
                        break
                    }
                }
                if (!index) {
                    pos = -1
                }
                Log.e("pos---->", pos.toString())
                unPublishGoodsByPosition(pos)
            }
            "goods_pop" -> {
                //@+弹窗
                var message = it.value.toString()
                isShowGoodsLayout(realGoodsMessageData(message))
            }
            "goods_untop" -> {
                //@+取消置顶
                val liveBrocastGoodsValue = JsonUtil.parseJsonToBean(
                    it.value.toString(),
                    LiveBrocastUnTopValue::class.java
                )
                val untop = liveBrocastGoodsValue.untop
                setUnTOPGoods(untop)
            }
            "goods_inventory" -> {
                //@+库存改变
                val liveBrocastGoodsValue = realGoodsMessageData(it.value.toString())
                var item_position = -1
                for (i in goodsList.indices){
                    if (liveBrocastGoodsValue.goods_id == goodsList.get(i).goods_id) {
                        goodsList[i].inventory = 0
                        goodsList[i].quota_inventory = 0
                        item_position = i
                        break
                    }
                }

                Log.e("pos---->", item_position.toString())
                emptyInventoryByPosition(item_position)
            }
            "goods_top" -> {
                val message = it.value.toString()
                // The card pops first, then the item becomes the top goods.
                var liveBrocastGoodsValue = realGoodsMessageData(message)
                isShowGoodsLayout(liveBrocastGoodsValue)
                val liveGoodsItem =
                    LiveGoodsDataItem.getRealLiveGoodsDataItem(liveBrocastGoodsValue)
                setTOPGoods(liveGoodsItem)
            }
            "on_live_proportion" -> {
                val liveBrocastGoodsValueWhiteboard =
                    JsonUtil.parseJsonToBean(it.value.toString(),LiveBrocastResetWhiteboardValue::class.java)
                Log.e("PROPORTION","resetWhiteboardValue==${liveBrocastGoodsValueWhiteboard.proportion}")
                if (ObjectUtils.isNotEmpty(liveBrocastGoodsValueWhiteboard)) {
                    resetPPTViewByProportion(liveBrocastGoodsValueWhiteboard.proportion)
                }
            }
        }
    }

    /**
     * The when branches are boolean conditions on v?.id. A null view matches none of them.
     */
    override fun onClick(v: View?) {
        when {
            (v?.id == R.id.closeSignDialog || v?.id == R.id.quitRoomImg) -> {
                // Both ids route through onBackPressed, so in landscape they only rotate back
                // instead of offering to quit.
                onBackPressed()
            }
            v?.id == R.id.top_user_layout -> {
                if (isLandscape) {
                    toggleOrientation()
                }
                // The cached audience list is reused. Only when it is empty is the list fetched,
                // then stored in mViewModel.audienceList before the dialog opens.
                if (ObjectUtils.isNotEmpty(mViewModel.audienceList)) {
                    showLiveAudienceListDialog(this, mViewModel.audienceList)
                } else {
                    mViewModel.liveAudienceListPost().observe(this, Observer { result ->
                        if (result != null) {
                            mViewModel.audienceList.clear()
                            mViewModel.audienceList.addAll(result.data.list)
                            showLiveAudienceListDialog(
                                this@LiveRoomShowActivity,
                                mViewModel.audienceList
                            )
                        }
                    })
                }
            }
            (v?.id == R.id.redpacket_layout || v?.id == R.id.top_red_time_tv) -> {
                // The list expands only when the adapter has packets; otherwise it is forced
                // closed. For example, closed with 2 packets becomes open. Dragging the float is
                // disabled while open.
                isRedOpen = if (ObjectUtils.isNotEmpty(redpacketAdapter)) {
                    if (ObjectUtils.isNotEmpty(redpacketAdapter?.data)) !isRedOpen
                    else false
                } else false
                mEasyFloat?.setDragEnable(!isRedOpen)
                showRedListView(isRedOpen)
            }
            v?.id == R.id.top_luck_layout -> {
                // While luck_time is above 0 the lottery has not opened yet, so the tap only
                // toasts. Otherwise type 1 loads info and opens the dialog.
                if (luck_time > 0) {
                    ToastUtil.shortShow("请等待活动开始")
                    return
                }
                getLuckyInfo(1, true)
            }
            v?.id == R.id.closeVideoViews -> {
                showConfirmStopPublishDialog()
            }
            (v?.id == R.id.lianmaiBtn) -> {
                // Publishing leads straight to the stop confirmation. Otherwise the room's apply
                // flag must be true, and it must be present or the assertion throws, before the
                // lianmai confirm dialog opens.
                if (isPublishing()) {
                    ToastUtil.shortShow("正在连麦中...")
                    showConfirmStopPublishDialog()
                } else {
                    if (!mViewModel.liveRoomData?.apply!!) {
                        ToastUtil.shortShow("主播暂未开启连麦")
                    } else {
                        showConfirmLianmaiDialog()
                    }
                }
            }
        }
    }

    /**
     * Room-dependent actions return early when no room is loaded. Notice, like, clear-screen and
     * orientation actions work without one.
     */
    fun onclick(view: View) {
        when (view.id) {
            R.id.anchor_avatar_views -> {
                if (isLiveRoomNull()) {
                    return
                }
                setFoucsInfoData()
                showLiveFocusOnDialog()
            }
            R.id.cartButton -> {
                if (isLiveRoomNull()) {
                    return;
                }
                //2.购物车
                showLiveCartDialog()
            }
            // Collapsing and expanding call the same method; refreshUIByNotice always shows one of
            // the notice layout or its entry text.
            R.id.pack_up_layout -> {
                //3.折叠
                refreshUIByNotice(false)
            }
            R.id.live_notice_tv -> {
                refreshUIByNotice(true)
            }
            R.id.live_like_tv -> {
                //4.点赞
                toLike()
            }
            R.id.live_gift_img -> {
                //5.礼物
                if (isLiveRoomNull()) {
                    return;
                }
                showLiveGiftDialog()
            }
            R.id.live_send_message_tv -> {
                //6.发消息
                if (isLiveRoomNull()) {
                    return;
                }
                showEvaluateBottomPopup()
            }
            R.id.moreButton -> {
                //7.更多
                showShareWordDialog()

            }
            R.id.un_clear_screen -> {
                restoreWithAnim()
                setUnClearScreenVisible(View.GONE)
            }
            R.id.clear_screen -> {
                //隐藏按钮
                clearWithAnim()
            }
            R.id.change_screen_img -> {
                //竖屏、横屏点击
                restoreWithoutAnim()
                toggleOrientation()
            }
            R.id.live_tools_view -> {
                //点击屏幕区域
                toLike()
            }
            R.id.live_affirm_tv -> {
                //确定权限
                livePermissionConfirm()
            }
            R.id.tcmBtn -> {
                // The extras passed are NORMAL_PARAMS "2" and is_live true.
                startActivity(
                    Intent(context, TCMListActivity::class.java)
                        .putExtra("NORMAL_PARAMS", "2")
                        .putExtra("is_live", true)
                )
            }
            R.id.live_appointment_img -> {
                showLiveAppointmentDialog()
            }
            R.id.apply_wheat_cancel -> {
                cancelAnchorLianmai()
            }
        }

    }

    /**
     * A network error flagged while away triggers a full quit and reload on return.
     */
    override fun onResume() {
        super.onResume()
        if (isNetworkError) {
            onQuitRoom()
            onReloading()
        }
    }

    /**
     * The notice bar height comes from PropertyUtils, so the overlay layout sits below it.
     */
    private fun initViews() {
        ConverUtils.setViewHeight(
            mViewBinding.otherLiveShowViews.baseHeightBarTv,
            PropertyUtils.getNoticeHeight(context)
        )
        initEasyFloat()
        initEasyFloatPush()
        svgaUtils = SvgaUtils(context, mViewBinding.otherLiveShowViews.svgaImg)
        svgaUtils?.initAnimator()
        // The base class reads lpVideoView and pptView, so they are assigned before any room is
        // loaded.
        lpVideoView = mViewBinding.videoView;
        pptView = mViewBinding.myPPTView
        mViewBinding.otherLiveShowViews.noticeRecyclerView.layoutManager =
            LinearLayoutManager(context)
        noticeListAdapter = LiveNoticeAdapter(mutableListOf())
        mViewBinding.otherLiveShowViews.noticeRecyclerView.adapter = noticeListAdapter
        // These are static LiveSDK flags. Setting them here puts them in place before loadLiveRoom
        // calls enterRoom.
        LiveSDK.IS_TRTC_VIDEO_RESOLUTION_MODE_LANDSCAPE = false
        LiveSDK.checkTeacherUnique = true
        chatListAdapter = LiveChatAdapter(mutableListOf())
        // Only a tap on a row whose username equals the current userName opens the rename dialog.
        chatListAdapter?.setOnItemClickListener { adapter, view, position ->
            if ((chatListAdapter?.data?.let { chatListAdapter?.data?.get(position) })?.username == userName) {
                showEditNameDialog();
            }
        }
        mViewBinding.otherLiveShowViews.chatRecyclerView.layoutManager =
            LinearLayoutManager(context)
        mViewBinding.otherLiveShowViews.chatRecyclerView.adapter = chatListAdapter
        // Sliding right clears liveToolsView. The floats follow it: hidden when cleared, shown
        // when restored.
        mViewBinding.clearScreenLayout.addClearViews(mViewBinding.otherLiveShowViews.liveToolsView)
        mViewBinding.clearScreenLayout.setSlideDirection(SlideDirection.RIGHT)
        mViewBinding.clearScreenLayout.setOnSlideListener(object :
            ClearScreenLayout.OnSlideClearListener {
            override fun onCleared() {
                showEasyFloatView(false)
                setUnClearScreenVisible(View.VISIBLE)
            }

            override fun onRestored() {
                showEasyFloatView(true)
                setUnClearScreenVisible(View.GONE)
            }
        })
        // closeSignDialog is looked up without a safe call, so the layout must contain it.
        // lianmaiBtn uses one and may be absent.
        findViewById<AppCompatImageView>(R.id.closeSignDialog).setOnClickListener(this)
        mViewBinding.otherLiveShowViews.quitRoomImg.setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.lianmaiBtn)?.setOnClickListener(this)
        mViewBinding.otherLiveShowViews.topUserLayout.setOnClickListener(this)
    }

    fun clearWithAnim() {
        mViewBinding.clearScreenLayout.clearWithAnim()
    }

    fun restoreWithAnim() {
        mViewBinding.clearScreenLayout.restoreWithAnim()
    }

    fun restoreWithoutAnim() {
        mViewBinding.clearScreenLayout.restoreWithoutAnim()
    }

    /**
     * The limit time is shown only when the tapped item is the one under countdown and time
     * remains. timeStr is the text the countdown last produced.
     */
    fun onClickRedpacketItem(item: LiveBonuData) {
        if (isLandscape) {
            toggleOrientation()
        }
        if (ObjectUtils.isNotEmpty(mViewModel.liveRoomData)) {
            val liveAnchor = mViewModel.liveRoomData?.anchor
            if (ObjectUtils.isNotEmpty(liveAnchor)) {
                val username = TextUtil.replaceEmpty2(liveAnchor?.username)
                val avatar = TextUtil.replaceEmpty2(liveAnchor?.avatar)
                redpacketDialog?.setLiveInfo(username, avatar)
            }
        }
        redpacketDialog?.setLiveBonuData(item)
        if (item.id == red_id && red_time > 0) {
            redpacketDialog?.setLimitTime(red_time, timeStr)
            redpacketDialog?.setLimitTimeShow(true)
        } else {
            redpacketDialog?.setLimitTimeShow(false)
        }
        showRedpacketDailog()
    }

    /**
     * The float sits on the end side, offset 200, with editable text enabled. It is tagged red_tag
     * so toggleOrientation can move it. Its contents are built by
     * LiveRoomShowEasyFloatRedpacketBinder.
     */
    private fun initEasyFloat() {
        mEasyFloat = EasyFloat.with(this)
        mEasyFloat?.setTag(red_tag)
        mEasyFloat?.setLayout(R.layout.red_packet_layout, null)
            ?.hasEditText(true)
            ?.setDragEnable(true)
            ?.setGravity(Gravity.END, 0, 200)
            ?.registerCallback {
                drag { view, motionEvent -> }
                createResult(LiveRoomShowEasyFloatRedpacketBinder(this@LiveRoomShowActivity))
            }?.show()
    }

    /**
     * Unlike the red packet float, this one has no tag, sits on the start side and disables text
     * input.
     */
    private fun initEasyFloatPush() {
        mEasyFloatPush = EasyFloat.with(this)
        mEasyFloatPush?.setLayout(R.layout.live_push_view, null)
            ?.hasEditText(false)
            ?.setDragEnable(true)
            ?.setGravity(Gravity.START, 0, 200)
            ?.registerCallback {
                drag { view, motionEvent -> }
                createResult(LiveRoomShowEasyFloatPushBinder(this@LiveRoomShowActivity))
            }?.show()
    }

    /**
     * session_id is read before any request, since the detail and lottery calls use
     * mViewModel.session_id.
     */
    private fun initData() {
        if (ObjectUtils.isNotEmpty(intent)) {
            mViewModel.session_id = TextUtil.replaceEmpty2(intent.getStringExtra("session_id"))
        }
        initDialogs()
        getNameData()
        getLiveAudienceListPost()
        getLiveDetailsPost(true, 0)
    }

    /**
     * Existing observers are removed first because onLiveRoomLoadSuccess runs again after each
     * reload; without that, every event would be handled once per load.
     */
    fun initObservers() {
        isTeacherIn.removeObservers(this)
        actionLiveLikeCount.removeObservers(this)
        isTeacherIn.observe(this, androidx.lifecycle.Observer {
            // An offline teacher becomes VIDEO_OFF on this signal, and the overlay is refreshed
            // without a toast. Otherwise a non-null value toasts that the camera is off, and null
            // toasts that the anchor is absent.
            if (teacherStatus == TEACHER_STATUS_OFFLINE) {
                teacherStatus = TEACHER_STATUS_VIDEO_OFF
                observableOfClass()
                return@Observer;
            }
            if (it != null) {
                ToastUtil.shortShow("主播未开摄像头")
            } else {
                ToastUtil.shortShow("主播不在，请稍等")
            }
        })
        actionLiveLikeCount.observe(this, androidx.lifecycle.Observer {
            showRealLikeCount(it!!)
        })
    }

    fun scrollChatList() {
        // The list scrolls to the last row only once it holds more than 3 rows. Like the message
        // handler, it requires chatListAdapter to be non-null.
        if ((chatListAdapter?.data?.let { chatListAdapter?.data?.size })!! > 3) {
            mViewBinding.otherLiveShowViews.chatRecyclerView.scrollToPosition(
                (chatListAdapter?.data?.let { chatListAdapter?.data?.size })!! - 1
            )
        }
    }

    /**
     * The info object is created once and refilled on each call. Every assertion requires the
     * anchor, session and room fields to be present, or this throws before the dialog opens.
     */
    fun setFoucsInfoData() {
        if (ObjectUtils.isEmpty(foucsInfo)) {
            foucsInfo = LiveFocusInfo()
        }
        foucsInfo?.has_follow = has_follow == followed
        foucsInfo?.avatar = mViewModel.liveRoomData?.anchor?.avatar!!
        foucsInfo?.nickname = mViewModel.liveRoomData?.anchor?.username!!
        foucsInfo?.view_count = watchCount
        foucsInfo?.follow_num = follow_num
        foucsInfo?.room_id = mViewModel.liveRoomData?.session?.room_id!!
        foucsInfo?.session_id = mViewModel.liveRoomData?.session?.id!!
        foucsInfo?.room_name = mViewModel.liveRoomData?.room?.title!!
        foucsInfo?.description = mViewModel.liveRoomData?.room?.description!!
    }

    fun refreshPPTViewByStatus(isWhiteboard: String) {
        pptView?.visibility = if (LiveRoomUtil.isWhiteboardsOpened(isWhiteboard)) View.VISIBLE
        else View.GONE
    }

    /**
     * Each tap shows a heart, counts the like and reschedules the send. Taps less than 100 ms
     * apart keep cancelling the pending send, so a burst of 5 quick taps goes out as one request
     * with 5.
     */
    fun toLike() {
        mViewBinding.otherLiveShowViews.liveHeartLayout.addFavor(
            getLikeButtonMarginEnd()
        )
        mViewBinding.otherLiveShowViews.liveHeartLayout.removeCallbacks(
            mSendHeartRunnable
        )
        likeCount = likeCount + 1
        waitingSendLike++
        showRealLikeCount(likeCount)
        mViewBinding.otherLiveShowViews.liveHeartLayout.postDelayed(
            mSendHeartRunnable,
            100
        )
    }

    fun refreshUIByNotice(isNoticeShow: Boolean) {
        mViewBinding.otherLiveShowViews.noticeShowLayout.visibility =
            if (isNoticeShow) View.VISIBLE else View.GONE
        mViewBinding.otherLiveShowViews.liveNoticeTv.visibility =
            if (isNoticeShow) View.GONE else View.VISIBLE
    }

    /**
     * An invite code is required only when its box is visible. The points path unlocks with an
     * empty code, and success comes back through onLiveOpenLockSuccess.
     */
    fun livePermissionConfirm() {
        var inviteCode = mViewBinding.otherLiveShowViews.inviteCodeEt.text.toString().trim()
        if (mViewBinding.otherLiveShowViews.inviteCodeEt.visibility == View.VISIBLE && TextUtil.isNull(
                inviteCode
            )
        ) {
            ToastUtil.shortShow(getString(R.string.enter_invitation_code))
            return
        }
        getOpenLive("", inviteCode)
    }

    /**
     * Checks run in order: room loaded, apply enabled, and teacher able to take lianmai, each with
     * its own toast. A new request is sent only while the apply layout is GONE, so repeated taps
     * during the wait send nothing.
     */
    override fun startAnchorLianmai() {
        if (isLiveRoomNull()) {
            return
        }
        if (!mViewModel.liveRoomData?.apply!!) {
            ToastUtil.shortShow("主播暂未开启连麦")
            return
        }
        if (!isCanLianMai()) {
            ToastUtil.shortShow(
                if (isTeacherOffLine()) "主播未开播" else "主播未开启摄像头和麦克风"
            )
            return
        }
        initLianmai()
        if (isPublishing()) {
            ToastUtil.shortShow("正在连麦中...")
            showConfirmStopPublishDialog()
        } else {
            if (mViewBinding.otherLiveShowViews.applyWheatLayout.visibility == View.GONE) {
                setApplyWheatLayoutVisible(View.VISIBLE)
                refreshUIByLianmaiStatus(false)
                try {
                    mLiveRoom?.speakQueueVM?.requestSpeakApply(object :
                        OnSpeakApplyCountDownListener {
                        override fun onTimeOut() {
                            setApplyWheatLayoutVisible(View.GONE)
                            cancelSpeakApply()
                        }

                        // Times arrive in milliseconds and are shown as whole seconds left. For
                        // example, max 30000 and current 12000 show 18s.
                        override fun onTimeCountDown(currentTime: Int, maxTime: Int) {
                            mViewBinding.otherLiveShowViews.applyWheatTimeTv.text =
                                (((maxTime - currentTime) / 1000).toString() + "s")
                        }
                    })
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        }
    }



    /**
     * isCancelByMyself is set before the cancel goes out, and the waiting layout is hidden first.
     */
    private fun cancelAnchorLianmai() {
        isCancelByMyself = true
        setApplyWheatLayoutVisible(View.GONE)
        cancelSpeakApply()
    }

    /**
     * The dialog is created once. Its onAppointment reads the notice's session_id at click time,
     * so a later send_appoint changes what gets booked. Content is refreshed on every open, and a
     * 5 second timer then closes the dialog.
     */
    private fun showLiveAppointmentDialog() {
        if (!ObjectUtils.isEmpty(mViewModel.liveRoomData)) {
            if (!ObjectUtils.isEmpty(mViewModel.liveRoomData?.notice)) {
                if (liveAppointmentDialog == null) {
                    liveAppointmentDialog = object : LiveAppointmentDialog(context!!) {
                        override fun onAppointment() {
                            if (TextUtil.isNotNull(mViewModel.liveRoomData?.notice?.session_id)) {
                                appointmentPost(mViewModel.liveRoomData?.notice?.session_id!!)
                            }

                        }
                    }
                }
                liveAppointmentDialog?.setContent(
                    mViewModel.liveRoomData?.notice!!,
                    mViewModel.liveRoomData?.anchor?.avatar!!,
                    mViewModel.liveRoomData?.anchor?.username!!
                )
                if (!liveAppointmentDialog?.isShowing!!) {
                    liveAppointmentDialog?.show()
                }
                setAppointmentTime(5)
            }
        }
    }

    /**
     * In landscape, back only rotates to portrait; the quit confirmation appears only in portrait.
     */
    override fun onBackPressed() {
        if (isLandscape) {
            toggleOrientation()
        } else {
            showConfirmQuitRoomDialog(false)
        }
    }

    /**
     * Type 1 goods show q_price for activity 1, 4 or 6 and quota_price otherwise; other types show
     * price. The card scales in over 800 ms and fades out after 30 s if still visible. Each call
     * replaces the click target with this goods item.
     */
    private fun isShowGoodsLayout(liveBrocastGoodsValue: LiveBrocastGoodsValue) {

        GlideLoader.getInstance().load(
            context,
            ImageUtils.getImageUrl(liveBrocastGoodsValue.cover),
            mViewBinding.otherLiveShowViews.topGoodsImg1
        )
        mViewBinding.otherLiveShowViews.topGoodsTitle.text =
            TextUtil.setTextString(liveBrocastGoodsValue.title)
        if (liveBrocastGoodsValue.type == 1) {
            when (liveBrocastGoodsValue.activity) {
                1, 4, 6 -> {
                    mViewBinding.otherLiveShowViews.topGoodsPrice.text =
                        MoneyUtils.getYMoney2(TextUtil.setTextString(liveBrocastGoodsValue.q_price))
                }
                else -> {
                    mViewBinding.otherLiveShowViews.topGoodsPrice.text =
                        MoneyUtils.getYMoney2(TextUtil.setTextString(liveBrocastGoodsValue.quota_price))
                }
            }

        } else {
            mViewBinding.otherLiveShowViews.topGoodsPrice.text =
                MoneyUtils.getYMoney2(TextUtil.setTextString(liveBrocastGoodsValue.price))
        }
        val hideAnimationSet = AnimationSet(true)
        val hideAlphaAnimation = ScaleAnimation(
            0.1f, 1f, 0.1f, 1f,
            Animation.RELATIVE_TO_SELF, 0.1f,
            Animation.RELATIVE_TO_SELF, 1f
        )
        hideAlphaAnimation.duration = 800
        hideAnimationSet.addAnimation(hideAlphaAnimation)
        mViewBinding.otherLiveShowViews.goodsLayout.startAnimation(hideAnimationSet)
        mViewBinding.otherLiveShowViews.goodsLayout.visibility = View.VISIBLE
        mViewBinding.otherLiveShowViews.goodsLayout.postDelayed({
            try {
                if (mViewBinding.otherLiveShowViews.goodsLayout.visibility != View.VISIBLE) {
                    return@postDelayed
                }
                val hideAnimationSet1 = AnimationSet(true)
                val hideAlphaAnimation1 = AlphaAnimation(1f, 0f)
                hideAlphaAnimation1.duration = 800
                hideAnimationSet1.addAnimation(hideAlphaAnimation1)
                mViewBinding.otherLiveShowViews.goodsLayout.startAnimation(hideAnimationSet1)
                mViewBinding.otherLiveShowViews.goodsLayout.visibility = View.GONE
                LogUtils.e("goodsLayoutpostDelayed")
            } catch (e: Exception) {

            }
        }, 30000)
        mViewBinding.otherLiveShowViews.goodsLayout.setOnClickListener {
            GoodsUtil.liveToGoodsDetail(
                context,
                liveBrocastGoodsValue.goods_id,
                mViewModel.session_id,
                liveBrocastGoodsValue.type
            )
        }
    }

    /**
     * Avatar and picture fall back to the default avatar and transparent color. The count text is
     * scaled in before the whole gift layout animates.
     */
    private fun addGiftAnim(giftModel: MyLPLiveGiftModel) {
        Log.i("i", "giftModel" + giftModel)
        GlideLoader.getInstance().load(
            context, ImageUtils.getImageUrl(giftModel.avatar),
            mViewBinding.otherLiveShowViews.giftUserAvatar, R.mipmap.avatar_default
        )
        GlideLoader.getInstance().load(
            context, ImageUtils.getImageUrl(giftModel.picture_url),
            mViewBinding.otherLiveShowViews.giftImg, R.color.transparent
        )
        mViewBinding.otherLiveShowViews.giftNickename.text = giftModel.userName
        mViewBinding.otherLiveShowViews.giftTitleTv.text = giftModel.message
        mViewBinding.otherLiveShowViews.giftNumber.text = "×${giftModel.count}" + "  "
        ViewUtils.animScaleIn(mViewBinding.otherLiveShowViews.giftNumber)
        mViewBinding.otherLiveShowViews.giftLayout.visibility = View.VISIBLE
        UIUtil.showGiftAnim(mViewBinding.otherLiveShowViews.giftLayout)
    }

    /**
     * Type 1 is follow, 2 is coupon receipt and 4 is a user entering. Type 3 and unknown types
     * pick no layout, so showFollowAnim receives null.
     */
    private fun addFollowAnim(follow: LiveBrocastValue, type: Int) {
        val layout: View?
        when (type) {
            1 -> {
                layout = mViewBinding.otherLiveShowViews.followLayout
                GlideLoader.getInstance().load(
                    context,
                    follow.avatar,
                    mViewBinding.otherLiveShowViews.followAvatar,
                    R.mipmap.avatar_default
                )
                mViewBinding.otherLiveShowViews.followNickename.text =
                    "${TextUtil.setTextString(follow.username)}:${TextUtil.setTextString(follow.message)}"
            }
            2 -> {
                layout = mViewBinding.otherLiveShowViews.lucyLayout
                mViewBinding.otherLiveShowViews.lucyNickename.text =
                    "恭喜 ${follow.username} ${follow.message}"
            }
            3 -> {
                layout = null
            }
            4 -> {
                layout = mViewBinding.otherLiveShowViews.userinLayout
                mViewBinding.otherLiveShowViews.inNickename.text = follow.username
            }
            else -> {
                layout = null
            }
        }
        layout?.visibility = View.VISIBLE;
        UIUtil.showFollowAnim(layout)
    }

    override fun setCollectImgShow() {
        val collectImg =
            if (has_follow == followed) R.mipmap.icon_live_collected else R.mipmap.icon_live_collect
        mViewBinding.otherLiveShowViews.collectImg.setImageResource(collectImg)
    }

    /**
     * Every expand replays redShowAnimation; collapsing just hides the list.
     */
    fun showRedListView(isChecked: Boolean) {
        if (isChecked) {
            topRedRecyclerView?.visibility = View.VISIBLE

            redShowAnimation(topRedRecyclerView)
        } else {
            topRedRecyclerView?.visibility = View.GONE
        }
    }

    /**
     * The flag flips only after the orientation request. The bottom cover shows only in portrait
     * with the introduce on, and the blank spacers show only in landscape. The tagged red float
     * moves to x = screen height - 200, y = 100 in landscape, or x = screen width, y = 200 in
     * portrait.
     */
    fun toggleOrientation() {
        if (isLandscape) {
            setOrientationPortrait()
        } else {
            setOrientationLandscape()
        }
        isLandscape = !isLandscape
        mViewBinding.otherLiveShowViews.changeScreenImg.setImageResource(
            if (isLandscape) R.drawable.exit_full_screen_icon
            else R.drawable.full_screen_icon
        )
        mViewBinding.liveBottomCoverView.visibility =
            if (isLandscape || !isLiveIntroduce) View.GONE else View.VISIBLE
        mViewBinding.pptBlankView.visibility = if (isLandscape) View.VISIBLE else View.GONE
        mViewBinding.otherLiveShowViews.chatBlankView.visibility =
            if (isLandscape) View.VISIBLE else View.GONE
        if (ObjectUtils.isNotEmpty(mEasyFloat) && EasyFloat.isShow(red_tag))
            EasyFloat.updateFloat(red_tag,if (isLandscape) ViewUtils.getScreenHeight(context) - 200 else ViewUtils.getScreenWidth(context),
                if (isLandscape) 100 else 200, -1, -1)
    }

    private fun setOrientationPortrait() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
    }

    private fun setOrientationLandscape() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
    }

    /**
     * Open dialogs get the new configuration so they can relayout for the current orientation.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        refreshDialogByConfigurationChanged(newConfig)
        if (ObjectUtils.isNotEmpty(liveAppointmentDialog)) {
            liveAppointmentDialog?.onConfigurationChanged(newConfig)
        }
        if (ObjectUtils.isNotEmpty(audienceListDialog)) {
            audienceListDialog?.onConfigurationChanged(newConfig)
        }
    }

    private fun setCutdownTimeStop() {
        if (limitDisposable != null) {
            limitDisposable?.dispose()
        }
    }

    private fun setLuckTimeStop() {
        if (luckDisposable != null) {
            luckDisposable?.dispose()
        }
    }

    private fun setAppontmentTimeStop() {
        if (appointmentDisposable != null) {
            appointmentDisposable?.dispose()
        }
    }

    private fun setApplyWheatTimeStop() {
        if (applyWheatDisposable != null) {
            applyWheatDisposable?.dispose()
        }
    }

    /**
     * intervalRange emits 0 to cutDownTime-1 from the start, one per second, so red_time counts
     * cutDownTime down to 1, and completion follows the last value at once. For 3, it shows 3, 2,
     * 1 over 2 seconds, then clears red_id and hides the label. An open dialog is updated only
     * when it shows the same red_id.
     */
    private fun setLimitCutDownTime(cutDownTime: Long) {
        setCutdownTimeStop()
        limitDisposable = Flowable.intervalRange(
            0,
            cutDownTime,
            0,
            1,
            TimeUnit.SECONDS
        )
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { times ->
                red_time = cutDownTime - times
                timeStr = setSecond(red_time)
                topRedTimeTv?.text = timeStr
                if (ObjectUtils.isNotEmpty(redpacketDialog) && TextUtil.isNotNull(red_id)) {
                    if (redpacketDialog?.red_id == red_id)
                        redpacketDialog?.setLimitTime(red_time, timeStr)

                }
            }
            .doOnComplete {
                red_time = 0
                topRedTimeTv?.visibility = View.GONE
                red_id = ""
                timeStr = ""
                redpacketDialog?.setLimitTime(0, "")
                redpacketDialog?.setLimitTimeShow(false)
                limitDisposable?.dispose()
            }
            .subscribe()
    }

    /**
     * The shown value is (cutdownTime-1) - times. For 5, it shows 4, 3, 2, 1, 0 over 4 seconds.
     * luck_time is already 0 on the last tick, so the lottery tap stops being refused then.
     * Completion hides the label.
     */
    private fun setLuckCutdownTime(cutdownTime: Long) {
        setLuckTimeStop()
        luckTypeTv?.visibility = View.VISIBLE
        luckDisposable = Flowable.intervalRange(
            0,
            cutdownTime,
            0,
            1,
            TimeUnit.SECONDS
        )
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { times ->
                luckTypeTv?.text = TimeUtil.getTime((cutdownTime-1) - times)
                luck_time = (cutdownTime-1) - times
            }
            .doOnComplete {
                luck_time = 0
                luckTypeTv?.visibility = View.GONE
                luckTypeTv?.text = getString(R.string.in_lottery1)
            }
            .subscribe()
    }

    /**
     * The range is cutdownTime + 1 long, so the dialog counts from cutdownTime down to 0; for 5
     * that is 5 to 0. It is dismissed on completion if still showing.
     */
    private fun setAppointmentTime(cutdownTime: Long) {
        setAppontmentTimeStop()
        appointmentDisposable = Flowable.intervalRange(
            0,
            cutdownTime + 1,
            0,
            1,
            TimeUnit.SECONDS
        )
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { times ->
                if (liveAppointmentDialog != null && liveAppointmentDialog?.isShowing!!) {
                    liveAppointmentDialog?.setTime(cutdownTime - times)
                }
            }
            .doOnComplete {
                if (liveAppointmentDialog != null && liveAppointmentDialog?.isShowing!!) {
                    liveAppointmentDialog?.dismiss()
                }
            }
            .subscribe()
    }

    private fun setApplyWheatTime(cutdownTime: Long) {
        setApplyWheatTimeStop()
        applyWheatDisposable = Flowable.intervalRange(
            0,
            cutdownTime,
            0,
            1,
            TimeUnit.SECONDS
        )
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { times ->
                mViewBinding.otherLiveShowViews.applyWheatTimeTv.text = (cutdownTime - times).toString() + "s"
            }
            .doOnComplete {
                setApplyWheatLayoutVisible(View.GONE)
            }
            .subscribe()
    }

    /**
     * The banner is updated on the UI thread whichever thread reports the change.
     */
    override fun onNetWorkChanged(isOk: Boolean) {
        super.onNetWorkChanged(isOk)
        runOnUiThread {
            mViewBinding.tempErrorTv.visibility = if (isOk) View.GONE else View.VISIBLE
            mViewBinding.tempErrorTv.text = if (isOk) "" else "网络断开连接了"
        }
    }

    /**
     * Cleanup runs before super.onDestroy, while the views and the view model store are still
     * available.
     */
    override fun onDestroy() {
        unRegisterNetworkListener()
        onLiveStop()
        svgaUtils?.clearstopSVGA()
        super.onDestroy()
    }

    /**
     * Every countdown and subscription is disposed before publishing stops. Exceptions from the
     * teardown are caught, so the rest of onDestroy still runs.
     */
    fun onLiveStop() {
        LPRxUtils.dispose(disposeOfTeacherAbsent)
        LPRxUtils.dispose(disposeOfLoginConflict)
        LPRxUtils.dispose(disposableOfErrorContainerTimer)
        LPRxUtils.dispose(disposableOfLikeHeart)
        LPRxUtils.dispose(limitDisposable)
        LPRxUtils.dispose(luckDisposable)
        LPRxUtils.dispose(appointmentDisposable)
        LPRxUtils.dispose(applyWheatDisposable)
        LPRxUtils.dispose(compositeDisposable)
        try {
            stopPublishing()
            pptView?.onDestroy()
            viewModelStore.clear()
            codeErrorDialog = null
        } catch (err: Exception) {
        }
    }

    /**
     * Likes tapped but not yet sent. mSendHeartRunnable sends them and resets this to 0.
     */
    private var waitingSendLike = 0;

    private fun showRealLikeCount(remoteLikeCount: Int) {
        mViewBinding.otherLiveShowViews.liveLikeTv.text = convertLikeCount(remoteLikeCount)
    }

    /**
     * Distance from the like button's right edge to the tool bar's measured right edge. For
     * example, width 1080 and right 1000 give 80, so hearts start above the button.
     */
    private fun getLikeButtonMarginEnd(): Int {
        return mViewBinding.otherLiveShowViews.toolLayout.measuredWidth - mViewBinding.otherLiveShowViews.liveLikeTv.right
    }

    // Sends the likes collected so far in one request
    private val mSendHeartRunnable = Runnable {
        try {
            if (ObjectUtils.isNotEmpty(mLiveRoom)) {
                if (ObjectUtils.isNotEmpty(mLiveRoom?.liveShowVM) && ObjectUtils.isNotEmpty(waitingSendLike)) {
                    mLiveRoom?.liveShowVM?.requestSendLiveLike(waitingSendLike)
                    waitingSendLike = 0
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun setLianMaiBtnIcon(isStart: Boolean) {
        val lianmaiBtn = findViewById<AppCompatImageView>(R.id.lianmaiBtn)
        lianmaiBtn?.setImageResource(if (isStart) R.mipmap.live_close_lianmai_icon else R.mipmap.live_lianmai_icon)
    }

    fun setUnClearScreenVisible(visibility: Int) {
        val unClearScreen = mViewBinding.otherLiveShowViews.unClearScreen
        unClearScreen?.visibility = visibility
    }

    /**
     * The layout is looked up by id on every call and skipped through the safe call if absent. The
     * speak reply, the timeout, the cancel and startAnchorLianmai all go through here.
     */
    fun setApplyWheatLayoutVisible(visibility: Int) {
        val applyWheatLayout = findViewById<LinearLayout>(R.id.apply_wheat_layout)
        applyWheatLayout?.visibility = visibility
    }
}
