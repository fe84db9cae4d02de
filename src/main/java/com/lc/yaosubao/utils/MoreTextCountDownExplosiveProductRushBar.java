/*
 * Counts down whole seconds and shows them split into day, hour, minute and second TextViews, then
 * marks a status TextView "已结束" at zero. A lazily created singleton owns the views and the count,
 * and a static Timer and Handler are shared across starts. The Timer's background thread only
 * changes the count and sends message 1 (tick) or 2 (ended). The Handler reads the count back on
 * the looper thread and writes the text. Starting again cancels the running Timer, and detaching
 * the day view ends the countdown and clears the view references.
 */
package com.lc.yaosubao.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import java.util.Timer;
import java.util.TimerTask;

public class MoreTextCountDownExplosiveProductRushBar {

    private static MoreTextCountDownExplosiveProductRushBar INSTANCE;
    /**
     * Read as seconds: it drops by 1 per one-second tick and is split with 86400, 3600 and 60 when
     * shown.
     */
    private long millisInFuture = 0;
    private TextView day;
    private TextView hour;
    private TextView min;
    private TextView second;
    private TextView statusText;
    private static Timer timer;
    private static Handler handler;

    /**
     * The Handler is made here on Looper.myLooper(), so the first caller's thread decides where
     * all view updates run. That thread needs a looper.
     */
    public static MoreTextCountDownExplosiveProductRushBar getINSTANCE(){
        if (INSTANCE == null){
            INSTANCE = new MoreTextCountDownExplosiveProductRushBar();
        }
        return INSTANCE;
    }

    private MoreTextCountDownExplosiveProductRushBar(){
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
                // This comparison ignores a listener from an earlier start whose views are no
                // longer current. Clearing the Handler's queue keeps a tick already posted from
                // writing after the views are set to null below.
                if (MoreTextCountDownExplosiveProductRushBar.this.day == v && timer != null) {
                    timer.cancel();
                    timer.purge();
                    timer = null;
                    handler.removeCallbacksAndMessages(null);
                }
                // The screen is gone, so its views are let go.
                if (MoreTextCountDownExplosiveProductRushBar.this.day == v) {
                    MoreTextCountDownExplosiveProductRushBar.this.day = null;
                    MoreTextCountDownExplosiveProductRushBar.this.hour = null;
                    MoreTextCountDownExplosiveProductRushBar.this.min = null;
                    MoreTextCountDownExplosiveProductRushBar.this.second = null;
                    MoreTextCountDownExplosiveProductRushBar.this.statusText = null;
                }
            }
        });
        if (timer != null){
            timer.cancel();
            timer.purge();
            timer = null;
        }
        // The local copy lets the task cancel the exact Timer it runs on, even after another start
        // has replaced the shared field.
        final Timer current = new Timer();
        timer = current;
        current.schedule(new TimerTask() {
            @Override
            public void run() {
                // With a start of 2, the first tick runs right away and shows 00:01, then 00:00,
                // and the third tick ends the countdown. A value of 0 or below ends on the first
                // tick.
                if(MoreTextCountDownExplosiveProductRushBar.this.millisInFuture <= 0){
                    handler.sendEmptyMessage(2);
                    current.cancel();
                    current.purge();
                    if (timer == current){
                        timer = null;
                    }
                }else{
                    MoreTextCountDownExplosiveProductRushBar.this.millisInFuture--;
                    handler.sendEmptyMessage(1);
                }
            }
        },0, 1000);
    }

    private void formatDateTime(long time) {
        long d, h, m, s;
        // A start of 3725 splits into 0 days, 1 hour, 2 minutes and 5 seconds, shown as "0", "01",
        // "02", "05".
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
