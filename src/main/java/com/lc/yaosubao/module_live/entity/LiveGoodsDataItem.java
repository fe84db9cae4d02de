/*
 * Goods row model with two factory methods that build a fresh item from a broadcast goods value or
 * from another item. Both copy the shared identity, price, inventory and text fields and pass attr
 * through TextUtil.setTextString. Both also set pay_inventory from inventory and mark the item
 * published. Fields a factory does not copy keep their declared defaults.
 */
package com.lc.yaosubao.module_live.entity;

import com.lc.yaosubao.utils.TextUtil;

public class LiveGoodsDataItem {
    public String id;
    public String goods_id;
    public int type;
    public String title;
    public String sn;
    public String price;
    public String original;
    public String quota_price;
    public String q_price;
    public String attr;
    public String cover;
    public String shiye_id;
    public int min_num;
    public int inventory;
    public int quota_inventory;
    public int per_buy;
    /**
     * Defaults to 1; the broadcast factory leaves it at 1, while the item-copy factory takes the
     * source's batch.
     */
    public int batch = 1;
    public String sales;
    public String postage;
    public int activity;
    public boolean isTop;
    public int published;
    public int prescription;
    public int sales_type;
    /**
     * Starts at -1, and neither factory sets it.
     */
    public int pos = -1;
    public String c_type;
    public String content1;
    public String assistant;
    public String pj_price;
    public int pay_inventory;

    /**
     * Builds an item from broadcast goods. per_buy, batch, sn, original, sales, postage,
     * prescription and sales_type keep their defaults, and isTop stays false. A null bean throws
     * NullPointerException at the first field read.
     */
    public static LiveGoodsDataItem getRealLiveGoodsDataItem(LiveBrocastGoodsValue bean) {
        LiveGoodsDataItem item = new LiveGoodsDataItem();
        item.id = bean.id;
        item.goods_id = bean.goods_id;
        item.title = bean.title;
        item.cover = bean.cover;
        item.type = bean.type;
        item.activity = bean.activity;
        item.price = bean.price;
        item.quota_price = bean.quota_price;
        item.q_price = bean.q_price;
        item.inventory =  bean.inventory;
        // pay_inventory starts equal to inventory, so an inventory of 50 gives a pay_inventory of
        // 50.
        item.pay_inventory = bean.inventory;
        item.quota_inventory = bean.quota_inventory;
        item.attr = TextUtil.setTextString(bean.attr);
        item.c_type = bean.c_type;
        item.content1 = bean.content1;
        item.assistant = bean.assistant;
        item.pj_price = bean.pj_price;
        item.quota_inventory = bean.quota_inventory;
        // published is set to 1 regardless of the source's is_published value.
        item.published = 1;
        return item;
    }

    /**
     * Copies another item, additionally carrying per_buy and batch. published is reset to 1, and
     * isTop and pos fall back to false and -1 whatever the source holds.
     */
    public static LiveGoodsDataItem getRealLiveGoodsDataItem(LiveGoodsDataItem bean) {
        LiveGoodsDataItem item = new LiveGoodsDataItem();
        item.id = bean.id;
        item.goods_id = bean.goods_id;
        item.title = bean.title;
        item.cover = bean.cover;
        item.type = bean.type;
        item.activity = bean.activity;
        item.price = bean.price;
        item.quota_price = bean.quota_price;
        item.q_price = bean.q_price;
        item.inventory = bean.inventory;
        item.pay_inventory = bean.inventory;
        item.quota_inventory = bean.quota_inventory;
        item.attr = TextUtil.setTextString(bean.attr);
        item.per_buy = bean.per_buy;
        item.batch = bean.batch;
        item.c_type = bean.c_type;
        item.content1 = bean.content1;
        item.assistant = bean.assistant;
        item.pj_price = bean.pj_price;
        item.published = 1;
        return item;
    }

    /**
     * Leaves out original, prescription, sales_type, pos, c_type, content1, assistant, pj_price
     * and pay_inventory.
     */
    @Override
    public String toString() {
        return "LiveGoodsDataItem{" +
                "goods_id='" + goods_id + '\'' +
                ", type=" + type +
                ", title='" + title + '\'' +
                ", sn='" + sn + '\'' +
                ", id='" + id + '\'' +
                ", price='" + price + '\'' +
                ", quota_price='" + quota_price + '\'' +
                ", q_price='" + q_price + '\'' +
                ", attr='" + attr + '\'' +
                ", cover='" + cover + '\'' +
                ", shiye_id='" + shiye_id + '\'' +
                ", min_num=" + min_num +
                ", inventory=" + inventory +
                ", quota_inventory=" + quota_inventory +
                ", per_buy=" + per_buy +
                ", batch=" + batch +
                ", sales='" + sales + '\'' +
                ", postage='" + postage + '\'' +
                ", activity=" + activity +
                ", isTop=" + isTop +
                ", published=" + published +
                '}';
    }
}
