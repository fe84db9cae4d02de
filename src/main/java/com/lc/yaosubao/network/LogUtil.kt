package com.lc.yaosubao.network

/**
 * Whether the network layer logs; set once at start from the build type.
 */
object LogUtil {

    var isDebug = false
        private set

    @JvmStatic
    fun init(debug: Boolean) {
        isDebug = debug
    }
}
