/*
 * Asks for one page of a list at index/enjoy_list and reads the reply as a HomeCategoryListResult.
 * Any parse exception is printed and null is returned.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.module_mall.bean.HomeCategoryListResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

//TODO 享从而来列表
@HttpInlet("index/enjoy_list")
public class EnjoyListPost extends BaseAsyPost<HomeCategoryListResult> {
    /**
     * Defaults to 1 unless the caller sets another page.
     */
    public int page = 1;

    public EnjoyListPost(AsyCallBack<HomeCategoryListResult> back) {
        super(back);
    }

    @Override
    protected HomeCategoryListResult parser(String t) {
        HomeCategoryListResult result = null;
        try {
            result = JsonUtil.parseJsonToBean(t, HomeCategoryListResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
