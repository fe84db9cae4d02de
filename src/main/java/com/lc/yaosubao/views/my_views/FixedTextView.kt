/*
 * Lays out a string one character per slot across six text views, with an optional image on the
 * left. Construction inflates the binding into this view and then reads the color, text and
 * left-image attributes. It passes them to setTextColor and setText, which only work once
 * mViewBinding is assigned. setText hides slots 2 to 6, each with its margin view, when the text
 * does not reach them, so shorter text takes less width. Characters after the sixth are dropped.
 */
package com.lc.yaosubao.views.my_views

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.lc.yaosubao.R
import com.lc.yaosubao.databinding.FixedViewBinding
import com.lc.yaosubao.utils.TextUtil

/**
 *   Shows up to six characters, one per text view, with an optional left image.
 */
class FixedTextView : LinearLayout {
    private lateinit var mContext: Context
    lateinit var mViewBinding: FixedViewBinding

    /**
     * Every constructor ends in the three-argument one, which runs initView after the superclass
     * is set up.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        mContext = context
        mViewBinding =
            FixedViewBinding.inflate(LayoutInflater.from(context), this, true)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.FixedTextView)

        // styleable indices: 0 = left image, 1 = text, 2 = text color
        val fixedTextColor = typedArray.getResourceId(2, R.color.text_black3)
        this.setTextColor(fixedTextColor)
        val fixedText = typedArray.getString(1)
        // A default of 0 means no image attribute was set, so the check below shows the image only
        // for an id above 0 and otherwise uses GONE so it takes no space.
        val leftImg = typedArray.getResourceId(0, 0)
        if (leftImg > 0) {
            mViewBinding.leftImg.setImageResource(leftImg)
            mViewBinding.leftImg.visibility = View.VISIBLE
        } else {
            mViewBinding.leftImg.visibility = View.GONE
        }
        // getString returns null when the text attribute is absent, and TextUtil.replaceEmpty2
        // turns that into the String that setText requires.
        this.setText(TextUtil.replaceEmpty2(fixedText))
        // Every attribute read has to come before recycle, since a recycled TypedArray must not be
        // read again.
        typedArray.recycle()
    }

    /**
     * Takes a color resource id, not an ARGB value, and applies it to all six slots, hidden ones
     * included, so a slot that becomes visible later already has the color.
     */
    fun setTextColor(color: Int) {
        mViewBinding.tv01.setTextColor(ContextCompat.getColor(context, color))
        mViewBinding.tv02.setTextColor(ContextCompat.getColor(context, color))
        mViewBinding.tv03.setTextColor(ContextCompat.getColor(context, color))
        mViewBinding.tv04.setTextColor(ContextCompat.getColor(context, color))
        mViewBinding.tv05.setTextColor(ContextCompat.getColor(context, color))
        mViewBinding.tv06.setTextColor(ContextCompat.getColor(context, color))
    }

    fun setText(str: String) {
        // When TextUtil.isNull reports the string as null, the method returns early and the
        // characters and visibility from the previous call stay on screen.
        if (TextUtil.isNull(str)) {
            return
        }

        // Each slot gets the character at its index, or "" past the end; for example "ABC" fills
        // slots 1 to 3 and leaves slots 4 to 6 empty.
        val first = if (str.isNotEmpty()) str.substring(0, 1) else ""
        val secode = if (str.length > 1) str.substring(1, 2) else ""
        val three = if (str.length > 2) str.substring(2, 3) else ""
        val four = if (str.length > 3) str.substring(3, 4) else ""
        val five = if (str.length > 4) str.substring(4, 5) else ""
        val six = if (str.length > 5) str.substring(5, 6) else ""

        mViewBinding.tv01.text = first
        mViewBinding.tv02.text = secode
        mViewBinding.tv03.text = three
        mViewBinding.tv04.text = four
        mViewBinding.tv05.text = five
        mViewBinding.tv06.text = six

        // A slot and its margin view are switched together, so an empty slot leaves no gap; with
        // "ABC", tv04 to tv06 and margin04 to margin06 become GONE, while tv01 is never hidden
        // here.
        mViewBinding.margin02.visibility = if (TextUtils.isEmpty(secode)) View.GONE else View.VISIBLE
        mViewBinding.tv02.visibility = if (TextUtils.isEmpty(secode)) View.GONE else View.VISIBLE
        mViewBinding.margin03.visibility = if (TextUtils.isEmpty(three)) View.GONE else View.VISIBLE
        mViewBinding.tv03.visibility = if (TextUtils.isEmpty(three)) View.GONE else View.VISIBLE
        mViewBinding.margin04.visibility = if (TextUtils.isEmpty(four)) View.GONE else View.VISIBLE
        mViewBinding.tv04.visibility = if (TextUtils.isEmpty(four)) View.GONE else View.VISIBLE
        mViewBinding.margin05.visibility = if (TextUtils.isEmpty(five)) View.GONE else View.VISIBLE
        mViewBinding.tv05.visibility = if (TextUtils.isEmpty(five)) View.GONE else View.VISIBLE
        mViewBinding.margin06.visibility = if (TextUtils.isEmpty(six)) View.GONE else View.VISIBLE
        mViewBinding.tv06.visibility = if (TextUtils.isEmpty(six)) View.GONE else View.VISIBLE
    }

}
