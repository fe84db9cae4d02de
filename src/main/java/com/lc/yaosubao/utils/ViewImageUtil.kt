/*
 * Opens MedioPhoneActivity on one image by wrapping the URL in a single-item VideoBannerItem list
 * at index 0. A URL that TextUtil.isNull rejects shows a toast instead and opens nothing.
 */
package com.lc.yaosubao.utils

import android.content.Context
import com.lc.appbase.utils.ToastUtil
import com.lc.yaosubao.activity.general.MedioPhoneActivity
import com.lc.yaosubao.entity.VideoBannerItem

/**
 * 功能描述：图片查看器
 */
object ViewImageUtil {

    /**
     * 查看单张图片
     */
    fun openSingleImage(context: Context, url:String){
        if(TextUtil.isNull(url)){
            ToastUtil.shortShow("无效链接"+url)
            return
        }
        val arrayListOf = ArrayList<VideoBannerItem>()
        VideoBannerItem().apply {
            pic_url=url
        }.let {
            arrayListOf.add(it)
        }
        MedioPhoneActivity.launchActivity(context,arrayListOf,0)
    }
}
