package com.lc.yaosubao.utils;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

/**
 * Inflates the item layouts of the EAdapter lists.
 */
public class UIUtil {

    private final LayoutInflater inflater;

    public UIUtil(Activity activity) {
        this.inflater = LayoutInflater.from(activity);
    }

    public View loadView(int layout) {
        return inflater.inflate(layout, null);
    }
}
