package com.lc.yaosubao.utils;

import com.google.gson.Gson;

/**
 * Parses the server's JSON answers into the beans.
 */
public class JsonUtil {

    private static final Gson GSON = new Gson();

    public static <T> T parseJsonToBean(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }
}
