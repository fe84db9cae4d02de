// Stand-in for EasyFloat (com.lzf.easyfloat.EasyFloat): an in-activity floating view. show() inflates
// the layout into a frame added on top of the activity's decor view at the given gravity and offset;
// the frame can be dragged when drag is enabled. Floats are found by tag for isShow/updateFloat/dismiss.
package com.lzf.easyfloat

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import com.lzf.easyfloat.interfaces.FloatCallbacks
import com.lzf.easyfloat.interfaces.OnInvokeView

class EasyFloat {

    companion object {
        private const val DEFAULT_TAG = "default"
        private val floats = HashMap<String, FloatFrame>()

        @JvmStatic
        fun with(activity: Context): Builder = Builder(activity)

        @JvmStatic
        @JvmOverloads
        fun isShow(tag: String? = null): Boolean {
            val frame = floats[tag ?: DEFAULT_TAG] ?: return false
            return frame.isAttachedToWindow && frame.visibility == View.VISIBLE
        }

        /** Moves the float to (x, y) from the top-left of the window; -1 keeps a value as it is. */
        @JvmStatic
        @JvmOverloads
        fun updateFloat(tag: String? = null, x: Int = -1, y: Int = -1, width: Int = -1, height: Int = -1) {
            val frame = floats[tag ?: DEFAULT_TAG] ?: return
            val lp = frame.layoutParams as? FrameLayout.LayoutParams ?: return
            if (x != -1 || y != -1) {
                // switch to absolute placement, keeping the current place for an axis left at -1
                val curX = frame.left + frame.translationX
                val curY = frame.top + frame.translationY
                lp.gravity = Gravity.TOP or Gravity.START
                frame.translationX = if (x != -1) x.toFloat() else curX
                frame.translationY = if (y != -1) y.toFloat() else curY
            }
            if (width != -1) lp.width = width
            if (height != -1) lp.height = height
            frame.layoutParams = lp
        }

        @JvmStatic
        @JvmOverloads
        fun dismiss(tag: String? = null) {
            val frame = floats.remove(tag ?: DEFAULT_TAG) ?: return
            (frame.parent as? ViewGroup)?.removeView(frame)
            frame.callbacks?.dismiss?.invoke()
        }
    }

    class Builder(private val activity: Context) {
        private var tag: String? = null
        private var layoutId = 0
        private var invokeView: OnInvokeView? = null
        private var hasEditText = false
        private var dragEnable = true
        private var gravity = Gravity.TOP or Gravity.START
        private var offsetX = 0
        private var offsetY = 0
        private var callbacks: FloatCallbacks.Builder? = null

        fun setTag(floatTag: String?): Builder = apply { tag = floatTag }

        @JvmOverloads
        fun setLayout(layoutId: Int, invokeView: OnInvokeView? = null): Builder = apply {
            this.layoutId = layoutId
            this.invokeView = invokeView
        }

        /** Kept for the API; an in-activity float lets its EditTexts take focus anyway. */
        fun hasEditText(hasEditText: Boolean): Builder = apply { this.hasEditText = hasEditText }

        fun setDragEnable(dragEnable: Boolean): Builder = apply {
            this.dragEnable = dragEnable
            floats[tag ?: DEFAULT_TAG]?.dragEnable = dragEnable
        }

        @JvmOverloads
        fun setGravity(gravity: Int, offsetX: Int = 0, offsetY: Int = 0): Builder = apply {
            this.gravity = gravity
            this.offsetX = offsetX
            this.offsetY = offsetY
        }

        fun registerCallback(builder: FloatCallbacks.Builder.() -> Unit): Builder = apply {
            callbacks = FloatCallbacks().apply { registerListener(builder) }.builder
        }

        fun show() {
            val key = tag ?: DEFAULT_TAG
            val act = activity as? Activity
            val decor = act?.window?.decorView as? ViewGroup
            when {
                decor == null -> callbacks?.createdResult?.invoke(false, "EasyFloat needs an Activity", null)
                layoutId == 0 -> callbacks?.createdResult?.invoke(false, "No layout set", null)
                floats[key]?.isAttachedToWindow == true ->
                    callbacks?.createdResult?.invoke(false, "Tag $key is already shown", null)
                else -> {
                    val frame = FloatFrame(act)
                    frame.dragEnable = dragEnable
                    frame.callbacks = callbacks
                    frame.tagKey = key
                    val content = LayoutInflater.from(act).inflate(layoutId, frame, false)
                    frame.addView(content)
                    decor.addView(frame, FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity))
                    frame.translationX = offsetX.toFloat()
                    frame.translationY = offsetY.toFloat()
                    floats[key] = frame
                    invokeView?.invoke(content)
                    callbacks?.createdResult?.invoke(true, null, content)
                }
            }
        }
    }

    /** The frame holding a float: passes taps to its children and moves itself on a drag. */
    @SuppressLint("ViewConstructor")
    internal class FloatFrame(context: Context) : FrameLayout(context) {
        var dragEnable = true
        var callbacks: FloatCallbacks.Builder? = null
        var tagKey: String = DEFAULT_TAG
        private val slop = ViewConfiguration.get(context).scaledTouchSlop
        private var lastX = 0f
        private var lastY = 0f
        private var downX = 0f
        private var downY = 0f
        private var dragging = false

        override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
            when (ev.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downX = ev.rawX; downY = ev.rawY; lastX = ev.rawX; lastY = ev.rawY
                    dragging = false
                }
                MotionEvent.ACTION_MOVE -> if (dragEnable && !dragging &&
                    (Math.abs(ev.rawX - downX) > slop || Math.abs(ev.rawY - downY) > slop)) {
                    dragging = true
                }
            }
            return dragging
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouchEvent(ev: MotionEvent): Boolean {
            if (!dragEnable) return false
            when (ev.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downX = ev.rawX; downY = ev.rawY; lastX = ev.rawX; lastY = ev.rawY
                }
                MotionEvent.ACTION_MOVE -> {
                    if (!dragging && (Math.abs(ev.rawX - downX) > slop || Math.abs(ev.rawY - downY) > slop)) {
                        dragging = true
                    }
                    if (dragging) {
                        moveBy(ev.rawX - lastX, ev.rawY - lastY)
                        callbacks?.drag?.invoke(this, ev)
                    }
                    lastX = ev.rawX; lastY = ev.rawY
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (dragging) callbacks?.dragEnd?.invoke(this)
                    dragging = false
                }
            }
            return true
        }

        /** Moves within the parent's bounds. */
        private fun moveBy(dx: Float, dy: Float) {
            val parent = parent as? View ?: return
            val minX = -left.toFloat()
            val maxX = (parent.width - right).toFloat()
            val minY = -top.toFloat()
            val maxY = (parent.height - bottom).toFloat()
            translationX = (translationX + dx).coerceIn(minOf(minX, maxX), maxOf(minX, maxX))
            translationY = (translationY + dy).coerceIn(minOf(minY, maxY), maxOf(minY, maxY))
        }

        override fun onDetachedFromWindow() {
            super.onDetachedFromWindow()
            if (floats[tagKey] === this) floats.remove(tagKey)
        }
    }
}
