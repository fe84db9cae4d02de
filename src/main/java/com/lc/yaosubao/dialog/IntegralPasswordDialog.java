/*
 * Collects a six-digit payment password from an on-screen keypad inside a bottom-aligned dialog.
 * Taps on digit keys append to the strings list and delete taps remove its last entry. After each
 * change, setTextPass redraws the six display cells from that list. When the list reaches six
 * digits, they are joined in order and passed to the abstract WalletPay hook. The forgot-password
 * link opens ChangePayPasswordActivity without closing the dialog.
 */
package com.lc.yaosubao.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.yaosubao.R;
import com.lc.yaosubao.activity.account.ChangePayPasswordActivity;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分钱包密码确认.
 */
public abstract class IntegralPasswordDialog extends Dialog implements View.OnClickListener {
    protected TextView btn0;
    protected TextView btn1;
    protected TextView btn2;
    protected TextView btn3;
    protected TextView btn4;
    protected TextView btn5;
    protected TextView btn6;
    protected TextView btn7;
    protected TextView btn8;
    protected TextView btn9;

    protected ImageView backBtn;
    protected TextView num1;
    protected TextView num2;
    protected TextView num3;
    protected TextView num4;
    protected TextView num5;
    protected TextView num6;
    protected TextView passwordForget;
    protected ImageView del;

    private Activity activity;
    /**
     * Entered digits in tap order, one per entry, never more than six.
     */
    private List<String> strings = new ArrayList<>();

    public IntegralPasswordDialog(Activity activity) {
        super(activity, R.style.MyDialog);
        this.activity = activity;
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_password);
        initView();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back_btn) {
            dismiss();
        } else if (view.getId() == R.id.password_forget) {
            // The dialog stays open behind the new activity.
            activity.startActivity(new Intent(activity, ChangePayPasswordActivity.class));
        } else if (view.getId() == R.id.del_btn) {
            // Delete with nothing entered does nothing.
            if (strings.size() > 0) {
                strings.remove(strings.size() - 1);
                setTextPass();
            }
        } else {
            // Only the ten digit keys reach this branch, because back, forget and delete are
            // handled above, so the switch always sets text to one digit.
            String text = "";
            switch (view.getId()) {
                case R.id.btn_1:
                    text = "1";
                    break;

                case R.id.btn_2:
                    text = "2";
                    break;
                case R.id.btn_3:
                    text = "3";
                    break;

                case R.id.btn_4:
                    text = "4";
                    break;
                case R.id.btn_5:
                    text = "5";
                    break;
                case R.id.btn_6:
                    text = "6";
                    break;
                case R.id.btn_7:
                    text = "7";
                    break;
                case R.id.btn_8:
                    text = "8";
                    break;
                case R.id.btn_9:
                    text = "9";
                    break;
                case R.id.btn_0:
                    text = "0";
                    break;
            }
            // Taps after the sixth digit are ignored, so they do not call WalletPay again.
            if (strings.size() < 6) {
                strings.add(text);
            } else {
                return;
            }
            // The display is refreshed before WalletPay runs, so the sixth digit is shown when the
            // hook fires.
            setTextPass();
            String StringPass = "";
            // Six digits are joined in entry order, e.g. taps 1,2,3,4,5,6 give "123456". The list
            // is not cleared; a new try starts after deleting digits.
            if (strings.size() == 6) {
                for (int i = 0; i < strings.size(); i++) {
                    StringPass = StringPass + strings.get(i);
                }
                WalletPay(StringPass);
            }

        }
    }


    /**
     * Receives the six joined digits; it runs again each time the list climbs back to six after
     * deletions.
     */
    public abstract void WalletPay(String StringPass);

    /**
     * Clears all six cells, then fills the first n from the list; for example, with three digits
     * num1 to num3 show them and num4 to num6 stay blank.
     */
    private void setTextPass() {
        num1.setText("");
        num2.setText("");
        num3.setText("");
        num4.setText("");
        num5.setText("");
        num6.setText("");
        // There is no case for an empty list, so all six cells stay blank.
        switch (strings.size()) {
            case 1:
                num1.setText(strings.get(0));
                break;
            case 2:
                num1.setText(strings.get(0));
                num2.setText(strings.get(1));
                break;
            case 3:
                num1.setText(strings.get(0));
                num2.setText(strings.get(1));
                num3.setText(strings.get(2));
                break;
            case 4:
                num1.setText(strings.get(0));
                num2.setText(strings.get(1));
                num3.setText(strings.get(2));
                num4.setText(strings.get(3));
                break;
            case 5:
                num1.setText(strings.get(0));
                num2.setText(strings.get(1));
                num3.setText(strings.get(2));
                num4.setText(strings.get(3));
                num5.setText(strings.get(4));
                break;
            case 6:
                num1.setText(strings.get(0));
                num2.setText(strings.get(1));
                num3.setText(strings.get(2));
                num4.setText(strings.get(3));
                num5.setText(strings.get(4));
                num6.setText(strings.get(5));
                break;


        }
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

    /**
     * Only the back button, forget link, delete key and the ten digit keys get listeners; the num
     * cells are display only.
     */
    private void initView() {
        backBtn = (ImageView) findViewById(R.id.back_btn);
        backBtn.setOnClickListener(this);
        num1 = (TextView) findViewById(R.id.num_1);
        num2 = (TextView) findViewById(R.id.num_2);
        num3 = (TextView) findViewById(R.id.num_3);
        num4 = (TextView) findViewById(R.id.num_4);
        num5 = (TextView) findViewById(R.id.num_5);
        num6 = (TextView) findViewById(R.id.num_6);

        passwordForget = (TextView) findViewById(R.id.password_forget);
        passwordForget.setOnClickListener(this);

        btn1 = (TextView) findViewById(R.id.btn_1);
        btn1.setOnClickListener(this);
        btn2 = (TextView) findViewById(R.id.btn_2);
        btn2.setOnClickListener(this);
        btn3 = (TextView) findViewById(R.id.btn_3);
        btn3.setOnClickListener(this);
        btn4 = (TextView) findViewById(R.id.btn_4);
        btn4.setOnClickListener(this);
        btn5 = (TextView) findViewById(R.id.btn_5);
        btn5.setOnClickListener(this);
        btn6 = (TextView) findViewById(R.id.btn_6);
        btn6.setOnClickListener(this);
        btn7 = (TextView) findViewById(R.id.btn_7);
        btn7.setOnClickListener(this);
        btn8 = (TextView) findViewById(R.id.btn_8);
        btn8.setOnClickListener(this);
        btn9 = (TextView) findViewById(R.id.btn_9);
        btn9.setOnClickListener(this);
        btn0 = (TextView) findViewById(R.id.btn_0);
        btn0.setOnClickListener(this);
        del = (ImageView) findViewById(R.id.del_btn);
        del.setOnClickListener(this);

    }

}
