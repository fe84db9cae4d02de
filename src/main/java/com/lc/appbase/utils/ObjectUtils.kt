package com.lc.appbase.utils

/**
 * Null, an empty string, collection, map, array or sparse array counts as empty.
 */
object ObjectUtils {

    @JvmStatic
    fun isEmpty(obj: Any?): Boolean = com.blankj.utilcode.util.ObjectUtils.isEmpty(obj)

    @JvmStatic
    fun isNotEmpty(obj: Any?): Boolean = !isEmpty(obj)
}
