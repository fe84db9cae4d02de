/*
 * Bottom-sheet payment chooser for a submitted order. The user picks one of five methods, and for
 * the fifth one of two sub-methods. The pay button then dispatches to a subclass callback or, for
 * balance payment, to a password check. The selection lives in pay_type and proxy_type, and every
 * click that changes either calls the matching refresh method, which redraws the check marks from
 * the field. Views are found in onCreate, so hidewalletPay, showwalletPay and any other view
 * access must wait until the dialog has been created.
 */
package com.lc.yaosubao.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.appbase.utils.ToastUtil;
import com.lc.yaosubao.R;
import com.lc.yaosubao.activity.account.ChangePayPasswordActivity;
import com.lc.yaosubao.activity.general.WebActivity;
import com.lc.yaosubao.api.IsSetPayPassPost;
import com.lc.yaosubao.httpresult.IsSetPayPassResult;
import com.lc.yaosubao.module_order.bean.SubmitOrderBean;
import com.lc.yaosubao.views.checkbox.CheckView;
import com.zcx.helper.http.AsyCallBack;

import java.util.Objects;

public abstract class ChosePayDialog extends BaseDialog implements View.OnClickListener {
	
	protected TextView totalPrice;
	protected ImageView dismissBtn;
	protected CheckView walletCheck;
	protected LinearLayout walletPay;
	protected CheckView wxCheck;
	protected LinearLayout wxPay;
	protected CheckView aliCheck;
	protected LinearLayout aliPay;
	protected LinearLayout accountPay;
	protected CheckView accountCheck;
	protected TextView instructTv;
	protected TextView gotoPay;

	/**
	 * Starts at "2", so the dialog opens with the second method already checked.
	 */
	private String pay_type = "2";//1余额2微信3支付宝4对公5代理商
	/**
	 * Read only when pay_type is "5"; the value is passed unchanged to Proxy.
	 */
	private String proxy_type = "10";//10微信 20支付宝
	private Activity activity;
	private SubmitOrderBean bean;
	private LinearLayout proxyPay;
	private CheckView proxyCheck;
	private LinearLayout proxyPayTypeView;
	private LinearLayout proxyPayTypeView01;
	private CheckView proxyWechatCheck;
	private LinearLayout proxyPayTypeView02;
	private CheckView proxyAlipayCheck;

	/**
	 * A new instance is created for each balance payment attempt once the server reports that a
	 * password exists.
	 */
	PasswordDialog passwordDialog;

	public ChosePayDialog(Activity activity, SubmitOrderBean bean) {
		super(activity, R.style.MyDialog);
		this.activity = activity;
		this.bean = bean;
		setCanceledOnTouchOutside(true);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_chose_pay);
		// requireNonNull fails fast if the dialog has no window; BOTTOM gravity anchors the panel
		// to the screen's lower edge.
		Objects.requireNonNull(getWindow()).setGravity(Gravity.BOTTOM);
		initView();
		// Both refreshes must follow initView because they touch the check views it looks up;
		// together they draw the initial selection.
		refreshUIByPayType();
		refreshUIByProxyPayType();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()){
			case R.id.dismiss_btn:
				onCancel();
				dismiss();
				break;
			case R.id.wallet_pay:
				pay_type = "1";
				refreshUIByPayType();
				break;
			case R.id.wx_pay:
				pay_type = "2";
				refreshUIByPayType();
				break;
			case R.id.ali_pay:
				pay_type = "3";
				refreshUIByPayType();
				break;
			case R.id.account_pay:
				pay_type = "4";
				refreshUIByPayType();
				break;
			case R.id.proxy_pay:
				pay_type = "5";
				refreshUIByPayType();
				break;
			case R.id.proxy_pay_type_view01:
				proxy_type = "10";
				refreshUIByProxyPayType();
				break;
			case R.id.proxy_pay_type_view02:
				proxy_type = "20";
				refreshUIByProxyPayType();
				break;
			case R.id.account_instructions_tv:
				// Opens the in-app web page with a fixed title and address; this dialog is not
				// dismissed here.
				activity.startActivity(new Intent(activity, WebActivity.class).putExtra("title", "公对公打款说明").putExtra("url", "https://shop.example/interfaces/index/web/goods?goods_id=?field=shop_yonghu"));
				break;
			case R.id.goto_pay:
				// Only balance payment is handled inside this class; the other four codes go to
				// subclass callbacks, and an unknown code does nothing.
				if (pay_type.equals("1")) {//余额支付
					isSetPayPassPost();
				}else if (pay_type.equals("2")) {//微信支付
					WXPay();
				}else if (pay_type.equals("3")) {//支付宝支付
					ALiPay();
				}else if (pay_type.equals("4")){//对公打款
					AccountPay();
				}else if (pay_type.equals("5")) {
					Proxy(proxy_type);
				}
				break;
		}
	}

	/**
	 * Asks the server whether a payment password exists before a balance payment. With code 200
	 * and status "1" the user is sent to set one and this dialog stays open. Any other status with
	 * code 200 opens PasswordDialog, and when that dialog closes for any reason this one closes
	 * too. Responses with another code have no visible effect here.
	 */
	private void isSetPayPassPost() {
		IsSetPayPassPost isSetPayPassPost = new IsSetPayPassPost(new AsyCallBack<IsSetPayPassResult>() {
			@Override
			public void onSuccess(String toast, int type, IsSetPayPassResult result) throws Exception {
				super.onSuccess(toast, type, result);
				if (result.code == 200) {
					if (result.status.equals("1")) {//未设置支付密码，提示去设置-校验
						ToastUtil.INSTANCE.shortShow("请设置支付密码");
						activity.startActivity(new Intent(activity, ChangePayPasswordActivity.class));
					}else {
						passwordDialog = new PasswordDialog(activity, bean);
						passwordDialog.setOnDismissListener(dialog -> {
							ChosePayDialog.this.dismiss();
						});
						passwordDialog.show();
					}
				}
			}
		});
		isSetPayPassPost.execute(activity);
	}

	private void refreshUIByProxyPayType() {
		// For "10" or "20" exactly one sub-method check is on; any other value leaves both off.
		proxyWechatCheck.setCheck(proxy_type.equals("10"));
		proxyAlipayCheck.setCheck(proxy_type.equals("20"));
	}

	private void refreshUIByPayType() {
		// Every check is cleared and the sub-method row hidden first, so the switch only has to
		// turn on the chosen method. For example, moving from "5" to "1" hides the row and leaves
		// only walletCheck checked; an unknown code leaves all five unchecked.
		proxyPayTypeView.setVisibility(View.GONE);
		walletCheck.setCheck(false);
		wxCheck.setCheck(false);
		aliCheck.setCheck(false);
		accountCheck.setCheck(false);
		proxyCheck.setCheck(false);

		switch (pay_type) {
			case "1":
				walletCheck.setCheck(true);
				break;
			case "2":
				wxCheck.setCheck(true);
				break;
			case "3":
				aliCheck.setCheck(true);
				break;
			case "4":
				accountCheck.setCheck(true);
				break;
			case "5":
				proxyCheck.setCheck(true);
				proxyPayTypeView.setVisibility(View.VISIBLE);
				break;
		}
	}

	public abstract void WXPay();

	public abstract void ALiPay();

	public abstract void AccountPay();

	public abstract void Proxy(String proxy_type);

	public abstract void onCancel();

	@Override
	public void dismiss() {
		super.dismiss();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back dismisses the dialog and still forwards the key to the base handler; onCancel is
		// not called on this path, unlike the close button.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			dismiss();
		}
		return super.onKeyDown(keyCode, event);
	}
	
	private void initView() {
		proxyPay = findViewById(R.id.proxy_pay);
		proxyPay.setOnClickListener(this);
		proxyCheck = findViewById(R.id.proxy_check);
		proxyPayTypeView = findViewById(R.id.proxy_pay_type_view);
		proxyPayTypeView01 = findViewById(R.id.proxy_pay_type_view01);
		proxyPayTypeView02 = findViewById(R.id.proxy_pay_type_view02);
		proxyWechatCheck = findViewById(R.id.proxy_wechat_check);
		proxyAlipayCheck = findViewById(R.id.proxy_alipay_check);
		proxyPayTypeView01.setOnClickListener(this);
		proxyPayTypeView02.setOnClickListener(this);
		dismissBtn = (ImageView) findViewById(R.id.dismiss_btn);
		dismissBtn.setOnClickListener(this);
		totalPrice = (TextView) findViewById(R.id.total_price);
		walletCheck = (CheckView) findViewById(R.id.wallet_check);
		walletPay = (LinearLayout) findViewById(R.id.wallet_pay);
		walletPay.setOnClickListener(this);
		wxCheck = (CheckView) findViewById(R.id.wx_check);
		wxPay = (LinearLayout) findViewById(R.id.wx_pay);
		wxPay.setOnClickListener(this);
		aliCheck = (CheckView) findViewById(R.id.ali_check);
		aliPay = (LinearLayout) findViewById(R.id.ali_pay);
		aliPay.setOnClickListener(this);
		accountPay = findViewById(R.id.account_pay);
		accountCheck = findViewById(R.id.account_check);
		instructTv = findViewById(R.id.account_instructions_tv);
		accountPay.setOnClickListener(this);
		instructTv.setOnClickListener(this);
		gotoPay = (TextView) findViewById(R.id.goto_pay);
		gotoPay.setOnClickListener(this);
		// Shows the order total, so bean must be non-null by the time onCreate runs.
		totalPrice.setText(bean.total);
	}

	/**
	 * Only toggles the balance row's visibility and leaves pay_type as it is; call it after the
	 * dialog has been created.
	 */
	public void hidewalletPay() {
		walletPay.setVisibility(View.GONE);
	}

	public void showwalletPay() {
		walletPay.setVisibility(View.VISIBLE);
	}
	
}
