/*
 * Hosts the floating hearts of a live room. The constructor inflates the like layout and measures
 * its icon to place the start point. It then decodes the heart images and builds a TCPathAnimator
 * from the TCHeartLayout attributes. Each addFavor call creates a TCHeartView with a randomly
 * picked heart image, tinted with imgColor when that is nonzero, and passes it to the animator
 * with this layout as parent. Assigning drawableIds reloads all images, and clearAnimation removes
 * every heart.
 */
package com.lc.yaosubao.module_live.toolbox.like

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import com.lc.yaosubao.R
import com.lc.yaosubao.utils.DisplayUtil

import java.util.Random

class TCHeartLayout : RelativeLayout {
    private var mAttributeSet: AttributeSet? = null
    private val mRandom = Random()
    private var mAnimator: TCAbstractPathAnimator? = null
    private var initX = 0
    private var pointx = 0

    private var dWidth: Int = 0
    private var dHeight: Int = 0
    private var textHight: Int = 0
    private var mHearts: Array<Bitmap?>? = null
    private var mHeartsDrawable: Array<BitmapDrawable?>? = null
    private var animalTime = 1500

    /**
     * Order matters: findViewById sets the icon sizes and textHight, which init passes into
     * Config, so it must run first.
     */
    constructor(mContext: Context, mAttributeSet: AttributeSet) : super(mContext, mAttributeSet) {
        this.mAttributeSet = mAttributeSet
        findViewById(mContext)
        initHeartDrawable()
        init(mAttributeSet, defStyleAttr)
    }


    var drawableIds = intArrayOf(R.drawable.bjls_ic_heart1, R.drawable.bjls_ic_heart2, R.drawable.bjls_ic_heart3, R.drawable.bjls_ic_heart4, R.drawable.bjls_ic_heart5)
        set(value) {
            field = value
            initHeartDrawable()
        }

    /**
     * Rebuilds the animator so the new duration applies. This relies on the attribute set saved by
     * the constructor.
     */
    private fun setAnimalTime(animalTime : Int){
        this.animalTime = animalTime
        init(mAttributeSet!!, defStyleAttr)
    }

    private var defStyleAttr: Int = 0

    var imgColor: Int = 0

    private fun findViewById(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.bjls_layout_like, this)
        val bitmap = BitmapFactory.decodeResource(resources, R.drawable.bjls_ic_like)
        dHeight = bitmap.width
        dWidth = bitmap.height
        // textHight becomes the start y: half the icon plus 30dp. For example, a 100 px icon at
        // density 3 gives 50 + 90 = 140.
        textHight = dHeight / 2 + DisplayUtil.dp2px(30F).toInt()
        pointx = dWidth
        bitmap.recycle()
    }

    private fun init(attrs: AttributeSet, defStyleAttr: Int) {

        val a = context.obtainStyledAttributes(attrs, R.styleable.TCHeartLayout, defStyleAttr, 0)
        initX = 0
        // Horizontal drift offset in [-10, 10). It is fixed for this animator until init runs
        // again.
        this.pointx = mRandom.nextInt(20) - 10
        val config = TCAbstractPathAnimator.Config.fromTypeArray(a, initX.toFloat(), textHight.toFloat(), pointx, dWidth, dHeight)
        // The duration set in code overrides any animDuration attribute.
        config.animDuration = animalTime

        mAnimator = TCPathAnimator(config)
        a.recycle()
    }

    /**
     * Stops each child's running animation first, then removes all children, so hearts still in
     * flight disappear at once.
     */
    override fun clearAnimation() {
        val count = childCount
        for (i in 0 until count) {
            getChildAt(i).clearAnimation()
        }
        removeAllViews()
    }

    /**
     * Both arrays are sized to drawableIds, and each bitmap is wrapped in a drawable at the same
     * index, which addFavor picks from.
     */
    private fun resourceLoad() {
        mHearts = arrayOfNulls(drawableIds.size)
        mHeartsDrawable = arrayOfNulls(drawableIds.size)

        var length = drawableIds.size
        for (i in 0 until length) {
            mHearts?.set(i, BitmapFactory.decodeResource(resources, drawableIds[i]))
            mHeartsDrawable?.set(i, BitmapDrawable(resources, mHearts!![i]))
        }
    }

    private fun initHeartDrawable() {
        // sDrawables lives in the companion object, so every TCHeartLayout shares it and the last
        // instance to load overwrites it.
        sDrawables = arrayOfNulls(drawableIds.size)
        val length = drawableIds.size
        for (i in 0 until length) {
            sDrawables?.set(i, ContextCompat.getDrawable(context, drawableIds[i]))
        }
        resourceLoad()
    }

    fun addFavor(marginEnd: Int) {
        val heart = TCHeartView(context)
        // The index is always in range because nextInt(size) is below size. An empty drawableIds
        // makes nextInt throw.
        val id = mRandom.nextInt(drawableIds.size) % drawableIds.size
        heart.setDrawable(mHeartsDrawable?.get(id))
        if (imgColor != 0) {
            heart.setColor(imgColor)
        }
        mAnimator!!.start(heart, this, marginEnd)
    }

    companion object {
        var sDrawables: Array<Drawable?>? = null

        const val TAG = "TCHeartLayout"

        fun sp2px(context: Context, spValue: Float): Int {
            // Rounds to the nearest pixel, e.g. 14sp at scaledDensity 2 gives 28.5 truncated to
            // 28.
            val fontScale = context.resources.displayMetrics.scaledDensity
            return (spValue * fontScale + 0.5f).toInt()
        }
    }
}
