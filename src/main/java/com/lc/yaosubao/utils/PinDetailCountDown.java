/*
 * Runs the same per-second countdown as PinCountDown but writes the bare time, such as "01:02:03",
 * with a "天" day part when days are nonzero. At 00 days 00:00:01 it shows that value and then
 * "已结束" a second later.
 */
package com.lc.yaosubao.utils;

import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.widget.TextView;

import com.zcx.helper.util.UtilTime;

public class PinDetailCountDown {

    private CountDownTimer countDownTimer;

    private UtilTime utilTime;
    private TextView textView;
    private TextView title;
    private long millisInFuture;


    public PinDetailCountDown(TextView textView, long millisInFuture) {
        this.textView = textView;
        this.millisInFuture = millisInFuture;
        init2();
    }

    private void init2() {
        utilTime = new UtilTime() {
            @Override
            public void onConversion(String day, String hour, String minute, String second) {
                if (day.equals("00") && hour.equals("00") && minute.equals("00") && second.equals("01")){
                    if (day.equals("00")) {
                        textView.setText(hour + ":" + minute + ":" + second);
                    }else {
                        textView.setText( day + "天"+ hour + ":" + minute + ":" + second);
                    }
                    // The Handler uses the looper of the thread running onTick. cancel does not
                    // remove this pending runnable, so the view can still change to "已结束" after
                    // cancel.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            textView.setText("已结束");
                        }
                    },1000);
                }else {
                    if (day.equals("00")) {
                        textView.setText(hour + ":" + minute + ":" + second);
                    }else {
                        textView.setText(day + "天"+ hour + ":" + minute + ":" + second);
                    }
                }

            }
        };
        // Ticks every 1000 ms for millisInFuture ms, counted from the start call rather than from
        // construction.
        countDownTimer = new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onTick(long l) {
                utilTime.loadMillisecond(UtilTime.DATE_HOUR_MINUTE_SECOND, l);
            }
            @Override
            public void onFinish() {
            }
        };
    }

    public void start() {
        countDownTimer.start();
        Log.e("123qwe", "start````");
    }

    public void cancel() {
        countDownTimer.cancel();
    }
}
