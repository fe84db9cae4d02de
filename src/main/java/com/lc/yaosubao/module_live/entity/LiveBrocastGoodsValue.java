/*
 * Goods payload of a broadcast message. LiveGoodsDataItem.getRealLiveGoodsDataItem copies most of
 * its fields into a LiveGoodsDataItem, but not is_published or is_top.
 */
package com.lc.yaosubao.module_live.entity;

public class LiveBrocastGoodsValue {
   public  String id;
   public  String goods_id;
   public  String title;
   public  String cover;
   public  String content1;
   public  int activity;
   public  int inventory;
   public  int quota_inventory;
   public  int pay_inventory;
   public  String price;
   public  String quota_price;
   public  String attr;
   public  String c_type;
   public  String assistant;
   public String pj_price;
   public int type;
   public String q_price;
   public int is_published;
   public int is_top;

}
