/*
 * Check view that switches between the visible and invisible login images for its two states.
 * Unlike the other check views here, it returns true from getOnClick.
 */
package com.lc.yaosubao.views;

import android.content.Context;
import android.util.AttributeSet;

import com.lc.yaosubao.R;
import com.zcx.helper.view.AppCheck;

public class VisibleView extends AppCheck {
    public VisibleView(Context context, AttributeSet attrs) {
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
        return true;
    }
}
