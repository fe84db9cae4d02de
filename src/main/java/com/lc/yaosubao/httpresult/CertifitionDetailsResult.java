/*
 * Company certification details reply in which every value is a flat string set directly on the
 * result, with no nested data object.
 */
package com.lc.yaosubao.httpresult;

import com.lc.yaosubao.base.BaseDataResult;

/**
 * Description:企业认证详情返回
 */
public class CertifitionDetailsResult extends BaseDataResult {

    public String name;
    public String merchantsType;
    public String shortName;
    public String usCode;
    public String aliasName;
    public String idCardDate;
    public String usCodeUrl;
    public String address;
    public String pcStr;
    public String msisdn;
    public String email;
    public String orgCode;
    public String idCardNo;
    public String idCardPic;
    /**
     * Kept as a string, so no date parsing happens here.
     */
    public String usCodeDocExpireTime;

}
