// Stand-in for the azhon app-update library (com.azhon.appupdate.manager.DownloadManager): downloads
// apkUrl with OkHttp into the app's cache dir as apkName and reports progress to the listener on the
// main thread. It does not install the file.
package com.azhon.appupdate.manager;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.azhon.appupdate.listener.OnDownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadManager {
    private final Activity activity;
    private final String apkUrl;
    private final String apkName;
    private final int smallIcon;
    private final OnDownloadListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile Call call;
    private volatile boolean canceled;

    private DownloadManager(Builder b) {
        this.activity = b.activity;
        this.apkUrl = b.apkUrl;
        this.apkName = b.apkName;
        // Kept but never used here, since this stub shows no notification; the library puts this
        // icon on its download notification.
        this.smallIcon = b.smallIcon;
        this.listener = b.listener;
    }

    public static class Builder {
        private final Activity activity;
        private String apkUrl = "";
        private String apkName = "update.apk";
        private int smallIcon = -1;
        private OnDownloadListener listener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder apkUrl(String apkUrl) {
            this.apkUrl = apkUrl;
            return this;
        }

        public Builder apkName(String apkName) {
            this.apkName = apkName;
            return this;
        }

        public Builder smallIcon(int smallIcon) {
            this.smallIcon = smallIcon;
            return this;
        }

        public Builder onDownloadListener(OnDownloadListener listener) {
            this.listener = listener;
            return this;
        }

        public DownloadManager build() {
            return new DownloadManager(this);
        }
    }

    public File getApkFile() {
        return new File(activity.getCacheDir(), apkName);
    }

    public void download() {
        canceled = false;
        post(l -> l.start());
        File target = getApkFile();
        new Thread(() -> {
            try {
                call = new OkHttpClient().newCall(new Request.Builder().url(apkUrl).build());
                try (Response response = call.execute()) {
                    ResponseBody body = response.body();
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + response.code());
                    }
                    int max = (int) body.contentLength();
                    File part = new File(target.getPath() + ".part");
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
                        byte[] buf = new byte[8192];
                        int progress = 0;
                        int lastStep = -1;
                        int n;
                        while ((n = in.read(buf)) != -1) {
                            if (canceled) {
                                throw new IOException("canceled");
                            }
                            out.write(buf, 0, n);
                            progress += n;
                            // at most one callback per percent (or per 64 KB when the size is unknown)
                            int step = max > 0 ? (int) (progress * 100L / max) : progress >> 16;
                            if (step != lastStep) {
                                lastStep = step;
                                final int p = progress;
                                post(l -> l.downloading(max, p));
                            }
                        }
                    }
                    if (!part.renameTo(target)) {
                        throw new IOException("cannot write " + target);
                    }
                }
                post(l -> l.done(target));
            } catch (Exception e) {
                if (canceled) {
                    post(OnDownloadListener::cancel);
                } else {
                    post(l -> l.error(e));
                }
            }
        }).start();
    }

    public void cancel() {
        canceled = true;
        Call c = call;
        if (c != null) {
            c.cancel();
        }
    }

    private interface Event {
        void on(OnDownloadListener l);
    }

    private void post(Event e) {
        if (listener != null) {
            main.post(() -> e.on(listener));
        }
    }
}
