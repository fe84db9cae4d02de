/*
 * Wraps a list of ApproveInfoItem entries in an inner object, so callers read them at data.res.
 */
package com.lc.yaosubao.httpresult;

import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.bean.ApproveInfoItem;

import java.util.List;

public class RegisterSettingsAptitudeResult extends BaseDataResult {
    public ResultData data;

    public class ResultData {
        public List<ApproveInfoItem> res;
    }
}
