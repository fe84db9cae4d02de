package com.lc.yaosubao.module_live.utils

/**
 * Declares an empty singleton object with no state or functions.
 */
object DialogUtil
