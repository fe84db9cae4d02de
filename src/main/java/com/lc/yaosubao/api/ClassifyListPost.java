/*
 * Walks the category tree by parent_id and level. The parser picks the result class from level, so
 * one request type serves both the category lists and the goods list at the deepest level.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.httpresult.ClassifyGoodsListResult;
import com.lc.yaosubao.httpresult.ClassifyListResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * @方法功能说明：分类
 */
@HttpInlet("goods_category/get")
public class ClassifyListPost extends BaseAsyPost<BaseDataResult> {

    /**
     * The defaults describe the top of the tree: parent "0", level 1, page 1.
     */
    public String parent_id = "0";
    public int level = 1;
    public int page = 1;


    public ClassifyListPost(AsyCallBack<BaseDataResult> callBack) {
        super(callBack);
    }

    @Override
    protected BaseDataResult parser(String json) throws Exception {
        // The base parser runs outside the try, so its exceptions propagate, and its result is
        // discarded.
        super.parser(json);
        try {
            // 第4级返回商品列表，其余返回分类列表
            if(level == 4){
                ClassifyGoodsListResult result = JsonUtil.parseJsonToBean(json, ClassifyGoodsListResult.class);
                return result;
            }else {
                ClassifyListResult result = JsonUtil.parseJsonToBean(json, ClassifyListResult.class);
                return result;
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
