/*
 * Company home page reply: data gives the company's avatar, title, content and postage, and its
 * goods come as a nested paged list.
 */
package com.lc.yaosubao.httpresult;

import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.entity.GoodsDataItem;

import java.util.List;

/**
 * Description:企业首页详情
 */
public class CompanyIndexResult extends BaseDataResult {

    public ResultData data;

    public class ResultData {
        public String avatar;
        /**
         * Goods are wrapped in their own paged object rather than being a flat list.
         */
        public GoodsData goods;
        public String id;
        /**
         * Postage is a string here, unlike the int postage in the cart list reply.
         */
        public String postage;
        public String title;
        public String content;
    }

    public class GoodsData {
        public int current_page;
        public int per_page;
        public int last_page;
        public int total;
        public List<GoodsDataItem> data;
    }


}
