/*
 * Carries a single MemberListBean object in data, not a list.
 */
package com.lc.yaosubao.httpresult;

import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.bean.MemberListBean;

public class VipExclusiveResult extends BaseDataResult {
    public MemberListBean data;
}
