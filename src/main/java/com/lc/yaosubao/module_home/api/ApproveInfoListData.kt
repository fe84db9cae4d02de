/*
 * Read-only response wrapper: data, message, code and be_overdue3 start as null, empty, 0 and 0,
 * and no method here changes them.
 */
package com.lc.yaosubao.module_home.api

class ApproveInfoListData<T> {

    private   var data : T? = null
    private val message:String =""

    fun getData(): T? {
        return data
    }
    fun getMessage(): String {
        return message
    }

    private   var code : Int = 0
    fun getCode(): Int {
        return code
    }

    private var be_overdue3 : Int = 0
    fun getBe_overdue3() : Int {
        return be_overdue3
    }
}
