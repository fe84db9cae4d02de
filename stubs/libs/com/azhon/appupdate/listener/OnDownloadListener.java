// Stand-in for the azhon app-update library (com.azhon.appupdate.listener.OnDownloadListener):
// download progress callbacks, called on the main thread.
package com.azhon.appupdate.listener;

import java.io.File;

public interface OnDownloadListener {
    void start();

    void downloading(int max, int progress);

    void done(File apk);

    void cancel();

    void error(Throwable e);
}
