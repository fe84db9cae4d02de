/*
 * Submits a contact name, tel, province, city and area IDs and street details to Address/set. The
 * reply is read as BaseDataResult.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet("Address/set")
public class SetAddressPost extends BaseAsyPost<BaseDataResult> {
    public String name;
    public String tel;
    public String province_id;
    public String city_id;
    public String area_id;
    public String details;
    public String important = "1";//是否为默认地址，1默认(默认是默认地址)，0非默认


    public SetAddressPost(AsyCallBack<BaseDataResult> callBack) {
        super(callBack);
    }

    /**
     * Base parsing runs first and its exceptions escape. Mapping failures are swallowed and
     * produce null.
     */
    @Override
    protected BaseDataResult parser(String json) throws Exception {
        super.parser(json);
        try {
            return JsonUtil.parseJsonToBean(json, BaseDataResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
