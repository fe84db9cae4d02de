/*
 * Predicate that keeps only users whose type is Teacher in the live SDK's user types.
 */
package com.lc.yaosubao.module_live.base

import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livecore.models.imodels.IUserInModel

internal object TeacherUserFilter : (IUserInModel) -> Boolean {
    override fun invoke(it: IUserInModel): Boolean {
        return it.user.type == LPConstants.LPUserType.Teacher
    }
}
