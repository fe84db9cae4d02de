/*
 * Collects a withdrawal request for either an Alipay account or a bank card and sends it. The
 * withdrawable balance arrives as a string intent extra. Choosing a method rewrites the input
 * hints, shows or hides the bank picker and sets the request category ("1" or "2") on the shared
 * tiXianPost object. On submit, check() validates the fields in a fixed order, the request object
 * is filled from the inputs and sent, and a success dialog closes the screen when dismissed. The
 * bank row opens a list fetched from the server and copies the chosen name into the bank field.
 */
package com.lc.yaosubao.activity.wallet;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.appbase.utils.ToastUtil;
import com.lc.yaosubao.R;
import com.lc.yaosubao.api.BankListPost;
import com.lc.yaosubao.api.WithdrawalPost;
import com.lc.yaosubao.base.BaseActivityNew;
import com.lc.yaosubao.base.BaseBean;
import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.bean.BankListBean;
import com.lc.yaosubao.dialog.StringListDialog;
import com.lc.yaosubao.dialog.SubmitSuccessDialog;
import com.lc.yaosubao.views.checkbox.CheckView;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

public class WithdrawalActivity extends BaseActivityNew implements View.OnClickListener {
    @BindView(R.id.price_edit)
    EditText priceEdit;
    @BindView(R.id.could_tixian)
    TextView couldTixian;
    @BindView(R.id.ali_check)
    CheckView aliCheck;
    @BindView(R.id.ali_pay)
    LinearLayout aliPay;
    @BindView(R.id.bank_check)
    CheckView bankCheck;
    @BindView(R.id.bank_card)
    LinearLayout bankCard;
    @BindView(R.id.bank_edit)
    TextView bankEdit;
    @BindView(R.id.bank_layout)
    LinearLayout bankLayout;
    @BindView(R.id.name_edit)
    EditText nameEdit;
    @BindView(R.id.account_edit)
    EditText accountEdit;
    @BindView(R.id.confirm_submit)
    TextView confirmSubmit;
    /**
     * Withdrawable balance and the upper bound for the amount check; it stays 0 when the intent
     * has no "account" extra, so then any amount above 0 is rejected.
     */
    private double account = 0.00;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tixian);
        ButterKnife.bind(this);
        setTitleName("提现");
        // ButterKnife.bind must come before initData, because initData calls onClick, which
        // touches the bound views.
        initView();
        initData();
    }

    private void initView() {
        aliPay.setOnClickListener(this);
        bankCard.setOnClickListener(this);
        bankEdit.setOnClickListener(this);
        confirmSubmit.setOnClickListener(this);
    }

    private void initData() {
        if (getIntent().hasExtra("account")) {
            // The extra must be a parseable decimal string; for example "128.5" is shown as ¥128.5
            // and caps the amount at 128.5.
            account = Double.parseDouble(getIntent().getStringExtra("account"));
            couldTixian.setText("可提现余额: ¥" + account);
        }
        // Calls onClick directly so Alipay is the default method and the category is "1" even if
        // the user never taps a method row. tiXianPost already exists here because field
        // initializers run when the activity is constructed, before onCreate.
        onClick(aliPay);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ali_pay:
                aliCheck.setCheck(true);
                bankCheck.setCheck(false);
                bankLayout.setVisibility(View.GONE);
                nameEdit.setHint("请输入真实姓名");
                accountEdit.setHint("请输入支付宝账号");
                // The category decides which fields check() requires and whether a bank name is
                // sent.
                tiXianPost.category = "1";
                break;
            case R.id.bank_card:
                aliCheck.setCheck(false);
                bankCheck.setCheck(true);
                bankLayout.setVisibility(View.VISIBLE);
                nameEdit.setHint("请输入开户人姓名");
                accountEdit.setHint("请输入账号");
                tiXianPost.category = "2";
                break;
            case R.id.bank_edit:
                getBank();
                break;
            case R.id.confirm_submit:
                // An empty string from check() means every rule passed; any other value is the
                // message of the first rule that failed.
                String checkStr = check();
                if (checkStr.equals("")) {
                    tiXianPost.price = getText(priceEdit);
                    tiXianPost.number = getText(accountEdit);
                    tiXianPost.name = getText(nameEdit);
                    // Alipay requests send an empty bank, so a bank picked before switching back
                    // to Alipay is not submitted.
                    if (tiXianPost.category.equals("1")) {
                        tiXianPost.bank = "";
                    } else {
                        tiXianPost.bank = getText(bankEdit);
                    }
                    tiXianPost.execute(this);
                } else {
                    ToastUtil.INSTANCE.longShow(checkStr);
                }
                break;
        }
    }

    /**
     * One object serves every submission; onClick fills its fields just before each execute, so
     * values from an earlier attempt are overwritten.
     */
    private WithdrawalPost tiXianPost = new WithdrawalPost(new AsyCallBack<BaseDataResult>() {
        @Override
        public void onSuccess(String toast, int what, BaseDataResult result) throws Exception {
            super.onSuccess(toast, what, result);
            // Only code 200 counts as accepted; any other code shows the server's message and
            // keeps the screen open for correction.
            if (result.code == 200) {
                SubmitSuccessDialog successDialog = new SubmitSuccessDialog(WithdrawalActivity.this, "请耐心等待平台处理");
                // Finishing on dismiss leaves the screen whichever way the dialog is closed.
                successDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        finish();
                    }
                });
                successDialog.show();
            } else {
                ToastUtil.INSTANCE.longShow(result.message);
            }
        }
    });


    private void getBank() {
        new BankListPost(new AsyCallBack<BankListBean>() {
            @Override
            public void onSuccess(String toast, int what, BankListBean result) throws Exception {
                super.onSuccess(toast, what, result);
                // With any code other than 200 no list is shown and nothing is reported.
                if (result.code == 200) {
                    List<BaseBean> list = new ArrayList<>();
                    // Only the titles reach the dialog, each wrapped in a BaseBean.
                    for (int i = 0; i < result.getData().size(); i++) {
                        list.add(new BaseBean(result.getData().get(i).getTitle()));
                    }
                    StringListDialog dialog = new StringListDialog(context, list) {
                        @Override
                        public void setType(String name, String id) {
                            // Only the chosen name is kept; the id the dialog passes is ignored,
                            // so the request carries the bank by name.
                            bankEdit.setText(name);
                        }
                    };
                    dialog.show();
                }
            }

            @Override
            public void onFail(String toast, int what) throws Exception {
                super.onFail(toast, what);
            }
        }).execute(this);
    }

    /**
     * Rules run in order and stop at the first failure: amount present, numeric, not above the
     * balance, then the fields of the chosen method. Example: with balance 50 and amount "60" it
     * returns the over-balance message before any name or account is looked at.
     */
    private String check() {
        if (getText(priceEdit).equals("")) {
            return "请输入提现金额";
        } else if (!isNumber(getText(priceEdit))) {
            // Non-numeric input such as "12a" gets the same message as an empty field.
            return "请输入提现金额";
        } else if (Double.parseDouble(getText(priceEdit)) > account) {
            return "输入金额大于可提现金额";
        } else {
            // Bank card requires bank, holder name and account in that order; Alipay requires real
            // name and Alipay account.
            if (tiXianPost.category.equals("2")) {
                if (getText(bankEdit).equals("")) {
                    return "请选择开户行";
                } else if (getText(nameEdit).equals("")) {
                    return "请输入开户人姓名";
                } else if (getText(accountEdit).equals("")) {
                    return "请输入账号";
                }
            } else {
                if (getText(nameEdit).equals("")) {
                    return "请输入真实姓名";
                } else if (getText(accountEdit).equals("")) {
                    return "请输入支付宝账号";
                }
            }
        }
        return "";
    }

    /**
     * Counts as a number whatever Double.parseDouble accepts; a NumberFormatException means false.
     */
    private boolean isNumber(String text) {
        try {
            Double.parseDouble(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
