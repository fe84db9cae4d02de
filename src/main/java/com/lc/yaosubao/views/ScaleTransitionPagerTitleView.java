/*
 * Pager title that keeps the parent's color transition and also scales between mMinScale and full
 * size as its page is entered or left. Its text is faked bold from the halfway point.
 */
package com.lc.yaosubao.views;

import android.content.Context;
import android.text.TextPaint;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {
    /**
     * Scale reached when the title is fully left; 0.9 means 90 percent of full size.
     */
    private float mMinScale = 0.9f;
    private boolean mBlod, mSlect;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {   // 进入
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // Linear from mMinScale at percent 0 to 1.0 at percent 1; with 0.9 and 0.5 this gives
        // 0.95.
        setScaleX(mMinScale + (1.0f - mMinScale) * enterPercent);
        setScaleY(mMinScale + (1.0f - mMinScale) * enterPercent);
        setBlod(enterPercent >= 0.5 ? true : false);
    }

    @Override public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) { // 离开
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        // Mirror of onEnter: leavePercent 0 keeps 1.0 and leavePercent 1 reaches mMinScale.
        setScaleX(1.0f + (mMinScale - 1.0f) * leavePercent);
        setScaleY(1.0f + (mMinScale - 1.0f) * leavePercent);
        setBlod(leavePercent < 0.5 ? true : false);
    }

    public float getMinScale() {
        return mMinScale;
    }

    public void setMinScale(float minScale) {
        mMinScale = minScale;
    }

    private void setBlod(boolean isBlod) {
        // The paint is only touched when the bold state actually changes, so repeated calls with
        // the same state do nothing.
        if (this.mBlod != isBlod) {
            this.mBlod = isBlod;
            TextPaint paint = getPaint();
            paint.setFakeBoldText(isBlod);
        }
    }
}
