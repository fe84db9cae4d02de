// Stand-in for MagicIndicator's FragmentContainerHelper: drives attached MagicIndicators without a
// ViewPager; handlePageSelected slides the indicator from the last index to the new one and selects it.
package net.lucode.hackware.magicindicator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import java.util.ArrayList;
import java.util.List;

public class FragmentContainerHelper {
    private static final int SCROLL_STATE_IDLE = 0;
    private static final int SCROLL_STATE_SETTLING = 2;

    private final List<MagicIndicator> mMagicIndicators = new ArrayList<>();
    private ValueAnimator mScrollAnimator;
    private int mLastSelectedIndex;
    private int mDuration = 150;

    public FragmentContainerHelper() {
    }

    public FragmentContainerHelper(MagicIndicator magicIndicator) {
        attachMagicIndicator(magicIndicator);
    }

    public void attachMagicIndicator(MagicIndicator magicIndicator) {
        mMagicIndicators.add(magicIndicator);
    }

    public void setDuration(int duration) {
        mDuration = duration;
    }

    public void handlePageSelected(int selectedIndex) {
        handlePageSelected(selectedIndex, true);
    }

    public void handlePageSelected(int selectedIndex, boolean smooth) {
        if (mLastSelectedIndex == selectedIndex) {
            return;
        }
        if (mScrollAnimator != null) {
            mScrollAnimator.cancel();
        }
        final int from = mLastSelectedIndex;
        mLastSelectedIndex = selectedIndex;
        if (!smooth) {
            for (MagicIndicator m : mMagicIndicators) {
                m.onPageSelected(selectedIndex);
                m.onPageScrolled(selectedIndex, 0f, 0);
            }
            return;
        }
        for (MagicIndicator m : mMagicIndicators) {
            m.onPageScrollStateChanged(SCROLL_STATE_SETTLING);
            m.onPageSelected(selectedIndex);
        }
        // This stub always starts the slide from the last selected index, while MagicIndicator's
        // helper starts it from the running animator's current value, so a quick second selection
        // here jumps back before sliding.
        mScrollAnimator = ValueAnimator.ofFloat(from, selectedIndex);
        mScrollAnimator.setDuration(mDuration);
        mScrollAnimator.addUpdateListener(a -> {
            float value = (Float) a.getAnimatedValue();
            int position = (int) Math.floor(value);
            float offset = value - position;
            for (MagicIndicator m : mMagicIndicators) {
                m.onPageScrolled(position, offset, 0);
            }
        });
        mScrollAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                for (MagicIndicator m : mMagicIndicators) {
                    m.onPageScrolled(selectedIndex, 0f, 0);
                    m.onPageScrollStateChanged(SCROLL_STATE_IDLE);
                }
            }
        });
        mScrollAnimator.start();
    }
}
