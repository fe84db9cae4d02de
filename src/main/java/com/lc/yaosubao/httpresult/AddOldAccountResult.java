/*
 * Reply to adding an existing company account, carrying the new user_id inside a nested data
 * object.
 */
package com.lc.yaosubao.httpresult;

import com.lc.yaosubao.base.BaseDataResult;

/**
 * Description:新增老的企业账号返回
 */
public class AddOldAccountResult extends BaseDataResult {

    public ResultData data;

    public class ResultData {
        public String user_id;
    }

}
