/*
 * Bottom sheet listing a shop's coupons from the list passed to the constructor. onCreate calls
 * the overridden setContentView, which inflates the layout, passes it through the screen-scaling
 * helper and attaches it to the window. initView then wires the close button and hands the list to
 * ShopGetCouponAdapter.
 */
package com.lc.yaosubao.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.yaosubao.R;
import com.lc.yaosubao.adapter.common.ShopGetCouponAdapter;
import com.lc.yaosubao.entity.ShopCouponsData;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class ShopGetCouponDialog extends Dialog implements View.OnClickListener {

	private Activity activity;

	private List<ShopCouponsData> lists;

    /**
     * The list is only stored here; it reaches the adapter in initView when the dialog is first
     * created.
     */
    public ShopGetCouponDialog(Activity activity,List<ShopCouponsData> lists) {
		super(activity, R.style.MyDialog);
        this.activity = activity;
        this.lists = lists;
        setCanceledOnTouchOutside(true);
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_shop_get_coupon);

		initView();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.dismiss_btn:
				dismiss();
				break;
		}
	}

	protected ImageView dismissBtn;
	protected RecyclerView couponList;

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back dismisses, then normal key handling continues.
		if(keyCode == KeyEvent.KEYCODE_BACK){
			dismiss();
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void setContentView(@LayoutRes int layoutResID) {
		Window window=getWindow();
		window.setGravity(Gravity.BOTTOM); //此处可以设置dialog显示的位置
		window.setContentView(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) activity.getLayoutInflater().inflate(layoutResID, null)));
	}

	private void initView() {
		dismissBtn = (ImageView) findViewById(R.id.dismiss_btn);
		dismissBtn.setOnClickListener(this);
		couponList = (RecyclerView) findViewById(R.id.coupon_list);
		// The layout manager is set before the adapter because a RecyclerView lays out nothing
		// without one.
		couponList.setLayoutManager(new LinearLayoutManager(activity));
		ShopGetCouponAdapter adapter = new ShopGetCouponAdapter(activity,lists);
		couponList.setAdapter(adapter);
	}
}
