// Stand-in for pdfviewpager's remote download: fetches a URL with OkHttp on a background thread and
// reports to the listener on the main thread.
package es.voghdev.pdfviewpager.library.remote;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadFileOkHttp implements DownloadFile {
    private final Listener listener;
    private final Handler main = new Handler(Looper.getMainLooper());

    public DownloadFileOkHttp(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void download(String url, String destinationPath) {
        new Thread(() -> {
            try (Response r = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                if (!r.isSuccessful() || r.body() == null) {
                    throw new IOException("HTTP " + r.code());
                }
                int total = (int) r.body().contentLength();
                File dest = new File(destinationPath);
                try (InputStream in = r.body().byteStream(); OutputStream out = new FileOutputStream(dest)) {
                    byte[] buf = new byte[8192];
                    int done = 0;
                    int lastStep = -1;
                    int n;
                    while ((n = in.read(buf)) != -1) {
                        out.write(buf, 0, n);
                        done += n;
                        int step = total > 0 ? (int) (done * 100L / total) : done >> 16;
                        if (step != lastStep) {
                            lastStep = step;
                            final int d = done;
                            main.post(() -> listener.onProgressUpdate(d, total));
                        }
                    }
                }
                main.post(() -> listener.onSuccess(url, destinationPath));
            } catch (Exception e) {
                main.post(() -> listener.onFailure(e));
            }
        }).start();
    }
}
