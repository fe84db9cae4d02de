/*
 * Base for drop-down popups. The constructor inflates a layout, runs it through the screen-scaling
 * helper, hands it to the subclass's initView, then wraps it in a focusable full-size PopupWindow.
 * Each show call toggles the popup: it dismisses it when open, and otherwise drops it below an
 * anchor view.
 */
package com.lc.yaosubao.base;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zcx.helper.scale.ScaleScreenHelperFactory;

public abstract class BasePop {
    public PopupWindow popWindow;
    protected Activity activity;
    protected LinearLayout linearLayout;

    public BasePop(Activity activity, int layoutId) {
        this.activity = activity;
        this.initPopWindow(layoutId);
    }

    /**
     * initView runs from inside the constructor, before the subclass's own field initializers and
     * before popWindow exists, so it must not rely on either. Values it assigns to subclass fields
     * that have initializers are overwritten afterwards.
     */
    private void initPopWindow(int layoutId) {
        LayoutInflater inflater = activity.getLayoutInflater();
        ViewGroup viewGroup = (ViewGroup) inflater.inflate(layoutId, null);
        //拿到scale之后的布局后做一些处理
        View loadViewGroup = ScaleScreenHelperFactory.getInstance().loadViewGroup(viewGroup);
        //这个地方要尤其注意下，逻辑实在自定义的View里面
        initView(loadViewGroup);
        popWindow = new PopupWindow(loadViewGroup, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);
        popWindow.setOutsideTouchable(true);
        popWindow.setTouchable(true);
        popWindow.setFocusable(true);
        // A transparent background drawable, together with outside-touchable, lets a tap outside
        // the popup dismiss it.
        popWindow.setBackgroundDrawable(new ColorDrawable());
    }

    public void show(View anchor, LinearLayout view) {
        // Remembers the row that opened the popup so subclasses can restyle it later, for example
        // through setColor.
        linearLayout = view;
        if (popWindow != null) {
            if (popWindow.isShowing()) {
                popWindow.dismiss();
            } else {
                if (Build.VERSION.SDK_INT >= 24) {
                    Rect anchorBounds = new Rect();
                    anchor.getGlobalVisibleRect(anchorBounds);

                    // On API 24 and up, the height is the screen height minus the anchor's bottom
                    // edge on screen, e.g. 1920 - 300 = 1620 pixels, so the popup fills the space
                    // below the anchor. Older versions keep the MATCH_PARENT height set at
                    // construction.
                    int height = anchor.getResources().getDisplayMetrics().heightPixels - anchorBounds.bottom;
                    popWindow.setHeight(height);
                    popWindow.showAsDropDown(anchor);
                } else {
                    popWindow.showAsDropDown(anchor);
                }
            }

        }
    }

    public void setColor(LinearLayout view, int id, int img) {
        // Assumes the row's first child is a TextView and its second an ImageView; id is a color
        // resource and img a drawable resource.
        TextView goods_text_view = (TextView) view.getChildAt(0);
        goods_text_view.setTextColor(activity.getResources().getColor(id));
        ImageView imageView = (ImageView) view.getChildAt(1);
        imageView.setImageResource(img);

    }

    public void show(View anchor) {
        if (popWindow != null) {
            if (popWindow.isShowing()) {
                popWindow.dismiss();
            } else {
                if (Build.VERSION.SDK_INT >= 24) {
                    Rect anchorBounds = new Rect();
                    anchor.getGlobalVisibleRect(anchorBounds);

                    int height = anchor.getResources().getDisplayMetrics().heightPixels - anchorBounds.bottom;
                    popWindow.setHeight(height);
                    popWindow.showAsDropDown(anchor);
                } else {
                    popWindow.showAsDropDown(anchor);
                }
            }
        }
    }

    protected abstract void initView(View view);
}
