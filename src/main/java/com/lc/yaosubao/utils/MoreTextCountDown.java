/*
 * Runs a once-per-second countdown into four TextViews (days, hours, minutes, seconds) and sets a
 * status TextView to "已结束" when the count runs out. One shared instance holds the views and the
 * remaining count. A java.util.Timer thread decrements the count and posts message 1 per tick, or
 * message 2 at zero, to a Handler that does every view write on its looper's thread. A detach
 * listener on the day view stops the countdown and drops the views.
 */
package com.lc.yaosubao.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import java.util.Timer;
import java.util.TimerTask;

public class MoreTextCountDown {

    private static MoreTextCountDown INSTANCE;
    /**
     * Holds whole seconds, not milliseconds: each tick subtracts 1 and formatDateTime splits it by
     * 86400, 3600 and 60.
     */
    private long millisInFuture = 0;
    private TextView day;
    private TextView hour;
    private TextView min;
    private TextView second;
    private TextView statusText;
    /**
     * Static and shared, so each startTimer cancels whatever countdown ran before it.
     */
    private static Timer timer;
    private static Handler handler;

    /**
     * The first call builds the Handler on the caller's looper, so it must come from a thread that
     * has one, normally the main thread.
     */
    public static MoreTextCountDown getINSTANCE(){
        if (INSTANCE == null){
            INSTANCE = new MoreTextCountDown();
        }
        return INSTANCE;
    }

    private MoreTextCountDown(){
        if (timer != null){
            timer.cancel();
            timer.purge();
            timer = null;
        }
        timer = new Timer();
        handler = new Handler(Looper.myLooper()){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // A tick that was already running when the screen left finds no views.
                if (day == null) return;
                if (msg.what == 1) {
                    formatDateTime(millisInFuture);
                }else if (msg.what == 2) {
                    statusText.setText("已结束");
                    day.setText("0");
                    hour.setText("00");
                    min.setText("00");
                    second.setText("00");
                }
            }
        };
    }

    public void startTimer(TextView day, TextView hour, TextView min, TextView second, TextView statusText, long millisInFuture){
        this.day = day;
        this.hour = hour;
        this.min = min;
        this.second = second;
        this.statusText = statusText;
        this.millisInFuture = millisInFuture;
        // This is placeholder text only; the first tick replaces it at once because the schedule
        // delay is 0.
        day.setText("0");
        this.hour.setText("0");
        this.min.setText("0");
        this.second.setText("0");
        // Leaving the screen stops the countdown that still writes into its views and lets the
        // views go.
        day.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                // Acts only when the detached view is still the one being driven, so an old
                // listener left from an earlier start does not stop a newer countdown. Dropping
                // queued messages keeps pending ticks from landing after the views are released.
                if (MoreTextCountDown.this.day == v && timer != null) {
                    timer.cancel();
                    timer.purge();
                    timer = null;
                    handler.removeCallbacksAndMessages(null);
                }
                // The screen is gone, so its views are let go.
                if (MoreTextCountDown.this.day == v) {
                    MoreTextCountDown.this.day = null;
                    MoreTextCountDown.this.hour = null;
                    MoreTextCountDown.this.min = null;
                    MoreTextCountDown.this.second = null;
                    MoreTextCountDown.this.statusText = null;
                }
            }
        });
        if (timer != null){
            timer.cancel();
            timer.purge();
            timer = null;
        }
        final Timer current = new Timer();
        timer = current;
        current.schedule(new TimerTask() {
            @Override
            public void run() {
                // Starting at 3 shows 00:02, 00:01 and 00:00 one second apart, then the next tick
                // sees 0 and sends the end message. A start at 0 or below ends at once.
                if(MoreTextCountDown.this.millisInFuture <= 0){
                    handler.sendEmptyMessage(2);
                    current.cancel();
                    current.purge();
                    // A newer startTimer may already have stored its own Timer here, and that one
                    // must stay.
                    if (timer == current){
                        timer = null;
                    }
                }else{
                    MoreTextCountDown.this.millisInFuture--;
                    handler.sendEmptyMessage(1);
                }
            }
        },0, 1000);
    }

    private void formatDateTime(long time) {
        long d, h, m, s;
        // For example, 90061 gives d=1, h=1, m=1 and s=1, shown as "1", "01", "01", "01". Only the
        // day count is not zero-padded.
        d = time / 86400;
        h = (time % 86400) / 3600;
        m = (time % 3600) / 60;
        s = (time % 60);
        day.setText("" + d);
        if (h <= 9){
            hour.setText("0" + h);
        }else {
            hour.setText("" + h);
        }
        if (m <= 9){
            min.setText("0" + m);
        }else {
            min.setText("" + m);
        }
        if (s <= 9){
            second.setText("0" + s);
        }else {
            second.setText("" + s);
        }
    }

}
