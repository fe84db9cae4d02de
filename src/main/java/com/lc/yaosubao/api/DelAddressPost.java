/*
 * Deletes one address by address_id and maps the reply onto BaseDataResult.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * @方法功能说明：删除收货地址
 */
@HttpInlet("address/del")
public class DelAddressPost extends BaseAsyPost<BaseDataResult> {

    /**
     * 	地址ID
     */
    public String address_id;

    /**
     * address_id stays null until the caller sets it.
     */
    public DelAddressPost(AsyCallBack<BaseDataResult> callBack)
    {
        super(callBack);
    }

    @Override
    protected BaseDataResult parser(String json) throws Exception
    {
        // Being outside the try, super.parser can throw straight out. Only JsonUtil failures
        // become a null result.
        super.parser(json);
        try
        {
            BaseDataResult result = JsonUtil.parseJsonToBean(json, BaseDataResult.class);
            return result;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }

}
