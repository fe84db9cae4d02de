/*
 * Request tagged auth/identify that holds identity, contact, shop and address text fields plus up
 * to eight picture files, and reads the reply as a BaseDataResult. It is the only class here with
 * @HttpTimeout, setting connect, read and write to 60.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;
import com.zcx.helper.http.note.HttpTimeout;

import java.io.File;

@HttpInlet("auth/identify")
@HttpTimeout(connect = 60, read = 60, write = 60)
public class IdentifyApprovePost extends BaseAsyPost<BaseDataResult> {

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
     * Pictures are held as File objects here, while IdentifyNewApprovePost keeps them as strings.
     * Each stays null unless assigned.
     */
    public File pic1;
    public File pic2;
    public File pic3;
    public File pic4;
    public File pic5;
    public File pic6;
    public File pic7;
    public File pic8;

    public IdentifyApprovePost(AsyCallBack<BaseDataResult> back) {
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
