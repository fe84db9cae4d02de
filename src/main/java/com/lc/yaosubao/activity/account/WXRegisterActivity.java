/*
 * Screen that binds a WeChat login to a phone account. The user enters a phone number, an SMS code
 * and a password, and the form is posted together with the openid and token passed in the
 * launching intent. Requesting a code posts the phone with type "bind"; a 200 reply starts the
 * AuthCodeHelper on the code button, and any other reply calls initAuthCode instead. On a 200
 * registration reply the account fields are saved, a RefreshEvent is posted, and this screen and
 * any LoginActivity are closed.
 */
package com.lc.yaosubao.activity.account;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lc.appbase.utils.ToastUtil;
import com.lc.yaosubao.MyApplication;
import com.lc.yaosubao.R;
import com.lc.yaosubao.api.MemberGetCodePost;
import com.lc.yaosubao.api.WXRegisterPost;
import com.lc.yaosubao.base.BaseActivity;
import com.lc.yaosubao.eventbus.RefreshEvent;
import com.lc.yaosubao.httpresult.SmsCodeResult;
import com.lc.yaosubao.httpresult.WxRegistResult;
import com.lc.yaosubao.utils.AuthCodeHelper;
import com.lc.yaosubao.views.EyesCheck;
import com.zcx.helper.activity.ActivityStack;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.view.AppCheck;

import org.greenrobot.eventbus.EventBus;

public class WXRegisterActivity extends BaseActivity implements View.OnClickListener {

    protected EditText phoneEdit;
    protected EditText codeEdit;
    protected TextView getCode;
    protected EditText passwordEdit01;
    protected EyesCheck eyesCheck01;
    protected TextView regBtn;

    /**
     * Created in initView; the code-request callback uses it, so initView must run before any code
     * is requested.
     */
    AuthCodeHelper authCodeHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_wx_register);
        setTitleName("绑定微信");
        setBack();
        initView();
        showToast("请绑定手机号");
        // wxRegisterPost is built by its field initializer when the activity is constructed, so it
        // already exists here even though it is declared further down.
        wxRegisterPost.open_id = getIntent().getStringExtra("openid");
        wxRegisterPost.token = getIntent().getStringExtra("token");
    }

    private void initView() {
        phoneEdit = (EditText) findViewById(R.id.phone_edit);
        codeEdit = (EditText) findViewById(R.id.code_edit);
        getCode = (TextView) findViewById(R.id.get_code);
        getCode.setOnClickListener(this);
        passwordEdit01 = (EditText) findViewById(R.id.password_edit_01);
        eyesCheck01 = (EyesCheck) findViewById(R.id.eyes_check_01);
        eyesCheck01.setOnClickListener(this);
        regBtn = (TextView) findViewById(R.id.reg_btn);
        regBtn.setOnClickListener(this);

        // Checked shows the password as plain text and unchecked masks it; after either switch the
        // cursor is placed back at the end of the text.
        eyesCheck01.setOnCheckChangeListener(new AppCheck.OnCheckChangeListener() {
            @Override
            public void onCheckChange(View view, boolean check) {
                if (check) {
                    HideReturnsTransformationMethod hide = HideReturnsTransformationMethod.getInstance();
                    passwordEdit01.setTransformationMethod(hide);
                } else {
                    PasswordTransformationMethod password = PasswordTransformationMethod.getInstance();
                    passwordEdit01.setTransformationMethod(password);
                }
                passwordEdit01.setSelection(passwordEdit01.length());
            }
        });

        authCodeHelper = new AuthCodeHelper(this, getCode);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //密码圆眼
            case R.id.eyes_check_01:
                eyesCheck01.setCheck(!eyesCheck01.isCheck());
                break;
            //点击获取验证码
            case R.id.get_code:
                // Only an empty phone number is rejected locally; its format is not checked.
                if (getText(phoneEdit).equals("")) {
                    showToast("请输入手机号");
                } else {
                    getCodePost.phone = getText(phoneEdit);
                    getCodePost.type = "bind";
                    getCodePost.execute(this);
                }
                break;
            //注册
            case R.id.reg_btn:
                // RegCheck returns "" when the form passes, otherwise the message for the first
                // failing field, which is then toasted.
                String string = RegCheck();
                if (string.equals("")) {
                    wxRegisterPost.phone = getText(phoneEdit);
                    wxRegisterPost.code = getText(codeEdit);
                    wxRegisterPost.password = getText(passwordEdit01);
                    wxRegisterPost.execute(this);
                } else {
                    showToast(string);
                }
                break;
        }
    }

    // 返回空串表示校验通过，否则为提示信息
    private String RegCheck() {
        if (getText(phoneEdit).equals("")) {
            return "请输入手机号";
        } else if (getText(codeEdit).equals("")) {
            return "请输入验证码";
        } else if (getText(passwordEdit01).equals("")) {
            return "请输入密码";
        } else if (getText(passwordEdit01).length() < 6) {
            return "请输入6-20位密码";
        }
        return "";
    }

    private WXRegisterPost wxRegisterPost = new WXRegisterPost(new AsyCallBack<WxRegistResult>() {

        @Override
        public void onSuccess(String toast, int type, WxRegistResult result) throws Exception {
            // The server message is shown whatever code comes back.
            ToastUtil.INSTANCE.shortShow(result.message);
            // 200 equals HttpCodes.SUCCESS; any other code leaves this screen open so the user can
            // correct the form and resubmit.
            if (result.code == 200) {
                MyApplication.basePreferences.setUserID(result.data.user_id);
                MyApplication.basePreferences.setPhoneNum(result.data.phone);
                // The token is read from the top level of the result, while the other fields come
                // from result.data.
                MyApplication.basePreferences.setToken(result.token);
                MyApplication.basePreferences.setStatus(result.data.status);
                // Broadcasts the newly bound user id with type TYPE01 to any EventBus subscribers.
                EventBus.getDefault().post(new RefreshEvent(RefreshEvent.TYPE01, result.data.user_id));

                // Closes the LoginActivity instances on the stack as well as this screen, so the
                // user leaves the whole login flow.
                ActivityStack.finishActivitys(LoginActivity.class);
                finish();
            }
        }
    });

    MemberGetCodePost getCodePost = new MemberGetCodePost(new AsyCallBack<SmsCodeResult>() {
        @Override
        public void onSuccess(String toast, int type, SmsCodeResult result) throws Exception {
            super.onSuccess(toast, type, result);
            ToastUtil.INSTANCE.longShow(result.message);
            //获取验证码
            if (result.code == 200) {
                authCodeHelper.startAuthCode();
            } else {
                authCodeHelper.initAuthCode();
            }
        }
    });
}
