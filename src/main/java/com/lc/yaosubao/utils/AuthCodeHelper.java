/*
 * Runs a 60-second resend countdown on a verification-code TextView. A java.util.Timer ticks every
 * second on its own thread and changes count. A Handler created with the helper updates the
 * TextView on the thread that created it. initAuthCode stops the timer and restores the clickable
 * prompt.
 */
package com.lc.yaosubao.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import java.util.Timer;
import java.util.TimerTask;

public class AuthCodeHelper {
    TextView textView;
    Activity activity;
    Timer timer = null;
    private int count = 60;

    public AuthCodeHelper(Activity activity, TextView textView) {
        this.activity = activity;
        this.textView = textView;
    }

    public void startAuthCode() {
        // A cancelled Timer can't be scheduled again, so initAuthCode sets it to null and a new
        // one is made here.
        if (timer == null) {
            timer = new Timer();
        }
        textView.setClickable(false);
        timer.schedule(new MyTimerTask(), 0, 1000);
    }

    public void initAuthCode() {
        count = 60;
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
        if (textView != null) {
            handler.sendEmptyMessage(2);

        }
    }

    public void onDestory() {
        initAuthCode();
    }

    private class MyTimerTask extends TimerTask {

        @Override
        public void run() {
            // The first tick runs at once and shows 59. After 60 ticks count is 0, and the 61st
            // tick resets everything.
            if (count == 0) {
                initAuthCode();
            } else {
                count--;
                handler.sendEmptyMessage(1);
            }

        }

    }

    /**
     * A no-argument Handler binds to the looper of the thread that builds the helper, so that
     * thread needs a looper, such as the UI thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                textView.setText(count + "S后重发");
            } else if (msg.what == 2) {
                textView.setText("获取验证码");
                textView.setClickable(true);
            }
        }
    };
}
