/*
 * Screen base whose taps outside a focused EditText leave the soft keyboard open.
 */
package com.lc.yaosubao.base;

import android.os.Bundle;

public class BaseActivityWithEdit extends BaseActivityNew {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isNeedJackingUpButton = true;
    }
}
