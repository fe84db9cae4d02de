/*
 * Works out how many items of a given dp width fit across a width, to choose a grid's column
 * count. Each method converts pixels to dp, divides by the item width, rounds to the nearest whole
 * number and caps the result at a maximum. The overloads differ only in where the width comes
 * from. isWideScreen applies the same rule with fixed 360-dp items.
 */
package com.lc.yaosubao.module_home.utils

import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.lc.appbase.utils.ConverUtils
import com.lc.yaosubao.utils.DisplayUtil

object ScreenUtil {
    fun getRealHorizontalSpanCount(item_width: Int, max_count: Int, context: Context): Int {
        val screen_width = DisplayUtil.getScreenWidth(context)
        val dip = ConverUtils.px2dip(context, screen_width)
        // This rounds to the nearest whole number, not down. If px2dip gives 360 and item_width is
        // 170, 2.12 rounds to 2; with an item_width of 250, 1.44 rounds to 1. There is no lower
        // bound, so a width under half an item yields 0. An item_width of 0 gives an infinite
        // quotient, which rounds to Int.MAX_VALUE and is then capped to max_count.
        var spanCount = Math.round(dip.toFloat() / item_width)
        spanCount = if (spanCount <= max_count) spanCount else max_count
        LogUtils.e("initViews", "screen_width=${screen_width}spanCount=$spanCount&&$dip")
        return (spanCount)
    }

    fun getRealHorizontalSpanCount(
        totalReduceDp: Int,
        item_width: Int,
        max_count: Int,
        context: Context
    ): Int {
        val screen_width = DisplayUtil.getScreenWidth(context)
        // totalReduceDp is subtracted in dp after conversion, so that space is left out before
        // dividing.
        val dip = ConverUtils.px2dip(context, screen_width) - totalReduceDp
        var spanCount = Math.round(dip.toFloat() / item_width)
        spanCount = if (spanCount <= max_count) spanCount else max_count
        LogUtils.e("initViews", "screen_width=${screen_width}spanCount=$spanCount&&$dip")
        return (spanCount)
    }

    fun getRealHorizontalSpanCountWithScreenWidth(
        screen_width: Int,
        item_width: Int,
        max_count: Int,
        context: Context
    ): Int {
        // Here the caller supplies the width in pixels instead of it being read from the display.
        val dip = ConverUtils.px2dip(context, screen_width)
        var spanCount = Math.round(dip.toFloat() / item_width)
        spanCount = if (spanCount <= max_count) spanCount else max_count
        LogUtils.e("initViews", "screen_width=${screen_width}spanCount=$spanCount&&$dip")
        return (spanCount)
    }

    fun isWideScreen(screen_width: Int, context: Context): Boolean {
        val dip = ConverUtils.px2dip(context, screen_width)
        var spanCount = Math.round(dip / 360.0f)
        
        spanCount = if (spanCount <= 2) spanCount else 2
        LogUtils.e("initViews", "screen_width=${screen_width}spanCount=$spanCount&&$dip")
        // Wide means the width rounds to at least two 360-dp slots, which happens from 540 dp
        // upward. For example, 600 dp gives 1.67, which rounds to 2 and returns true, while 500 dp
        // gives 1.39, which rounds to 1 and returns false.
        return (spanCount > 1)
    }
}
