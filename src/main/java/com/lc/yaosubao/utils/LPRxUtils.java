/*
 * RxJava helpers for null-tolerant disposal and for turning a view's clicks into an Observable
 * that emits the view's id. A click observable installs its listener when subscribed, which must
 * happen on the main thread. Disposing the subscription removes the listener again.
 */
package com.lc.yaosubao.utils;

import android.os.Looper;
import android.view.View;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;

public class LPRxUtils {

    private LPRxUtils() {
    }

    /**
     * Accepts null and already-disposed handles without effect.
     */
    public static void dispose(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Nothing happens until subscription, and each new subscription replaces the view's current
     * click listener, so only the latest subscriber gets clicks.
     */
    public static Observable<Integer> clicks(View view) {
        checkNotNull(view, "view == null");
        return Observable.create(new ViewClickObservable(view));
    }

    public static class ViewClickObservable implements ObservableOnSubscribe<Integer> {

        public final View view;

        public ViewClickObservable(View view) {
            this.view = view;
        }

        @Override
        public void subscribe(final ObservableEmitter<Integer> emitter) {
            // Observable.create routes an exception thrown here to the subscriber's onError
            // instead of letting it escape.
            checkUiThread();
            View.OnClickListener listener = v -> {
                // Stops emissions that arrive after the subscriber has disposed.
                if (!emitter.isDisposed()) {
                    emitter.onNext(view.getId());
                }
            };
            view.setOnClickListener(listener);
            // On dispose the listener is cleared outright, which also removes any listener set on
            // the view after this one.
            emitter.setCancellable(() -> {
                view.setOnClickListener(null);
            });
        }
    }

    /**
     * 判断输入参数为空的话会抛出异常
     *
     * @param value   输入判断的参数
     * @param message 提示信息
     * @param <T>     泛型
     */
    public static <T> void checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    /**
     * 方法是否在ui线程中运行
     *
     * @throws IllegalStateException 当方法不是在ui线程中运行时,就会抛出此异常
     */
    public static void checkUiThread() {
        // Looper identity tells whether the current thread is the main thread.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("Must be called from the main thread. Was: " + Thread.currentThread());
        }
    }
}
