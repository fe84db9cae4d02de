/*
 * Bottom dialog for a product that shows either a full-reduction text or a coupon list, depending
 * on the type string given at construction. onCreate inflates the layout through the overridden
 * setContentView, and initView then fills whichever panel the type selects. Apart from a touch
 * outside, the confirm button and the back key are the ways it closes.
 */
package com.lc.yaosubao.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.yaosubao.R;
import com.lc.yaosubao.adapter.common.GoodsGetCouponAdapter;
import com.lc.yaosubao.module_mall.bean.GoodsDetailsData;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class GoodsGetCouponDialog extends BaseDialog implements View.OnClickListener {

	protected TextView statusText;
	protected TextView fullText;
	protected RecyclerView couponList;
	protected View holdView;
	protected TextView confirm;
	private Activity activity;
	private String type;
	private String man;
	private List<GoodsDetailsData.CouponsBean> list;

	public GoodsGetCouponDialog(Activity activity, String type, String man, List<GoodsDetailsData.CouponsBean> list) {
		super(activity, R.style.MyDialog);
		this.activity = activity;
		this.type = type;
		this.man = man;
		this.list = list;
		setCanceledOnTouchOutside(true);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_goods_get_coupon);
		initView();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()){
			case R.id.full_text:
				break;
			case R.id.confirm:
				dismiss();
				break;
			default:
				break;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back dismisses the dialog and still forwards the key to the base handler.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			dismiss();
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Replaces the base behaviour. The layout is inflated with the activity's inflater, passed
	 * through ScaleScreenHelperFactory's loadViewGroup, and set on the window, which is anchored
	 * to the bottom. The lookups in initView then search this window content.
	 */
	@Override
	public void setContentView(int layoutResID) {
		getWindow().setGravity(Gravity.BOTTOM);
		getWindow().setContentView(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) activity.getLayoutInflater().inflate(layoutResID, null)));
	}
	
	private void initView() {
		statusText = findViewById(R.id.status_text);
		fullText = findViewById(R.id.full_text);
		fullText.setOnClickListener(this);
		couponList = findViewById(R.id.coupon_list);
		holdView = findViewById(R.id.hold_view);
		confirm = findViewById(R.id.confirm);
		confirm.setOnClickListener(this);
		couponList.setLayoutManager(new LinearLayoutManager(activity));
		// Type "1" shows only the text panel, with man as its content; any other value shows the
		// coupon list. type must be non-null, because equals is called on it.
		if (type.equals("1")) {//满减
			couponList.setVisibility(View.GONE);
			holdView.setVisibility(View.VISIBLE);
			statusText.setText("满减活动");
			fullText.setText(man);
		}else {//优惠券
			statusText.setText("优惠券");
			couponList.setVisibility(View.VISIBLE);
			holdView.setVisibility(View.GONE);
			// The adapter is created only on this branch, so list is never read when type is "1".
			GoodsGetCouponAdapter adapter = new GoodsGetCouponAdapter(activity, list);
			couponList.setAdapter(adapter);
		}

	}
	
}
