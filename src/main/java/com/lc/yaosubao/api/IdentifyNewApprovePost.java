/*
 * Request tagged auth/identifyss with the same text fields as IdentifyApprovePost. Its pictures
 * are strings, including the extra pic31 and pic32, and it has no @HttpTimeout. The reply is
 * parsed as a BaseDataResult.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet("auth/identifyss")
public class IdentifyNewApprovePost extends BaseAsyPost<BaseDataResult> {

    public String uid;
    public String identity;
    public String email;
    public String fa_name;
    public String fa_tel;
    public String shop_name;
    public String tax_number;
    public String shop_address;
    public String band;
    public String band_number;
    public String shop_tel;
    public String province;
    public String city;
    public String area;
    public String address;

    /**
     * Ten string picture fields, with pic31 and pic32 placed between pic3 and pic4. All start
     * null.
     */
    public String pic1;
    public String pic2;
    public String pic3;
    public String pic31;
    public String pic32;
    public String pic4;
    public String pic5;
    public String pic6;
    public String pic7;
    public String pic8;

    public IdentifyNewApprovePost(AsyCallBack<BaseDataResult> back) {
        super(back);
    }

    @Override
    protected BaseDataResult parser(String json) {

        BaseDataResult data = null;
        try {
            data = JsonUtil.parseJsonToBean(json, BaseDataResult.class);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }
}
