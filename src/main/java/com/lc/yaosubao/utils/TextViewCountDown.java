/*
 * Drives a CountDownTimer over a fixed duration and writes the remaining time into one TextView
 * once a second. Each tick passes the remaining milliseconds to a UtilTime, whose onConversion
 * callback receives day, hour, minute and second as text and builds the label from them. The
 * constructor wires the timer through init2, so start begins the countdown and cancel stops it.
 * When the last second is shown, a delayed post replaces the label with closing text, and onFinish
 * calls the registered listener if one is set.
 */
package com.lc.yaosubao.utils;

import android.os.CountDownTimer;
import android.os.Handler;
import android.widget.TextView;

import com.zcx.helper.util.UtilTime;

/**
 * TextView定时器
 */
public class TextViewCountDown {
    /**
     * 倒计时时长（毫秒）
     */
    private long millisInFuture;
    private TextView textView, title;
    /**
     * Converts remaining milliseconds into text fields and reports them through onConversion.
     */
    private UtilTime utilTime;
    /**
     * Created once in the constructor, so start and cancel always act on the same timer.
     */
    private CountDownTimer countDownTimer;

    /**
     * 使用事例
     * TextView textView;
     * showTimeTimer2 = new TextViewCountDown(textView,countDownTime);//显示时间
     * showTimeTimer2.start();
     */


    public TextViewCountDown(TextView textView, long countDownTime) {
        this.textView = textView;
        this.millisInFuture = countDownTime;

        // Must run here so countDownTimer exists before start or cancel is called.
        init2();
    }

    /**
     * 初始化定时器
     */
    private void init() {
        utilTime = new UtilTime() {
            @Override
            public void onConversion(String day, String hours, String minutes, String seconds) {
                if (hours.equals("00") && minutes.equals("00") && seconds.equals("01")) {
                    if (day.equals("00")) {
                        textView.setText(hours + "小时" + minutes + "分钟" + seconds + "秒");
                    } else {
                        textView.setText(day + "天" + hours + "小时" + minutes + "分钟" + seconds + "秒");
                    }
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            title.setText("已结束");
                            if (TextViewCountDown.this.title != null)
                                TextViewCountDown.this.title.setText("已结束");
                            textView.setText("");
                        }
                    }, 1000);

                } else {
                    if (day.equals("00")) {
                        textView.setText(hours + "小时" + minutes + "分钟" + seconds + "秒");
                    } else {
                        textView.setText(day + "天" + hours + "小时" + minutes + "分钟" + seconds + "秒");
                    }
                }
            }
        };
        countDownTimer = new CountDownTimer(millisInFuture, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                //millisUntilFinished是剩余时间
                utilTime.loadMillisecond(UtilTime.DATE_HOUR_MINUTE_SECOND, millisUntilFinished);

            }

            @Override
            public void onFinish() {
                //倒计时完成
                if (countDownFinishListener2 != null) {
                    countDownFinishListener2.onFinish();
                }
            }
        };
    }

    /**
     * 初始化定时器
     */
    private void init2() {
        utilTime = new UtilTime() {
            @Override
            public void onConversion(String day, String hours, String minutes, String seconds) {
                // The final second is detected by its text, "00:00:01" with no days left, and shown
                // as usual. Otherwise the day field only changes the prefix of the text.
                if (day.equals("00") && hours.equals("00") && minutes.equals("00") && seconds.equals("01")) {
                    if (day.equals("00")) {
                        textView.setText("剩余" + hours + ":" + minutes + ":" + seconds + "自动关闭");
                    } else {
                        textView.setText("剩余" + day + "天" + hours + ":" + minutes + ":" + seconds + "自动关闭");
                    }
                    // The 1000 ms delay lets the last-second label stay up for its full second
                    // before the closing text replaces it; the Handler posts to the looper of the
                    // thread running this callback.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            textView.setText("已关闭");
                        }
                    }, 1000);

                } else {
                    if (day.equals("00")) {
                        textView.setText("剩余" + hours + ":" + minutes + ":" + seconds + "自动关闭");
                    } else {
                        textView.setText("剩余" + day + "天" + hours + ":" + minutes + ":" + seconds + "自动关闭");
                    }
                }
            }
        };
        // Ticks every 1000 ms with the remaining milliseconds until millisInFuture has elapsed,
        // then calls onFinish unless cancel came first.
        countDownTimer = new CountDownTimer(millisInFuture, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                //millisUntilFinished是剩余时间
                utilTime.loadMillisecond(UtilTime.DATE_HOUR_MINUTE_SECOND, millisUntilFinished);

            }

            @Override
            public void onFinish() {
                //倒计时完成
                if (countDownFinishListener2 != null) {
                    countDownFinishListener2.onFinish();
                }
            }
        };
    }

    /**
     * 开始定时器
     */
    public void start() {
        countDownTimer.start();
    }

    /**
     * 取消定时器
     */
    public void cancel() {
        // Stops further ticks and onFinish, but a closing-text post that is already scheduled
        // still runs.
        countDownTimer.cancel();
    }

    /**
     * 倒计时
     */
    public CountDownFinishListener2 countDownFinishListener2;

    /**
     * Called once from the timer's onFinish when the full duration has elapsed.
     */
    public interface CountDownFinishListener2 {
        void onFinish();
    }

    public void setCountDownFinish2Listener(CountDownFinishListener2 listener) {
        this.countDownFinishListener2 = listener;
    }
}
