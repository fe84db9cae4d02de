/*
 * Bottom-anchored share sheet whose subclasses decide what each share target does through
 * shareType. Layout and click wiring happen in onCreate, so the view fields stay null until the
 * dialog is first shown. A click on any registered view closes the sheet.
 */
package com.lc.yaosubao.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.yaosubao.R;

public abstract class ShareDialog extends BaseDialog implements View.OnClickListener{

	private Activity activity;

	public ShareDialog(Activity activity) {
		super(activity, R.style.MyDialog);
		this.activity = activity;
		setCanceledOnTouchOutside(true);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_share);
		Window window=getWindow();
		window.setGravity(Gravity.BOTTOM); //此处可以设置dialog显示的位置

		initView();
	}

	/**
	 * Called with 1 for the wx row and 2 for the friend row; the other rows never reach it.
	 */
	public abstract void shareType(int type);

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back dismisses explicitly, and the default key handling still runs afterwards.
		if(keyCode == KeyEvent.KEYCODE_BACK){
			dismiss();
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.qq:
				break;
			case R.id.qq_space:
				break;
			case R.id.wx:
				shareType(1);
				break;

			case R.id.friend:
				shareType(2);
				break;
		}
		// Runs after every branch, including no match, so the qq, qq_space and cancel rows only
		// close the sheet.
		dismiss();
	}

	protected LinearLayout qq;
	protected LinearLayout qqSpace;
	protected LinearLayout wx;
	protected LinearLayout friend;
	protected TextView cancelBtn;

	private void initView() {
		qq = (LinearLayout) findViewById(R.id.qq);
		qq.setOnClickListener(this);
		qqSpace = (LinearLayout) findViewById(R.id.qq_space);
		qqSpace.setOnClickListener(this);
		wx = (LinearLayout) findViewById(R.id.wx);
		wx.setOnClickListener(this);
		friend = (LinearLayout) findViewById(R.id.friend);
		friend.setOnClickListener(this);
		cancelBtn = (TextView) findViewById(R.id.cancel_btn);
		cancelBtn.setOnClickListener(this);
	}
}
