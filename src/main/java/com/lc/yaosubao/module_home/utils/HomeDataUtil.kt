/*
 * Stores the home page result and the liked-goods list as JSON in the app preferences, using one
 * shared Gson. cacheData reads the home JSON back and parses it, and returns null when nothing is
 * stored, so callers must handle a missing cache.
 */
package com.lc.yaosubao.module_home.utils

import android.util.Log
import com.google.gson.Gson
import com.lc.yaosubao.MyApplication
import com.lc.yaosubao.module_home.bean.HomeIndexResult
import com.lc.yaosubao.module_home.bean.HomeLikeGoodsItem
import com.lc.yaosubao.utils.TextUtil

object HomeDataUtil {
    val gson: Gson = Gson()

    fun setHomeCacheData(homeBean: HomeIndexResult) {
        MyApplication.basePreferences.saveHomeJson(gson.toJson(homeBean))
    }
    fun setLikeCacheData(data: List<HomeLikeGoodsItem>) {
        MyApplication.basePreferences.saveHomeLikeGoodsJson(gson.toJson(data))
    }
    /**
     * The stored JSON is logged before parsing. A stored value whose JSON does not match would
     * make fromJson throw.
     */
    val cacheData: HomeIndexResult?
        get() {
            val homeJsonData = MyApplication.basePreferences.readHomeJson()
            if (TextUtil.isNotNull(homeJsonData)) {
                Log.e("首页 json->", homeJsonData)
                return gson.fromJson(homeJsonData, HomeIndexResult::class.java)
            }
            return null
        }

    fun saveIsOnLine(isOnline: Boolean) {
        MyApplication.basePreferences.saveIsOnLine(isOnline)
    }
}
