/*
 * Request tagged integral/check_num that holds an id and a quantity string, both set in the
 * constructor, and reads the reply as a BaseDataResult.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet("integral/check_num")
public class IntegralCheckNumPost extends BaseAsyPost<BaseDataResult> {

    public String id;
    public String num;

    /**
     * The only constructor, so both values must be supplied up front. Neither is validated.
     */
    public IntegralCheckNumPost(String id, String num, AsyCallBack<BaseDataResult> back) {
        super(back);
        this.id = id;
        this.num = num;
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
