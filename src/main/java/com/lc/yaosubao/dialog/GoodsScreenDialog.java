/*
 * Right-side filter panel for a goods list, with two toggle chips, a reset button and a confirm
 * button; it reports its state through the abstract setScreen. Filter values are the strings "0"
 * or "1", and tapping a chip flips its value and restyles it. Reset zeroes all five values,
 * restores both chips and reports at once without closing. Confirm reports the current values and
 * then dismisses.
 */
package com.lc.yaosubao.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lc.yaosubao.R;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public abstract class GoodsScreenDialog extends Dialog implements View.OnClickListener {

	protected TextView available;
	protected TextView activitysBtn;
	protected TextView resetBtn;
	protected TextView confirmBtn;
	private Activity activity;
	/**
	 * Both toggles start at "0"; chip styles are set only on a tap or a reset, so until then the
	 * layout's own styling stands.
	 */
	private String has_goods = "0";
	private String sale_goods = "0";

	private String dianzi = "0";
	private String suihuo = "0";
	private String youzhi = "0";

	public GoodsScreenDialog(Activity activity) {
		super(activity, R.style.MyDialog);
		this.activity = activity;
		setCanceledOnTouchOutside(true);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_goods_screen);
		initView();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()){
			case R.id.available:
				// The value is flipped first and the chip is styled from the new value: "0" gets
				// the grey background and grey text, "1" the red background and white text. For
				// example, the first tap turns has_goods into "1" and the chip red.
				has_goods = has_goods.equals("0")?"1":"0";
				available.setBackground(has_goods.equals("0")?activity.getResources().getDrawable(R.drawable.shape_dialog_screen_f7, null):activity.getResources().getDrawable(R.drawable.shape_dialog_screen_red, null));
				available.setTextColor(has_goods.equals("0")?activity.getResources().getColor(R.color.text_666):activity.getResources().getColor(R.color.white));
				break;
			case R.id.activitys_btn:
				sale_goods = sale_goods.equals("0")?"1":"0";
				activitysBtn.setBackground(sale_goods.equals("0")?activity.getResources().getDrawable(R.drawable.shape_dialog_screen_f7, null):activity.getResources().getDrawable(R.drawable.shape_dialog_screen_red, null));
				activitysBtn.setTextColor(sale_goods.equals("0")?activity.getResources().getColor(R.color.text_666):activity.getResources().getColor(R.color.white));
				break;
			case R.id.reset_btn:
				reset();
				break;
			case R.id.confirm_btn:
				setScreen(has_goods, sale_goods, dianzi, suihuo, youzhi);
				dismiss();
				break;
		}
	}

	private void reset() {
		has_goods = "0";
		sale_goods = "0";
		dianzi = "0";
		suihuo = "0";
		youzhi = "0";
		available.setBackground(activity.getResources().getDrawable(R.drawable.shape_dialog_screen_f7, null));
		available.setTextColor(activity.getResources().getColor(R.color.text_666));
		activitysBtn.setBackground(activity.getResources().getDrawable(R.drawable.shape_dialog_screen_f7, null));
		activitysBtn.setTextColor(activity.getResources().getColor(R.color.text_666));
		// Reset reports the cleared values immediately, so the caller can refresh without waiting
		// for confirm, and the dialog stays open.
		setScreen(has_goods, sale_goods, dianzi, suihuo, youzhi);
	}

	public abstract void setScreen(String has_goods, String sale_goods, String dianzi, String suihuo, String youzhi);
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back dismisses the dialog and still forwards the key to the base handler; setScreen is
		// not called on this path.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			dismiss();
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void setContentView(int layoutResID) {
		// The window is anchored to the right edge and the layout is inflated through
		// ScaleScreenHelperFactory; the lookups in initView search this content.
		getWindow().setGravity(Gravity.RIGHT);
		getWindow().setContentView(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) activity.getLayoutInflater().inflate(layoutResID, null)));
	}
	
	private void initView() {
		available = (TextView) findViewById(R.id.available);
		available.setOnClickListener(this);
		activitysBtn = (TextView) findViewById(R.id.activitys_btn);
		activitysBtn.setOnClickListener(this);
		resetBtn = (TextView) findViewById(R.id.reset_btn);
		resetBtn.setOnClickListener(this);
		confirmBtn = (TextView) findViewById(R.id.confirm_btn);
		confirmBtn.setOnClickListener(this);
	}
	
}
