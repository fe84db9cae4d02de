/*
 * A bottom-anchored dialog that shows a live room's host, title, description and follower count,
 * with a follow/unfollow button, a close button and a report button. setData fills the views and
 * the follow state. Tapping follow observes liveCollectPost, which sends the toggle request. On
 * success it flips isFollow, recounts followers, redraws the button, calls the subclass hooks and
 * posts CollectLiveEvent. collectPost and toCollectAnchor do the same toggle through a callback
 * request, and intentToCustomer fetches a customer-service URL and opens it in NewWebActivity.
 */
package com.lc.yaosubao.module_live.dialog

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.asLiveData
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ObjectUtils
import com.lc.appbase.network.HttpErrorDeal
import com.lc.appbase.utils.DialogLoadingUtils
import com.lc.appbase.utils.ToastUtil
import com.lc.yaosubao.R
import com.lc.yaosubao.activity.general.NewWebActivity
import com.lc.yaosubao.api.LiveCollectPost
import com.lc.yaosubao.base.BaseDataResult
import com.lc.yaosubao.databinding.DailogLiveFocusLayoutBinding
import com.lc.yaosubao.dialog.BaseDialog
import com.lc.yaosubao.eventbus.CollectLiveEvent
import com.lc.yaosubao.module_general.respository.CustomerRespository
import com.lc.yaosubao.module_live.base.BaseLiveRoomActivity
import com.lc.yaosubao.module_live.entity.LiveFocusInfo
import com.lc.yaosubao.module_live.respository.LiveRoomRespository
import com.lc.yaosubao.utils.ImageUtils
import com.lc.yaosubao.utils.LoginUtil
import com.lc.yaosubao.utils.TextUtil
import com.zcx.helper.glide.GlideLoader
import com.zcx.helper.http.AsyCallBack
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.greenrobot.eventbus.EventBus

/**
 * @description 关注弹框
 */
abstract class LiveFocusOnDialog constructor(activity: BaseLiveRoomActivity?) :
    BaseDialog(activity!!), View.OnClickListener {
    /**
     * Inflated during construction from the dialog's own layoutInflater; init makes its root the
     * content view.
     */
    private val mViewBinding = DailogLiveFocusLayoutBinding.inflate(layoutInflater)
    private var mActivity: BaseLiveRoomActivity? = null
    /**
     * Starts false until setData copies has_follow. When true, requests send the flag 1, and the
     * button shows the unfollow look.
     */
    var isFollow = false
    /**
     * Set only by setData. Both success paths dereference it with !!, so a successful toggle
     * before setData would throw.
     */
    var liveFocusInfo: LiveFocusInfo? = null
    /**
     * Empty info returns early and leaves the previous state and views as they were. Follower text
     * reads like "12人关注".
     */
    fun setData(info: LiveFocusInfo) {
        if (ObjectUtils.isEmpty(info)) {
            return
        }
        liveFocusInfo = info
        isFollow = info.has_follow
        GlideLoader.getInstance().load(context, ImageUtils.getImageUrl(info.avatar),
            mViewBinding.liveAuthorAvatar, R.mipmap.avatar_default)
        mViewBinding.fanNumTv.text = info.follow_num.toString() + "人关注"
        mViewBinding.dialogFocusLiveTitle.text = TextUtil.setTextString(info.room_name)
        mViewBinding.foucsRoomDescription.text = TextUtil.setTextString(info.description)
        mViewBinding.focusAuthor.text = "当前主播:" + TextUtil.setTextString(info.nickname)
        setFocusView()
    }

    /**
     * Following gives a gray outlined button reading "取消关注" with dark gray text. Not following
     * gives a gradient button reading "+ 关注" in white.
     */
    fun setFocusView() {
        mViewBinding.liveFocusImg.setBackgroundResource(if (isFollow) R.drawable.line_gray2_corner25 else R.drawable.gradient_main2_c20)
        mViewBinding.liveFocusImg.text = if (isFollow) "取消关注" else "+ 关注"
        mViewBinding.liveFocusImg.setTextColor(ContextCompat.getColor(context,
            if (isFollow) R.color.text_gray_dark else R.color.white))
    }

    /**
     * On code 200 the callback does the same flip, recount and notifications as liveCollectPost.
     * Any other code only toasts the server message.
     */
    private val collectPost = LiveCollectPost(object : AsyCallBack<BaseDataResult>() {
        override fun onSuccess(toast: String, type: Int, result: BaseDataResult) {
            if (result.code == 200) {
                isFollow = isFollow.not()
                var fansNumber = liveFocusInfo!!.follow_num
                // Same count as liveCollectPost: a follow adds one, an unfollow at 0 or 1 shows 0.
                if (isFollow) fansNumber++ else if (fansNumber > 1) fansNumber-- else fansNumber = 0
                mViewBinding.fanNumTv.text = "${fansNumber}人关注"
                onFocus(isFollow)
                setFocusView()
                onFollowCountChange(fansNumber)
                EventBus.getDefault().post(CollectLiveEvent())
            } else {
                ToastUtil.shortShow(result.message)
            }
        }

        override fun onEnd(toast: String, type: Int) {
        }
    })

    /**
     * Sends 1 when already following, so the same request toggles in either direction. The isShow
     * argument goes straight to execute.
     */
    private fun toCollectAnchor(isShow :Boolean) {
        collectPost.cancel = if (isFollow) 1 else 0
        collectPost.room_id = liveFocusInfo?.room_id
        collectPost.session_id = liveFocusInfo?.session_id
        collectPost.execute(isShow)
    }
    /**
     * Each call builds a new cold flow wrapped as LiveData, and it runs only once observed.
     * Success emits nothing, while failures emit null.
     */
    fun liveCollectPost() = flow {
        // Requires a non-null mActivity; onClick checks this first. The loading dialog is closed
        // once a result returns; an exception skips that close, so catch closes it instead.
        DialogLoadingUtils.showLoading(mActivity!!)
        val roomId = TextUtil.replaceEmpty2(liveFocusInfo?.room_id)
        val sessionId = TextUtil.replaceEmpty2(liveFocusInfo?.session_id)
        // The third argument is 1 while following, the same toggle flag toCollectAnchor uses.
        val result = LiveRoomRespository().liveCollectPost(roomId, sessionId, if (isFollow) 1 else 0)
        DialogLoadingUtils.cancel()
        // A null result is treated like a failed code, so isFollow is left unchanged.
        if (result != null && result.code == 200) {
            isFollow = !isFollow
            var fansNumber = liveFocusInfo!!.follow_num
            // A follow adds one and an unfollow takes one away. After an unfollow with follow_num
            // of 0 or 1, the count shows 0; for example, 1 becomes "0人关注".
            if (isFollow) fansNumber++ else if (fansNumber > 1) fansNumber-- else fansNumber = 0
            mViewBinding.fanNumTv.text = "${fansNumber}人关注"
            onFocus(isFollow)
            setFocusView()
            onFollowCountChange(fansNumber)
            EventBus.getDefault().post(CollectLiveEvent())
        }else{
            val message = result?.message
            if (message != null && message.isNotEmpty()) {
                ToastUtil.longShow(message)
            }
            emit(null)
        }
    }.catch {
        DialogLoadingUtils.cancel()
        if (it is Exception) {
            HttpErrorDeal.dealHttpError(it)
        }
        emit(null)
    }.asLiveData()
    /**
     * A code-200 result whose URL is empty toasts "暂无客服" and returns without emitting. Code 411
     * hands off to LoginUtil.tokenFail. Other failures toast the message if it is non-empty.
     */
    fun intentToCustomer(context: Context) = flow {
        val result = CustomerRespository().customerPost()
        if (result != null && result.code == 200) {
            val url = TextUtil.replaceEmpty2(result.data)
            if (TextUtil.isNull(url)) {
                ToastUtil.longShow("暂无客服")
                return@flow
            }
            context.startActivity(Intent(context, NewWebActivity::class.java)
                .putExtra("title", "在线客服")
                .putExtra("url", url))
        } else if (result != null && result.code == 411) {
            LoginUtil.tokenFail()
            emit(null)
        } else {
            val message = result?.message
            if (message != null && message.isNotEmpty()) {
                ToastUtil.longShow(message)
            }
            emit(null)
        }
    }.catch {
        if (it is Exception) {
            HttpErrorDeal.dealHttpError(it)
        }
        emit(null)
    }.asLiveData()
    /**
     * Kotlin runs this after the property initializers above, so mViewBinding and collectPost
     * already exist. isFollow is still false here, so the log and the button show the not-followed
     * state until setData runs.
     */
    init {
        mActivity = activity
        setContentView(mViewBinding.root)
        window!!.setGravity(Gravity.BOTTOM)
        LogUtils.e("关注状态-has_follow===" + isFollow)
        setFocusView()
        mViewBinding.liveFocusImg.setOnClickListener(this)
        mViewBinding.dialogFocusClose.setOnClickListener(this)
        mViewBinding.reportButton.setOnClickListener(this)
    }

    /**
     * The follow button's observer body is empty; observing with the activity as lifecycle owner
     * is what starts the request. Each tap starts a fresh one. A null mActivity makes the tap do
     * nothing.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.live_focus_img -> {
                if (mActivity != null) {
                    liveCollectPost().observe(mActivity!!) {

                    }
                }

            }
            R.id.dialog_focus_close -> dismiss()
            R.id.report_button -> {
                onReport()
            }
        }
    }

    /**
     * Called with the new state after a successful toggle, before the button is redrawn.
     */
    protected abstract fun onFocus(isFocus: Boolean)
    /**
     * Receives the recomputed count, e.g. 5 after following from 4.
     */
    protected abstract fun onFollowCountChange(fansNumber: Int)
    protected abstract fun onReport()

}
