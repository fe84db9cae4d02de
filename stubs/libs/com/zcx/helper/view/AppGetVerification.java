// Stand-in for the maker's helper library (com.zcx.helper): the "get code" text button. startCountDown
// disables it and counts 60 seconds down in its text, then gives the old text back and enables it.
package com.zcx.helper.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class AppGetVerification extends AppCompatTextView {

    private static final int SECONDS = 60;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private CharSequence idleText;
    private int left;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (left <= 0) {
                stop();
                return;
            }
            setText(left + "秒后重新获取");
            left--;
            handler.postDelayed(this, 1000);
        }
    };

    public AppGetVerification(Context context) {
        super(context);
    }

    public AppGetVerification(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startCountDown() {
        if (idleText == null) idleText = getText();
        handler.removeCallbacks(tick);
        left = SECONDS;
        setEnabled(false);
        tick.run();
    }

    private void stop() {
        handler.removeCallbacks(tick);
        if (idleText != null) setText(idleText);
        idleText = null;
        setEnabled(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (idleText != null) stop();
    }
}
