/*
 * Check view that shows the ticked xuanze image when checked and the plain one when unchecked. It
 * returns false from getOnClick, as StarCheck and SwitchCheck do.
 */
package com.lc.yaosubao.views;

import android.content.Context;
import android.util.AttributeSet;

import com.lc.yaosubao.R;
import com.zcx.helper.view.AppCheck;

public class ZiLiaoCheck extends AppCheck {
    public ZiLiaoCheck(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getCheckYes() {
        return R.mipmap.xuanze_dui;
    }

    @Override
    protected int getCheckNo() {
        return R.mipmap.xuanze;
    }

    @Override
    protected boolean getOnClick() {
        return false;
    }

}
