/*
 * Check view that shows the two qrdd icon images for its checked and unchecked states. It returns
 * false from getOnClick, as StarCheck and ZiLiaoCheck do.
 */
package com.lc.yaosubao.views;

import android.content.Context;
import android.util.AttributeSet;

import com.lc.yaosubao.R;
import com.zcx.helper.view.AppCheck;

public class SwitchCheck extends AppCheck {
    public SwitchCheck(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override


    protected int getCheckYes() {
        return R.mipmap.qrdd_icon_1;
    }

    @Override
    protected int getCheckNo() {

        return R.mipmap.qrdd_icon_2;
    }

    @Override
    protected boolean getOnClick() {
        return false;
    }


}
