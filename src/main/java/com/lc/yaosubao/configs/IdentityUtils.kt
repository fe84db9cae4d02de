package com.lc.yaosubao.configs

/**
 * The account identity from user_info/get: "2" is a store's employee account, which may not buy.
 */
object IdentityUtils {

    private const val EMPLOYEE = "2"

    @JvmStatic
    fun isEmployee(identity: String?): Boolean = identity == EMPLOYEE
}
