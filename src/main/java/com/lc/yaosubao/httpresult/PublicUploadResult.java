package com.lc.yaosubao.httpresult;

import com.lc.yaosubao.base.BaseDataResult;

/**
 * Description:电子申报 材料提交
 */
public class PublicUploadResult extends BaseDataResult {

    /**
     * "data ": {
     * "name ": 'age1',    // age1历年年度报告信息,age2开户许可证信息,age3凭证
     * "examples": 'url',    //示例图
     * "upload_price": 'xxx'    //上传报价
     */

    public ResultData data;

    public class ResultData {

        /**
         * Compare name as text against the codes above; upload_price is text too.
         */
        public String name;
        public String examples;
        public String upload_price;

    }

}
