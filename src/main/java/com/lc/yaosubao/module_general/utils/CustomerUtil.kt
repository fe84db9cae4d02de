/*
 * Fetches a customer-service URL through CustomerRespository and opens it in NewWebActivity with
 * the title "在线客服". The work is a cold flow exposed as LiveData, so it runs only once the returned
 * LiveData is observed. On code 200 the URL is checked and the screen is started. On 411
 * LoginUtil.tokenFail is called, and on any other code a non-empty server message is shown.
 */
package com.lc.yaosubao.module_general.utils

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.lc.appbase.network.HttpErrorDeal
import com.lc.appbase.utils.ToastUtil
import com.lc.yaosubao.activity.general.NewWebActivity
import com.lc.yaosubao.module_general.respository.CustomerRespository
import com.lc.yaosubao.utils.LoginUtil
import com.lc.yaosubao.utils.TextUtil
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

object CustomerUtil {

    fun intentToCustomer(context: Context): LiveData<Any?> = flow<Any?> {
        val result = CustomerRespository().customerPost()
        if (result?.code == 200) {
            val url = TextUtil.replaceEmpty2(result.data)
            if (TextUtil.isNull(url)) {
                ToastUtil.longShow("暂无客服")
                // Returning here ends the flow without emitting, so observers get no value when no
                // URL is available.
                return@flow
            }
            context.startActivity(
                Intent(context, NewWebActivity::class.java)
                    .putExtra("title", "在线客服")
                    .putExtra("url", url)
            )
        } else {
            if (result?.code == 411) {
                LoginUtil.tokenFail()
            } else {
                if (!result?.message.isNullOrEmpty()) {
                    ToastUtil.longShow(result?.message!!)
                }
            }
            // Null is emitted only on failure codes; success starts the activity and emits
            // nothing.
            emit(null)
        }
    }
        .catch { e ->
            (e as? Exception)?.let { HttpErrorDeal.dealHttpError(it) }
            // Thrown exceptions go to HttpErrorDeal and then also yield null.
            emit(null)
        }
        .asLiveData()
}
