/*
 * Uses the same filters as SecondClassifyListPost but calls goods_category/after_index_page with a
 * page number. The reply is parsed into SecondClassifyListResultWithPage.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.MyApplication;
import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.httpresult.SecondClassifyListResultWithPage;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet("goods_category/after_index_page")
public class SecondClassifyListPostWithPage extends BaseAsyPost<SecondClassifyListResultWithPage> {
    /**
     * Fixed at construction from the stored user ID.
     */
    public String uid = MyApplication.basePreferences.getUserID();
    public String parent_id;
    public String sx;
    public String search;
    /**
     * Starts at 1 for every new instance unless the caller sets another page.
     */
    public int page = 1;

    public SecondClassifyListPostWithPage(AsyCallBack<SecondClassifyListResultWithPage> callBack) {
        super(callBack);
    }

    /**
     * Errors from super.parser propagate to the caller. Mapping errors are printed and give null.
     */
    @Override
    protected SecondClassifyListResultWithPage parser(String json) throws Exception {
        super.parser(json);
        try {
            return JsonUtil.parseJsonToBean(json, SecondClassifyListResultWithPage.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
