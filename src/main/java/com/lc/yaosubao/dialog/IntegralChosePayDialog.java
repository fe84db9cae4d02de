/*
 * Shows a bottom-aligned sheet with the order total and three payment rows, and leaves the actual
 * payment to subclasses. After the layout is inflated, initView binds the views and shows the
 * price, and the WeChat row is then preselected. Row taps record the choice in pay_type and keep
 * exactly one check mark set. The pay button reads pay_type and calls the matching abstract hook:
 * WalletPay, WXPay or ALiPay.
 */
package com.lc.yaosubao.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.yaosubao.R;
import com.lc.yaosubao.views.checkbox.CheckView;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * 积分下单支付.
 */
public abstract class IntegralChosePayDialog extends BaseDialog implements View.OnClickListener {
    protected ImageView dismissBtn;
    protected TextView totalPrice;
    protected CheckView walletCheck;
    protected LinearLayout walletPay;
    protected CheckView wxCheck;
    protected LinearLayout wxPay;
    protected CheckView aliCheck;
    protected LinearLayout aliPay;
    protected TextView gotoPay;

    private Activity activity;
    /**
     * Payment choice code: "1" for wallet, "2" for WeChat, "3" for the ali_pay row; onCreate sets
     * it to "2" before the user can tap.
     */
    private String pay_type = "";
    private String price;

    public IntegralChosePayDialog(Activity activity, String price) {
        super(activity, R.style.MyDialog);
        this.activity = activity;
        this.price = price;
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_chose_pay);
        initView();
        // Runs after initView because the check views must already exist, so the dialog opens with
        // WeChat checked and pay_type "2".
        onClick(wxPay);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dismiss_btn:
                dismiss();
                break;
            case R.id.wallet_pay://钱包支付
                // Each row branch sets its own check and clears the other two.
                walletCheck.setCheck(true);
                wxCheck.setCheck(false);
                aliCheck.setCheck(false);
                pay_type = "1";
                break;
            case R.id.wx_pay://微信支付
                walletCheck.setCheck(false);
                wxCheck.setCheck(true);
                aliCheck.setCheck(false);
                pay_type = "2";
                break;
            case R.id.ali_pay:
                walletCheck.setCheck(false);
                wxCheck.setCheck(false);
                aliCheck.setCheck(true);
                pay_type = "3";
                break;
            // The dialog is not dismissed here; the subclass hook decides what happens next.
            case R.id.goto_pay:
                if (pay_type.equals("1")) {
                    WalletPay();
                } else if (pay_type.equals("2")) {
                    WXPay();
                } else if (pay_type.equals("3")) {
                    ALiPay();
                }
                break;
        }
    }

    /**
     * Hooks called from the pay button, one for each value of pay_type.
     */
    public abstract void WalletPay();

    public abstract void WXPay();

    public abstract void ALiPay();

    @Override
    public void dismiss() {
        super.dismiss();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int layoutResID) {
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setContentView(ScaleScreenHelperFactory.getInstance()//指定布局生成
                .loadViewGroup((ViewGroup) activity.getLayoutInflater().inflate(layoutResID, null)));
    }

    private void initView() {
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
        gotoPay = (TextView) findViewById(R.id.goto_pay);
        gotoPay.setOnClickListener(this);

        // The price string is shown exactly as the caller passed it, with no formatting.
        totalPrice.setText(price);

    }

}
