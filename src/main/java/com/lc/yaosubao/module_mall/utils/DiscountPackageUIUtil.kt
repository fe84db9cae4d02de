/*
 * Formats a remaining duration, passed as a count of whole seconds, into a "距离结束 " countdown label
 * and writes it to the given TextView. Units are zero-padded to two digits, and leading units that
 * are zero are left out.
 */
package com.lc.yaosubao.module_mall.utils

import android.widget.TextView

object DiscountPackageUIUtil {
    fun setSecond(millisUntilFinished: Long, htimeTv: TextView) {
        // The divisors treat the input as seconds. For example, 90061 gives 1 day, 1 hour, 1
        // minute and 1 second, which displays as "01天01:01:01".
        val days = (millisUntilFinished / (60 * 60 * 24)).toInt() //天
        val hours = (millisUntilFinished / (60 * 60) - days * 24).toInt() //小时
        val minutes = (millisUntilFinished / 60 - days * 24 * 60 - hours * 60).toInt() //分钟
        val seconds = (millisUntilFinished / 1 - days * 24 * 60 * 60 - hours * 60 * 60 - minutes * 60).toInt() //秒
        val sb = StringBuilder()
        sb.append("距离结束 ")
        val D: String
        val H: String
        val M: String
        val S: String
        D = if (days < 10) "0$days" else days.toString()
        H = if (hours < 10) "0$hours" else hours.toString()
        M = if (minutes < 10) "0$minutes" else minutes.toString()
        S = if (seconds < 10) "0$seconds" else seconds.toString()
        // The largest non-zero unit picks the format. An input of 45 shows only "45s", and 0 shows
        // "00s".
        if (days > 0) {
            sb.append("${D}天$H:$M:$S")
        } else if (hours > 0) {
            sb.append("$H:$M:$S")
        } else if (minutes > 0) {
            sb.append("$M:$S")
        } else {
            sb.append(S + "s")
        }
        htimeTv.text = sb
    }

}
