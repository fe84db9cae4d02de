package com.lc.yaosubao.utils;

import android.text.TextUtils;

/**
 * Image addresses from the server are either absolute or relative to its host.
 */
public class ImageUtils {

    private static final String IMAGE_HOST = "https://app-server.example/";

    public static String getImageUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        return IMAGE_HOST + (url.startsWith("/") ? url.substring(1) : url);
    }
}
