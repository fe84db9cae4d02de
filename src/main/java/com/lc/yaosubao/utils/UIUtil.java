package com.lc.yaosubao.utils;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Inflates the item layouts of the EAdapter lists.
 */
public class UIUtil {

    private final LayoutInflater inflater;
    private final FrameLayout parent;

    public UIUtil(Activity activity) {
        this.inflater = LayoutInflater.from(activity);
        this.parent = new FrameLayout(activity);
    }

    /** The row keeps the sizes its layout gives it (the list adds it to itself later). */
    public View loadView(int layout) {
        return inflater.inflate(layout, parent, false);
    }
}
