/*
 * Async-state view that, as its refresh view, shows the no_http layout filling its parent. A tap
 * anywhere on that layout calls refresh(). The AsyView annotation sets upload to false.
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
import com.zcx.helper.view.asy.AsyView;
import com.zcx.helper.view.asy.AsyViewDefault;
import com.zcx.helper.view.asy.AsyViewLayout;

/**
 * 网络异常时显示可点击重新加载的页面
 */
@AsyView(upload = false)
public class AsyActivityView extends AsyViewDefault {

	public AsyActivityView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected ViewGroup onCreateRefresh(LayoutInflater inflater, AsyViewLayout.AsyList list) {
		View v = View.inflate(getContext(), R.layout.no_http, null);
		// -1 is MATCH_PARENT for both width and height, so the retry page covers the whole area.
		v.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
		v.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				refresh();
			}
		});
		// Scales the inflated tree with the screen helper before it is handed back. The cast holds
		// only while no_http's root is a ViewGroup.
		ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) v);
		return (ViewGroup) v;
	}

	public float oldX, oldY, newX, newY;
}
