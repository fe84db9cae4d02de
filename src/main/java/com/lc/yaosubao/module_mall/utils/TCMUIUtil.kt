/*
 * Treats a collect flag as true only when it equals "1" after passing through
 * TextUtil.replaceEmpty2.
 */
package com.lc.yaosubao.module_mall.utils

import com.lc.appbase.utils.TextUtil

object TCMUIUtil {

    fun isCollect(collect: String ): Boolean {
        return TextUtil.replaceEmpty2(collect) == "1"
    }
}
