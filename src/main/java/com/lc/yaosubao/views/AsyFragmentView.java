/*
 * Same refresh view as AsyActivityView: the no_http layout fills its parent and a tap on it calls
 * refresh(). This class carries no AsyView annotation.
 */
package com.lc.yaosubao.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.lc.yaosubao.R;
import com.zcx.helper.scale.ScaleScreenHelperFactory;
import com.zcx.helper.view.asy.AsyViewDefault;
import com.zcx.helper.view.asy.AsyViewLayout;

public class AsyFragmentView extends AsyViewDefault {

	public AsyFragmentView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected ViewGroup onCreateRefresh(LayoutInflater inflater, AsyViewLayout.AsyList list) {
		View v = View.inflate(getContext(), R.layout.no_http, null);
		// -1 is MATCH_PARENT in both dimensions.
		v.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
		v.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				refresh();
			}
		});
		// Scales the tree before returning it. The no_http root must be a ViewGroup for both
		// casts.
		ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) v);
		return (ViewGroup) v;
	}
}
