/*
 * Starts WebActivity with the given title and url as string extras; null arguments are put as they
 * are.
 */
package com.lc.yaosubao.module_general.utils

import android.content.Context
import android.content.Intent
import com.lc.yaosubao.activity.general.WebActivity

object IntentUtil {

    fun intentToWeb(context: Context, title: String?, url: String?) =
        context.startActivity(
            Intent(context, WebActivity::class.java)
                .putExtra("title", title)
                .putExtra("url", url)
        )

}
