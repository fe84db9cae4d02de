package com.lc.yaosubao.network

import com.lc.yaosubao.MyApplication
import com.lc.yaosubao.BuildConfig

/**
 * The headers every server call carries: the signed-in store's id and token, the time in seconds
 * and the client. Read afresh on each call, so a store switch takes effect at once.
 */
object HeaderUtil {

    val userId: String
        @JvmName("userIdValue") get() = MyApplication.basePreferences.userID ?: ""

    val token: String
        @JvmName("tokenValue") get() = MyApplication.basePreferences.token ?: ""

    val time: String
        @JvmName("timeValue") get() = (System.currentTimeMillis() / 1000).toString()

    val header: Map<String, String>
        @JvmName("headerValue") get() = hashMapOf(
            "timestamp" to time,
            "post_from" to "Android",
            "version-code" to BuildConfig.VERSION_CODE.toString(),
            "user-login" to userId,
            "token" to token
        )

    @JvmStatic
    fun getUserId(): String = userId

    @JvmStatic
    fun getToken(): String = token

    @JvmStatic
    fun getTime(): String = time

    @JvmStatic
    fun getHeader(): Map<String, String> = header
}
