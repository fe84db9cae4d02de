/*
 * Shows a list of items as ViewPager pages and advances them on a timer posted to a main-thread
 * Handler. setImages refills the shared items list, sets a fresh ImageAdapter, rebuilds the dot
 * views and restarts the timer; the adapter hands each page's ImageView and item to the caller's
 * loader. Each page change goes through the page listener into showIndicator, which recolours the
 * dots and rewrites the counter. applyIndicatorLayout uses style and gravity to decide which
 * indicator shows and where. Auto-play is started only by restartAutoPlay, which needs more than
 * one item, a positive delay and an attached view.
 */
package com.lc.yaosubao.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Image carousel: a ViewPager that turns every delayTime ms (wrapping round), with dots or an
 * "n/total" counter. The caller loads each image in OnLoadImage; clicks report 1-based positions.
 */
public class BannerView extends FrameLayout {

    /** setBannerStyle values. */
    public static final int NOT_INDICATOR = 0;
    public static final int CIRCLE_INDICATOR = 1;
    public static final int NUM_INDICATOR = 2;
    public static final int NUM_INDICATOR_TITLE = 3;
    public static final int CIRCLE_INDICATOR_TITLE = 4;
    /** setIndicatorGravity values. */
    public static final int LEFT = 5;
    public static final int CENTER = 6;
    public static final int RIGHT = 7;

    public interface OnLoadImageListener {
        void OnLoadImage(ImageView view, Object url);
    }

    public interface OnBannerClickListener {
        void OnBannerClick(View view, int position);
    }

    private final ViewPager pager;
    private final LinearLayout dots;
    private final TextView numberTv;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Object> items = new ArrayList<>();

    private int style = CIRCLE_INDICATOR;
    private int gravity = CENTER;
    private int delayTime = 2000;
    private int placeholder;
    private OnLoadImageListener loadImageListener;
    private OnBannerClickListener bannerClickListener;

    /**
     * Self-rescheduling step: it moves one page forward, wrapping to index 0 through the modulo
     * (with 3 items, page 2 goes to 0), then posts itself again. With one item or none it stops by
     * not reposting. It does not check attachment, so onDetachedFromWindow has to remove it.
     */
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (items.size() > 1) {
                pager.setCurrentItem((pager.getCurrentItem() + 1) % items.size(), true);
                handler.postDelayed(this, delayTime);
            }
        }
    };

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        // Gives the pager a unique view id, which its saved state is keyed by.
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // Children are added in the order pager, dots, counter, so the FrameLayout draws both
        // indicators above the pages.
        dots = new LinearLayout(context);
        dots.setOrientation(LinearLayout.HORIZONTAL);
        addView(dots, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        numberTv = new TextView(context);
        numberTv.setTextColor(Color.WHITE);
        numberTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        numberTv.setPadding(dp(8), dp(2), dp(8), dp(2));
        GradientDrawable numberBg = new GradientDrawable();
        numberBg.setColor(0x66000000);
        numberBg.setCornerRadius(dp(10));
        numberTv.setBackground(numberBg);
        addView(numberTv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        // Every page change, whether from the timer or a swipe, refreshes the indicator.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
        // Both indicator views must already be added, because this casts their FrameLayout params.
        applyIndicatorLayout();
    }

    public void setBannerStyle(int style) {
        this.style = style;
        applyIndicatorLayout();
        // The style decides which indicator shows, so the highlight and counter are redrawn for
        // the current page.
        showIndicator(pager.getCurrentItem());
    }

    public void setIndicatorGravity(int gravity) {
        this.gravity = gravity;
        applyIndicatorLayout();
    }

    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
        // Restarting applies the new delay at once instead of after the pending turn fires; zero
        // or a negative value stops auto-play.
        restartAutoPlay();
    }

    /**
     * @param placeholder image shown until the listener has loaded one (0: none)
     */
    public void setImages(List<?> list, int placeholder, OnLoadImageListener listener) {
        this.placeholder = placeholder;
        this.loadImageListener = listener;
        // Order matters: items must be filled before the adapter and buildDots read its size, and
        // showIndicator(0) then marks the first page.
        items.clear();
        // A null list leaves the banner empty: no pages, no dots and a hidden counter.
        if (list != null) items.addAll(list);
        pager.setAdapter(new ImageAdapter());
        buildDots();
        showIndicator(0);
        restartAutoPlay();
    }

    public void setOnBannerClickListener(OnBannerClickListener listener) {
        this.bannerClickListener = listener;
    }

    public ViewPager getViewPager() {
        return pager;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // pause while the user holds or drags the banner
        int action = ev.getActionMasked();
        // Down cancels the pending turn. Up or cancel posts a full delay again, so the next turn
        // comes delayTime after release. The event still goes on to the pager, so swiping keeps
        // working.
        if (action == MotionEvent.ACTION_DOWN) {
            handler.removeCallbacks(turn);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            restartAutoPlay();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Auto-play waits for attachment, because restartAutoPlay posts nothing while the view is
        // detached.
        restartAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing the callback stops the self-reposting turn from running on a detached view.
        handler.removeCallbacks(turn);
        super.onDetachedFromWindow();
    }

    private void restartAutoPlay() {
        // Always clears first, so repeated calls never queue two turns, which would double the
        // paging speed.
        handler.removeCallbacks(turn);
        if (items.size() > 1 && delayTime > 0 && isAttachedToWindow()) {
            handler.postDelayed(turn, delayTime);
        }
    }

    private void applyIndicatorLayout() {
        // LEFT and RIGHT map to START and END; any other value, CENTER or an unknown int, centres
        // the indicator.
        int horizontal = gravity == LEFT ? Gravity.START : gravity == RIGHT ? Gravity.END : Gravity.CENTER_HORIZONTAL;
        boolean number = style == NUM_INDICATOR || style == NUM_INDICATOR_TITLE;
        LayoutParams dotsParams = (LayoutParams) dots.getLayoutParams();
        dotsParams.gravity = Gravity.BOTTOM | horizontal;
        dotsParams.setMargins(dp(10), 0, dp(10), dp(8));
        dots.setLayoutParams(dotsParams);
        LayoutParams numberParams = (LayoutParams) numberTv.getLayoutParams();
        // the counter sits right unless asked for left or centre
        numberParams.gravity = Gravity.BOTTOM | (gravity == LEFT || gravity == CENTER ? horizontal : Gravity.END);
        numberParams.setMargins(dp(10), 0, dp(10), dp(8));
        numberTv.setLayoutParams(numberParams);
        // Dots show only for the two circle styles and the counter only for the two number styles;
        // NOT_INDICATOR or an unknown style hides both.
        dots.setVisibility(style == CIRCLE_INDICATOR || style == CIRCLE_INDICATOR_TITLE ? VISIBLE : GONE);
        numberTv.setVisibility(number ? VISIBLE : GONE);
    }

    private void buildDots() {
        dots.removeAllViews();
        // With fewer than two items no dots are built, so a single image shows no dots.
        if (items.size() < 2) return;
        for (int i = 0; i < items.size(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(6), dp(6));
            params.setMargins(dp(3), 0, dp(3), 0);
            dots.addView(dot, params);
        }
    }

    private void showIndicator(int position) {
        for (int i = 0; i < dots.getChildCount(); i++) {
            // Builds a new drawable for each dot on every change: the current index is white, the
            // others translucent white.
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(i == position ? Color.WHITE : 0x88FFFFFF);
            dots.getChildAt(i).setBackground(circle);
        }
        // The counter is 1-based: position 2 of 5 items reads "3/5".
        numberTv.setText(items.isEmpty() ? "" : (position + 1) + "/" + items.size());
        // Repeats the number-style check from applyIndicatorLayout and also hides the counter when
        // the list is empty.
        numberTv.setVisibility(!items.isEmpty() && (style == NUM_INDICATOR || style == NUM_INDICATOR_TITLE) ? VISIBLE : GONE);
    }

    private int dp(float value) {
        // Rounds to the nearest pixel: 6dp at density 2.75 is 16.5 + 0.5 = 17 px.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    private class ImageAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page object is its own ImageView, so an identity check matches a view to its
            // page.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            ImageView image = new ImageView(container.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The placeholder is set before the listener runs, so a loader that sets the image
            // later replaces it.
            if (placeholder != 0) image.setImageResource(placeholder);
            container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (loadImageListener != null) loadImageListener.OnLoadImage(image, items.get(position));
            image.setOnClickListener(v -> {
                // Reports position + 1, so the first image is 1; the lambda keeps the position the
                // page was created with.
                if (bannerClickListener != null) bannerClickListener.OnBannerClick(v, position + 1);
            });
            return image;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Pages are built anew in instantiateItem each time, so the removed view is discarded
            // rather than reused.
            container.removeView((View) object);
        }
    }
}
