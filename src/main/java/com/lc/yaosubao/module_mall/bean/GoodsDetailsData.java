/*
 * Holds the full detail of one goods entry, with nested static beans for images, kill, quota,
 * shop, coupons, pin entries, comments, attributes and member data. Besides being filled from a
 * result payload, an instance can be built by three getRealData overloads. They copy the common
 * purchase fields from a GoodsDataItem, a SearchGoodsItem or a LiveGoodsDataItem into a new
 * GoodsDetailsData. Fields the overloads do not copy keep their declared initial values or Java
 * defaults. So an instance made from a list entry has empty images, coupons, shop and comments.
 */
package com.lc.yaosubao.module_mall.bean;

import com.google.gson.annotations.SerializedName;
import com.blankj.utilcode.util.ObjectUtils;
import com.lc.yaosubao.bean.ParameterItem;
import com.lc.yaosubao.bean.RetailTextBean;
import com.lc.yaosubao.entity.GoodsDataItem;
import com.lc.yaosubao.entity.RecommendGoodsDataItem;
import com.lc.yaosubao.entity.SearchGoodsItem;
import com.lc.yaosubao.module_live.entity.LiveGoodsDataItem;
import com.lc.yaosubao.utils.TextUtil;

import java.io.Serializable;
import java.util.List;

public class GoodsDetailsData implements Serializable {
    public List<ImagesBeanX> images;
    public String cover;
    public String title;
    public String freight;
    public String validity_time;
    public String manufacture_time;
    public String freight_type;
    public String hour_id;
    public String start_time;
    public String end_time;
    public KillBean kill;
    public QuotaBean quota;
    public String price;
    public String open;
    public String retail_price;
    public String q_price;
    public String delivery_explain;
    public String return_inter;
    public String sales;
    public ZiBean zi;
    public String pop;
    public String man;
    public List<CouponsBean> coupons;
    public String id;
    public String is_attr;
    /**
     * postage is a double. The live overload parses it from text; the other two overloads assign
     * it directly.
     */
    public double postage;
    public RetailTextBean goodsInfo;
    public String collect;
    public int inventory;
    public int pin_num;
    public List<PinBean> pin;
    /**
     * Only the LiveGoodsDataItem overload sets session_id; the other two leave the declared
     * initial value.
     */
    public String session_id = "";
    /**
     * sales_kill and sales_quota start as the text "0" rather than null, and no getRealData
     * overload changes them.
     */
    public String sales_kill = "0";
    public String sales_quota = "0";
    public String quota_price;
    public ShopBean shop;
    public String shop_id;
    public int baifenbi;
    public int per_buy;
    public int every_quota;
    public int pay_inventory;
    public int quota_inventory;
    public int min_num;
    /**
     * batch and activity both start at 1, but every getRealData overload overwrites them from its
     * source. The initial values remain only when the source is skipped as empty.
     */
    public int batch = 1;
    public String whole_piece = "";
    public int activity = 1;
    public int sales_type;
    public int prescription;
    public String link;
    public String shiye_id;
    public String unit;
    public List<MemberPerBuyBean> member_per_buy;
    public MemberInfoBean member_info;
    /**
     * Unlike the other nested beans, member data sits in private fields behind getters and
     * setters.
     */
    public static class MemberInfoBean {
        private int member_status;
        private String member_time_start;
        private String member_time_end;
        /**
         * "delta-T" is not a valid Java name. The annotation maps that key to the field.
         */
        @SerializedName("delta-T")
        private int deltaT;

        public int getMember_status() {
            return member_status;
        }

        public void setMember_status(int member_status) {
            this.member_status = member_status;
        }

        public String getMember_time_start() {
            return member_time_start;
        }

        public void setMember_time_start(String member_time_start) {
            this.member_time_start = member_time_start;
        }

        public String getMember_time_end() {
            return member_time_end;
        }

        public void setMember_time_end(String member_time_end) {
            this.member_time_end = member_time_end;
        }

        public int getDeltaT() {
            return deltaT;
        }

        public void setDeltaT(int deltaT) {
            this.deltaT = deltaT;
        }
    }

    public List<GoodsLabelJoin> goods_label_join;

    public CommentLevelBean comment_level;
    public CommentBean comment;

    public static class ImagesBeanX {
        public String id;
        public String goods_id;
        public String pic_url;
    }


    public static class QuotaBean {
        public String state;
        public String residueTime;
    }


    public static class KillBean {
        public String state;
        public String residueTime;
    }


    public static class ZiBean {
        public String id = "";
        public String title;
    }


    public static class CommentLevelBean {
        public String total;
        public String medium;
        public String goods;
        public String inferior;
        public String images;
    }


    public static class CommentBean {
        public String id;
        public String goods_id;
        public String user_id;
        public String create_time;
        public String content;
        public String anonymous;
        public UserBean user;
        public List<ImagesBean> images;

        public static class UserBean {
            public String avatar;
            public String shop_name;
        }

        public static class ImagesBean {
            public String id;
            public String goods_comments_id;
            public String type;
            public String pic_url;
        }
    }


    /**
     * ShopBean.freight is a double, while the outer freight field is text; this class does not
     * link the two.
     */
    public static class ShopBean {
        public String avatar;
        public String id = "";
        public String title;
        public String cover;
        public double freight;
        public String username;
    }


    public static class CouponsBean {
        public String id;
        public String title;
        public String cate;
        public String man;
        public String jian;
        public String start;
        public String end;
        public String belong;
        public String get;
        public String type;
    }

    public static class PinBean {
        public String fa_name;
        public String avatar;
        public String shop_name;
        public int left_num;
        public int pin_num;
        public int left_time;
        public int pin_hour;
        public String goods_id;
        public String pin_id;
        public String id;
        public String uid;
    }

    /**
     * Each ChildBean carries an isChose flag beside its parsed id and title; it is false until
     * set.
     */
    public static class GoodsAttrBean {
        public String id;
        public String title;
        public List<ChildBean> child;
        public static class ChildBean {
            public String id;
            public String title;
            public boolean isChose = false;
        }
    }

    public static class MemberPerBuyBean
    {
        public String icon;
        public String title;
    }

    /**
     * similar and same_store are separate lists of the same RecommendGoodsDataItem type.
     */
    public List<RecommendGoodsDataItem> similar;
    public List<RecommendGoodsDataItem> same_store;

    public List<ParameterItem> param;

    /**
     * Creates a new instance and never returns null. When ObjectUtils treats the source as
     * non-empty, it copies fifteen source fields and writes shiye_id into both shiye_id and
     * shop_id. A null source yields an instance with only the declared initial values.
     */
    public static GoodsDetailsData getRealData(GoodsDataItem goodsDataItem) {
        GoodsDetailsData resultData = new GoodsDetailsData();
        if (ObjectUtils.isNotEmpty(goodsDataItem)) {
            resultData.min_num = goodsDataItem.min_num;
            resultData.per_buy = goodsDataItem.per_buy;
            resultData.id = goodsDataItem.id;
            resultData.shiye_id = goodsDataItem.shiye_id;
            resultData.shop_id = goodsDataItem.shiye_id;
            resultData.inventory = goodsDataItem.inventory;
            resultData.pay_inventory = goodsDataItem.pay_inventory;
            resultData.quota_inventory = goodsDataItem.quota_inventory;
            resultData.activity = goodsDataItem.activity;
            resultData.price = goodsDataItem.price;
            resultData.title = goodsDataItem.title;
            resultData.cover = goodsDataItem.cover;
            resultData.q_price = goodsDataItem.q_price;
            resultData.postage = goodsDataItem.postage;
            resultData.quota_price = goodsDataItem.quota_price;
            resultData.batch = goodsDataItem.batch;
        }
        return resultData;
    }
    /**
     * Copies the same fields, one for one, as the GoodsDataItem overload, taking them from a
     * SearchGoodsItem. Keep the two in step when a field is added to one.
     */
    public static GoodsDetailsData getRealData(SearchGoodsItem goodsDataItem) {
        GoodsDetailsData resultData = new GoodsDetailsData();
        if (ObjectUtils.isNotEmpty(goodsDataItem)) {
            resultData.min_num = goodsDataItem.min_num;
            resultData.per_buy = goodsDataItem.per_buy;
            resultData.id = goodsDataItem.id;
            resultData.shiye_id = goodsDataItem.shiye_id;
            resultData.shop_id = goodsDataItem.shiye_id;
            resultData.inventory = goodsDataItem.inventory;
            resultData.pay_inventory = goodsDataItem.pay_inventory;
            resultData.quota_inventory = goodsDataItem.quota_inventory;
            resultData.activity = goodsDataItem.activity;
            resultData.price = goodsDataItem.price;
            resultData.title = goodsDataItem.title;
            resultData.cover = goodsDataItem.cover;
            resultData.q_price = goodsDataItem.q_price;
            resultData.postage = goodsDataItem.postage;
            resultData.quota_price = goodsDataItem.quota_price;
            resultData.batch = goodsDataItem.batch;
        }
        return resultData;
    }
    /**
     * Differs from the other overloads in three places: id comes from goods_id, pay_inventory is
     * filled from inventory, and postage arrives as text that is converted and parsed.
     */
    public static GoodsDetailsData getRealData(LiveGoodsDataItem goodsDataItem, String session_id) {
        GoodsDetailsData resultData = new GoodsDetailsData();
        if (ObjectUtils.isNotEmpty(goodsDataItem)) {
            resultData.min_num = goodsDataItem.min_num;
            resultData.per_buy = goodsDataItem.per_buy;
            resultData.id = goodsDataItem.goods_id;
            resultData.shiye_id = goodsDataItem.shiye_id;
            resultData.shop_id = goodsDataItem.shiye_id;
            resultData.inventory = goodsDataItem.inventory;
            resultData.pay_inventory = goodsDataItem.inventory;
            resultData.quota_inventory = goodsDataItem.quota_inventory;
            resultData.activity = goodsDataItem.activity;
            resultData.price = goodsDataItem.price;
            resultData.title = goodsDataItem.title;
            resultData.cover = goodsDataItem.cover;
            resultData.q_price = goodsDataItem.q_price;
            resultData.quota_price = goodsDataItem.quota_price;
            // Double.parseDouble throws NumberFormatException if the converted text is not a valid
            // number, and the exception propagates out of getRealData. For example, a converted
            // value of "12.5" gives a postage of 12.5.
            resultData.postage = Double.parseDouble(TextUtil.replaceEmptyNumValue(goodsDataItem.postage));
            resultData.quota_price = goodsDataItem.quota_price;
            // The one field set from a caller argument rather than from the source item.
            resultData.session_id = session_id;
            resultData.batch = goodsDataItem.batch;
        }
        return resultData;
    }
}
