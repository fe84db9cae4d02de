/*
 * Reply carrying the user's nick_name inside a nested data object.
 */
package com.lc.yaosubao.httpresult;

import com.lc.yaosubao.base.BaseDataResult;

public class GetNickNameResult  extends BaseDataResult{

    public ResultData data;

    public class ResultData{
        public String nick_name;
    }

}
