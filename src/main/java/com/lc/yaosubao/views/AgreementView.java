/*
 * Check view for agreement consent. It uses the yes/no icons, returns true from getOnClick and
 * false from isReColor, and sets its colour in the constructor.
 */
package com.lc.yaosubao.views;

import android.content.Context;
import android.util.AttributeSet;

import com.lc.yaosubao.R;
import com.zcx.helper.view.AppCheck;

public class AgreementView extends AppCheck {

	public AgreementView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Applied during construction, so the main_color id is in place before the view is first
		// drawn.
		setColorId(R.color.main_color);
	}

	@Override
	protected boolean getOnClick() {
		return true;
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
	protected boolean isReColor() {
		return false;
	}

}
