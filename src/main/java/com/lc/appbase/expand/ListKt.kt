/*
 * Joins items, each ending in a newline; null or empty gives an empty string.
 */
package com.lc.appbase.expand

/**
 *
 * desc :拼接集合数据
 */
fun List<String>?.splitData():String {
    var sf = StringBuffer()
    this?.let {
        for (i in it.indices) {
            sf.append(it[i] + "\n")
        }
    }
    return sf.toString()
}
