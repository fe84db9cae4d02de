/*
 * Serializable goods comment with its ids, content, time, and a list of images. The author's shop
 * name and avatar sit in the nested ShopInfo.
 */
package com.lc.yaosubao.bean;

import com.lc.yaosubao.entity.ImagesData;

import java.io.Serializable;
import java.util.List;

public class GoodsCommentItem implements Serializable {

    public String id;
    public String goods_id;
    public String content;
    /**
     * The field is named user, but its type is the inner ShopInfo, which holds only shop_name and
     * avatar.
     */
    public ShopInfo user;
    public String user_id;
    public String anonymous;
    public String create_time;
    public List<ImagesData> images;

    public class ShopInfo implements Serializable {

        public String shop_name;
        public String avatar;
    }

}
