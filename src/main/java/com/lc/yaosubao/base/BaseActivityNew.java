/*
 * Base screen that gives subclasses a shared title bar, status-bar styling, an offline banner,
 * keyboard dismissal and a room-info copy dialog. Each setContentView overload runs init. When the
 * layout contains base_title_layout, init looks up the title views by id and stores them in the
 * fields that the many setters later change. EventBus registration starts in onCreate and ends in
 * onDestroy. In between, network events refresh the banner, and room-info events open the copy
 * dialog, but only on the screen resumed last. Touch dispatch hides the soft keyboard on taps
 * outside the focused EditText unless isNeedJackingUpButton is set.
 */
package com.lc.yaosubao.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.jaeger.library.StatusBarUtil;
import com.lc.yaosubao.MyApplication;
import com.lc.yaosubao.R;
import com.lc.yaosubao.dialog.LivingFromCopyDialog;
import com.lc.yaosubao.entity.LivingRoomInfoData;
import com.lc.yaosubao.eventbus.NetWorkEvent;
import com.lc.yaosubao.module_live.utils.LiveRoomUtil;
import com.lc.yaosubao.utils.ClipBoardUtil;
import com.lc.yaosubao.utils.ConverUtils;
import com.lc.yaosubao.utils.PropertyUtils;
import com.lc.yaosubao.utils.TextUtil;
import com.zcx.helper.activity.AppActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BaseActivityNew extends AppActivity {
    /**
     * Root of the title bar, found by base_title_layout. When it is null, init returns early and
     * leaves the other title view fields unset, so setters without a null check need a layout that
     * has it.
     */
    protected LinearLayout vg;
    /**
     * Spacer under the status bar: onNotifibarHight sizes it to the status bar height and
     * onNotifibarHightNull collapses it to zero.
     */
    protected FrameLayout notifibarLayout;
    // ///////////////////基础标题布局信息//////////////////////
    // 左侧
    protected ImageView leftView;
    // 中间
    protected TextView centerView;
    // 右侧
    protected ImageView rightImg;
    // 右侧
    protected TextView rightView;
    // 搜索框
    protected EditText searchEt;
    //标题布局
    protected FrameLayout titleLayout;
    /**
     * Search container that setSearchShow shows in place of the title text.
     */
    protected LinearLayout searchLayout;
    // 标题下方阴影
    protected TextView lineShadowView;
    // 网络提示
    protected LinearLayout alertView;

    // 返回事件
    protected View.OnClickListener mBackListener = v -> onBackEvent();

    /**
     * Set only by setContentView(View) and released in onDestroy; it stays null for the layout-id
     * overload.
     */
    public Unbinder unbinder;

    //適配鍵盤的彈出問題
    public boolean isNeedJackingUpButton = false;

    /**
     * Created lazily by onCopyWordEvent and reused for every later event on this screen.
     */
    public LivingFromCopyDialog copyDialog;

    /**
     * The screen of this kind that resumed last and is not yet destroyed. Only it shows the copy
     * dialog, so screens further down the back stack do not stack their own copies.
     */
    private static BaseActivityNew lastResumed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registers before any content is set, so setContentView(View) sees the registration and
        // skips its own; EventBus throws on a second register of the same subscriber.
        EventBus.getDefault().register(this);

        // Installs a VM policy built with no detections, replacing the policy in force for the
        // whole process.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();

        // 设置图标主题为暗，即黑色字体
        StatusBarUtil.setLightMode(this);

        // Paints the status bar transparent with no extra alpha overlay.
        StatusBarUtil.setColor(this, Color.TRANSPARENT, 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Claims the copy-dialog role; a screen that comes back to the front takes it back from
        // screens that were above it.
        lastResumed = this;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);

        // ButterKnife binding happens only in this overload; the layout-id overload neither binds
        // nor touches EventBus.
        unbinder = ButterKnife.bind(this);

        // 已在 onCreate 中注册时不再重复注册
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        Intent intent = getIntent();
        init(intent);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        Intent intent = getIntent();
        init(intent);
    }

    /**
     * Ends with the network banner, so its visibility matches the connection as soon as content is
     * set. Runs on every setContentView call, so setting content again looks up the views again
     * and rewires them.
     */
    private void init(Intent intent) {
        vg = (LinearLayout) findViewById(R.id.base_title_layout);
        if (vg == null) {
            return;
        }
        onNotifibarHight();
        onCreateLeftView();
        onCreateCenterView();
        onCreateRightView();
        onCreateRightImg();
        onCreateNetworkAlertLayout();
    }

    /**
     * 设置背景色
     */
    @Override
    public void setTitleColor(@ColorRes int colorId) {
        // Needs vg, and for positive ids also lineShadowView. Any positive id hides the shadow
        // line, and the transparent color also switches the status bar out of the light mode set
        // in onCreate.
        vg.setBackgroundColor(getResources().getColor(colorId));

        if (colorId > 0) {

            if (colorId == R.color.transparent) {
                StatusBarUtil.setDarkMode(this);
            }

            lineShadowView.setVisibility(View.GONE);
        }
    }

    /**
     * 设置背景色
     */
    public void setTitleBackground(@DrawableRes int id) {
        // Any positive drawable id hides the shadow line and swaps the back arrow for the white
        // icon.
        vg.setBackgroundResource(id);
        if (id > 0) {
            lineShadowView.setVisibility(View.GONE);
            setLeftButtonImg(R.mipmap.icon_base_title_white);//清除返回按钮颜色
        }
    }

    /**
     * 设置通知栏高度
     */
    public void onNotifibarHight() {
        // Gives the spacer the device status bar height so title content starts below the
        // transparent status bar. Any exception is swallowed and the spacer keeps its laid-out
        // size.
        try {
            notifibarLayout = findViewById(R.id.base_notifi_layout);
            if (notifibarLayout != null) {
                ConverUtils.setStatusBarHeight(notifibarLayout, PropertyUtils.getStatusBarHeight(this));
            }
        } catch (Exception e) {

        }
    }

    public void onNotifibarHightNull(@ColorRes int color) {
        try {
            notifibarLayout = findViewById(R.id.base_notifi_layout);
            // Color id 0 falls back to white. In both cases the status bar takes that color and
            // the spacer shrinks to zero height.
            if (color != 0) {
                StatusBarUtil.setColor(this, ContextCompat.getColor(context, color), 0);
            } else {
                StatusBarUtil.setColor(this, ContextCompat.getColor(context, R.color.white), 0);
            }
            if (notifibarLayout != null) {
                ConverUtils.setStatusBarHeight(notifibarLayout, 0);
            }
        } catch (Exception e) {

        }
    }

    /**
     * 左侧试图
     */
    public View onCreateLeftView() {
        try {
            leftView = (ImageView) findViewById(R.id.base_title_left_img);
            // The shadow line is found here, so setLineIsShow and setTitleColor depend on this
            // having run.
            lineShadowView = (TextView) findViewById(R.id.title_line_img);
        } catch (Exception e) {

        }
        if (leftView != null) {
            // Default back action; setLeftButton can replace it, and passing a null listener there
            // restores this one.
            leftView.setOnClickListener(mBackListener);
            return leftView;
        }
        return null;
    }

    /**
     * 中间试图
     */
    public View onCreateCenterView() {
        centerView = (TextView) findViewById(R.id.base_title_name_tv);
        titleLayout = findViewById(R.id.base_name_layout);
        searchLayout = findViewById(R.id.title_search_layout);
        searchEt = findViewById(R.id.title_search_et);
        if (centerView != null) {
            // A single-line ellipsized TextView scrolls its marquee only while selected, so long
            // titles scroll without taking focus.
            centerView.setSelected(true);// 跑马灯
            return centerView;
        }
        return null;
    }

    /**
     * 设置右边布局
     */
    public View onCreateRightView() {
        rightView = findViewById(R.id.base_title_right_tv);
        if (rightView != null)
            return rightView;
        return null;
    }

    /**
     * 设置右边布局
     */
    public View onCreateRightImg() {
        rightImg = findViewById(R.id.base_title_right_img);
        if (rightImg != null)
            return rightImg;
        return null;
    }


    /**
     * 设置底部线
     */
    public void setLineIsShow(boolean b) {
        if (lineShadowView != null) {
            lineShadowView.setVisibility(b ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 是否显示标题布局
     */
    public void setTitleLayoutIsShow(boolean b) {
        if (titleLayout != null) {
            titleLayout.setVisibility(b ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 设置标题布局透明
     */
    public void setTitleLayoutTransparent() {
        if (vg != null) {
            vg.setBackgroundResource(R.color.transparent);
            setLeftButtonImg(R.mipmap.icon_base_title_white);//清除返回按钮颜色
            setLineIsShow(false);//隐藏阴影线
        }
    }

    /**
     * 设置标题布局透明
     */
    public void setTitleLayoutTransparent(boolean color) {
        if (vg != null) {
            vg.setBackgroundResource(R.color.transparent);
            if (color) {
                setLeftButtonImg(R.mipmap.icon_base_title_white);//清除返回按钮颜色
            } else {
                setLeftButtonImg(R.mipmap.icon_base_title_back);//设置返回按钮为黑色
            }
            setLineIsShow(false);//隐藏阴影线
        }
    }

    /**
     * 是否显示布局
     */
    public void setBaseLayoutIsShow(boolean isShow) {
        if (vg != null) {
            vg.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 设置标题
     */
    public void setTitleName(String res) {
        if (centerView != null && centerView instanceof TextView) {
            centerView.setText(res);
        }
    }

    /**
     * Swaps the title text for the search box. searchLayout is not null-checked, so the layout
     * must contain title_search_layout.
     */
    public void setSearchShow() {
        if (centerView != null && centerView instanceof TextView) {
            centerView.setVisibility(View.GONE);
        }
        searchLayout.setVisibility(View.VISIBLE);
    }

    public void setSearchBG(int drawableId) {
        if (searchLayout != null) {
            searchLayout.setBackgroundResource(drawableId);
        }
    }

    public void setSearchHint(String hint) {
        if (searchEt != null)
            searchEt.setHint(hint);
    }

    /**
     * 设置标题颜色
     */
    public void setTitleNameColor(@ColorRes int res) {
        if (centerView != null && centerView instanceof TextView) {
            centerView.setTextColor(ContextCompat.getColor(context, res));
        }
    }

    /**
     * 设置标题
     */
    public void setTitleName(@StringRes int res) {
        // Also makes the title visible again, which undoes setSearchShow or setTabLayoutShow.
        if (centerView != null && centerView instanceof TextView) {
            centerView.setVisibility(View.VISIBLE);
            centerView.setText(getString(res));
        }
    }

    public void setTitleColorWhite() {
        if (centerView != null && centerView instanceof TextView) {
            centerView.setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * 设置标题
     */
    public void setTitleName(CharSequence res, @ColorRes int colorRes) {
        if (centerView != null && centerView instanceof TextView) {
            centerView.setText(res);
            centerView.setTextColor(ContextCompat.getColor(context, colorRes));
        }
    }

    /**
     * 设置标题
     */
    public void setTitleName(@StringRes int resString, @DrawableRes int res) {
        if (centerView != null && centerView instanceof TextView) {
            centerView.setText(getString(resString));
            centerView.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    getResources().getDrawable(res), null);
            // The drawable sits to the right of the text, 30 raw pixels away rather than dp, so
            // the physical gap shrinks on denser screens.
            int height = 30;
            centerView.setCompoundDrawablePadding(height);
        }
    }

    public void setTabLayoutShow() {
        // INVISIBLE rather than GONE keeps the title's space in the layout, so the side buttons do
        // not shift.
        centerView.setVisibility(View.INVISIBLE);
    }

    /**
     * 设置左侧按钮
     */
    public void setLeftButton(@DrawableRes int res, View.OnClickListener listener) {
        // Does nothing when the layout has no left button. A non-positive res keeps the current
        // background, and a null listener restores the default back action.
        if (leftView == null) {
            return;
        }
        if (res > 0) {
            leftView.setBackgroundDrawable(getResources().getDrawable(res));
        }
        if (listener == null) {
            leftView.setOnClickListener(mBackListener);
        } else {
            leftView.setOnClickListener(listener);
        }
    }

    /**
     * 设置左侧按钮
     */
    public void setLeftButtonImg(@DrawableRes int res) {
        // Unlike setLeftButton, this does not check leftView, so callers need a layout with
        // base_title_left_img; non-positive ids are ignored.
        if (res > 0) {
            leftView.setImageResource(res);
        }
    }


    /**
     * 设置右侧图片
     */
    public void setRightImg(@DrawableRes int res) {
        if (res > 0) {
            // Looks up the view again instead of using the field, so this works even when init
            // returned early.
            rightImg = findViewById(R.id.base_title_right_img);
            if (rightImg != null
                    && rightImg instanceof ImageView) {
                rightImg.setVisibility(View.VISIBLE);
                rightImg.setImageResource(res);
            } else {
                Log.e("右边的图片", "null=============");
            }
        }
    }

    /**
     * 设置左侧按钮
     */
    public void setLeftButton(View.OnClickListener listener) {
        // Has no null check on leftView, unlike the two-argument overload.
        if (listener == null) {
            leftView.setOnClickListener(mBackListener);
        } else {
            leftView.setOnClickListener(listener);
        }
    }

    public void setTitleClick(View.OnClickListener onClick) {
        // A null listener is ignored and any earlier listener stays.
        if (onClick != null) {
            centerView.setOnClickListener(onClick);
        }
    }

    /**
     * 后退按钮是否显示
     */
    public void setLeftButtonIsShow(boolean b) {
        if (leftView != null) {
            leftView.setVisibility(b ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 设置右侧按钮
     */
    public void setRightButtonImg(@DrawableRes int drawable) {
        if (drawable > 0) {
            // Puts the icon in the left compound slot and clears the text, so the right button
            // shows only the image.
            rightView.setVisibility(View.VISIBLE);
            rightView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, drawable), null, null, null);
            rightView.setText(null);
        }
    }

    /**
     * 设置右侧按钮
     */
    public void setRightName(@StringRes int res, View.OnClickListener listener) {
        // A non-positive string id leaves text and visibility unchanged, but the listener is still
        // applied.
        if (res > 0) {
            rightView.setVisibility(View.VISIBLE);
            rightView.setText(res);
        }
        if (listener != null) {
            rightView.setOnClickListener(listener);
        }
    }

    /**
     * 设置右侧按钮
     */
    public void setRightName(CharSequence res) {
        rightView.setVisibility(View.VISIBLE);
        rightView.setText(res);
    }

    /**
     * 设置右侧按钮
     */
    public void setRightName(CharSequence res, @ColorRes int color) {
        rightView.setVisibility(View.VISIBLE);
        rightView.setText(res);
        // Color id 0 keeps the current text color.
        if (color > 0) {
            rightView.setTextColor(ContextCompat.getColor(context, color));
        }
    }

    /**
     * 设置右侧按钮
     */
    public void setRightNameAndBackground(@ColorRes int color, CharSequence res, @DrawableRes int background) {
        // Needs base_title_right_tv to have margin layout params. The 15dp right margin is
        // converted for the current density; for example, it becomes 30 px at density 2.
        rightView.setVisibility(View.VISIBLE);
        rightView.setText(res);
        rightView.setTextColor(getResources().getColor(color));
        rightView.setBackgroundResource(background);
        ((ViewGroup.MarginLayoutParams) rightView.getLayoutParams()).rightMargin = com.blankj.utilcode.util.ConvertUtils.dp2px(15);
    }


    /**
     * 设置右侧按钮
     */
    public void setRightName(@StringRes int res) {
        rightView.setVisibility(View.VISIBLE);
        rightView.setText(res);
    }

    /**
     * 是否显示右侧按钮
     */
    public void setRightButtonIsShow(int visibility) {
        // Takes a View visibility constant such as View.GONE, not a boolean.
        rightView.setVisibility(visibility);
    }

    public void onRightClick(View v) {

    }

    public void onRightClick2(View v) {

    }

    /**
     * 设置右侧按钮
     */
    public void setRightButton(View.OnClickListener listener) {
        if (listener != null) {
            rightView.setOnClickListener(listener);
        }
    }

    /**
     * 网络提示
     */
    public void onCreateNetworkAlertLayout() {
        // alertView stays null when the layout has no title_networkalert_layout, and
        // toggleAlertView then does nothing.
        alertView = (LinearLayout) findViewById(R.id.title_networkalert_layout);
        refreshNetworkAlertView();
    }

    /**
     * 当网络为断开状态将会显示提示图标，否则隐藏
     */
    public void toggleAlertView(boolean show) {
        if (alertView != null) {
            alertView.setVisibility(show ? View.VISIBLE : View.GONE);
            // Tapping the banner opens the system settings screen; each toggle sets a new
            // listener.
            alertView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Settings.ACTION_SETTINGS);
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * 刷新网络提示信息
     */
    public void refreshNetworkAlertView() {
        // Shows the banner exactly when MyApplication reports no network.
        toggleAlertView(!((MyApplication) getApplication())
                .isNetworkAvailable());
    }

    /**
     * 返回按钮事件
     */
    public boolean onBackEvent() {
        // Always returns false after handing off to onBackPressed.
        onBackPressed();
        return false;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onBackPressed() {
        // Closes the soft keyboard before the default back handling runs.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView()
                    .getWindowToken(), 0); // 强制隐藏键盘
        }

        try {
            // Swallows any exception from the default back handling, so a failed back press leaves
            // the screen open.
            super.onBackPressed();
        } catch (Exception e) {
        }

    }

    /**
     * 网络事件监听
     */
    @Subscribe()
    public void onNetworkEvent(NetWorkEvent event) {
        // Ignores the event's contents and reads connectivity again from MyApplication.
        refreshNetworkAlertView();
    }

    /**
     * Only the screen resumed last handles the event. One dialog is reused per activity. Each
     * event replaces its data and its click callback, so the callback always uses the latest room
     * id. show is skipped while the dialog is already visible.
     */
    @Subscribe()
    public void onCopyWordEvent(LivingRoomInfoData data) {
        if (lastResumed != this) {
            return;
        }
        // ObjectUtils.isEmpty is true for null, so the first event on this screen creates the
        // dialog.
        if (ObjectUtils.isEmpty(copyDialog)) {
            copyDialog = new LivingFromCopyDialog(context);
        }
        copyDialog.setInfoData(data);
        copyDialog.setClickCallback((index, text, data1) -> {
            // Only the label 进入直播间 triggers an action; any other label falls through and does
            // nothing.
            switch (text) {
                case "进入直播间":
                    LiveRoomUtil.toLiveRoom(context, data.id);
                    break;
            }
        });
        if (!copyDialog.isShowing()) {
            copyDialog.show();
        }
        // Clears the clipboard after each handled event, even when the dialog was already showing.
        ClipBoardUtil.clear(context);
    }

    // 以下基础方法与快捷操作
    @SuppressWarnings("unchecked")
    public void onBack(View v) {
        onBackPressed();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The loading dialog is a static shared through MyApplication; dismissing it here keeps it
        // from staying on screen after this window is gone.
        if (MyApplication.loadingDialog != null && MyApplication.loadingDialog.isShowing()) {
            MyApplication.loadingDialog.dismiss();
        }
        EventBus.getDefault().unregister(this);
        // Clears the static only while this screen is still the one recorded, so a newer screen
        // keeps its claim and no reference to a destroyed activity remains.
        if (lastResumed == this) {
            lastResumed = null;
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs only on ACTION_DOWN, before child views get the event, and is skipped when
        // isNeedJackingUpButton is set.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && !isNeedJackingUpButton) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Compares the tap with the focused EditText's window bounds, and a non-EditText or null focus
     * never hides the keyboard. For example, with the field at (40,200) and size 300x80, the
     * bounds are x 40–340 and y 200–280. A tap at (100,250) returns false, a tap at (100,400)
     * returns true, and taps exactly on an edge count as outside.
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    public View getView() {
        return getWindow().getDecorView();
    }

    /**
     * 空信息布局
     */
    public View setEmptyView(int id, String msg) {
        // Each call inflates a new view with no parent, so the caller must attach it. Id 0 keeps
        // the layout's default image, and a msg that TextUtil.isNull accepts keeps the default
        // text.
        View view = LayoutInflater.from(context).inflate(R.layout.empty_data_layout, null);
        TextView emptyView = (TextView) view.findViewById(R.id.empty_data_message_text);
        ImageView emptyImg = (ImageView) view.findViewById(R.id.empty_data_message_img);

        if (id != 0) {
            emptyImg.setImageResource(id);
        }
        if (!TextUtil.isNull(msg)) {
            emptyView.setText(msg);
        }
        return view;
    }

    /**
     * 空信息布局
     */
    public View setEmptyView(int id, String msg, boolean isFocus) {
        View view = LayoutInflater.from(context).inflate(R.layout.empty_data_layout, null);
        TextView emptyView = (TextView) view.findViewById(R.id.empty_data_message_text);
        ImageView emptyImg = (ImageView) view.findViewById(R.id.empty_data_message_img);
        View emptyTopView = (View) view.findViewById(R.id.empty_top_view);
        View emptyBottomView = (View) view.findViewById(R.id.empty_bottom_view);

        if (id != 0) {
            emptyImg.setImageResource(id);
        }
        if (!TextUtil.isNull(msg)) {
            emptyView.setText(msg);
        }
        // isFocus shows or removes the top and bottom spacer views together.
        emptyTopView.setVisibility(isFocus ? View.VISIBLE : View.GONE);
        emptyBottomView.setVisibility(isFocus ? View.VISIBLE : View.GONE);
        return view;
    }

    public String getText(TextView view) {
        // Returns the trimmed text, so a blank field gives an empty string.
        return view.getText().toString().trim().length() == 0 ? "" : view.getText().toString().trim();
    }
}
