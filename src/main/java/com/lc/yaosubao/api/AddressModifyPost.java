/*
 * Carries a picture, province, city and area ids, an address line and an id for the
 * register_settings/storeaddress_create inlet. The reply is parsed into a BaseDataResult.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet("register_settings/storeaddress_create")
public class AddressModifyPost extends BaseAsyPost<BaseDataResult> {
    /**
     * Only the callback constructor exists, so the caller fills these fields before sending.
     */
    public String pic;
    public String province_id;
    public String city_id;
    public String area_id;
    public String address;
    public String id;

    public AddressModifyPost(AsyCallBack<BaseDataResult> back) {
        super(back);
    }

    @Override
    protected BaseDataResult parser(String json) {
        try {
            return JsonUtil.parseJsonToBean(json,BaseDataResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
