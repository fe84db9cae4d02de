/*
 * Base screen that the app's activities extend: it sets up a dark-font status bar in onCreate, and
 * each setContentView(int) call then registers the activity with EventBus and sizes the title
 * bar's top spacer. The title helpers look up fixed ids from the shared title layout, so they need
 * a layout that includes those views and must run after setContentView. onStop closes the app-wide
 * loading dialog; onDestroy unregisters from EventBus, closes copyDialog and calls
 * ActivityStack.finishActivity. Other helpers validate input, read stored preferences and build
 * empty-state views.
 */
package com.lc.yaosubao.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.lc.appbase.utils.ToastUtil;
import com.lc.yaosubao.MyApplication;
import com.lc.yaosubao.R;
import com.lc.yaosubao.dialog.LivingFromCopyDialog;
import com.lc.yaosubao.entity.LivingRoomInfoData;
import com.lc.yaosubao.utils.ConverUtils;
import com.lc.yaosubao.utils.TextUtil;
import com.zcx.helper.activity.ActivityStack;
import com.zcx.helper.activity.AppActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseActivity extends AppActivity {
    /**
     * Title bar container found in init; it stays null when the layout has no base_title_layout,
     * and setTitleBgColor and setTitleBackground use it without a check.
     */
    protected LinearLayout vg;

    /**
     * Set to this in onCreate, so it is null until onCreate runs.
     */
    protected AppCompatActivity activity;
    public static AppCompatActivity getTopActivity() {
        return ActivityStack.getTopActivity();
    }
    /**
     * The local part is alphanumeric runs, each optionally followed by one of -, _, | or ., and it
     * must end with an alphanumeric just before @; the domain is labels each ending in a dot, then
     * at least two letters, so a dot right before @ fails.
     */
    public static final String REGEX_EMAIL = "^([a-z0-9A-Z]+[-_|\\.]?)+[a-z0-9A-Z]@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$"; //email的正则

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // The builder is kept in mImmersBar so setmImmersBar can change its color later and apply
        // it again.
        mImmersBar = ImmersionBar.with(this)
                .statusBarDarkFont(true);
        mImmersBar.init();
    }
    @Subscribe()
    public void onCopyWordEvent(LivingRoomInfoData liveInfoBean) {
    }
    private ImmersionBar mImmersBar;

    /**
     * Valid only after onCreate, which assigns mImmersBar; this records the color and calls
     * init() again to apply it.
     */
    public void setmImmersBar(int color) {
        mImmersBar.statusBarColor(color).init();
    }

    @Override
    public void setContentView(int layoutResID) {
        // init needs the inflated layout to find the title views, so it runs right after
        // inflation, once per call.
        super.setContentView(layoutResID);
        init(getIntent());
    }

    private void init(Intent intent) {
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);

        vg = (LinearLayout)findViewById(R.id.base_title_layout)   ;
        // Layouts without the shared title bar skip the spacer sizing.
        if (vg == null) {
            return;
        }

        // The top_view spacer takes the height ConverUtils.getNoticeHeight reports, so the title
        // content sits below it.
        ConverUtils.setViewHeight((TextView)findViewById(R.id.top_view),ConverUtils.getNoticeHeight(context));
    }




    public void setBarHightNone(){
        // Undoes the spacer height set in init.
        ConverUtils.setViewHeight((TextView) findViewById(R.id.top_view),0);
    }
    /**
     * Returns num new placeholder beans; zero or a negative num gives an empty list.
     */
    public List<BaseBean> getList(int num) {
        List<BaseBean> list = new ArrayList<>();
        for (int i = 0; i < num; i++) {
            list.add(new BaseBean());
        }

        return list;
    }

    public static boolean isEmail(String strEmail) {
        return Pattern.matches(REGEX_EMAIL, strEmail);
    }
    public String getUID() {
        return MyApplication.basePreferences.getUserID();
    }
    public String getPhone() {
        return MyApplication.basePreferences.getPhoneNum();
    }
    public BasePreferences getPreferences() {
        return MyApplication.basePreferences;
    }
    public void showToast(String msg) {
        ToastUtil.INSTANCE.shortShow(msg);
    }
    public boolean isPhoneNum(String phone) {
        // Needs exactly 11 digits: a 1, then one of 3 to 9, then nine more digits, so a number
        // starting with 12 fails. A null phone throws.
        if (phone.length() != 11 || !phone.matches("[1][3456789]\\d{9}")) {
            return false;
        } else {
            return true;
        }
    }
    public boolean stringFilter(String str) throws PatternSyntaxException {
        // 判断是否含有特殊字符
        String regEx = "[^a-zA-Z0-9\u4E00-\u9FA5]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.find();
    }
    public String getText(TextView tv) {
        // Whitespace-only text gives ""; any other text comes back trimmed.
        if (tv.getText().toString().trim().length() == 0) {
            return "";
        } else {
            return tv.getText().toString().trim();
        }
    }
    public void setBack() {
        findViewById(R.id.back_iv).setVisibility(View.VISIBLE);
    }
    public void setBackNone() {
        findViewById(R.id.back_iv).setVisibility(View.GONE);
    }
    public void setLineShow(boolean isShow){
        // The null check lets layouts without a divider call this safely.
        if(findViewById(R.id.line_view)!=null)
        findViewById(R.id.line_view).setVisibility(isShow? View.VISIBLE:View.GONE);
    }
    public void setTitleName(String title ) {
        findViewById(R.id.title_tv).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.title_tv)).setText(title);
    }
    public void setTitleName(String title ,int color ) {
        findViewById(R.id.title_tv).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.title_tv)).setText(title);
        ((TextView) findViewById(R.id.title_tv)).setTextColor(context.getResources().getColor(color));
    }
    public void setTitleName(int resourceID) {
        findViewById(R.id.title_tv).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.title_tv)).setText(resourceID);
    }


    public void setTitleBgColor(int resourceID) {
        // Any positive resource id other than white counts as a colored background: the title text
        // turns white, the back arrow switches to the white icon and the divider is hidden. White
        // or 0 leaves them, and the background is set in every case.
        if(resourceID >0&&resourceID != R.color.white)      {
            ((TextView) findViewById(R.id.title_tv)).setTextColor(getResources().getColor(R.color.white));
            ( (ImageView) findViewById(R.id.title_left_img)).setImageResource(R.mipmap.back_arrow_white);
            setLineShow(false);
        }
        vg.setBackgroundResource(resourceID);
    }
    public void setTitleBackground(int resourceID) {
        vg.setBackgroundResource(resourceID);
    }
    public void setLeftImg(int resourceID) {
        ((ImageView) findViewById(R.id.title_left_img)).setImageResource(resourceID);
    }
    public void setTitleRightNameNo(String title ) {
        findViewById(R.id.title_right_tv).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.title_right_tv)).setText(title);
    }
    public void setTitleRightName(String title ,View.OnClickListener  listener ) {
        findViewById(R.id.title_right_tv).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.title_right_tv)).setText(title);
        // setTitleRightNameNo only sets the text and leaves any listener set here in place.
        findViewById(R.id.title_right_tv).setOnClickListener(listener);
    }
    public void setTitleRightImg(int resourceID, View.OnClickListener  listener) {
        findViewById(R.id.title_right_img_layout).setVisibility(View.VISIBLE);
        findViewById(R.id.title_right_iv).setVisibility(View.VISIBLE);

        ((ImageView) findViewById(R.id.title_right_iv)).setImageResource(resourceID);
        // The listener goes on the enclosing layout, not the icon, so a tap anywhere in that
        // layout triggers it.
        findViewById(R.id.title_right_img_layout).setOnClickListener(listener);
    }

    public void onBack(View view) {
        onBackPressed();
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden only when a focused view has a window token; finish then runs
        // whatever onBackPressed did.
        if (this.getCurrentFocus() != null && this.getCurrentFocus().getWindowToken() != null) {
            imm.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        finish();
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    @Override
    protected void onStop() {
        super.onStop();
        // The dialog is static in MyApplication, so stopping this activity closes it even if
        // another screen showed it.
        if (MyApplication.loadingDialog != null && MyApplication.loadingDialog.isShowing()) {
            MyApplication.loadingDialog.dismiss();
        }
    }
    public LivingFromCopyDialog copyDialog;
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Any exception is printed and swallowed, and the steps after the one that threw are
        // skipped.
        try {
            EventBus.getDefault().unregister(this);
            if (copyDialog != null && copyDialog.isShowing()) {
                copyDialog.dismiss();
            }
            ActivityStack.finishActivity(this);

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * 隐藏键盘
     */
    public void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Uses the decor view's token, so unlike onBack it does not depend on a focused view.
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }
    public View setEmptyView(int imgID, String context1) {
        LayoutInflater _LayoutInflater = LayoutInflater.from(context);
        // Inflated with no parent, so the root's layout params take effect only once the caller
        // adds the view to a container.
        View view = _LayoutInflater.inflate(R.layout.empty_data_layout, null);
        TextView contentTv = (TextView) view.findViewById(R.id.empty_data_tv);
        ImageView contentimg = (ImageView) view.findViewById(R.id.empty_data_message_img);

        // An imgID of 0 keeps the layout's default image; text that TextUtil.isNull rejects keeps
        // the default message.
        if (imgID != 0)
            contentimg.setImageResource(imgID);
        if (!TextUtil.isNull(context1))
            contentTv.setText(context1);
        return view;
    }

    public View setEmptyView(int imgID, String context1, boolean isCenter) {
        LayoutInflater _LayoutInflater = LayoutInflater.from(context);
        View view = _LayoutInflater.inflate(R.layout.empty_data_layout, null);
        TextView contentTv = (TextView) view.findViewById(R.id.empty_data_tv);
        ImageView contentimg = (ImageView) view.findViewById(R.id.empty_data_message_img);
        View topView = view.findViewById(R.id.empty_top_view);
        View bottomView = view.findViewById(R.id.empty_bottom_view);
        if (imgID != 0)
            contentimg.setImageResource(imgID);
        if (!TextUtil.isNull(context1))
            contentTv.setText(context1);
        // isCenter true shows the top and bottom spacer views; false removes them from layout.
        topView.setVisibility(isCenter ? View.VISIBLE : View.GONE);
        bottomView.setVisibility(isCenter ? View.VISIBLE : View.GONE);
        return view;
    }


    public View getView(){
        // The decor view is the window's root, so it covers the whole window, title bar included.
        return getWindow().getDecorView();
    }
}
