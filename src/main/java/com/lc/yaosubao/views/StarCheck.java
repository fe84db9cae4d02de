/*
 * Check view that shows the two star images for its checked and unchecked states. It returns false
 * from getOnClick, as SwitchCheck and ZiLiaoCheck do.
 */
package com.lc.yaosubao.views;

import android.content.Context;
import android.util.AttributeSet;

import com.lc.yaosubao.R;
import com.zcx.helper.view.AppCheck;

public class StarCheck extends AppCheck {
    public StarCheck(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getCheckYes() {
        return R.mipmap.ljpj_star_1;
    }

    @Override
    protected int getCheckNo() {
        return R.mipmap.ljpj_star_2;
    }

    @Override
    protected boolean getOnClick() {
        return false;
    }


}
