/*
 * Turns a request failure into a short toast chosen by exception type, then runs an optional
 * callback. Checks run in order, so the first matching type wins; cancellations show nothing, and
 * other errors show their own message.
 */
package com.lc.appbase.network

import android.util.Log
import com.lc.appbase.BaseApplication
import com.lc.appbase.R
import com.lc.appbase.utils.ToastUtil
import java.io.IOException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import retrofit2.HttpException

/**
 * desc : 网络请求异常的统一提示
 */
object HttpErrorDeal {

    fun dealHttpError(error: Throwable, deal: (() -> Unit)? = null) {
        if (error is SocketException) {
            ToastUtil.shortShow(BaseApplication.context.getString(R.string.server_connection_abnormal))
        } else if (error is HttpException) {

            ToastUtil.shortShow(BaseApplication.context.getString(R.string.server_connection_failed))
        } else if (error is SocketTimeoutException) {
            // Checked before IOException, since a timeout is also an IOException and would
            // otherwise get that branch's message.
            ToastUtil.shortShow(BaseApplication.context.getString(R.string.request_timed_out))
        } else if (error is IOException) {
            ToastUtil.shortShow(BaseApplication.context.getString(R.string.server_connection_failed))
        } else if (error is CancellationException) {
            // 取消的请求不提示
        } else if (error.message != null) {
            if (error.message!!.isNotEmpty()) {
                Log.e("dealHttpError", "message" + error.message)
                ToastUtil.shortShow(error.message!!)

            } else {
                // An empty message falls back to a generic string, while a null message shows no
                // toast at all.
                ToastUtil.shortShow(BaseApplication.context.getString(R.string.null_pointer_exception))
            }
        }
        // Runs for every error, including cancellations.
        deal?.also {
            deal()
        }
    }



}
