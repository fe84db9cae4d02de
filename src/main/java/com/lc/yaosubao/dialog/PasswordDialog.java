/*
 * Collects a six-digit payment password from an on-screen keypad and submits it for an order. Each
 * key tap goes through onClick, which adds a digit to the strings list or removes the last one,
 * and then setTextPass redraws the six digit slots from that list. When the sixth digit is added,
 * the digits are joined and sent with AccountPayPost, together with either the order number or the
 * shop number, chosen by bean.place. The server message is always shown as a toast, and only a 200
 * code posts PayEvent("1") on the default EventBus and closes the dialog.
 */
package com.lc.yaosubao.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.appbase.utils.ToastUtil;
import com.lc.yaosubao.R;
import com.lc.yaosubao.activity.account.ChangePayPasswordActivity;
import com.lc.yaosubao.api.AccountPayPost;
import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.eventbus.PayEvent;
import com.lc.yaosubao.module_order.bean.SubmitOrderBean;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PasswordDialog extends BaseDialog implements View.OnClickListener {
    protected ImageView backBtn;
    /**
     * num1 to num6 are display slots in entry order: num1 shows the first digit and num6 the
     * sixth. They get no click listener.
     */
    protected TextView num1;
    protected TextView num2;
    protected TextView num3;
    protected TextView num4;
    protected TextView num5;
    protected TextView num6;
    protected TextView passwordForget;
    protected TextView btn1;
    protected TextView btn2;
    protected TextView btn3;
    protected TextView btn4;
    protected TextView btn5;
    protected TextView btn6;
    protected TextView btn7;
    protected TextView btn8;
    protected TextView btn9;
    protected TextView btn0;
    protected ImageView del;
    /**
     * The activity opens the change-password screen and is passed to the request's execute call.
     */
    private Activity activity;
    /**
     * bean supplies place, which picks the request fields, plus order_number or shop_number.
     */
    private SubmitOrderBean bean;

    public PasswordDialog(Activity activity, SubmitOrderBean bean) {
        super(activity, R.style.MyDialog);
        this.activity = activity;
        this.bean = bean;
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_password);
        //底部弹出
        Window window = getWindow();
        // Puts the dialog at the bottom of the screen. This has to come after setContentView so
        // that initView finds the inflated views.
        window.setGravity(Gravity.BOTTOM);
        initView();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back_btn) {
            dismiss();
        } else if (view.getId() == R.id.password_forget) {
            activity.startActivity(new Intent(activity, ChangePayPasswordActivity.class));
        } else if (view.getId() == R.id.del_btn) {  //删除
            // Delete on an empty list does nothing, so the list never goes below zero entries.
            if (strings.size() > 0) {
                strings.remove(strings.size() - 1);
                setTextPass();
            }
        } else {

            // Every view that reaches this branch is one of the ten digit buttons, since initView
            // registers only those and the three ids handled above. So num is always one digit.
            String num = "";
            switch (view.getId()) {
                case R.id.btn_0:
                    num = "0";
                    break;
                case R.id.btn_1:
                    num = "1";
                    break;
                case R.id.btn_2:
                    num = "2";
                    break;
                case R.id.btn_3:
                    num = "3";
                    break;
                case R.id.btn_4:
                    num = "4";
                    break;
                case R.id.btn_5:
                    num = "5";
                    break;
                case R.id.btn_6:
                    num = "6";
                    break;
                case R.id.btn_7:
                    num = "7";
                    break;
                case R.id.btn_8:
                    num = "8";
                    break;
                case R.id.btn_9:
                    num = "9";
                    break;
            }
            // The list is capped at six. When a digit arrives with six already held, the method
            // returns before redrawing or submitting, so the request is sent only when the count
            // goes from five to six. If payment fails, the six digits stay, and further digits are
            // ignored until delete removes one.
            if (strings.size() < 6) {
                strings.add(num);
            } else {
                return;
            }
            setTextPass();
            if (strings.size() == 6) {
                // Joins the digits in order. For example, ["1","2","3","4","5","6"] becomes
                // "123456".
                String passwrod_num = "";
                for (int i = 0; i < strings.size(); i++) {
                    passwrod_num += strings.get(i);
                }
                // The callback shows t.message for any code. Only code 200 announces success and
                // dismisses. On any other code the dialog stays open with its digits in place.
                AccountPayPost accountPayPost = new AccountPayPost(new AsyCallBack<BaseDataResult>() {
                    @Override
                    public void onSuccess(String toast, int type, BaseDataResult t) throws Exception {
                        super.onSuccess(toast, type, t);
                        ToastUtil.INSTANCE.shortShow(t.message);
                        if (t.code == 200) {
                            EventBus.getDefault().post(new PayEvent("1"));
                            dismiss();
                        }
                    }
                });

                // bean.place must not be null here. The value "first" sends order_number, and any
                // other place sends shop_number. Both branches send the password and the place.
                if (bean.place.equals("first")) {
                    Log.e("passsowrdDialog", "直接支付");
                    accountPayPost.order_number = bean.order_number;
                    accountPayPost.payPassword = passwrod_num;
                    accountPayPost.place = bean.place;
                    accountPayPost.execute(activity);
                } else {
                    Log.e("passsowrdDialog", "订单 和 详情支付");
                    accountPayPost.shop_number = bean.shop_number;
                    accountPayPost.payPassword = passwrod_num;
                    accountPayPost.place = bean.place;
                    accountPayPost.execute(activity);
                }
            }
        }
    }

    /**
     * Holds the entered digits as one-character strings, from zero to six of them. onClick and
     * setTextPass share it, and it is never reset while the dialog lives.
     */
    private List<String> strings = new ArrayList<>();

    /**
     * Clears all six slots, then fills the first n from the list. With three digits, num1 to num3
     * are set and num4 to num6 stay empty. The clearing is what blanks a slot after a delete.
     */
    private void setTextPass() {
        String passwrod_num = "";
        for (int i = 0; i < strings.size(); i++) {
            passwrod_num += strings.get(i);
        }
        num1.setText("");
        num2.setText("");
        num3.setText("");
        num4.setText("");
        num5.setText("");
        num6.setText("");
        // Only the length is logged, not the digits.
        Log.e("passworddialog", "length " + passwrod_num.length());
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
        // Back dismisses the dialog and then still passes the key to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Binds the views of dialog_password and makes this dialog the click handler for back,
     * forgot-password, the ten digits and delete. It runs from onCreate after the layout is set.
     */
    private void initView() {
        backBtn = findViewById(R.id.back_btn);
        backBtn.setOnClickListener(this);

        num1 = findViewById(R.id.num_1);
        num2 = findViewById(R.id.num_2);
        num3 = findViewById(R.id.num_3);
        num4 = findViewById(R.id.num_4);
        num5 = findViewById(R.id.num_5);
        num6 = findViewById(R.id.num_6);
        passwordForget = findViewById(R.id.password_forget);
        passwordForget.setOnClickListener(this);
        btn1 = findViewById(R.id.btn_1);
        btn1.setOnClickListener(this);
        btn2 = findViewById(R.id.btn_2);
        btn2.setOnClickListener(this);
        btn3 = findViewById(R.id.btn_3);
        btn3.setOnClickListener(this);
        btn4 = findViewById(R.id.btn_4);
        btn4.setOnClickListener(this);
        btn5 = findViewById(R.id.btn_5);
        btn5.setOnClickListener(this);
        btn6 = findViewById(R.id.btn_6);
        btn6.setOnClickListener(this);
        btn7 = findViewById(R.id.btn_7);
        btn7.setOnClickListener(this);
        btn8 = findViewById(R.id.btn_8);
        btn8.setOnClickListener(this);
        btn9 = findViewById(R.id.btn_9);
        btn9.setOnClickListener(this);
        btn0 = findViewById(R.id.btn_0);
        btn0.setOnClickListener(this);
        del = findViewById(R.id.del_btn);
        del.setOnClickListener(this);

    }

}
