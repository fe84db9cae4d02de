package com.lc.appbase.network

/**
 * desc : 服务器返回的数据基类
 * 如果项目中有修改请更改相应字段，思路是定状态码，标签
 */
class BaseReqData<T> {
    // 状态码
    var code: Int = 0
        /**
         * Read-only outside this class. The code stays 0 until filled.
         */
        private set
    // 数据
    var data: T? = null
        private set
    // 提示信息
    val message: String = ""

}
