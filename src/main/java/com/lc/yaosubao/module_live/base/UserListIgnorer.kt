/*
 * Accepts a nullable list of user models and does nothing with it.
 */
package com.lc.yaosubao.module_live.base

import com.baijiayun.livebase.models.imodels.IUserModel

internal object UserListIgnorer : (List<IUserModel>?) -> Unit {
    override fun invoke(list: List<IUserModel>?) {
    }
}
