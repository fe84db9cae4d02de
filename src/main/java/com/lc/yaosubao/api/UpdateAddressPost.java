/*
 * Carries the edited fields of an existing address, picked out by address_id, to the inlet
 * address/update, and maps the reply into the shared BaseDataResult.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet("address/update")
public class UpdateAddressPost extends BaseAsyPost<BaseDataResult>{

    /**
     * Preset to "1"; every other field of this class stays null until the caller assigns it.
     */
    public String important = "1";
    public String province_id;
    public String city_id;
    public String area_id;
    public String tel;
    public String details;
    public String name;
    public String address_id;

    public UpdateAddressPost(AsyCallBack<BaseDataResult> callBack) {
        super(callBack);
    }

    @Override
    protected BaseDataResult parser(String t) throws Exception {
        // Its result is discarded; if it throws, the exception propagates, while a failure in the
        // mapping below gives null.
        super.parser(t);
        try {
            return JsonUtil.parseJsonToBean(t,BaseDataResult.class);
        } catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }
}
