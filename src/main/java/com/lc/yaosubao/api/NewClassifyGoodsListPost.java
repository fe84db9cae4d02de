/*
 * Requests one page of goods in a category, optionally narrowed by search and sx, and parses the
 * reply into a NewClassifyGoodsListResult. The user id is read from the app's stored preferences
 * when the object is built.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.MyApplication;
import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.httpresult.NewClassifyGoodsListResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet("goods_category/goods")
public class NewClassifyGoodsListPost extends BaseAsyPost<NewClassifyGoodsListResult> {
    /**
     * Read once per instance at construction, so an instance built before login or logout keeps
     * the old id. Build a new post after the user changes.
     */
    public String uid = MyApplication.basePreferences.getUserID();
    public String goods_category_id;
    public String search;
    public String sx;

    /**
     * A new instance starts at page 1.
     */
    public int page =  1;

    public NewClassifyGoodsListPost(AsyCallBack<NewClassifyGoodsListResult> back) {
        super(back);
    }

    @Override
    protected NewClassifyGoodsListResult parser(String json) throws Exception {
        // Runs outside the try, so a base parser exception escapes while a JsonUtil failure
        // returns null.
        super.parser(json);
        try {
            NewClassifyGoodsListResult obj = JsonUtil.parseJsonToBean(json,NewClassifyGoodsListResult.class);
            return obj;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
