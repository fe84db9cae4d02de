/*
 * Declares an empty singleton object that has no members.
 */
package com.lc.yaosubao.module_mall.utils

object TCMDialogUtil
