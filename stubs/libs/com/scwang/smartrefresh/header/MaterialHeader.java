// Stand-in for SmartRefresh v1 MaterialHeader (com.scwang.smartrefresh.header): a round progress
// spinner shown while pulling and refreshing.
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

public class MaterialHeader extends FrameLayout implements RefreshHeader {
    private final ProgressBar mProgress;
    private int[] mColors = new int[0];

    public MaterialHeader(Context context) {
        this(context, null);
    }

    public MaterialHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        mProgress = new ProgressBar(context);
        mProgress.setIndeterminate(true);
        int size = (int) (36 * context.getResources().getDisplayMetrics().density);
        addView(mProgress, new LayoutParams(size, size, Gravity.CENTER));
    }

    /** The first colour tints the spinner; each refresh moves on to the next one. */
    public MaterialHeader setColorSchemeColors(int... colors) {
        mColors = colors == null ? new int[0] : colors.clone();
        if (mColors.length > 0) {
            mProgress.setIndeterminateTintList(ColorStateList.valueOf(mColors[0]));
        }
        return this;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        if (newState == RefreshState.Refreshing && mColors.length > 1) {
            int first = mColors[0];
            System.arraycopy(mColors, 1, mColors, 0, mColors.length - 1);
            mColors[mColors.length - 1] = first;
            mProgress.setIndeterminateTintList(ColorStateList.valueOf(mColors[0]));
        }
    }
}
