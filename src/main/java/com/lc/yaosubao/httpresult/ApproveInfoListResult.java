/*
 * Food business permit list reply: the permit items arrive in data, with a separate be_overdue3
 * integer beside them.
 */
package com.lc.yaosubao.httpresult;

import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.bean.ApproveInfoItem;

import java.util.List;

/**
 * Description:食品经营许可证 列表
 */
public class ApproveInfoListResult extends BaseDataResult {

    public int be_overdue3;
    public List<ApproveInfoItem> data;

}
