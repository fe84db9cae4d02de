// Stand-in for the maker's helper library (com.zcx.helper): shared settings of the AsyPost requests
// (default timeouts, the loading dialog the app supplies), the OkHttp client, the main-thread and
// background hand-offs, and the one server setting (system property yaosubao.server).
package com.zcx.helper.http;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.zcx.helper.activity.ActivityStack;
import com.zcx.helper.app.AppApplication;
import com.zcx.helper.app.AppInit;
import com.zcx.helper.http.note.HttpTimeout;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class Http {

    public interface OnStartEndCreateDialog {
        void show(Dialog dialog);

        void dismiss(Dialog dialog);

        Dialog create(Context context);
    }

    private static final Http INSTANCE = new Http();

    public static Http getInstance() {
        return INSTANCE;
    }

    private final ExecutorService background = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "zcx-http");
        t.setDaemon(true);
        return t;
    });
    private int timeout = 30;
    private OkHttpClient client;
    private OnStartEndCreateDialog onStartEndCreateDialog;
    private Dialog dialog;
    private int loading;

    private Http() {
    }

    /** Default connect, read and write timeout of every request, in seconds. */
    public void allTimeout(int seconds) {
        synchronized (this) {
            timeout = seconds;
            client = null;
        }
    }

    public void setOnStartEndCreateDialog(OnStartEndCreateDialog onStartEndCreateDialog) {
        this.onStartEndCreateDialog = onStartEndCreateDialog;
    }

    /** Shows the loading dialog over the top activity. */
    public void show() {
        now(() -> showDialog(null));
    }

    public void dismiss() {
        now(() -> {
            loading = 0;
            dismissDialog();
        });
    }

    /**
     * The server setting: when yaosubao.server (e.g. http://127.0.0.1:34567) is set, a URL whose host
     * ends with .example or is api.weixin.qq.com gets that scheme://host[:port]; path and query stay.
     */
    public static String serverUrl(String url) {
        String server = System.getProperty("yaosubao.server");
        if (server == null || server.isEmpty() || url == null) return url;
        int start = url.indexOf("://");
        if (start < 0) return url;
        start += 3;
        int end = start;
        while (end < url.length() && "/?#".indexOf(url.charAt(end)) < 0) end++;
        String host = url.substring(start, end);
        int at = host.lastIndexOf('@');
        if (at >= 0) host = host.substring(at + 1);
        int colon = host.lastIndexOf(':');
        if (colon >= 0) host = host.substring(0, colon);
        host = host.toLowerCase();
        if (!host.endsWith(".example") && !host.equals("api.weixin.qq.com")) return url;
        if (server.endsWith("/")) server = server.substring(0, server.length() - 1);
        return server + url.substring(end);
    }

    // ---- used by AsyPost ----

    OkHttpClient client(HttpTimeout t) {
        OkHttpClient base;
        synchronized (this) {
            if (client == null) {
                client = new OkHttpClient.Builder()
                        .connectTimeout(timeout, TimeUnit.SECONDS)
                        .readTimeout(timeout, TimeUnit.SECONDS)
                        .writeTimeout(timeout, TimeUnit.SECONDS)
                        .build();
            }
            base = client;
        }
        if (t == null) return base;
        OkHttpClient.Builder b = base.newBuilder();
        if (t.connect() > 0) b.connectTimeout(t.connect(), TimeUnit.SECONDS);
        if (t.read() > 0) b.readTimeout(t.read(), TimeUnit.SECONDS);
        if (t.write() > 0) b.writeTimeout(t.write(), TimeUnit.SECONDS);
        return b.build();
    }

    void background(Runnable r) {
        background.execute(r);
    }

    void main(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    private void now(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else main(r);
    }

    /** Main thread: one more request shows the dialog. */
    void startLoading(Context context) {
        loading++;
        showDialog(context);
    }

    /** Main thread: the dialog goes when the last request showing it ends. */
    void endLoading() {
        if (loading > 0 && --loading == 0) dismissDialog();
    }

    boolean log() {
        Application app = AppApplication.INSTANCE;
        for (Class<?> c = app == null ? null : app.getClass(); c != null; c = c.getSuperclass()) {
            AppInit init = c.getAnnotation(AppInit.class);
            if (init != null) return init.log();
        }
        return false;
    }

    private void showDialog(Context context) {
        if (onStartEndCreateDialog == null) return;
        Activity activity = context instanceof Activity ? (Activity) context : ActivityStack.getTopActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return;
        try {
            if (dialog != null && owner(dialog) != activity) dismissDialog();
            if (dialog == null) dialog = onStartEndCreateDialog.create(activity);
            if (dialog != null && !dialog.isShowing()) onStartEndCreateDialog.show(dialog);
        } catch (RuntimeException e) {
            e.printStackTrace();
            dialog = null;
        }
    }

    private void dismissDialog() {
        Dialog d = dialog;
        dialog = null;
        if (d == null || onStartEndCreateDialog == null) return;
        try {
            if (d.isShowing()) onStartEndCreateDialog.dismiss(d);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    private static Activity owner(Dialog d) {
        Context c = d.getContext();
        while (c instanceof android.content.ContextWrapper && !(c instanceof Activity)) {
            c = ((android.content.ContextWrapper) c).getBaseContext();
        }
        return c instanceof Activity ? (Activity) c : null;
    }
}
