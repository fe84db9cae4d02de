// Stand-in for XPopup's BasePopupView (com.lxj.xpopup.core): a full-window container shown in a
// dimmed Dialog. Subclasses give getImplLayoutId(); the layout is inflated on the first show(), then
// onCreate() runs once; onShow()/onDismiss() follow each show()/dismiss(). A tap outside the content
// or Back closes it.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    private Dialog dialog;
    private View implView;
    private boolean created;
    private boolean dismissOnTouchOutside = true;
    private boolean dismissOnBackPressed = true;

    public BasePopupView(Context context) {
        super(context);
    }

    /** The popup's content layout. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Gravity of the content inside the window. */
    protected int getContentGravity() {
        return Gravity.CENTER;
    }

    protected int getContentWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    public void setDismissOnTouchOutside(boolean value) {
        dismissOnTouchOutside = value;
    }

    public void setDismissOnBackPressed(boolean value) {
        dismissOnBackPressed = value;
        if (dialog != null) {
            dialog.setCancelable(value);
        }
    }

    public View getPopupImplView() {
        return implView;
    }

    /**
     * In this stub getPopupContentView returns the same inflated layout as getPopupImplView,
     * whereas in XPopup it returns the popup's outer container (its first child), which in turn
     * holds that inflated layout.
     */
    public View getPopupContentView() {
        return implView;
    }

    protected void initPopupContent() {
        if (implView == null && getImplLayoutId() != 0) {
            implView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            ViewGroup.LayoutParams src = implView.getLayoutParams();
            int height = src != null ? src.height : ViewGroup.LayoutParams.WRAP_CONTENT;
            if (height == ViewGroup.LayoutParams.MATCH_PARENT && getContentGravity() != Gravity.CENTER) {
                height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            addView(implView, new LayoutParams(getContentWidth(), height, getContentGravity()));
        }
    }

    public BasePopupView show() {
        if (dialog == null) {
            initPopupContent();
            dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            dialog.setCancelable(dismissOnBackPressed);
            dialog.setOnDismissListener(d -> onDismiss());
            Window w = dialog.getWindow();
            if (w != null) {
                w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                w.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                w.getDecorView().setPadding(0, 0, 0, 0);
                w.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                w.setDimAmount(0.5f);
                w.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }
        }
        if (!created) {
            created = true;
            onCreate();
        }
        if (!dialog.isShowing()) {
            dialog.show();
            onShow();
        }
        return this;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    public boolean isDismiss() {
        return !isShow();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && dismissOnTouchOutside) {
            Rect r = new Rect();
            if (implView == null || !implView.getGlobalVisibleRect(r)
                    || !r.contains((int) event.getRawX(), (int) event.getRawY())) {
                dismiss();
            }
        }
        return true;
    }
}
