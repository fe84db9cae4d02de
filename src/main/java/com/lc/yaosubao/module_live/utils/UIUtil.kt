/*
 * Layout and animation helpers for the live screen. One helper sets a PPTView's height from a dp
 * value. The other two slide a gift banner or follow banner in from the left over 500 ms, then
 * slide it back out 2 s later.
 */
package com.lc.yaosubao.module_live.utils

import android.animation.ObjectAnimator
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import com.baijiayun.livecore.ppt.PPTView
import com.lc.yaosubao.utils.DisplayUtil
import com.lc.yaosubao.utils.Y

object UIUtil {

    fun resetRelativeLayoutHeight(view: PPTView?, height: Float) {
        var params: ViewGroup.LayoutParams? = null
        if (view != null) {
            params = view.layoutParams
        }
        if (params != null) {
            // The dp value is converted with the app resources' display metrics and truncated. For
            // example, 100 dp at density 2.75 gives 275 px.
            params.height = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                height,
                Y.getResources().displayMetrics
            ).toInt()
        }
        if (view != null) {
            // Reassigning the layout params makes the view request a new layout with the changed
            // height. A null view leaves everything unchanged.
            view.layoutParams = params
        }
    }

    fun showGiftAnim(giftLayout: View) {
            val animatorX = ObjectAnimator.ofFloat(
                giftLayout, "translationX", (-DisplayUtil.dp2px(800f)).toFloat(),
                DisplayUtil.dp2px(1f).toFloat()
            )
            animatorX.duration = 500
            animatorX.interpolator = DecelerateInterpolator()
            animatorX.start()
            // The delay counts from now, so the 500 ms entry ends 1.5 s before the exit begins.
            // The exit sets no duration, so it uses the animator's 300 ms default.
            giftLayout.postDelayed({
                val animatorX = ObjectAnimator.ofFloat(
                    giftLayout, "translationX", DisplayUtil.dp2px(1f)
                        .toFloat(), (-DisplayUtil.dp2px(800f)).toFloat()
                )
                animatorX.interpolator = DecelerateInterpolator()
                animatorX.start()
            }, 2000)
    }

    fun showFollowAnim(followTs : View?) {
        val animatorX = ObjectAnimator.ofFloat(
            followTs, "translationX", (-DisplayUtil.dp2px(300f)).toFloat(),
            DisplayUtil.dp2px(1f).toFloat()
        )
        animatorX.duration = 500
        animatorX.interpolator = DecelerateInterpolator()
        animatorX.start()
        // The delayed slide-out is scheduled only when the view is non-null.
        followTs?.postDelayed({
            val animatorX = ObjectAnimator.ofFloat(
                followTs, "translationX", DisplayUtil.dp2px(1f)
                    .toFloat(), (-DisplayUtil.dp2px(300f)).toFloat()
            )
            animatorX.interpolator = DecelerateInterpolator()
            animatorX.start()
        }, 2000)
    }

}
