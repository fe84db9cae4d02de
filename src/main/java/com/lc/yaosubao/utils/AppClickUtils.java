/*
 * Debounces clicks on a view: its click listener becomes an RxJava stream, and only the first
 * click in each window of time seconds is kept.
 */
package com.lc.yaosubao.utils;

import android.view.View;

import com.lc.yaosubao.interfaces.MyClickListener;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class AppClickUtils {

    /**
     * 点击防抖：间隔时间内只响应第一次点击
     *
     * @param time     间隔时间（秒）
     * @param view     给哪个view设置点击
     * @param listener 点击回调
     */
    public static void proxyOnClickListener(int time, View view, MyClickListener listener) {
        // Subscribing installs a click listener that emits the view, replacing any listener
        // already set on it.
        ObservableOnSubscribe<View> onSubscribe = new ObservableOnSubscribe<View>() {

            @Override
            public void subscribe(final ObservableEmitter<View> emitter) throws Exception {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        emitter.onNext(view);
                    }
                });
            }
        };
        Observer<View> observer = new Observer<View>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(View view) {
                listener.onClick(view);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };

        // throttleFirst passes one click and then drops every click for the next time seconds.
        // With time = 1, clicks at 0 s, 0.4 s and 1.2 s deliver the first and third. The returned
        // subscription is not stored anywhere.
        Observable.create(onSubscribe).throttleFirst(time, TimeUnit.SECONDS).subscribe(observer);
    }


}
