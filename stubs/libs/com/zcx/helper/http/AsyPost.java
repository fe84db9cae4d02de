// Stand-in for the maker's helper library (com.zcx.helper): a request whose public instance fields
// (of the subclass and its superclasses, nulls and @HttpFiltration names left out) are the parameters,
// sent by POST over OkHttp to @HttpServer + inlet() on a background thread. Text-only parameters go
// form-encoded, File fields make it multipart. The answer goes to parser() and the AsyCallBack on the
// main thread.
package com.zcx.helper.http;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.zcx.helper.app.AppApplication;
import com.zcx.helper.http.note.HttpFiltration;
import com.zcx.helper.http.note.HttpFinish;
import com.zcx.helper.http.note.HttpInlet;
import com.zcx.helper.http.note.HttpServer;
import com.zcx.helper.http.note.HttpTimeout;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class AsyPost<T> {

    /** The message handed to the callbacks; parser() may set it from the answer. */
    protected String TOAST = "";
    /** The Context given to execute, else the application. */
    protected Context context;

    private final AsyCallBack<T> back;
    private final Map<String, String> headers = new LinkedHashMap<>();

    public AsyPost(AsyCallBack<T> back) {
        this.back = back;
    }

    /** Called before each send; header() calls made here become the request's headers. */
    public void operation() {
    }

    protected void header(String name, String value) {
        headers.put(name, value);
    }

    /** Turns the answer into the callback's result; null means failure. */
    protected T parser(String json) throws Exception {
        return null;
    }

    /** The request path after the server address: @HttpInlet by default. */
    protected String inlet() {
        HttpInlet inlet = note(HttpInlet.class);
        return inlet == null ? "" : inlet.value();
    }

    /** The multipart name of a file parameter (index: its place in an array or list field). */
    protected String fieldKey(String field, int index) {
        return field;
    }

    public void execute() {
        send(null, true, 0, null);
    }

    public void execute(Context context) {
        send(context, true, 0, null);
    }

    public void execute(boolean show) {
        send(null, show, 0, null);
    }

    public void execute(int type) {
        send(null, true, type, null);
    }

    public void execute(Object o) {
        send(null, true, 0, o);
    }

    public void execute(Context context, boolean show) {
        send(context, show, 0, null);
    }

    public void execute(Context context, int type) {
        send(context, true, type, null);
    }

    public void execute(boolean show, int type) {
        send(null, show, type, null);
    }

    public void execute(boolean show, int type, Object o) {
        send(null, show, type, o);
    }

    String method() {
        return "POST";
    }

    boolean multipart() {
        return false;
    }

    private void send(Context ctx, boolean show, int type, Object o) {
        Http http = Http.getInstance();
        context = ctx != null ? ctx : AppApplication.INSTANCE;
        TOAST = "";
        Request request;
        String fail = null;
        try {
            request = request();
        } catch (Exception e) {
            report("request", e);
            request = null;
            fail = "请求失败";
        }
        Context asker = ctx;
        http.main(() -> {
            if (show) http.startLoading(asker);
            if (back != null) {
                try {
                    back.onStart(type);
                } catch (Exception e) {
                    report("onStart", e);
                }
            }
        });
        if (request == null) {
            String message = fail;
            http.main(() -> answer(asker, show, type, o, null, message));
            return;
        }
        OkHttpClient client = http.client(note(HttpTimeout.class));
        boolean log = http.log();
        Request call = request;
        http.background(() -> {
            String body = null;
            String error = null;
            try (Response response = client.newCall(call).execute()) {
                if (response.isSuccessful()) body = response.body().string();
                else error = "服务器错误(" + response.code() + ")";
            } catch (IOException e) {
                error = "网络连接失败";
                if (log) Log.w("AsyPost", call.url().toString(), e);
            }
            if (log) Log.d("AsyPost", call.method() + " " + call.url() + " -> " + (error != null ? error : body));
            String b = body;
            String message = error;
            http.main(() -> answer(asker, show, type, o, b, message));
        });
    }

    /** Main thread: parser, then onSuccess or onFail, then onEnd. */
    private void answer(Context asker, boolean show, int type, Object o, String body, String error) {
        try {
            if (gone(asker)) return;
            T t = null;
            if (error != null) {
                TOAST = error;
            } else {
                try {
                    t = parser(body);
                } catch (Exception e) {
                    report("parser", e);
                    if (TOAST == null || TOAST.isEmpty()) TOAST = "数据解析失败";
                }
            }
            String toast = TOAST == null ? "" : TOAST;
            if (back == null) return;
            try {
                if (t != null) back.onSuccess(toast, type, o, t);
                else back.onFail(toast, type);
            } catch (Exception e) {
                report(t != null ? "onSuccess" : "onFail", e);
            }
            try {
                back.onEnd(toast, type);
            } catch (Exception e) {
                report("onEnd", e);
            }
        } finally {
            if (show) Http.getInstance().endLoading();
        }
    }

    /** Without @HttpFinish(true), the answer of a finished activity's request is dropped. */
    private boolean gone(Context asker) {
        HttpFinish finish = note(HttpFinish.class);
        if (finish != null && finish.value()) return false;
        return asker instanceof Activity && (((Activity) asker).isFinishing() || ((Activity) asker).isDestroyed());
    }

    private Request request() throws Exception {
        headers.clear();
        operation();
        HttpServer server = note(HttpServer.class);
        String path = inlet();
        HttpUrl url = HttpUrl.get(Http.serverUrl((server == null ? "" : server.value()) + (path == null ? "" : path)));

        Headers.Builder hb = new Headers.Builder();
        for (Map.Entry<String, String> h : headers.entrySet()) {
            if (h.getKey() != null && h.getValue() != null) hb.addUnsafeNonAscii(h.getKey(), h.getValue());
        }
        Request.Builder rb = new Request.Builder().headers(hb.build());

        List<String[]> texts = new ArrayList<>();
        List<Object[]> files = new ArrayList<>();
        params(texts, files);

        if ("GET".equals(method())) {
            HttpUrl.Builder ub = url.newBuilder();
            for (String[] p : texts) ub.addQueryParameter(p[0], p[1]);
            return rb.url(ub.build()).get().build();
        }
        RequestBody body;
        if ((multipart() || !files.isEmpty()) && texts.size() + files.size() > 0) {
            MultipartBody.Builder mb = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (String[] p : texts) mb.addFormDataPart(p[0], p[1]);
            for (Object[] f : files) {
                File file = (File) f[1];
                String type = URLConnection.guessContentTypeFromName(file.getName());
                mb.addFormDataPart((String) f[0], file.getName(),
                        RequestBody.create(file, MediaType.parse(type != null ? type : "application/octet-stream")));
            }
            body = mb.build();
        } else {
            FormBody.Builder fb = new FormBody.Builder();
            for (String[] p : texts) fb.add(p[0], p[1]);
            body = fb.build();
        }
        return rb.url(url).post(body).build();
    }

    /** Public instance fields, the subclass's first; a hiding field wins unless it is null. */
    private void params(List<String[]> texts, List<Object[]> files) throws IllegalAccessException {
        Set<String> skip = new HashSet<>();
        for (Class<?> c = getClass(); c != null; c = c.getSuperclass()) {
            HttpFiltration f = c.getAnnotation(HttpFiltration.class);
            if (f != null) skip.addAll(Arrays.asList(f.value()));
        }
        Set<String> seen = new HashSet<>();
        for (Class<?> c = getClass(); c != null && c != AsyPost.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int m = field.getModifiers();
                if (!Modifier.isPublic(m) || Modifier.isStatic(m) || field.isSynthetic()) continue;
                String name = field.getName();
                if (seen.contains(name) || skip.contains(name)) continue;
                field.setAccessible(true);
                Object value = field.get(this);
                if (value == null) continue;
                seen.add(name);
                if (value instanceof Collection) value = ((Collection<?>) value).toArray();
                if (value.getClass().isArray()) {
                    for (int i = 0; i < Array.getLength(value); i++) {
                        Object item = Array.get(value, i);
                        if (item != null) add(texts, files, fieldKey(name, i), item);
                    }
                } else {
                    add(texts, files, value instanceof File ? fieldKey(name, 0) : name, value);
                }
            }
        }
    }

    /** Callbacks may throw: the error is logged and printed, the request goes on to its end. */
    private static void report(String where, Exception e) {
        Log.e("AsyPost", where, e);
        e.printStackTrace();
    }

    /** The annotation on this class or the nearest superclass. */
    private <A extends java.lang.annotation.Annotation> A note(Class<A> type) {
        for (Class<?> c = getClass(); c != null; c = c.getSuperclass()) {
            A a = c.getAnnotation(type);
            if (a != null) return a;
        }
        return null;
    }

    private static void add(List<String[]> texts, List<Object[]> files, String key, Object value) {
        if (value instanceof File) files.add(new Object[]{key, value});
        else texts.add(new String[]{key, String.valueOf(value)});
    }
}
