/*
 * Check view for the default-address mark. It supplies the mipmap images for the checked and
 * unchecked states and returns false from getOnClick.
 */
package com.lc.yaosubao.views;

import android.content.Context;
import android.util.AttributeSet;

import com.lc.yaosubao.R;
import com.zcx.helper.view.AppCheck;

public class AddressCheckView extends AppCheck {

	public AddressCheckView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected boolean getOnClick() {
		return false;
	}

	@Override
	protected int getCheckYes() {
		return R.mipmap.address_default;
	}

	@Override
	protected int getCheckNo() {
		return R.mipmap.address_nodefalult;
	}

}
