/*
 * Runs a one-second countdown shown in a single TextView, through one shared instance. startTimer
 * sets the remaining count and starts a java.util.Timer. Its background task decrements the count
 * and sends messages to a Handler, which writes the formatted text or "已结束" into the view. At zero
 * the timer stops and a RefreshEvent is posted on the default EventBus. Detaching the view from
 * its window stops the timer early.
 */
package com.lc.yaosubao.utils;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.lc.yaosubao.eventbus.RefreshEvent;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

/**
 * 提供计时器
 *
 */

public class DetailCountDown {
    /**
     * Despite the name, this holds remaining seconds: the task subtracts 1 per second, and
     * formatDateTime divides by seconds per day.
     */
    private long millisInFuture = 0;

    private static Timer timer;
    private static Handler handler;
    private static DetailCountDown INSTANCE;
    private TextView textView;

    /**
     * Handler() binds to the Looper of the thread that constructs it. The first getINSTANCE call
     * must therefore run on a thread with a Looper, normally the main thread, for the setText
     * calls to be legal.
     */
    private DetailCountDown() {
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
        timer = new Timer();
        handler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (textView == null) {
                    return;
                }
                if (msg.what == 1) {
                    String timeText = formatDateTime(millisInFuture);
                    textView.setText(timeText);
                } else if (msg.what == 2) {
                    textView.setText("已结束");
                }
            }
        };


    }

    public static DetailCountDown getINSTANCE() {
        if (INSTANCE == null) {
            INSTANCE = new DetailCountDown();
        }
        return INSTANCE;
    }


    /**
     * 开始倒计时
     *
     * @param textView
     * @param millisInFuture 剩余秒数，每秒减1
     */

    public void startTimer(TextView textView, long millisInFuture) {
        // Each call replaces the target view and count and cancels any earlier timer, so only one
        // countdown runs at a time.
        this.textView = textView;
        this.millisInFuture = millisInFuture;
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
        final Timer current = new Timer();
        timer = current;
        textView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                // Only the view that is still being driven stops the timer. A view already
                // replaced by a later startTimer just drops its listener.
                if (DetailCountDown.this.textView == v) {
                    if (timer != null) {
                        timer.cancel();
                        timer.purge();
                        timer = null;
                    }
                    handler.removeCallbacksAndMessages(null);
                    DetailCountDown.this.textView = null;
                }
            }
        });

        // The first run fires immediately, so starting at 3 shows 00:00:02, then 00:00:01 and
        // 00:00:00, and "已结束" about three seconds in.
        current.schedule(new TimerTask() {
            @Override
            public void run() {
                if (DetailCountDown.this.millisInFuture == 0) {
                    handler.sendEmptyMessage(2);
                    current.cancel();
                    current.purge();
                    // Clears the shared field only if no newer timer has replaced this one.
                    if (timer == current) {
                        timer = null;
                    }
                    EventBus.getDefault().post(new RefreshEvent(RefreshEvent.TYPE01));
                } else {
                    DetailCountDown.this.millisInFuture = DetailCountDown.this.millisInFuture - 1;
                    handler.sendEmptyMessage(1);
                }
            }
        }, 0, 1000);
    }


    private static String formatDateTime(long time) {
        long day = time / (24 * 60 * 60);
        long hour = (time % (24 * 60 * 60) / (60 * 60));
        long minute = (time % (60 * 60) / (60));
        long second = (time % (60));

        String days = day < 10 ? "0" + day : ("" + day);
        String hours = hour < 10 ? "0" + hour : ("" + hour);
        String minutes = minute < 10 ? "0" + minute : ("" + minute);
        String seconds = second < 10 ? "0" + second : ("" + second);
        if (day>0){
            return "距离结束"+days+"天"+ hours + ":" + minutes + ":" + seconds;
        }else {
            return "距离结束"+hours + ":" + minutes + ":" + seconds;
        }

    }
}
