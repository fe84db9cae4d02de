// Stand-in for the maker's helper library (com.zcx.helper): size and clearing of the app's cache
// folders (internal and external).
package com.zcx.helper.util;

import android.content.Context;
import android.os.Environment;

import com.zcx.helper.app.AppApplication;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class UtilData {

    public static String getTotalCacheSize() {
        long size = 0;
        for (File dir : cacheDirs()) size += size(dir);
        return format(size);
    }

    public static void clearAllCache() {
        for (File dir : cacheDirs()) {
            File[] children = dir.listFiles();
            if (children != null) for (File f : children) delete(f);
        }
    }

    private static File[] cacheDirs() {
        Context c = AppApplication.INSTANCE;
        if (c == null) return new File[0];
        File external = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) ? c.getExternalCacheDir() : null;
        return external == null ? new File[]{c.getCacheDir()} : new File[]{c.getCacheDir(), external};
    }

    private static long size(File f) {
        if (f == null || !f.exists()) return 0;
        if (f.isFile()) return f.length();
        long total = 0;
        File[] children = f.listFiles();
        if (children != null) for (File child : children) total += size(child);
        return total;
    }

    private static void delete(File f) {
        File[] children = f.listFiles();
        if (children != null) for (File child : children) delete(child);
        f.delete();
    }

    /** "0K" below 1 KB, else KB/MB/GB/TB with two decimals. */
    private static String format(long bytes) {
        double kb = bytes / 1024d;
        if (kb < 1) return "0K";
        String[] units = {"KB", "MB", "GB", "TB"};
        int i = 0;
        while (kb >= 1024 && i < units.length - 1) {
            kb /= 1024;
            i++;
        }
        return BigDecimal.valueOf(kb).setScale(2, RoundingMode.HALF_UP).toPlainString() + units[i];
    }
}
