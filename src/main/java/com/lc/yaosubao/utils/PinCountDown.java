/*
 * Shows a ticking remaining-time text in a TextView. A CountDownTimer fires once per second and
 * hands the remaining milliseconds to a UtilTime, whose onConversion override formats day, hour,
 * minute and second into the view. start begins the count and cancel stops it.
 */
package com.lc.yaosubao.utils;

import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.widget.TextView;

import com.zcx.helper.util.UtilTime;

public class PinCountDown {

    private CountDownTimer countDownTimer;

    private UtilTime utilTime;
    private TextView textView;
    private TextView title;
    private long millisInFuture;


    public PinCountDown(TextView textView, long millisInFuture) {
        this.textView = textView;
        this.millisInFuture = millisInFuture;
        init2();
    }

    private void init2() {
        // Days are shown only when nonzero. When the split reads 00 days 00:00:01, that value is
        // shown and "已结束" replaces it one second later.
        utilTime = new UtilTime() {
            @Override
            public void onConversion(String day, String hour, String minute, String second) {
                if (day.equals("00") && hour.equals("00") && minute.equals("00") && second.equals("01")){
                    if (day.equals("00")) {
                        textView.setText("剩余" + hour + ":" + minute + ":" + second+"结束");
                    }else {
                        textView.setText("剩余" + day + "天"+ hour + ":" + minute + ":" + second+"结束");
                    }
                    // new Handler() binds to the calling thread's looper, and this runs inside
                    // onTick, so build the countdown on the main thread. cancel() does not remove
                    // a runnable already posted here.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            textView.setText("已结束");
                        }
                    },1000);
                }else {
                    if (day.equals("00")) {
                        textView.setText("剩余" + hour + ":" + minute + ":" + second+"结束");
                    }else {
                        textView.setText("剩余" + day + "天"+ hour + ":" + minute + ":" + second+"结束");
                    }
                }

            }
        };
        countDownTimer = new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onTick(long l) {
                utilTime.loadMillisecond(UtilTime.DATE_HOUR_MINUTE_SECOND, l);
            }
            // Empty, so the final text comes from the runnable posted at the one-second tick, not
            // from here.
            @Override
            public void onFinish() {
            }
        };
    }

    public void start() {
        countDownTimer.start();
        Log.e("123qwe", "start````");
    }

    /**
     * Stops the ticks, so a recycled view can be handed to a new countdown.
     */
    public void cancel() {
        countDownTimer.cancel();
    }
}
