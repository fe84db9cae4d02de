package com.lc.yaosubao.network

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Builds the Retrofit services of the modules against the app's server.
 */
object RetrofirServiceBuilder {

    private const val BASE_URL = "https://app-server.example/interfaces/"

    /**
     * The one setting that points the app at another server: the system property
     * `yaosubao.server` (for example `http://127.0.0.1:8080`). When set, it takes the place of the
     * scheme, host and port of the app's own hosts (`*.example`, `api.weixin.qq.com`).
     */
    @JvmStatic
    fun serverUrl(url: HttpUrl): HttpUrl {
        val server = System.getProperty("yaosubao.server")
        if (server.isNullOrEmpty() || !(url.host.endsWith(".example") || url.host == "api.weixin.qq.com")) {
            return url
        }
        val target = server.toHttpUrl()
        return url.newBuilder().scheme(target.scheme).host(target.host).port(target.port).build()
    }

    private val retrofit: Retrofit by lazy {
        val client = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .build()
        Retrofit.Builder()
            .baseUrl(serverUrl(BASE_URL.toHttpUrl()))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    @JvmStatic
    fun <T> createService(service: Class<T>): T = retrofit.create(service)
}
