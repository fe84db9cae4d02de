// Stand-in for EasyFloat (com.lzf.easyfloat.interfaces.OnInvokeView): called with the float's view
// once it is created.
package com.lzf.easyfloat.interfaces

import android.view.View

fun interface OnInvokeView {
    fun invoke(view: View)
}
