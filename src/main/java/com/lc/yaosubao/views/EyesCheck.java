package com.lc.yaosubao.views;

import android.content.Context;
import android.util.AttributeSet;

import com.lc.yaosubao.R;
import com.zcx.helper.view.AppCheck;

/**
 * Password "eye": open when checked, shut when not. The screen toggles it in its own click
 * listener.
 */
public class EyesCheck extends AppCheck {
    public EyesCheck(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getCheckYes() {
        return R.mipmap.login_register_visible;
    }

    @Override
    protected int getCheckNo() {
        return R.mipmap.login_register_invisible;
    }

    @Override
    protected boolean getOnClick() {
        return false;
    }
}
