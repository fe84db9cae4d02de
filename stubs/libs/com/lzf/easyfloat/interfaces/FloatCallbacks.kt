// Stand-in for EasyFloat (com.lzf.easyfloat.interfaces.FloatCallbacks): the callback DSL of
// registerCallback { createResult { .. }; drag { .. }; dismiss { .. } }.
package com.lzf.easyfloat.interfaces

import android.view.MotionEvent
import android.view.View

class FloatCallbacks {
    val builder = Builder()

    fun registerListener(block: Builder.() -> Unit) {
        builder.block()
    }

    inner class Builder {
        internal var createdResult: ((Boolean, String?, View?) -> Unit)? = null
        internal var drag: ((View, MotionEvent) -> Unit)? = null
        internal var dragEnd: ((View) -> Unit)? = null
        internal var dismiss: (() -> Unit)? = null

        fun createResult(action: (isCreated: Boolean, msg: String?, view: View?) -> Unit) {
            createdResult = action
        }

        fun drag(action: (view: View, event: MotionEvent) -> Unit) {
            drag = action
        }

        fun dragEnd(action: (view: View) -> Unit) {
            dragEnd = action
        }

        fun dismiss(action: () -> Unit) {
            dismiss = action
        }
    }
}
