/*
 * Builds one shared OkHttp client and sends asynchronous GET and form POST requests through it.
 * doGet and doPost both call getInstance, add a "timestamp" header and enqueue the call, so the
 * Callback runs on OkHttp's background threads rather than the UI thread. Each request then passes
 * the interceptors in the order they were added. CommonParamsInterceptor first appends
 * source=android to the query or form body. The second interceptor then rewrites the URL through
 * RetrofirServiceBuilder.serverUrl.
 */
package com.lc.yaosubao.utils;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import com.lc.yaosubao.network.RetrofirServiceBuilder;

import okhttp3.Cache;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class OkHttp3Util {

    private OkHttp3Util() {
    }

    /**
     * Created lazily by getInstance and then shared by every request, so all calls share one
     * connection pool and one response cache.
     */
    private static OkHttpClient okHttpClient ;

    public static OkHttpClient getInstance(){
        // The outer test skips the lock once the client exists; the inner test stops a thread that
        // waited on the lock from building a second client.
        if (okHttpClient == null) {
            synchronized (OkHttp3Util.class){
                if (okHttpClient == null) {
                    // The HTTP cache lives in a "cache" folder at the root of external storage.
                    File cacheDirectory = new File(Environment.getExternalStorageDirectory(), "cache" );
                    // Failed connections are retried; connect waits up to 15 s, reads and writes
                    // up to 20 s, and the cache is capped at 10 * 1024 * 1024 = 10,485,760 bytes.
                    // Application interceptors run in add order, so the common parameter is
                    // appended before the URL is rewritten.
                    okHttpClient = new OkHttpClient.Builder()
                            .retryOnConnectionFailure(true)
                            .connectTimeout(15, TimeUnit.SECONDS)
                            .writeTimeout(20, TimeUnit.SECONDS)
                            .readTimeout(20, TimeUnit.SECONDS)
                            .addInterceptor(new CommonParamsInterceptor())
                            // The server setting (see RetrofirServiceBuilder.serverUrl) applies here too.
                            .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                                    .url(RetrofirServiceBuilder.serverUrl(chain.request().url())).build()))
                            .cache(new Cache(cacheDirectory.getAbsoluteFile(), 10 * 1024 * 1024))
                            .build();
                }
            }
        }
        return okHttpClient;
    }

    /**
     * 异步GET请求
     * @param url 请求地址
     * @param callback 回调函数
     */
    public static void doGet(String url, Callback callback){
        OkHttpClient client = getInstance();
        // Seconds since the epoch as a string; integer division drops the milliseconds, e.g.
        // 12345678 ms gives "12345".
        String timeStamp = System.currentTimeMillis() / 1000+"";
        Request request = new Request.Builder()
                .header("timestamp",timeStamp)
                .url(url)
                .build();
        Call call = client.newCall(request);
        call.enqueue(callback);
    }

    /**
     * 异步POST请求
     * @param url 请求地址
     * @param params 请求参数集合
     * @param callback 回调函数
     */
    public static void doPost(String url, Map<String,String> params,Callback callback){
        // params must not be null because its keys are walked below; an empty map sends an empty
        // form body.
        OkHttpClient client = getInstance();
        FormBody.Builder builder = new FormBody.Builder();
        for (String key : params.keySet()) {
            builder.add(key,params.get(key));
        }
        String timeStamp = System.currentTimeMillis() / 1000+"";
        Request request = new Request.Builder()
                .header("timestamp",timeStamp)
                .url(url)
                .post(builder.build())
                .build();
        Call call = client.newCall(request);
        call.enqueue(callback);
    }

    /**
     * 自定义Interceptor
     */
    private static class CommonParamsInterceptor implements Interceptor {
        /**
         * Adds source=android to every GET URL and to every POST whose body is a FormBody; other
         * methods and body types pass through unchanged. A source the caller already sent is not
         * replaced, the pair is added again.
         */
        @Override
        public Response intercept(Chain chain) throws IOException {
            Response response = null;
            Request oldRequest = chain.request();
            String requestMethod = oldRequest.method();
            String requestUrl = oldRequest.url().toString();
            // Logs the request as it arrived, before the common parameter is added.
            Log.e("---拦截器", oldRequest.url()+"---"+ oldRequest.method()+"--"+ oldRequest.header("timestamp"));
            Map<String,String> commonParamsMap = new HashMap<String,String>();
            commonParamsMap.put("source","android");

            Request newRequest = oldRequest;
            //添加新的参数
            if ("GET".equals(requestMethod)){
                StringBuilder newUrlStringBuilder = new StringBuilder();
                newUrlStringBuilder.append(requestUrl);
                if (requestUrl.contains("?")){
                    int lastIndex = requestUrl.indexOf("?");
                    //判断?是否地址的最后一位
                    if ( lastIndex!= requestUrl.length()-1){
                        newUrlStringBuilder.append("&");
                    }
                }else {
                    newUrlStringBuilder.append("?");
                }
                Iterator<Map.Entry<String, String>> iterator = commonParamsMap.entrySet().iterator();
                while (iterator.hasNext()){
                    Map.Entry<String, String> entry = iterator.next();
                    newUrlStringBuilder.append(entry.getKey())
                            .append("=")
                            .append(entry.getValue())
                            .append("&");
                }
                // Each pair was written with a trailing "&"; dropping the last one leaves no
                // dangling separator.
                if(newUrlStringBuilder.indexOf("&")!=-1){
                    newUrlStringBuilder.deleteCharAt(newUrlStringBuilder.lastIndexOf("&"));
                }
                String newUrl = newUrlStringBuilder.toString();
                newRequest = oldRequest.newBuilder()
                        .url(newUrl)
                        .build();
            }else if ("POST".equals(requestMethod)){
                RequestBody oldRequestBody = oldRequest.body();
                // Only form bodies are rebuilt field by field; a multipart or raw body is sent as
                // is.
                if (oldRequestBody instanceof FormBody){
                    FormBody oldFormBody = (FormBody) oldRequestBody;
                    FormBody.Builder builder = new FormBody.Builder();
                    // The caller's fields are copied first, so the common ones follow them.
                    for(int i = 0; i < oldFormBody.size(); ++i) {
                        builder.add(oldFormBody.name(i), oldFormBody.value(i));
                    }
                    // 添加新的参数
                    Iterator<Map.Entry<String, String>> iterator = commonParamsMap.entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry<String, String> entry = iterator.next();
                        builder.add(entry.getKey(), entry.getValue());
                    }

                    FormBody newFormBody = builder.build();
                    newRequest = oldRequest.newBuilder()
                            .url(requestUrl)
                            .post(newFormBody)
                            .build();
                }
            }
            // Forwards the rebuilt request, or the original one when no branch applied.
            response = chain.proceed(newRequest);
            return response;
        }
    }
}
