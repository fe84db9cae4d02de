/*
 * Launches one floating "like" icon: start adds the child to the parent's end edge, picks a motion
 * path, and runs movement, fading and shrinking together. It creates and caches new paths until
 * MAX_PATH_COUNTS of them exist, then reuses a random cached one. The in-flight counter and
 * main-looper handler are internal so that PathAnimatorListener can update the same state.
 * FloatAnimation is a separate view Animation that moves a view along a path by arc length,
 * shrinks it and fades it out.
 */
package com.lc.yaosubao.module_live.toolbox.like

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Path
import android.graphics.PathMeasure
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.Transformation
import android.widget.RelativeLayout
import java.util.Random
import java.util.concurrent.atomic.AtomicInteger

/** @param config 配置属性 */
class TCPathAnimator(config: TCAbstractPathAnimator.Config?) : TCAbstractPathAnimator(config!!) {
    /** 当前路径数量  */
    private var mCurrentPathCounts: Int = 0
    /** 计数器，当前进行中的动画个数 */
    internal val mCounter = AtomicInteger(0)
    /** 主线程 Handler  */
    internal val mHandler = Handler(Looper.getMainLooper())
    /** 缓存路径  */
    private var mPathVec = HashMap<Int, Path>()
    private val mRandom = Random()

    override fun start(child: View, parent: ViewGroup, likeButtonCenterRightMargin: Int) {
        // The addRule and marginEnd settings only take effect when the parent is a RelativeLayout.
        val relativeLayoutParams = RelativeLayout.LayoutParams(mConfig.heartWidth, mConfig.heartHeight)
        relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_END)
        relativeLayoutParams.marginEnd = likeButtonCenterRightMargin
        parent.addView(child, relativeLayoutParams)
        val path: Path?
        mCurrentPathCounts++
        if (mCurrentPathCounts > MAX_PATH_COUNTS) {
            // Once the path count passes the cap, a cached key from 1 to 10 is chosen. For
            // example, nextInt() = -23 gives -23 % 10 = -3, abs gives 3, and adding 1 gives key 4.
            path = mPathVec[Math.abs(mRandom.nextInt() % MAX_PATH_COUNTS) + 1]
        } else {
            path = createPath(mCounter, parent, 2)
            // Paths are stored under keys 1..10, because the path count is incremented before the
            // path is stored.
            mPathVec[mCurrentPathCounts] = path
        }
        // The two property names take their values from the path's x and y coordinates, so the
        // child follows the path's shape.
        val translation = ObjectAnimator.ofFloat(child, "translationX", "translationY", path)
        // Rotation is set once here and is not animated.
        child.rotation = randomRotation()
        // The keyframes are spaced evenly, so the icon fades to 0.2 by the halfway point and
        // reaches 0 at the end.
        val alpha = ObjectAnimator.ofFloat(child, "alpha", 1f, 0.2f, 0.0f)
        val scaleX = ObjectAnimator.ofFloat(child, "scaleX", 1f, 0.8f, 0.6f, 0.4f)
        val scaleY = ObjectAnimator.ofFloat(child, "scaleY", 1f, 0.8f, 0.6f, 0.4f)
        scaleX.interpolator = DecelerateInterpolator()
        scaleY.interpolator = DecelerateInterpolator()
        val set = AnimatorSet()
        set.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                mCounter.incrementAndGet()
            }

            override fun onAnimationEnd(animation: Animator) {
                // Removal is posted to the main thread instead of being done inside the callback.
                mHandler.post { parent.removeView(child) }
                mCounter.decrementAndGet()
            }

            // A cancelled AnimatorSet still calls onAnimationEnd, so cleanup happens there.
            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
        set.playTogether(translation, alpha, scaleX, scaleY)
        // An AnimatorSet's duration is applied to all four child animators.
        set.duration = mConfig.animDuration.toLong()
        set.interpolator = LinearInterpolator()
        set.start()
    }

    /**
     * Moves a view along a path by distance. At time t it places the view at length*t along the
     * path. It scales the view by 1 - 0.6t³ (0.925 at t=0.5, 0.4 at t=1) and fades it linearly to
     * 0. Both parent and child must be non-null, because the init block and applyTransformation
     * dereference them with !!.
     */
    class FloatAnimation(path: Path?, rotation: Float, parent: View?, child: View?) : Animation() {
        /** PathMeasure 将 Path 度量为很多可以进行获取到精确位置和角度的点。自然，在将此对象应用到动画中时，当前帧可以通过
         * 时间流逝进行度量。  */
        private val mPm: PathMeasure = PathMeasure(path, false)
        /** 整个 Path 的长度  */
        private val mDistance: Float = mPm.length
        /** 执行动画的 view  */
        private val mView: View? = child
        /** View 绕自身中心旋转的角度  */
        private val mRotation: Float = rotation

        init {
            /** 父容器开启硬件加速层  */
            parent!!.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        }

        override fun applyTransformation(interpolatedTime: Float, transformation: Transformation) {
            val matrix = transformation.matrix
            // Only the position flag is used, so the path's tangent does not rotate the view.
            mPm.getMatrix(mDistance * interpolatedTime, matrix, PathMeasure.POSITION_MATRIX_FLAG)
            mView!!.rotation = mRotation
            val scale = 1.0f - interpolatedTime * interpolatedTime * interpolatedTime * 0.6f
            Log.d(TAG, "$scale***${mRotation * interpolatedTime}***$interpolatedTime")
            mView.scaleX = scale
            mView.scaleY = scale
            transformation.alpha = 1.0f - interpolatedTime
        }

    }

    companion object {
        private const val TAG = "TCPathAnimator"
        /** 最大路径缓存池  */
        private const val MAX_PATH_COUNTS = 10
    }
}
