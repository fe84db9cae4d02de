/*
 * Runs a student's side of a live room: it wires a live-SDK room into this screen and hands each
 * room event to an overridable hook for subclasses to render. initLiveRoomListener subscribes to
 * the room's speaker, publishing, chat, like, user, announcement, broadcast and class-state
 * streams, and drives teacherStatus, isTeacherIn and the player. The co-hosting path runs from an
 * invite or a reply, through refreshUIByLianmaiStatus and publish, to stopPublishing. Dialogs are
 * built lazily and kept in fields so later calls reuse them, and onLPError and the network
 * callback share the isNetworkError, isReconnect and isForeground flags to decide when to quit and
 * reload the room.
 */
package com.lc.yaosubao.module_live.base

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.view.animation.TranslateAnimation
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import com.baijiayun.bjyrtcengine.Defines.BJYRtcCommon
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livebase.context.LPError
import com.baijiayun.livebase.models.LPSignEnterRoomModel
import com.baijiayun.livebase.models.imodels.IUserModel
import com.baijiayun.livecore.LiveSDK
import com.baijiayun.livecore.context.LiveRoom
import com.baijiayun.livecore.models.LPKVModel
import com.baijiayun.livecore.models.imodels.IUserInModel
import com.baijiayun.livecore.ppt.PPTView
import com.baijiayun.livecore.wrapper.LPPlayer
import com.baijiayun.livecore.wrapper.LPRecorder
import com.baijiayun.livecore.wrapper.impl.LPCameraView
import com.baijiayun.livecore.wrapper.impl.LPVideoView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ObjectUtils
import com.jaeger.library.StatusBarUtil
import com.lc.appbase.ui.BaseActivity
import com.lc.appbase.utils.DialogLoadingUtils
import com.lc.appbase.utils.ToastUtil
import com.lc.yaosubao.R
import com.lc.yaosubao.activity.form_submit.FeedbackActivity
import com.lc.yaosubao.configs.TestData
import com.lc.yaosubao.databinding.ActivityLiveRoomBinding
import com.lc.yaosubao.dialog.AffirmDialog
import com.lc.yaosubao.dialog.AffirmSingleDialog
import com.lc.yaosubao.dialog.ConfirmDoubleDialog
import com.lc.yaosubao.dialog.EditNameDialog
import com.lc.yaosubao.dialog.LiveAgreeWheatDialog
import com.lc.yaosubao.dialog.ShareWordDialog
import com.lc.yaosubao.entity.LiveAudienceItem
import com.lc.yaosubao.httpresult.LiveAudienceListResult
import com.lc.yaosubao.httpresult.LiveGoodsListResult
import com.lc.yaosubao.httpresult.LiveLuckInfoResult
import com.lc.yaosubao.interfaces.OnSendMessageListener
import com.lc.yaosubao.module_home.viewmodel.CartModel
import com.lc.yaosubao.module_live.dialog.LiveAudienceListDialog
import com.lc.yaosubao.module_live.dialog.LiveCartDialog
import com.lc.yaosubao.module_live.dialog.LiveCouponDialog
import com.lc.yaosubao.module_live.dialog.LiveFocusOnDialog
import com.lc.yaosubao.module_live.dialog.LiveGiftDialog
import com.lc.yaosubao.module_live.dialog.LiveLuckDialog
import com.lc.yaosubao.module_live.dialog.LiveRedpacketDialog
import com.lc.yaosubao.module_live.dialog.LiveStartCouponDialog
import com.lc.yaosubao.module_live.entity.LiveBonuData
import com.lc.yaosubao.module_live.entity.LiveBrocastGoodsValue
import com.lc.yaosubao.module_live.entity.LiveBrocastValue
import com.lc.yaosubao.module_live.entity.LiveChatMessageItem
import com.lc.yaosubao.module_live.entity.LiveCouponValue
import com.lc.yaosubao.module_live.entity.LiveFocusInfo
import com.lc.yaosubao.module_live.entity.LiveGoodsDataItem
import com.lc.yaosubao.module_live.entity.LiveTicketData
import com.lc.yaosubao.module_live.entity.MyLPLiveGiftModel
import com.lc.yaosubao.module_live.utils.LiveRoomUtil
import com.lc.yaosubao.module_live.viewmodel.LiveRoomModel
import com.lc.yaosubao.module_mall.dialog.GoodsSelectCountDialog
import com.lc.yaosubao.module_mall.dialog.GoodsSelectCountDialogData
import com.lc.yaosubao.network.NetworkCallbackImpl
import com.lc.yaosubao.popup.EvaluateBottomPopup
import com.lc.yaosubao.utils.JsonUtil
import com.lc.yaosubao.utils.TextUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.ArrayList
import java.util.HashMap

/**
 * Open base activity: every open method with an empty body is a hook that a subclass fills in, and
 * the subclass also sets mLiveRoom, the video views and isOBS before calling the init methods.
 */
open class BaseLiveRoomActivity : BaseActivity<ActivityLiveRoomBinding>() {
    val mViewModel by viewModels<LiveRoomModel>()
    val mCarModel by viewModels<CartModel>()
    /**
     * Null until a subclass assigns the entered room; most calls below go through safe calls, but
     * several use !! and throw while it is null.
     */
    var mLiveRoom: LiveRoom? = null
    val userType = LPConstants.LPUserType.Student

    var isForeground = true

    var isFirstIn = true
    /**
     * Holds the recorder subscriptions from initLianmai; unlike roomListenerDisposable it is not
     * cleared when room listeners are rebuilt, and it is disposed only in onDestroy.
     */
    val compositeDisposable = CompositeDisposable()
    /**
     * Holds the room subscriptions; it is cleared at the start of each initLiveRoomListener run,
     * so calling that method again after a reconnect replaces the old subscriptions instead of
     * doubling them.
     */
    private val roomListenerDisposable = CompositeDisposable()

    /**
     * Holds the teacher's user model while the teacher is in the room and is set to null when the
     * teacher leaves; it is written only on the main thread, because MutableLiveData.value
     * requires that.
     */
    val isTeacherIn = MutableLiveData<IUserModel>()

    /**
     * Set on a reconnect error to the SDK's checkTeacherUnique flag paired with false.
     */
    private val actionReEnterRoom = MutableLiveData<Pair<Boolean, Boolean>>()

    var lpVideoView: LPVideoView? = null

    var cameraView: LPCameraView? = null

    /**
     * Chooses the aspect ratio in getLPVideoView: Fill when true, Fit when false.
     */
    var isOBS = false

    var pptView: PPTView? = null

    var player: LPPlayer? = null

    var recorder: LPRecorder? = null

    var signEnterRoomModel: LPSignEnterRoomModel? = null

    var codeErrorDialog: ConfirmDoubleDialog? = null

    /**
     * Size of the first chat history list handled in observableOfNotifyDataChange; while it is
     * still 0 each history emission is handled, and after that later ones are ignored.
     */
    var messageSize = 0

    var goodsListDialog: LiveCartDialog? = null


    var goodsList = ArrayList<LiveGoodsDataItem>()

    var userName = ""

    var editNameDialog: EditNameDialog? = null

    /**
     * One-shot flag: a refusal reply that arrives while it is true gives no toast and resets it to
     * false.
     */
    var isCancelByMyself = false

    var mConnMgr: ConnectivityManager? = null

    var networkCallback: NetworkCallbackImpl? = null

    var giftDialog: LiveGiftDialog? = null

    var luckDialog: LiveLuckDialog? = null

    var audienceListDialog: LiveAudienceListDialog? = null
    private var couponDialog: LiveCouponDialog? = null

    /**
     * Teacher states 0 to 3 are plain vars, not constants; teacherStatus holds one of them and the
     * class-start, class-end and media-publish handlers write it.
     */
    var TEACHER_STATUS_OFFLINE = 0
    var TEACHER_STATUS_VIDEO_ON = 1
    var TEACHER_STATUS_VIDEO_OFF = 2
    var TEACHER_STATUS_VIDEO_AUDIO_OFF = 3


    /**
     * Starts as VIDEO_ON, so isCanLianMai is true before any class or publish event arrives.
     */
    var teacherStatus = TEACHER_STATUS_VIDEO_ON

    private var shareDialog: ShareWordDialog? = null

    var redpacketDialog: LiveRedpacketDialog? = null

    private var startCouponDialog: LiveStartCouponDialog? = null

    var errorMsg = ""

    var timeStr = ""

    var salt = ""
    private var agreenWheatDialog: LiveAgreeWheatDialog? = null

    var isNetworkError = false

    var isReconnect = false

    var isReloading = false

    /**
     * Set by refreshDialogByConfigurationChanged when a popup exists; the next
     * showEvaluateBottomPopup call then throws away the popup and its wrapper and builds them
     * again.
     */
    var isNeedReloadPopup = false

    var likeCount: Int = 0

    var watchCount: Int = 0

    var evaluateBottomPopup: EvaluateBottomPopup? = null
    private var xPopup: BasePopupView? = null

    private var focusOnDialog: LiveFocusOnDialog? = null

    var foucsInfo: LiveFocusInfo? = null

    /**
     * Follow state of the current user, always either unfollow (0) or followed (1) as set by the
     * focus dialog.
     */
    var has_follow = 0
    val unfollow = 0
    val followed = 1
    /**
     * Makes the mobile-network dialog show at most once per activity instance; nothing in this
     * class sets it back to false.
     */
    private var mobileNetworkDialogShown = false
    private var loginConflictDialog: AffirmSingleDialog? = null
    private var mobileNetworkDialogShownDialog: AffirmSingleDialog? = null
    private var confirmQuitRoomDialog: AffirmDialog? = null
    private var confirmStopPublishDialog: AffirmDialog? = null
    private var confirmLianmaiDialog: AffirmDialog? = null
    private var minVolume = 0

    var follow_num = 0

    override fun getViewBinding(): ActivityLiveRoomBinding {
        return ActivityLiveRoomBinding.inflate(layoutInflater)
    }

    /**
     * Co-hosting is allowed only while the teacher streams video, or audio with video off; offline
     * and fully muted states return false.
     */
    fun isCanLianMai(): Boolean {
        return teacherStatus == TEACHER_STATUS_VIDEO_ON || teacherStatus == TEACHER_STATUS_VIDEO_OFF
    }

    fun isTeacherOffLine(): Boolean {
        return teacherStatus == TEACHER_STATUS_OFFLINE
    }


    /**
     * Sends a broadcast with key "gift" and a TestData value through the room, then logs and
     * toasts; it does nothing but log and toast while mLiveRoom is null.
     */
    fun send() {
        mLiveRoom?.sendBroadcast("gift",TestData(),false)
        LogUtils.e("requestBroadcastCache","发广播")
        Toast.makeText(context, "发了啦", Toast.LENGTH_LONG).show()
    }

    /**
     * Subscribes to every room stream this screen reacts to. The subscriptions go on the main
     * thread unless noted. If mLiveRoom or one of its view models is null, a !! throws, the catch
     * shows the load-failure dialog with a close that quits, and the subscriptions made before
     * that point stay registered.
     */
    fun initLiveRoomListener() {
        roomListenerDisposable.clear()
        try {
            /**
             * 拉流
             */
            mLiveRoom?.speakQueueVM?.observableOfActiveUsers?.observeOn(AndroidSchedulers.mainThread())!!.subscribe { list ->
                LogUtils.e("拉流observableOfActiveUsers"+list)
                //有人发言 收到列表是 可以根据这个做播放
                if (list != null && list.size > 0) {
                    // For each active speaker, only a teacher with video on triggers the hook and
                    // plays through playVideoWithView at high stream quality; students in the list
                    // are skipped and an empty list only logs.
                    for (i in 0 until list!!.size) {
                        var mediaId = list[i].user.userId
                        LogUtils.e("拉流mediaId-size==>"+list[i].user.type)
                        if(list[i].user.type==LPConstants.LPUserType.Teacher &&list[i].isVideoOn){
                            onObservableOfActiveUsers()
                            playVideoWithView(list[i].mediaId )
                        }

                    }
                } else {
                    LogUtils.e("当前无人发言")
                }

            }.let { roomListenerDisposable.add(it) }
            /**
             * 推流
             */
            mLiveRoom?.speakQueueVM?.observableOfMediaPublish?.observeOn(AndroidSchedulers.mainThread())!!.subscribe { mediaModel ->
                if (ObjectUtils.isNotEmpty(mediaModel)) {
                    // Only the teacher's publish events change anything: video on plays the stream
                    // and sets VIDEO_ON, audio only sets VIDEO_OFF, and both off sets
                    // VIDEO_AUDIO_OFF and closes playback; each case then calls observableOfClass
                    // so a subclass can redraw.
                    LogUtils.e("推流observableOfMediaPublish")
                    val mediaId = mediaModel.mediaId
                    val isVideoOn = mediaModel.isVideoOn
                    val isAudioOn = mediaModel.isAudioOn
                    val mixedStream = mediaModel.isMixedStream
                    val userModel = mediaModel.user
                    Log.i("i", "observableOfMediaPublish$isAudioOn&&$mediaId")
                    if (ObjectUtils.isNotEmpty(userModel)){
                        Log.i("i", "observableOfMediaPublish"+userModel.type)
                        val isTeacher = userModel.type == LPConstants.LPUserType.Teacher
                        Log.i("i", "observableOfMediaPublish"+isVideoOn+isTeacher)
                        if (isVideoOn) {
                            if(isTeacher){
                                playVideo(mediaModel.mediaId)
                                teacherStatus =TEACHER_STATUS_VIDEO_ON
                                observableOfClass();
                            }
                        } else if (!isVideoOn && isAudioOn) {
                            if(isTeacher){
                                teacherStatus =TEACHER_STATUS_VIDEO_OFF
                                observableOfClass()
                            }
                        } else if (!isVideoOn && !isAudioOn) {
                            if(isTeacher) {
                                teacherStatus =TEACHER_STATUS_VIDEO_AUDIO_OFF
                                observableOfClass();
                                playAVClose(mediaId)
                            }
                        }
                    }
                }
            }.let { roomListenerDisposable.add(it) }
            // This stream has no observeOn, so onObservableOfReceiveMessage runs on whatever
            // thread the SDK emits on; teacher messages are labelled with a fixed anchor tag and
            // all others with the sender's name.
            mLiveRoom?.chatVM?.observableOfReceiveMessage?.subscribe{ iMessageModel ->
                Log.e("e", "observableOfReceiveMessage")
                val item = LiveChatMessageItem()
                if(iMessageModel.from.type==LPConstants.LPUserType.Teacher){
                    item.username = "【主播】"
                }else{
                    if (iMessageModel.from.userId == mLiveRoom?.currentUser?.userId) {
                        item.username =  iMessageModel.from.name.toString()
                    } else {
                        item.username =  iMessageModel.from.name.toString()
                    }
                }
                item.content = iMessageModel.content
                Log.e("e", "observableOfReceiveMessage" + iMessageModel.from.name)
                onObservableOfReceiveMessage(item)
            }?.let { roomListenerDisposable.add(it) }
            // Up to 1000 history emissions are buffered under backpressure. Only the first
            // non-empty list is converted and passed on: for example, a first emission of 20
            // messages sets messageSize to 20, and all later emissions are ignored, while an empty
            // first emission leaves messageSize at 0 so the next one is handled.
            mLiveRoom?.chatVM?.observableOfNotifyDataChange?.onBackpressureBuffer(1000)
                ?.observeOn(AndroidSchedulers.mainThread())!!
                .subscribe{ iMessageModelList ->
                Log.e("e", "observableOfNotifyDataChange")
                if (messageSize == 0) {
                    messageSize = iMessageModelList.size
                    val list: MutableList<LiveChatMessageItem> = java.util.ArrayList();
                    for (i in iMessageModelList.indices) {
                        val item = LiveChatMessageItem()
                        if(iMessageModelList[i].from.type==LPConstants.LPUserType.Teacher){
                            item.username = "【主播】"
                        }else{
                            item.username = iMessageModelList[i].from.name.toString()
                        }

                        item.content = iMessageModelList[i].content
                        Log.e("e", "observableOfNotifyDataChange" + iMessageModelList[i].from.name)
                        list.add(item)
                    }
                    onObservableOfNotifyDataChange(list)
                }

            }.let { roomListenerDisposable.add(it) }

            /**
             * 连麦回复
             */
            mLiveRoom?.speakQueueVM?.observableOfSpeakResponse?.observeOn(AndroidSchedulers.mainThread())!!.subscribe { mediaControlModel ->
                onObservableOfSpeakResponse()
                // A reply that is not agreed and has video off resets the co-hosting UI and toasts
                // a refusal unless the user cancelled; an agreed reply with video off switches the
                // UI on and starts publishing through publish.
                if (!mediaControlModel.isApplyAgreed) {
                    if (!mediaControlModel.isVideoOn) {
                        refreshUIByLianmaiStatus(false)
                        if (!isCancelByMyself) {
                            ToastUtil.shortShow("sorry~主播拒绝与您连麦!")
                        } else {
                            isCancelByMyself = false
                        }
                    }
                } else {
                    if (!mediaControlModel.isVideoOn) {
                        LogUtils.e("主播同意了您的连麦!")
                        refreshUIByLianmaiStatus(true)
                        publish()
                    }
                }

            }.let { roomListenerDisposable.add(it) }
            /**
             * 邀请连麦
             */
            mLiveRoom?.speakQueueVM?.observableOfSpeakInvite?.observeOn(AndroidSchedulers.mainThread())!!.subscribe {
                // A teacher invitation always opens the agree dialog in invite mode, so its
                // buttons answer with sendSpeakInvite.
                Log.i("observableOfSpeakInvite", "observableOfSpeakInvite" + it.invite + it.to)
                showLiveAgreeWheatDialog(true)
            }.let { roomListenerDisposable.add(it) }
            /**
             * 连麦控制
             */
            mLiveRoom?.speakQueueVM?.observableOfMediaControl?.observeOn(AndroidSchedulers.mainThread())!!.subscribe { mediaControlModel ->
                if (!mediaControlModel.isApplyAgreed) {
                    // When the teacher ends co-hosting (not agreed, video off) the UI is reset and
                    // local publishing stops; other control messages are ignored.
                    if (!mediaControlModel.isVideoOn) {
                        ToastUtil.shortShow("主播关闭了与您连麦!")
                        refreshUIByLianmaiStatus(false)
                        stopPublishing()
                    }
                }
            }.let { roomListenerDisposable.add(it) }
            mLiveRoom?.speakQueueVM?.observableOfPresenterChange?.observeOn(AndroidSchedulers.mainThread())!!.subscribe {
            }.let { roomListenerDisposable.add(it) }
            // Stores the new like count before calling the hook, so the hook can read likeCount;
            // the count request on the next line is sent after this subscriber is in place.
            mLiveRoom?.liveShowVM?.observableOfLiveLikeCountChange?.observeOn(AndroidSchedulers.mainThread())!!.subscribe{
                likeCount = it
                onObservableOfLiveLikeCountChange()
            }.let { roomListenerDisposable.add(it) }
            mLiveRoom?.liveShowVM?.requestLiveLikeCount()
            mLiveRoom?.onlineUserVM?.observableOfUserIn?.observeOn(AndroidSchedulers.mainThread())!!.subscribe {
                onObservableOfUserIn(it)
            }.let {
                roomListenerDisposable.add(it)
            }
            // A second subscription to the user-in stream, filtered to teachers; it exists only to
            // fill isTeacherIn, apart from the general hook above.
            mLiveRoom?.onlineUserVM?.observableOfUserIn!!.filter { it.user.type == LPConstants.LPUserType.Teacher }.observeOn(AndroidSchedulers.mainThread()).subscribe {
                isTeacherIn.value = it.user
            }.let { roomListenerDisposable.add(it) }

            mLiveRoom?.onlineUserVM?.observableOfOnLineUserCount?.observeOn(AndroidSchedulers.mainThread())!!.subscribe{
            }.let { roomListenerDisposable.add(it) }
            mLiveRoom?.onlineUserVM?.observableOfOnlineUser?.observeOn(AndroidSchedulers.mainThread())!!.subscribe {
            }.let { roomListenerDisposable.add(it) }
            // A user leaving clears isTeacherIn only when their id matches the room's current
            // teacher user id.
            mLiveRoom?.onlineUserVM?.observableOfUserOut?.filter { TextUtils.equals(it.userId, mLiveRoom?.teacherUser?.userId) }?.observeOn(AndroidSchedulers.mainThread())!!.subscribe {
                isTeacherIn.value = null
            }.let { roomListenerDisposable.add(it) }

            mLiveRoom?.requestAnnouncement()
            // Announcements with non-empty content are wrapped as a chat item, flagged as an
            // announcement and given the fixed ANNOUNCEMENT_ID, so the hook can tell them apart
            // from normal messages.
            mLiveRoom?.observableOfAnnouncementChange?.observeOn(AndroidSchedulers.mainThread())!!.subscribe{
                val content = it.content
                Log.e("公告更改", content)
                if (TextUtil.isNotNull(content)) {
                    val item = LiveChatMessageItem()
                    item.content = content
                    item.isAnnouncement = true;
                    item.id = LiveRoomUtil.ANNOUNCEMENT_ID
                    onObservableOfAnnouncementChange(item)
                }

            }.let { roomListenerDisposable.add(it) }
            mLiveRoom?.observableOfBroadcast?.observeOn(AndroidSchedulers.mainThread())!!.subscribe {
                onObservableOfBroadcast(it)
            }.let { roomListenerDisposable.add(it) }
            // A login conflict shows the code error dialog with a message naming the other device
            // type from LiveRoomUtil.
            mLiveRoom?.observableOfLoginConflict?.observeOn(AndroidSchedulers.mainThread())!!.subscribe {
                val s =
                    "当前账号在" + LiveRoomUtil.convertTypeToString(it.conflictEndType.type) + "登录了\n您已断开连接"
                showCodeErrorDialog(s, false);
            }.let { roomListenerDisposable.add(it) }

            // Class start and end only set teacherStatus (VIDEO_ON or OFFLINE) and let the
            // subclass redraw through observableOfClass.
            mLiveRoom?.observableOfClassStart?.observeOn(AndroidSchedulers.mainThread())!!.subscribe{
                teacherStatus = TEACHER_STATUS_VIDEO_ON
                observableOfClass()
            }.let { roomListenerDisposable.add(it) }
            mLiveRoom?.observableOfClassEnd?.observeOn(AndroidSchedulers.mainThread())!!.subscribe{
                teacherStatus = TEACHER_STATUS_OFFLINE
                observableOfClass()
            }.let { roomListenerDisposable.add(it) }
        } catch (e: Exception) {
            showCodeErrorDialog("直播间加载失败了，请稍后重试！", false)
            e.printStackTrace()
        }
    }

    open fun observableOfClass() {}

    /**
     * 停止推流操作
     */
    fun stopPublishing() {
        // Stops the local stream when a recorder exists: audio and video are detached first, then
        // publishing stops; any exception becomes a toast instead of a crash.
        try {
        if (ObjectUtils.isNotEmpty(recorder)) {
            recorder?.detachAVideo()
            recorder?.stopPublishing()
        }
        }catch (e: Exception) {
            ToastUtil.longShow("关闭音视频失败了，请稍后重试")
            e.printStackTrace()
        }
    }

    open fun refreshUIByLianmaiStatus(isStart :Boolean){

    }


    open fun onObservableOfReceiveMessage(item: LiveChatMessageItem) {

    }

    open fun onObservableOfLiveLikeCountChange() {

    }

    open fun onObservableOfActiveUsers() {

    }

    open fun onObservableOfSpeakResponse() {

    }

    open fun onObservableOfNotifyDataChange(list: MutableList<LiveChatMessageItem>) {

    }


    open fun onObservableOfAnnouncementChange(item: LiveChatMessageItem) {

    }

    open fun onObservableOfBroadcast(it: LPKVModel) {

    }

    /**
     * 初始化ppt相关
     */
    fun initPPTListener() {
        // Lets the whiteboard be flung but not paged by the user, ties it to this activity's
        // lifecycle and then attaches the room; a null mLiveRoom throws at the !! and ends in the
        // failure toast.
        try {
            pptView?.setFlingEnable(true)
            pptView?.setPPTTurnPagesAuth(false)
            pptView?.addLifecycle(lifecycle);

            pptView?.attachLiveRoom(mLiveRoom!!)
        }catch (e :Exception){
            ToastUtil.longShow("白板加载失败了，请稍后重试")
            e.printStackTrace()
        }
    }

    fun initPlayerListener() {
        try {
            // Takes the room's player once; player stays null if the room is null, and the play
            // methods then do nothing, or throw inside their own catch.
            player = mLiveRoom?.player
        }catch (e :Exception){
            ToastUtil.longShow("拉流播放器失败了，请稍后重试")
            e.printStackTrace()
        }
    }

    /**
     * Asks for the high-quality stream before playing; player!! throws when player is null, and
     * that and any view error from getLPVideoView end in the playback-failure toast.
     */
    fun playVideoWithView(mediaId: String) {
        try {
        player!!.setRemoteVideoStreamType(mediaId,BJYRtcCommon.DualStreamType.VIDEO_STREAM_HIGH)
        player?.playVideo(mediaId, getLPVideoView())
            LogUtils.e("mediaId-isVideoOn直播中")
        }catch (e :Exception){
            ToastUtil.longShow("播放音视频失败了，请稍后重试")
            e.printStackTrace()
        }
    }

    fun playVideo(mediaId: String) {
        try {
        LogUtils.e("mediaId-isVideoOn直播中"+ObjectUtils.isNotEmpty(lpVideoView))
        // With a null player the safe call skips the whole call, getLPVideoView included, so a
        // missing view does not throw here in that case.
        player?.playVideo(mediaId, getLPVideoView())
        }catch (e : Exception){
            ToastUtil.longShow("播放音视频失败了，请稍后重试")
            e.printStackTrace()
        }
    }

    fun playOtherVideo(mediaId :String){
        LogUtils.e("mediaId-isVideoOn直播中")
    }

    fun playAVClose(mediaId: String) {
        try {
            player?.playAVClose(mediaId)
        }catch (e : Exception){
            e.printStackTrace()
        }
    }

    /**
     * Sets up the remote video view each time before it is returned: a texture view, not drawn
     * over other media, stretched to Fill for isOBS and fitted otherwise; it throws when
     * lpVideoView is null.
     */
    fun getLPVideoView():LPVideoView{
        if (ObjectUtils.isNotEmpty(lpVideoView)){
            lpVideoView!!.setAspectRatio(if (isOBS) LPConstants.LPAspectRatio.Fill else LPConstants.LPAspectRatio.Fit)
            lpVideoView?.setViewType(LPConstants.LPVideoViewType.TEXTURE_VIEW)
            lpVideoView?.setZOrderMediaOverlay(false)
        }
        return lpVideoView!!
    }
    /**
     * Sets up the local camera preview as a surface view filled to its bounds; it throws when
     * cameraView is null.
     */
    fun getLPCameraView():LPCameraView{
        if (ObjectUtils.isNotEmpty(cameraView)){
            cameraView?.setAspectRatio(
                LPConstants.LPAspectRatio.Fill
            )
            cameraView?.setViewType(LPConstants.LPVideoViewType.SURFACE_VIEW)
        }
        return cameraView!!
    }
    /**
     * Order used to start co-hosting: attach preview, set capture quality, publish, then attach
     * audio and video. With a recorder present, cameraView must be set first, since
     * getLPCameraView throws and this method has no catch.
     */
    fun publish() {
        LogUtils.e("publish", "publish01")
        recorder?.setPreview(getLPCameraView())
        recorder?.setCaptureVideoDefinition(LPConstants.LPResolutionType.HIGH)
        LogUtils.e("publish", "publish04")
        recorder?.publish()
        recorder?.attachAudio()
        recorder?.attachVideo()
        LogUtils.e("publish", "publish05")
    }

    /**
     * The value is passed straight to the SDK; the agree dialog sends 1 for accept and 0 for
     * decline.
     */
    fun sendSpeakInvite(confirm: Int) {
        try {
            mLiveRoom?.speakQueueVM?.sendSpeakInvite(confirm)
        }catch (e : Exception){
            ToastUtil.longShow("接受邀请失败了，请稍后重试")
            e.printStackTrace()
        }
    }

    /**
     * The dialog is built once, so the isAuthorInvite value captured on the first call stays in
     * force for its buttons on every later call; both buttons dismiss the dialog after answering.
     */
    fun showLiveAgreeWheatDialog(isAuthorInvite: Boolean) {
        if (agreenWheatDialog == null) {
            agreenWheatDialog = object : LiveAgreeWheatDialog(context!!) {
                override fun onAgree() {
                    if (isAuthorInvite) {
                        sendSpeakInvite(1)
                    }
                    dismiss()
                }

                override fun onCancel() {
                    if (isAuthorInvite) {
                        sendSpeakInvite(0)
                    }
                    dismiss()
                }
            }
        }
        if (agreenWheatDialog?.isShowing!!.not()) {
            agreenWheatDialog?.show()
        }
    }

    /**
     * Withdraws a pending co-hosting request only when both the room and its speak queue exist;
     * SDK failures are logged and swallowed.
     */
    fun cancelSpeakApply() {
        if (!ObjectUtils.isEmpty(mLiveRoom)) {
            if (!ObjectUtils.isEmpty(mLiveRoom?.speakQueueVM)) {
                try {
                    mLiveRoom?.speakQueueVM?.cancelSpeakApply()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Takes the room's recorder once, then adds a listener that puts the camera surface on top of
     * media when the preview is visible. The stream subscriptions go into compositeDisposable so a
     * later initLiveRoomListener run does not remove them.
     */
    fun initLianmai() {
        if (ObjectUtils.isEmpty(recorder)) {
            recorder = mLiveRoom?.recorder
        }
        recorder?.addRecorderListener {
            if (cameraView?.let { it.visibility == View.VISIBLE }!!) {
                cameraView?.setZOrderMediaOverlay(true)
            }

        }

        recorder?.removeRecorderListener {

        }
        Log.i("i", "initLianmai-cameraCount=" + recorder?.cameraCount)
        //上行丢包
        try {
            recorder?.observableOfUpPacketLossRate?.observeOn(AndroidSchedulers.mainThread())!!.subscribe {
            }.let { compositeDisposable.add(it) }
            //摄像头开关回调
            recorder?.observableOfCameraOn?.observeOn(AndroidSchedulers.mainThread())!!.subscribe {
            }.let { compositeDisposable.add(it) }
            //麦克风开关回调
            recorder?.observableOfMicOn?.observeOn(AndroidSchedulers.mainThread())!!.subscribe {
            }.let { compositeDisposable.add(it) }
        }catch (e : Exception){
            e.printStackTrace()
        }
    }


    /**
     * Requires player to be set; it throws otherwise.
     */
    fun isAudioPlaying(mediaId: String): Boolean {
        return player!!.isAudioPlaying(mediaId)
    }

    fun isPublishing(): Boolean {
        // False when there is no recorder, otherwise the recorder's own publishing state.
        return if (ObjectUtils.isEmpty(recorder)) false else recorder!!.isPublishing
    }

    fun refreshUIByPublishStatus() {
        isPublishing()
    }

    fun messageCount() : Int{
        // Throws when mLiveRoom or its chatVM is null.
        return mLiveRoom?.chatVM!!.messageCount
    }

    fun isLiveRoomNull(): Boolean = ObjectUtils.isEmpty(mLiveRoom)

    /**
     * Maps each expression to its image url under three bracketed keys; for example a model with
     * name "smile" and key "s1" yields "[smile]" and "[s1]", plus its English name. A later model
     * with the same text overwrites an earlier entry, and the map is empty when the room, chatVM
     * or expression list is empty.
     */
    fun getExpressions(): HashMap<String, String> {
        val emotionMap = HashMap<String, String>()
        if (ObjectUtils.isNotEmpty(mLiveRoom) && ObjectUtils.isNotEmpty(mLiveRoom!!.chatVM) && ObjectUtils.isNotEmpty(
                mLiveRoom!!.chatVM.expressions
            )
        ) {
            for (model in mLiveRoom!!.chatVM.expressions) {
                emotionMap["[" + model.name + "]"] = model.url
                emotionMap["[" + model.key + "]"] = model.url
                emotionMap["[" + model.nameEn + "]"] = model.url
            }
        }
        LogUtils.e("initSuccess", "expressions" + emotionMap.size)
        return emotionMap
    }

    /**
     * Rebuilds the comment popup after a configuration change, otherwise reuses it; the XPopup
     * wrapper is rebuilt together with it because it was made from the old popup instance.
     */
    fun showEvaluateBottomPopup() {
        if (isNeedReloadPopup) {
            evaluateBottomPopup = null
            xPopup = null
            isNeedReloadPopup = false
        }
        if (evaluateBottomPopup == null) {
            evaluateBottomPopup =
                EvaluateBottomPopup(context!!, OnSendMessageListener { o ->
                    try {
                        mLiveRoom?.chatVM?.sendMessage(o)
                    } catch (e: Exception) {
                        ToastUtil.longShow("发送失败了，请稍后重试")
                        e.printStackTrace()
                    }
                })
        }
        if (xPopup == null) {
            xPopup = XPopup.Builder(context).asCustom(evaluateBottomPopup)
        }
        if (!xPopup?.isShow!!) {
            xPopup?.show()
        }
    }

    /**
     * Built once, so the title passed to the constructor comes from the first call's type, while
     * the content text and button name are reset on every call; confirming quits the room and
     * closes the activity.
     */
    fun showLoginConflictDialog(type: Int) {
        if (loginConflictDialog == null) {
            loginConflictDialog = object : AffirmSingleDialog(context!!, LiveRoomUtil.convertTypeToString(type)) {
                override fun onAffirm() {
                    dismiss()
                    onQuitRoom()
                    finish()
                }
            }
        }
        loginConflictDialog?.setContentStr("当前账号在" + LiveRoomUtil.convertTypeToString(type) + "登录了\n您已断开连接")
        loginConflictDialog?.setAffirmName(getString(R.string.live_mobile_network_confirm))
        if (loginConflictDialog?.isShowing!!.not()) {
            loginConflictDialog?.show()
        }
    }

    /**
     * When isEnd is true, back and outside taps cannot close the dialog, so the user must answer
     * it; these flags are reapplied on each call because the dialog instance is reused.
     */
    fun showConfirmQuitRoomDialog(isEnd: Boolean) {
        if (ObjectUtils.isEmpty(confirmQuitRoomDialog)) {
            confirmQuitRoomDialog =
                object : com.lc.yaosubao.dialog.AffirmDialog(context!!, "确定要离开当前直播间吗？") {
                    override fun onAffirm() {
                        onQuitRoom()
                        dismiss()
                        finish()
                    }

                    override fun onCancel() {

                    }
                }
        }
        confirmQuitRoomDialog?.setCancelable(isEnd.not())
        confirmQuitRoomDialog?.setCanceledOnTouchOutside(isEnd.not())
        if (confirmQuitRoomDialog?.isShowing!!.not()) {
            confirmQuitRoomDialog?.show()
        }
    }

    /**
     * Confirming resets the co-hosting UI and stops the local stream; cancelling does nothing
     * beyond what the dialog itself does.
     */
    fun showConfirmStopPublishDialog() {
        if (ObjectUtils.isEmpty(confirmStopPublishDialog)) {
            confirmStopPublishDialog =
                object : AffirmDialog(context!!, "当前正在连麦，点击确定可断开连接。") {
                    override fun onAffirm() {
                        refreshUIByLianmaiStatus(false)
                        stopPublishing()
                    }

                    override fun onCancel() {

                    }
                }
        }
        if (confirmStopPublishDialog?.isShowing!!.not()) {
            confirmStopPublishDialog?.show()
        }
    }

    fun showConfirmLianmaiDialog() {
        if (ObjectUtils.isEmpty(confirmLianmaiDialog)) {
            confirmLianmaiDialog =
                object : AffirmDialog(context!!, "确认要连麦吗？") {
                    override fun onAffirm() {
                        startAnchorLianmai()
                    }

                    override fun onCancel() {

                    }
                }
        }
        if (confirmLianmaiDialog?.isShowing!!.not()) {
            confirmLianmaiDialog?.show()
        }
    }

    open fun startAnchorLianmai() {
    }

    /**
     * Stops local publishing before leaving, so the recorder is not still publishing when the room
     * is quit.
     */
    fun onQuitRoom() {
        stopPublishing()
        mLiveRoom?.quitRoom()
    }

    open fun onReloading() {

    }

    /**
     * Built once, so the isCanClose value from the first call decides for all later calls whether
     * "refresh" dismisses the dialog; only the title text follows each call. Refresh quits and
     * calls onReloading, while exit quits, dismisses and finishes.
     */
    fun showCodeErrorDialog(msg: String, isCanClose: Boolean) {
        if (ObjectUtils.isEmpty(codeErrorDialog)) {
            codeErrorDialog = object : ConfirmDoubleDialog(context!!) {

                override fun onAffirm() {
                    onQuitRoom()
                    onReloading()
                    if (isCanClose) {
                        dismiss()
                    }
                }

                override fun onCancel() {
                    onQuitRoom()
                    dismiss()
                    finish()
                }
            }
            codeErrorDialog!!.setContentShow(false)
            codeErrorDialog?.setCancelName("退出直播间")
            codeErrorDialog?.setAffirmName("刷新试试")
        }
        codeErrorDialog?.setTitleText(msg)
        if (codeErrorDialog?.isShowing!!.not()) {
            codeErrorDialog?.show()
        }
    }

    /**
     * Routes SDK errors by code: -1011 reconnects or defers, -1004 and -1013 show a closable error
     * dialog, -1034, -1018, -1033 and -1016 show a dialog whose refresh leaves it open, -1002
     * toasts a mobile-network hint, -1001 records a network error, and any other code, a null
     * error included, is toasted.
     */
    fun onLPError(error: LPError?) {
        LogUtils.e(
            "onLPError",
            "${error?.code}" + TextUtil.setTextString(error?.message)
        )
        when (error?.code) {
            //重连
            -1011 -> {
                // Set before the foreground check, so it is updated on every -1011; being a
                // LiveData write, this must happen on the main thread.
                actionReEnterRoom.value = Pair(LiveSDK.checkTeacherUnique, false)
                LogUtils.e("setOnLiveRoomListener", "连接断开需要重连")
                // In the foreground the room is quit and reloaded at once; in the background only
                // isNetworkError is set, and the network callback reloads once a network becomes
                // available.
                if (isForeground) {
                    isReconnect = true
                    onQuitRoom()
                    loadLiveRoom()
                } else {
                    isNetworkError = true
                }
            }
            -1004, -1013 -> {

                showCodeErrorDialog(
                    "${error!!.code}" + TextUtil.setTextString(error.message) + "，请稍后重试",
                    true
                )
            }
            -1034, -1018, -1033, -1016 -> {
                showCodeErrorDialog(
                    "${error!!.code}" + TextUtil.setTextString(error.message) + "，请稍后重试",
                    false
                )
            }
            -1002 -> {
                ToastUtil.shortShow(getString(R.string.live_mobile_network_hint_less))
            }
            //网络异常
            -1001 -> {
                // Only recorded here; errorMsg keeps the text and the reload happens in the
                // network callback's onAvailable.
                isNetworkError = true
                errorMsg = TextUtil.setTextString(error!!.message)
            }
            else -> ToastUtil.shortShow("${error?.code}" + TextUtil.setTextString(error?.message))
        }
    }

    open fun onNetWorkChanged(isOk : Boolean) {

    }

    open fun loadLiveRoom() {

    }

    fun onLiveGiveGiftSuccess(o: String) {
        try {
            mLiveRoom?.chatVM?.sendMessage(o)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    open fun onObservableOfUserIn(it: IUserInModel) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window flags are set before super.onCreate so the window has hardware acceleration and
        // stays awake before any content is attached.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onCreate(savedInstanceState)

        /**
         * 设置当前用户加入房间后对于当前的播放流是否需要处理
         *
         * true则对当前正在执行的播放流会进行播放
         */
        LiveSDK.AUTO_PLAY_SHARING_SCREEN_AND_MEDIA = true
        // Dark status bar mode is applied after super.onCreate, once the window exists.
        StatusBarUtil.setDarkMode(this)
    }

    override fun onPause() {
        super.onPause()
        // isForeground gates the immediate reconnect in onLPError and the mobile-network dialog.
        isForeground = false
    }

    override fun onResume() {
        super.onResume()

        isForeground = true
    }

    override fun onDestroy() {
        // Disposes both subscription sets before the activity is torn down; a disposed
        // CompositeDisposable disposes anything added later instead of holding it.
        roomListenerDisposable.dispose()
        compositeDisposable.dispose()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    /**
     * Parses a broadcast value's JSON text into the gift-message bean.
     */
    fun realMessageData(value: String): LiveBrocastValue {
        return JsonUtil.parseJsonToBean(value, LiveBrocastValue::class.java)
    }

    fun realGoodsMessageData(value: String): LiveBrocastGoodsValue {
        return JsonUtil.parseJsonToBean(value, LiveBrocastGoodsValue::class.java)
    }


    /**
     * Copies the picture, user name, avatar, message and count into a new gift model; an empty
     * input gives a model with default fields.
     */
    fun realMyLPLiveGiftModel(messageData: LiveBrocastValue): MyLPLiveGiftModel {
        val giftModel = MyLPLiveGiftModel()
        if (ObjectUtils.isNotEmpty(messageData)) {
            giftModel.picture_url = messageData.pic_url
            giftModel.userName = messageData.username
            giftModel.avatar = messageData.avatar
            giftModel.message = messageData.message
            giftModel.count = messageData.num
        }
        return giftModel
    }

    /**
     * Splits the value by 60 into fields and shows only the leading non-zero unit and below,
     * zero-padded; for example 3725 gives totalMinutes 62, hours 1, minutes 2, seconds 5, hence
     * "01:02:05", 125 gives "02:05", and 42 gives "42s".
     */
    fun setSecond(millisUntilFinished: Long): String {
        val totalMinutes = millisUntilFinished / 60
        val hours = (totalMinutes / 60 % 60).toInt()
        val minutes = (totalMinutes % 60).toInt()
        val seconds = (millisUntilFinished % 60).toInt()
        val theHours = if (hours < 10) "0$hours" else hours.toString()
        var theMinutes = ""
        if (minutes < 10) {
            theMinutes = "0$minutes"
        } else {
            theMinutes = minutes.toString()
        }
        var mSeconds = ""
        if (seconds < 10) {
            mSeconds = "0$seconds"
        } else {
            mSeconds = seconds.toString()
        }
        return if (hours > 0) {
            "$theHours:$theMinutes:$mSeconds"
        } else if (minutes > 0) {
            "$theMinutes:$mSeconds"
        } else {
            "${mSeconds}s"
        }
    }

    fun showShareWordDialog() {
        val listener = object : UMShareListener {
            override fun onStart(platform: SHARE_MEDIA?) {
            }

            override fun onResult(platform: SHARE_MEDIA?) {
            }

            override fun onError(platform: SHARE_MEDIA?, t: Throwable?) {
            }

            override fun onCancel(platform: SHARE_MEDIA?) {
            }
        }
        // The share dialog is built once, and the salt is pushed on every call so it shows the
        // current value.
        if (ObjectUtils.isEmpty(shareDialog)) {
            shareDialog = ShareWordShareDialog(context!!, ShareWordPlatformListener())
        }
        shareDialog?.setSalt(salt)
        if (shareDialog?.isShowing!!.not()) {
            shareDialog?.show()
        }
    }

    /**
     * Forwards a configuration change to each dialog that has been created; the XPopup is not
     * forwarded but marked so showEvaluateBottomPopup rebuilds it.
     */
    fun refreshDialogByConfigurationChanged(newConfig: Configuration) {
        if (ObjectUtils.isNotEmpty(confirmLianmaiDialog)) {
            confirmLianmaiDialog?.onConfigurationChanged(newConfig)
        }
        if (ObjectUtils.isNotEmpty(couponDialog)) {
                couponDialog?.onConfigurationChanged(newConfig)
        }
        if (ObjectUtils.isNotEmpty(shareDialog)) {
            shareDialog?.onConfigurationChanged(newConfig)
        }
        if (ObjectUtils.isNotEmpty(confirmQuitRoomDialog)) {
            confirmQuitRoomDialog?.onConfigurationChanged(newConfig)
        }
        if (ObjectUtils.isNotEmpty(editNameDialog)) {
            editNameDialog?.onConfigurationChanged(newConfig)
        }
        if (ObjectUtils.isNotEmpty(agreenWheatDialog)) {
            agreenWheatDialog?.onConfigurationChanged(newConfig)
        }
        if (ObjectUtils.isNotEmpty(goodsListDialog)) {
            goodsListDialog?.onConfigurationChanged(newConfig)
        }
        if (ObjectUtils.isNotEmpty(giftDialog)) {
            giftDialog?.onConfigurationChanged(newConfig)
        }
        if (ObjectUtils.isNotEmpty(luckDialog)) {
            luckDialog?.onConfigurationChanged(newConfig)
        }
        if (ObjectUtils.isNotEmpty(startCouponDialog)) {
            startCouponDialog?.onConfigurationChanged(newConfig)
        }

        if (ObjectUtils.isNotEmpty(loginConflictDialog)) {
            loginConflictDialog?.onConfigurationChanged(newConfig)
        }
        if (ObjectUtils.isNotEmpty(mobileNetworkDialogShownDialog)) {
            mobileNetworkDialogShownDialog?.onConfigurationChanged(newConfig)
        }
        if (ObjectUtils.isNotEmpty(focusOnDialog)) {
            focusOnDialog?.onConfigurationChanged(newConfig)
        }
        if (ObjectUtils.isNotEmpty(redpacketDialog)) {
            redpacketDialog?.onConfigurationChanged(newConfig)
        }
        if (ObjectUtils.isNotEmpty(confirmStopPublishDialog)) {
            confirmStopPublishDialog?.onConfigurationChanged(newConfig)
        }
        if (ObjectUtils.isNotEmpty(audienceListDialog)) {
            audienceListDialog?.onConfigurationChanged(newConfig)
        }

        if (ObjectUtils.isNotEmpty(xPopup)) {
            isNeedReloadPopup = true
        }
    }

    fun showMobileNetworkDialogShown() {
        // The dialog is shown only the first time, and only in the foreground; otherwise a short
        // toast is used. The one-shot flag is set before the isFinishing check, so a finishing
        // activity also uses it up.
        if (mobileNetworkDialogShown.not() && isForeground) {
            mobileNetworkDialogShown = true
            try {
                if (isFinishing) return
                if (ObjectUtils.isEmpty(mobileNetworkDialogShownDialog)) {
                    val title = getString(R.string.live_mobile_network_hint)
                    mobileNetworkDialogShownDialog =
                        object :
                            AffirmSingleDialog(context!!, title) {
                            override fun onAffirm() {
                                dismiss()
                                // Confirming hands control to the load-success hook, so a subclass
                                // can continue entering the room after the user accepts mobile
                                // data.
                                onLiveRoomLoadSuccess()
                            }
                        }
                }
                mobileNetworkDialogShownDialog?.setContentStr(getString(R.string.live_mobile_network_hint))
                mobileNetworkDialogShownDialog?.setAffirmName(
                    getString(R.string.live_mobile_network_confirm))
                if (mobileNetworkDialogShownDialog?.isShowing!!.not()) {
                    mobileNetworkDialogShownDialog?.show()
                }
            } catch (e: WindowManager.BadTokenException) {
                e.printStackTrace()
            }
        } else {
            ToastUtil.shortShow(getString(R.string.live_mobile_network_hint_less))
        }
    }

    open fun onLiveRoomLoadSuccess() {

    }

    /**
     * Only copies checkTeacherUnique into the SDK's global setting.
     */
    private fun doReEnterRoom(checkTeacherUnique: Boolean, reEnterRoom: Boolean = false) {
        LiveSDK.checkTeacherUnique = checkTeacherUnique
    }

    /**
     * Registers a callback for a default network request. When a network comes back after a
     * recorded network error, the room is quit and reloaded through onReloading; loss and recovery
     * both reach onNetWorkChanged.
     */
    fun registerNetworkListener() {
        mConnMgr = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val request = NetworkRequest.Builder().build()
        networkCallback = object : NetworkCallbackImpl() {
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                if (isNetworkError) {
                    onQuitRoom()
                    onReloading()
                }
                onNetWorkChanged(true)
            }

            override fun onLost(network: Network) {
                super.onLost(network)
                ToastUtil.shortShow("网络已断开")
                onNetWorkChanged(false)
            }

        }
        mConnMgr?.requestNetwork(request, networkCallback!!)
    }

    fun unRegisterNetworkListener() {
        // Must follow registerNetworkListener; with no callback created, the !! throws.
        mConnMgr?.unregisterNetworkCallback(networkCallback!!)
    }

    fun showLiveAudienceListDialog(
        context: Context,
        list: List<LiveAudienceItem>
    ) {
        // A new dialog is built on every call with the given list; an open one is cancelled first
        // so two are never shown at once.
        if (audienceListDialog != null && audienceListDialog?.isShowing!!) {
            audienceListDialog?.cancel()
        }
        audienceListDialog = LiveAudienceListDialog(context)
        audienceListDialog?.setData(list)
        if (audienceListDialog?.isShowing!!.not()) {
            audienceListDialog?.show()
        }
    }

    /**
     * 获取直播详情
     */
    fun getLiveDetailsPost(isShow : Boolean,type : Int){
        // Fetches the details on the UI thread; the hook runs when they arrive.
        runOnUiThread(LiveDetailsRunnable(isShow, this))
    }

    open fun onLiveShowDetailResultSuccess() {

    }



    /**
     * 获取直播间人员列表
     */
    fun getLiveAudienceListPost(){
        // The hook runs before mViewModel.audienceList is replaced, so during the hook that list
        // still holds the previous members.
        mViewModel.liveAudienceListPost().observe(this) {
            if(it != null){
                onLiveAudienceListResultSuccess(it)
                mViewModel.audienceList.clear()
                mViewModel.audienceList.addAll(it.data.list)
            }
        }
    }
    open fun onLiveAudienceListResultSuccess(data: LiveAudienceListResult) {

    }

    /**
     * 获取直播间商品列表
     */
    fun getGoodsList_2(){
        // Forwards a non-null goods list result to the subclass hook; null results are dropped.
        mViewModel.liveCartListPost().observe(this){
            if (it != null){
                onLiveCartListPostResultSuccess(it)
            }
        }
    }
    open fun onLiveCartListPostResultSuccess(data: LiveGoodsListResult) {

    }

    /**
     * Builds the cart, luck and red-packet dialogs once, all bound to the view model's session_id;
     * it must run before showRedpacketDailog, which throws on a null dialog, and before the goods
     * helpers, which do nothing without the cart dialog.
     */
    fun initDialogs(){
    if(goodsListDialog == null){
        goodsListDialog = LiveRoomCartDialog(this, mViewModel.session_id)
    }
    if(luckDialog == null){
        luckDialog = LiveLuckDialog(context, mViewModel.session_id)
    }
    if(redpacketDialog == null){
        redpacketDialog = object : LiveRedpacketDialog(context) {
            // Red-packet results from the dialog are passed to the onRedCallBacked hook.
            override fun onRedCallBack(redpacket: LiveBonuData) {
                onRedCallBacked(redpacket)
            }
        }
    }
}

    open fun onRedCallBacked(redpacket: LiveBonuData) {

    }

    /**
     * Built once; the coupon shown is replaced on every call, and claiming it sends its id and
     * coupon_id through getCoupon.
     */
    fun showLiveCouponDialog(couponData: LiveCouponValue) {
        if (ObjectUtils.isEmpty(couponDialog)) {
            couponDialog = object : LiveCouponDialog(context!!) {
                override fun onGetCoupon(data: LiveCouponValue) {
                    getCoupon(data.id, data.coupon_id)
                }
            }
        }
        couponDialog?.setCouponData(couponData)
        if (couponDialog?.isShowing!!.not()) {
            couponDialog?.show()
        }
    }

    fun showRedpacketDailog() {
        if (redpacketDialog?.isShowing!!.not()) {
            redpacketDialog?.show()
        }
    }

    fun setTOPGoods(goods: LiveGoodsDataItem) {
        goodsListDialog?.setTOPGoods(goods)
    }

    fun setUnTOPGoods(id: String) {
        goodsListDialog?.setUnTOPGoods(id)
    }

    fun addGoods(goods: LiveGoodsDataItem) {
        goodsListDialog?.addGoods(goods)
    }

    /**
     * Marks the item at pos with state 1; unPublishGoodsByPosition sends 0 for the same position.
     */
    fun publishGoodsByPosition(pos: Int) {
        goodsListDialog?.notifiGoods(pos, 1)
    }

    fun unPublishGoodsByPosition(pos: Int) {
        goodsListDialog?.notifiGoods(pos, 0)
    }

    /**
     * Sets the stock shown for the item at pos to 0.
     */
    fun emptyInventoryByPosition(pos: Int) {
        goodsListDialog?.notifiGoodsInventory(pos, 0)
    }

    fun showLiveCartDialog() {
        if (goodsListDialog != null) {
            if (!goodsListDialog!!.isShowing) {
                goodsListDialog!!.show()
            }
        }
    }

    /**
     * The loading dialog appears only when isShow is true, but it is cancelled on every result;
     * type is passed through to the hook unchanged.
     */
    fun getLuckyInfo(type :Int,isShow: Boolean){
        if(isShow){
            DialogLoadingUtils.showLoading(context!!)
        }
        mViewModel.liveLuckInfoPost().observe(this){
            DialogLoadingUtils.cancel()
            if (it != null){
                onLiveLuckInfoPostResultSuccess(it,type)
            }
        }
    }
    open fun onLiveLuckInfoPostResultSuccess(data: LiveLuckInfoResult, type: Int) {

    }

    /**
     * 获取用户名称
     */
    fun getNameData(){
        // The server nickname goes through TextUtil.replaceEmpty before it is stored in userName,
        // which the edit dialog later shows.
        mViewModel.getNickNamePost().observe(this){
            if (it != null){
                userName = TextUtil.replaceEmpty(it.data.nick_name)
            }
        }
    }

    /**
     * 设置用户名称
     */
    fun setMyUserName(params: String?) {
        // userName is set locally before the request; only a non-null name is sent to the server,
        // with a loading dialog shown while it runs.
        userName = params.toString()
        if(params!=null){
            DialogLoadingUtils.showLoading(context!!)
            mViewModel.setNickNamePost(params).observe(this){
                // The loading dialog is cancelled whatever the result; success is toasted.
                SetUserNameResultCallback(it)
            }
        }
    }

    /**
     * 获取优惠券
     */
    fun getCoupon(id: String, coupon_id: String) {
        // The loading dialog is cancelled on any result; nothing else is done with the reply here.
        DialogLoadingUtils.showLoading(context!!)
        mViewModel.liveGetCouponPost(id, coupon_id).observe(this){
            DialogLoadingUtils.cancel()
        }
    }

    fun appointmentPost(appointment_session_id :String?){
        // A null session id sends nothing; the observer body is empty, so the reply is not used.
        if(appointment_session_id != null){
            mViewModel.liveAppointmentPost(appointment_session_id).observe(this){
            }
        }
    }

    /**
     * 赠送礼物
     */

    fun giveGiftPost(id: Int,i: Int, message : String){
        // Sends the gift id and count as strings; on a non-null result the prepared text is posted
        // to chat through onLiveGiveGiftSuccess.
        DialogLoadingUtils.showLoading(context!!)
        mViewModel.liveGiveGiftPost(id.toString(),i.toString()).observe(this){
            DialogLoadingUtils.cancel()
            if(it != null){
                onLiveGiveGiftSuccess(message)
            }
        }
    }

    /**
     * 优惠券兑换
     */
    fun getOpenLive(ticket_code: String, password: String) {
        // The view model call takes the password first and the ticket code second; a non-null
        // result calls onLiveOpenLockSuccess.
        DialogLoadingUtils.showLoading(context!!)
        mViewModel.liveOpenLockPost(password,ticket_code).observe(this){
            DialogLoadingUtils.cancel()
            if(it != null){
                onLiveOpenLockSuccess()
            }
        }
    }

    open fun onLiveOpenLockSuccess() {

    }

    /**
     * Built once; the ticket list is replaced on every call. A non-empty ticket code redeems with
     * an empty password, and closing the dialog also finishes the activity, so the room cannot be
     * stayed in without redeeming.
     */
    fun showLiveStartCouponDialog(ticket : List<LiveTicketData>){
        if (ObjectUtils.isEmpty(startCouponDialog)) {
            startCouponDialog = object : LiveStartCouponDialog(context){
                override fun onTicketData(ticket_code: String) {
                    if (!TextUtil.isNull(ticket_code)) {
                        getOpenLive(ticket_code, "")
                    }
                }

                override fun onClose() {
                    dismissLiveStartCouponDialog()
                    finish()
                }

            }

        }
        startCouponDialog?.setTicketList(ticket)
        if(startCouponDialog?.isShowing!!.not()){
            startCouponDialog?.show()
        }
    }

    fun  dismissLiveStartCouponDialog(){
        if(ObjectUtils.isNotEmpty(startCouponDialog)&&startCouponDialog?.isShowing!!){
            startCouponDialog?.dismiss()
        }
}

    /**
     * 设置名称
     */
    fun showEditNameDialog(){
        // Built once; the current userName is filled in before every show, and a confirmed entry
        // goes to setMyUserName.
        if (ObjectUtils.isEmpty(editNameDialog)) {
            editNameDialog = EditNameDialog(this)
            editNameDialog!!.setListener { content ->
                setMyUserName(content)
            }
        }
        editNameDialog?.setContent(userName)
        editNameDialog?.show()
    }

    fun showLiveGiftDialog(){
        // The first call builds the dialog; later calls refresh it instead.
        if (ObjectUtils.isEmpty(giftDialog)) {
            giftDialog = object : LiveGiftDialog(context) {
                override fun onSend(
                    num: String,
                    id: Int,
                    title: String,
                    picture_url: String,
                    number: Int
                ) {
                    // Builds the chat text from the gift title and count, for example title "Rose"
                    // and number 3 give the tag "[Rose]" followed by 3 and the unit suffix.
                    var message = "送给主播[$title] $number" + "个"
                    giveGiftPost(id,number,message)
                }


            }

        } else {
            giftDialog?.setRefresh()
        }
        if (!giftDialog!!.isShowing) {
            giftDialog!!.show()
        }
    }

    /**
     * Shortens large counts: above 1e9 an integer count of 1e8 units, above 1e8 one decimal of
     * 1e8, above 1e7 one decimal of "kw", above 1e6 an integer of "w", above 1e5 one decimal of
     * "w", above 1e4 two decimals of "w". For example 15000 gives "1.50w", 123456 gives "12.3w",
     * 2000000 gives "200w", and 5000 stays "5000".
     */
    fun convertLikeCount(likeCount :Int) :String{
        var totalStr = "$likeCount"
        if (likeCount > 1000000000) {
            totalStr = "${likeCount / 100000000}亿"
        } else  if (likeCount > 100000000) {
            totalStr = String.format("%.1f", likeCount*1.0f / 100000000) + "亿"
        } else if (likeCount > 10000000) {
            totalStr = String.format("%.1f", likeCount*1.0f / 10000000) + "kw"
        } else if (likeCount > 1000000) {
            totalStr = "${likeCount / 10000}w"
        } else if (likeCount > 100000) {
            totalStr = String.format("%.1f", likeCount*1.0f / 10000) + "w"
        } else if (likeCount > 10000) {
            totalStr = String.format("%.2f", likeCount*1.0f / 10000) + "w"
        }
        return totalStr
    }

    open fun setCollectImgShow() {

    }

    /**
     * Requires foucsInfo to be set, since it is passed with !!; the dialog is built once and
     * refilled on every call.
     */
    fun showLiveFocusOnDialog(){
        LogUtils.e("弹窗信息-has_follow=》" + has_follow)
        if (ObjectUtils.isEmpty(focusOnDialog)) {
            focusOnDialog = object : LiveFocusOnDialog(this) {
                override fun onFocus(isFollow : Boolean) {
                    has_follow = if (isFollow){
                        followed
                    }else{
                        unfollow
                    }
                    // Following adds one; unfollowing subtracts one only when the count is above
                    // 1, otherwise it sets 0; for example 3 becomes 2, and 1 becomes 0.
                    follow_num =  if (isFollow){
                         ++follow_num
                    }else if(follow_num > 1){
                        --follow_num
                    }else {
                        0
                    }

                    LogUtils.e("返回的-关注状态=》" + has_follow)
                    setCollectImgShow()
                }

                override fun onReport() {
                    startActivity(Intent(context, FeedbackActivity::class.java))
                }
                override fun onFollowCountChange(count: Int) {
                    foucsInfo?.follow_num = count
                }
            }
        }
        focusOnDialog?.setData(foucsInfo!!)
        if(focusOnDialog?.isShowing!!.not()){
            focusOnDialog?.show()
        }
    }

    fun showAddToCarDialog(bean: GoodsSelectCountDialogData){
        // A new dialog is built on every call, so each one shows only the bean passed in.
        var dialog = AddToCarGoodsDialog(this, bean)
        dialog.show()
    }

    /**
     * Slides the view down from 90 pixels above its place while fading it in, both over 500 ms in
     * one shared-interpolator set; a null view does nothing.
     */
    fun redShowAnimation(view: View?) {
        val animationSet = AnimationSet(true)
        val translateAnimation = TranslateAnimation(0F, 0F, -90F, 0F)
        translateAnimation.duration = 500L
        val alphaAnimation = AlphaAnimation(0F, 1F)
        alphaAnimation.duration = 500L
        animationSet.addAnimation(translateAnimation)
        animationSet.addAnimation(alphaAnimation)
        animationSet.duration = 500L
        view?.startAnimation(animationSet)
    }

    fun redShowAnimation2(view: View?) {
        // Plays the list-item animation resource on the view; a null view does nothing.
        val push = AnimationUtils.loadAnimation(this, R.anim.listview_item_anim)
        view?.startAnimation(push)
    }


}
