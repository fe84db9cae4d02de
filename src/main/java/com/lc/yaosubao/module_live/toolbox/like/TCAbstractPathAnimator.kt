/*
 * Base for the floating-heart animation. Subclasses implement start to move a child view inside a
 * parent, using createPath for a random upward path and randomRotation for a tilt. Config holds
 * the pixel sizes, random spreads and duration, and fromTypeArray fills it from layout attributes
 * with resource defaults. All random values come from one Random per animator.
 */
package com.lc.yaosubao.module_live.toolbox.like

import android.content.res.TypedArray
import android.graphics.Path
import android.view.View
import android.view.ViewGroup

import com.lc.yaosubao.R

import java.util.Random
import java.util.concurrent.atomic.AtomicInteger

abstract class TCAbstractPathAnimator(protected val mConfig: Config) {

    private val mRandom = Random()

    abstract fun start(child: View, parent: ViewGroup, marginEnd: Int)

    /**
     * nextFloat is in [0, 1), so the result lies in [-30, 30), e.g. 0.75 gives 15.
     */
    fun randomRotation(): Float {
        return mRandom.nextFloat() * 60 - 30
    }

    // Two chained cubic Bézier segments: start point -> random midpoint -> random end point
    fun createPath(counter: AtomicInteger, view: View, factor: Int): Path {
        // nextInt needs a positive bound, so xRand must be above zero. The offsets fall in
        // [-xRand, xRand), e.g. xRand 20 gives -20 to 19.
        val randomXStart = mRandom.nextInt(mConfig.xRand * 2) - mConfig.xRand
        val randomXEnd = mRandom.nextInt(mConfig.xRand * 2) - mConfig.xRand
        // Screen y grows downward, so the path starts near the bottom at h and climbs by
        // subtracting from it. For example, view height 800 and initY 100 give h = 700.
        val h = view.height - mConfig.initY
        // Length grows with factor and with the counter's current value, so later hearts fly
        // higher. For example, animLength 100, factor 2, random 30 and counter 3 give 200 + 30 +
        // 45 = 275. animLengthRand must be positive for nextInt.
        val bezierLength = mConfig.animLength * factor + mRandom.nextInt(mConfig.animLengthRand) + counter.get() * 15
        // Integer division sets how far the control points pull from each end, e.g. 275 / 6 = 45.
        val bezierFactor = bezierLength / mConfig.bezierFactor
        // With h 700 and length 275, mid is 700 - 137 = 563 and end is 700 - 275 = 425.
        val mid = h - bezierLength / 2
        val mConfigXStart = randomXStart + mConfig.xPointFactor
        val mConfigXEnd = randomXEnd + mConfig.xPointFactor
        val end = h - bezierLength

        val path = Path()
        path.moveTo(mConfig.initX.toFloat(), h.toFloat())
        path.cubicTo(mConfig.initX.toFloat(), h - bezierFactor.toFloat(), mConfigXStart.toFloat(), mid + bezierFactor.toFloat(), mConfigXStart.toFloat(), mid.toFloat())
        // Starts the second contour exactly where the first ended, so the two curves meet without
        // a visible gap.
        path.moveTo(mConfigXStart.toFloat(), mid.toFloat())
        path.cubicTo(mConfigXStart.toFloat(), mid - bezierFactor.toFloat(), mConfigXEnd.toFloat(), end + bezierFactor.toFloat(), mConfigXEnd.toFloat(), end.toFloat())
        return path
    }

    /**
     * All positions and sizes are pixels; animDuration is passed on unchanged and the random
     * spreads are used as nextInt bounds.
     */
    class Config {
        var initX: Int = 0
        var initY: Int = 0
        @JvmField
        var heartWidth: Int = 0
        @JvmField
        var heartHeight: Int = 0
        var animLength: Int = 0
        var animLengthRand: Int = 0
        @JvmField
        var animDuration: Int = 0
        var xRand: Int = 0
        var bezierFactor: Int = 0
        var xPointFactor: Int = 0

        companion object {

            @JvmStatic
            fun fromTypeArray(typedArray: TypedArray, x: Float, y: Float, pointx : Int,
                              heartWidth: Int, heartHeight: Int): Config {
                val config = Config()
                val resources = typedArray.resources
                // x and y are used only when the layout gives no initX or initY attribute.
                config.initX = typedArray.getDimension(R.styleable.TCHeartLayout_initX, x).toInt()
                config.initY = typedArray.getDimension(R.styleable.TCHeartLayout_initY, y).toInt()
                config.xRand = typedArray.getDimension(R.styleable.TCHeartLayout_xRand, resources.getDimensionPixelOffset(R.dimen.heart_anim_bezier_x_rand).toFloat()).toInt()
                config.animLength = typedArray.getDimension(R.styleable.TCHeartLayout_animLength, resources.getDimensionPixelOffset(R.dimen.heart_anim_length).toFloat()).toInt()
                config.animLengthRand = typedArray.getDimension(R.styleable.TCHeartLayout_animLengthRand, resources.getDimensionPixelOffset(R.dimen.heart_anim_length_rand).toFloat()).toInt()
                config.bezierFactor = typedArray.getInteger(R.styleable.TCHeartLayout_bezierFactor, resources.getInteger(R.integer.heart_anim_bezier_factor))
                // xPointFactor is never read from attributes; it is always the caller's pointx.
                config.xPointFactor = pointx
                config.heartWidth = typedArray.getDimensionPixelSize(R.styleable.TCHeartLayout_heartWidth, heartWidth)
                config.heartHeight = typedArray.getDimensionPixelSize(R.styleable.TCHeartLayout_heartHeight, heartHeight)
                config.animDuration = typedArray.getInteger(R.styleable.TCHeartLayout_animDuration, resources.getInteger(R.integer.anim_duration))
                return config
            }
        }
    }
}
