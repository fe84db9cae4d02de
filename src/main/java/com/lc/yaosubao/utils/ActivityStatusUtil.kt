package com.lc.yaosubao.utils

import android.app.Activity
import com.blankj.utilcode.util.ObjectUtils

/**
 * 功能描述： Activity 状态工具类
 */
object ActivityStatusUtil {


    /**
     * 判断 Activity 是否没有销毁
     *
     * @param activity 指定的 Activity
     * @return `true`: 是<br></br>`false`: 否
     */
    fun isNotDestroy(activity: Activity): Boolean {
        return !isDestroy(activity)
    }

    /**
     * 判断 Activity 是否销毁
     *
     * @param activity 指定的 Activity
     * @return `true`: 是<br></br>`false`: 否
     */
    fun isDestroy(activity: Activity): Boolean { // 判断 Activity 不为空
        // The emptiness check runs first; isFinishing also catches activities already closing but
        // not yet destroyed.
        return ObjectUtils.isEmpty(activity) || activity.isFinishing || activity.isDestroyed
    }
}
