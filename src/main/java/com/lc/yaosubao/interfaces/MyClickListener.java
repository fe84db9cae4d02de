/*
 * Single-method callback that takes the clicked View; it does not extend View.OnClickListener.
 */
package com.lc.yaosubao.interfaces;

import android.view.View;

public interface MyClickListener {
    void onClick(View view);
}
