// Stand-in for the maker's helper library (com.zcx.helper): a layout that, on a failed load
// (showRefresh), lays the page of onCreateRefresh over its content; refresh() takes the page away and
// runs the loads of getAsyList() again.
package com.zcx.helper.view.asy;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.ArrayList;

public class AsyViewDefault extends RelativeLayout {

    private final AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
    private ViewGroup refreshView;

    public AsyViewDefault(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The retry page; null means none. */
    protected ViewGroup onCreateRefresh(LayoutInflater inflater, AsyViewLayout.AsyList list) {
        return null;
    }

    public AsyViewLayout.AsyList getAsyList() {
        return asyList;
    }

    public void showRefresh() {
        if (refreshView != null) return;
        refreshView = onCreateRefresh(LayoutInflater.from(getContext()), asyList);
        if (refreshView != null) addView(refreshView);
    }

    public void refresh() {
        if (refreshView != null) removeView(refreshView);
        refreshView = null;
        for (Runnable load : new ArrayList<>(asyList)) load.run();
    }
}
