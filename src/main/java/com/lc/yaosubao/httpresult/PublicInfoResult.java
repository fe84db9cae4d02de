package com.lc.yaosubao.httpresult;

import com.lc.yaosubao.base.BaseDataResult;

/**
 * Description:电子申报 获取信息
 */
public class PublicInfoResult extends BaseDataResult {

    /**
     * "info": 12,    //  历年年度报告信息
     * "bank": 12,    //  开户许可证信息
     * "voucher": 100,    //  凭证
     * "shop_name ": 12,//店铺提交信息-店铺名称
     * "shop_address ": 12,//店铺提交信息-店铺地址
     * "bank_num ": 12,//店铺提交信息-银行卡号
     * "shop_tel ": 12//店铺提交信息-店铺电话
     */

    public ResultData data;

    /**
     * The sample sends numbers, but each field is text; parse before comparing, and expect null
     * when a key is absent.
     */
    public class ResultData {

        public String info;
        public String bank;
        public String shop_name;
        public String shop_address;
        public String bank_num;
        public String shop_tel;
        public String voucher;

    }

}
