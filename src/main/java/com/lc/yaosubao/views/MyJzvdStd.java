package com.lc.yaosubao.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Stands in for the JiaoZi player's JzvdStd (that library is not served here): it shows the
 * video's poster (posterImageView), its title and a play mark. It plays nothing.
 */
public class MyJzvdStd extends FrameLayout {

    /** Whether the title bar is shown (shared by all instances, like Jzvd's). */
    public static boolean TOOL_BAR_EXIST = true;

    public ImageView posterImageView;
    private final TextView titleTv;
    private String url = "";

    public MyJzvdStd(Context context) {
        this(context, null);
    }

    public MyJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        posterImageView = new ImageView(context);
        posterImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(posterImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        TextView playTv = new TextView(context);
        playTv.setText("▶ 视频");
        playTv.setTextColor(Color.WHITE);
        playTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        int pad = (int) (10 * getResources().getDisplayMetrics().density);
        playTv.setPadding(pad * 2, pad, pad * 2, pad);
        GradientDrawable playBg = new GradientDrawable();
        playBg.setColor(0x88000000);
        playBg.setCornerRadius(pad * 3);
        playTv.setBackground(playBg);
        addView(playTv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        titleTv = new TextView(context);
        titleTv.setTextColor(Color.WHITE);
        titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        titleTv.setPadding(pad, pad, pad, pad);
        titleTv.setSingleLine(true);
        addView(titleTv, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    /**
     * @param screen the player's screen mode (kept for the callers; one mode here)
     */
    public void setUp(String url, String title, int screen) {
        this.url = url == null ? "" : url;
        titleTv.setText(title);
        titleTv.setVisibility(TOOL_BAR_EXIST && title != null && title.length() > 0 ? VISIBLE : GONE);
    }

    public String getUrl() {
        return url;
    }
}
