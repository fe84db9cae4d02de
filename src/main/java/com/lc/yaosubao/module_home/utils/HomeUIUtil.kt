/*
 * Turns a remaining time, counted in whole seconds, into zero-padded text on a set of TextViews
 * for a countdown. Both methods split the value the same way into days, hours, minutes and
 * seconds. setSecond also shows a day field that hides at zero, while setKillSecond writes only
 * hours, minutes and seconds.
 */
package com.lc.yaosubao.module_home.utils

import android.view.View
import android.widget.TextView

object HomeUIUtil {

    fun setSecond(
        millisUntilFinished: Long, dTimeTv: TextView,
        dTimeUnitTv: TextView, htimeTv: TextView, mtimeTv: TextView,
        stimeTv: TextView
    ) {

        var second =millisUntilFinished
        // The input is divided as seconds: 86400 per day, 3600 per hour and 60 per minute, and
        // each unit is the remainder after the larger ones. For 90061: days = 1, hours = 25 − 24 =
        // 1, minutes = 1501 − 1440 − 60 = 1, and seconds = 90061 − 86400 − 3600 − 60 = 1.
        var dTime = (second / 86400).toInt()
        val hTime = (second / 3600 -  dTime * 24).toInt()
        val mTime = (second / 60 - dTime * 24* 60 - hTime * 60).toInt()
        val sTime = (second / 1 - dTime * 24 * 60 * 60 - hTime * 60 * 60 - mTime * 60).toInt()
        var dtimestr = ""
        var htimestr = ""
        var mtimestr = ""
        var stimestr = ""


        if (dTime<10){
            dtimestr = "0$dTime"
        }else{
            dtimestr = "$dTime"
        }
        if (hTime<10){
            htimestr = "0$hTime"
        }else{
            htimestr = "$hTime"
        }
        if (mTime<10){
            mtimestr = "0$mTime"
        }else{
            mtimestr = "$mTime"
        }

        if (sTime<10){
            stimestr = "0$sTime"
        }else{
            stimestr = "$sTime"
        }

        // With zero days, the number and its unit are both set to GONE, so the row closes up. Day
        // text is written only when it shows.
        if (dTime>0){
            dTimeTv?.text = dtimestr
            dTimeTv?.visibility = View.VISIBLE
            dTimeUnitTv?.visibility = View.VISIBLE
        }else{
            dTimeTv?.visibility = View.GONE
            dTimeUnitTv?.visibility = View.GONE
        }
        htimeTv?.text = htimestr
        mtimeTv?.text = mtimestr
        stimeTv?.text = stimestr

    }


    fun setKillSecond(
        millisUntilFinished: Long, htimeTv: TextView, mtimeTv:  TextView,
        stimeTv:  TextView
    ) {

        var dTime = (millisUntilFinished / 86400).toInt()
        // Whole days are subtracted from the hours, and this method has no day view. So 90061
        // shows as 01:01:01, and the day is not displayed anywhere.
        val hTime = (millisUntilFinished / 3600 -  dTime * 24).toInt()
        val mTime = (millisUntilFinished / 60 - dTime * 24* 60 - hTime * 60).toInt()
        val sTime = (millisUntilFinished / 1 - dTime * 24 * 60 * 60 - hTime * 60 * 60 - mTime * 60).toInt()
        var dtimestr = ""
        var htimestr = ""
        var mtimestr = ""
        var stimestr = ""


        if (dTime<10){
            dtimestr = dTime.toString()
        }else{
            dtimestr = dTime.toString()
        }
        if (hTime<10){
            htimestr = "0$hTime"
        }else{
            htimestr = hTime.toString()
        }
        if (mTime<10){
            mtimestr = "0$mTime"
        }else{
            mtimestr = mTime.toString()
        }

        if (sTime<10){
            stimestr = "0$sTime"
        }else{
            stimestr = sTime.toString()
        }

        htimeTv?.text = htimestr
        mtimeTv?.text = mtimestr
        stimeTv?.text = stimestr

    }
}
