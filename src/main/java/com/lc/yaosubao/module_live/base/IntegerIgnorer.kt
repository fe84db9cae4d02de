/*
 * Function object that accepts a nullable Int and discards it.
 */
package com.lc.yaosubao.module_live.base

internal object IntegerIgnorer : (Int?) -> Unit {
    override fun invoke(it: Int?) {}
}
