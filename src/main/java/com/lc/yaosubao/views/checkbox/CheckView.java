package com.lc.yaosubao.views.checkbox;

import android.content.Context;
import android.util.AttributeSet;

import com.lc.yaosubao.R;
import com.zcx.helper.view.AppCheck;

/**
 * Round tick box of the lists and pay choices. It does not toggle itself: the screen sets it with
 * setCheck, usually from a tap on its row.
 */
public class CheckView extends AppCheck {
    public CheckView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getCheckYes() {
        return R.mipmap.icon_yes;
    }

    @Override
    protected int getCheckNo() {
        return R.mipmap.icon_no;
    }

    @Override
    protected boolean getOnClick() {
        return false;
    }
}
