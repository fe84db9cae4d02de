/*
 * Requests a WeChat pay signature through WXGetSignPost, executing the post with this object. When
 * the request fails, it shows the returned message as a long toast.
 */
package com.lc.yaosubao.unused.utils

import com.lc.appbase.utils.ToastUtil
import com.lc.yaosubao.api.WXGetSignPost
import com.lc.yaosubao.bean.WXSignBean
import com.zcx.helper.http.AsyCallBack

/**
 * 微信支付调用接口
 */
object OldWechatPayUtil {

    private fun WeiXinPay(){
        WXGetSignPost("first","","",object :AsyCallBack<WXSignBean>(){
            override fun onSuccess(toast: String, type: Int, result: WXSignBean) {
                if(result.code==200){

                }
            }

            override fun onFail(toast: String, type: Int) {
                super.onFail(toast, type)
                ToastUtil.longShow(toast)
            }
        }).execute(this)
    }

}
