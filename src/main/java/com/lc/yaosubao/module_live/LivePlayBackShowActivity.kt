/*
 * Plays back a recorded live session. onCreate reads the room and session ids from the intent,
 * builds the video player, binds it to the view and requests a playback token. The token callback
 * stores the token and calls initRoom, which creates the playback room, wires the time, status,
 * pause and seek listeners, binds the player and enters the room. The seek bar and time labels
 * stay in step through the fields StopTrackingProgress and current_time, which the listeners
 * share. onDestroy quits the room, releases the player and disposes subscriptions.
 */
package com.lc.yaosubao.module_live

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.baijiayun.BJYPlayerSDK
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livebase.context.LPError
import com.baijiayun.playback.PBRoom
import com.baijiayun.playback.bean.models.imodels.IAnnouncementModel
import com.baijiayun.playback.mocklive.LPLaunchListener
import com.baijiayun.videoplayer.IBJYVideoPlayer
import com.baijiayun.videoplayer.VideoPlayerFactory
import com.baijiayun.videoplayer.player.PlayerStatus
import com.baijiayun.videoplayer.render.AspectRatio
import com.baijiayun.videoplayer.widget.BJYPlayerView
import com.lc.appbase.utils.ToastUtil
import com.lc.yaosubao.MyApplication
import com.lc.yaosubao.R
import com.lc.yaosubao.api.PlaybackTokenPost
import com.lc.yaosubao.httpresult.LivePlaybackTokenResult
import com.lc.yaosubao.module_live.base.BaseLiveActivity
import com.lc.yaosubao.utils.TextUtil
import com.lc.yaosubao.utils.TimeUtil
import com.lc.yaosubao.views.PointSeekBar
import com.lc.yaosubao.views.circleprogress.DonutProgress
import com.zcx.helper.http.AsyCallBack

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class LivePlayBackShowActivity : BaseLiveActivity() {

    /**
     * These defaults are overwritten in onCreate from the intent; initRoom converts room_id and
     * session_id with toLong, so by then they must hold plain integers.
     */
    var session_id: String = "7"
    var room_id: String = "22031875955964"
    var room_session_id: String = "7"
    /**
     * Holds the position where the user released the seek bar until the reported playing time
     * reaches it; 0 means no seek is pending.
     */
    var StopTrackingProgress = 0 //拖动到进度
    /**
     * Holds the last position the player reported, which the pause branch uses to set the time
     * label.
     */
    var current_time = 0
    var isTracking = false
    var video_id:Long = 0
    private var mRoom: PBRoom? = null
    private var bjyVideoPlayer: IBJYVideoPlayer? = null
    var token: String = ""
    var group = -1
    private val disposableContainer = CompositeDisposable()
    var isClickView = false//判断是否是显示布局的那个点击事件
    private var TAG = "直播回放"
    /**
     * On code 200 this stores video_id and token and only then calls initRoom, because the room
     * needs the token; any other code only shows the server message.
     */
    private val getRoomTokenPost = PlaybackTokenPost(object : AsyCallBack<LivePlaybackTokenResult>() {
                                         override fun onSuccess(toast: String, type: Int, result: LivePlaybackTokenResult) {
                                             if (result.code == 200) {
                                                 video_id = result.data.video_id
                                                 token = result.data.token
                                                 Log.e("Enter11111", "enter room " + System.currentTimeMillis())
                                                 initRoom()
                                             } else {
                                                 Toast.makeText(context, result.message, Toast.LENGTH_SHORT).show()
                                             }
                                         }
 
                                         override fun onEnd(toast: String, type: Int) {}
                                     })

    override fun onCreate(savedInstanceState: Bundle?) {
        /**
         * 开启硬件加速
         */
        window.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_live_playback_view)
        setBack()
        setTitleBgColor(R.color.transparent)
        setLeftImg(R.mipmap.back_arrow_white)
        session_id = TextUtil.replaceEmpty2(intent.getStringExtra("session_id"))
        room_id = TextUtil.replaceEmpty2(intent.getStringExtra("room_id"))
        room_session_id = TextUtil.replaceEmpty2(intent.getStringExtra("room_session_id"))
        //直播服务器部署环境
        BJYPlayerSDK.DEPLOY_TYPE = LPConstants.LPDeployType.Product
        bjyVideoPlayer = VideoPlayerFactory.Builder()
                .setContext(this)
                .setLifecycle(lifecycle)
                .setSupportBackgroundAudio(false)//是否支持后台播放音频 默认不支持
                .setSupportLooping(false)//时候支持循环播放 默认不支持
                .setSupportBreakPointPlay(false)//是否支持断点播放 默认不支持
                .build()
        bjyVideoPlayer?.setUserInfo("点播回放", MyApplication.basePreferences.getUserName())
        bjyVideoPlayer?.bindPlayerView(findViewById<BJYPlayerView>(R.id.playerView))
        // The ids are copied into the request before execute; the token arrives later in
        // onSuccess.
        getRoomTokenPost.room_id = room_id
        getRoomTokenPost.session_id = session_id
        getRoomTokenPost.room_session_id = room_session_id
        getRoomTokenPost.execute()
    }

    /**
     * Called after each successful token response; an existing room is quit first so that two
     * rooms are never open at once.
     */
    fun initRoom() {
        if (mRoom != null) {
            mRoom!!.quitRoom()
        }
        // toLong throws NumberFormatException if either id is not a plain integer.
        mRoom = BJYPlayerSDK.newPlaybackRoom(this, room_id.toLong(), session_id.toLong(), token)
        findViewById<BJYPlayerView>(R.id.playerView).setRenderType(0)
        findViewById<BJYPlayerView>(R.id.playerView).setAspectRatio(AspectRatio.AspectRatio_MATCH_PARENT)
        // The subscription goes into disposableContainer so that onDestroy disposes it.
        disposableContainer.add(mRoom?.getObservableOfAnnouncementChange()?.observeOn(AndroidSchedulers.mainThread())!!.subscribe { t: IAnnouncementModel? -> })
        // 设置监听
        bjyVideoPlayer?.addOnPlayingTimeChangeListener { current: Int, total: Int ->
            current_time = current
            Log.e("PlayingTimeChange", "当前时间：$current, 总时间：$total")
            findViewById<PointSeekBar>(R.id.player_seekbar_progress).max = (total)
            if(StopTrackingProgress>0 && StopTrackingProgress>current){
                findViewById<TextView>(R.id.player_current_time).text = TimeUtil.getTime(StopTrackingProgress.toLong()) //当前播放位置
            }else if(StopTrackingProgress<=current){
                StopTrackingProgress=0
                findViewById<TextView>(R.id.player_current_time).text = TimeUtil.getTime(current.toLong()) //当前播放位置
            }
            findViewById<TextView>(R.id.player_tv_duration).text = TimeUtil.getTime(total.toLong())
            findViewById<PointSeekBar>(R.id.player_seekbar_progress).progress=current_time
        }
        //视频播放状态的
        bjyVideoPlayer?.addOnPlayerStatusChangeListener { bjyPlayerStatus: PlayerStatus ->
            Log.e("PlayerStatus", bjyPlayerStatus.name)
            // setChecked fires the checked-change listener below only when the state changes. In
            // the paused and completed states the player is not playing, so its pause branch does
            // nothing. In the started state the status is neither paused nor completed, so its
            // play branch does nothing too.
            if (bjyPlayerStatus.name==PlayerStatus.STATE_PAUSED.toString()) {

                findViewById<CheckBox>(R.id.player_iv_pause).setChecked(true)
            } else if (bjyPlayerStatus.name==PlayerStatus.STATE_STARTED.toString()) {

                findViewById<CheckBox>(R.id.player_iv_pause).setChecked(false)
                findViewById<LinearLayout>(R.id.player_ll_bottom).setVisibility(View.VISIBLE)
            }else  if (bjyPlayerStatus.name==PlayerStatus.STATE_PLAYBACK_COMPLETED.toString()) {
                findViewById<CheckBox>(R.id.player_iv_pause).setChecked(true)
                findViewById<ImageView>(R.id.play_img).setImageResource(R.drawable.icon_play_normal)

            }
        }
        // The player is bound to the room before enterRoom, so playback can use the room once it
        // has launched.
        mRoom?.bindPlayer(bjyVideoPlayer)
        mRoom?.enterRoom(object : LPLaunchListener {
            override fun onLaunchSteps(currentStep: Int, totalSteps: Int) {
                Log.e(TAG, "currentStep->$currentStep")
                Log.e(TAG, "totalSteps->$totalSteps")
                // The label counts the remaining steps and the donut shows integer percent done.
                // At step 3 of 4 the label reads "1" and the progress is 300 / 4 = 75. On the last
                // step the label reads "Go" and the loading overlay is hidden.
                findViewById<TextView>(R.id.loading_number_tv).text = (totalSteps - currentStep).toString()
                val progress = ((currentStep * 100) / totalSteps)
                findViewById<DonutProgress>(R.id.loading_donutProgress).progress=progress
                if (currentStep == totalSteps) findViewById<TextView>(R.id.loading_number_tv).text = "Go"
                if (currentStep == totalSteps) findViewById<FrameLayout>(R.id.loading_view).visibility = View.GONE
            }

            // Whatever the error code, the code is logged, the loading overlay is hidden and a
            // toast is shown.
            override fun onLaunchError(lpError: LPError) {
                Log.e(TAG, "onLaunchError-${lpError.code}")
                when (lpError.code) {
                    80001 -> {
                    }
                    80002 -> {
                    }
                    80003 -> {
                    }
                    80015 -> {
                    }
                }
                findViewById<FrameLayout>(R.id.loading_view).visibility = View.GONE
                ToastUtil.shortShow("进入出错了")
            }

            override fun onLaunchSuccess(mLPPlaybackRoom: PBRoom) {
            }
        })

        // Unchecked means play and checked means pause. Unchecking resumes a paused player, or
        // restarts a completed one from 0 and resets the seek bar and label. In any other state it
        // does nothing. Checking pauses only when the player is playing.
        findViewById<CheckBox>(R.id.player_iv_pause).setOnCheckedChangeListener { buttonView, isChecked ->
            if (!isChecked) {
                if (bjyVideoPlayer?.getPlayerStatus()== PlayerStatus.STATE_PAUSED) {
                    findViewById<ImageView>(R.id.play_img).setImageResource(R.drawable.icon_play_normal)
                    bjyVideoPlayer?.play()
                }else{
                    if (bjyVideoPlayer?.getPlayerStatus()==PlayerStatus.STATE_PLAYBACK_COMPLETED) { //重新播放
                        findViewById<ImageView>(R.id.play_img).setImageResource(R.drawable.icon_play_normal)
                        bjyVideoPlayer?.seek(0)
                        findViewById<PointSeekBar>(R.id.player_seekbar_progress).progress=0
                        findViewById<TextView>(R.id.player_current_time).text="00:00"
                        bjyVideoPlayer?.play()

                    }
                }
            }else {
                if (bjyVideoPlayer != null) {
                    if (bjyVideoPlayer!!.isPlaying) {
                        findViewById<ImageView>(R.id.play_img).setImageResource(R.drawable.icon_pause_normal)
                        findViewById<TextView>(R.id.player_current_time).text = TimeUtil.getTime(current_time.toLong() + 1) //当前播放位置
                        bjyVideoPlayer?.pause()
                    }
                }
            }
        }
        findViewById<PointSeekBar>(R.id.player_seekbar_progress).setOnSeekBarChangeListener(object : PointSeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: PointSeekBar?, progress: Int, fromUser: Boolean) {

            }

            override fun onStartTrackingTouch(seekBar: PointSeekBar?) {

            }

            // When the touch ends, the target is stored, shown and passed to seek. The time
            // listener then keeps showing the target until the reported time catches up, so the
            // label does not jump back meanwhile.
            override fun onStopTrackingTouch(seekBar: PointSeekBar?) {
                isTracking = true
                StopTrackingProgress = seekBar?.progress!!
                Log.e("onStopTrackingTouch", StopTrackingProgress.toString())
                findViewById<TextView>(R.id.player_current_time).text = TimeUtil.getTime(StopTrackingProgress.toLong()) //当前播放位置
                bjyVideoPlayer?.seek(StopTrackingProgress)
            }

        })
    }

    fun onclick(view: View){
        when (view.id) {

        }
    }
    /**
     * Uses GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
     */
    fun toggleView(view: View, isVisible: Boolean) = with(view) { visibility = if (isVisible) View.VISIBLE else View.GONE }
    override fun onStop() {
        super.onStop()
        Log.e("onStop", "onStop==========")
    }

    /**
     * The room is quit, the player released and the subscriptions disposed, all before
     * super.onDestroy.
     */
    override fun onDestroy() {
        if (null != mRoom) {
            mRoom?.quitRoom()
        }
        if (bjyVideoPlayer != null) {
            bjyVideoPlayer?.release()
        }
        disposableContainer.dispose()
        super.onDestroy()
    }


}
