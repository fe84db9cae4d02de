package com.lc.yaosubao.module_live.configs;

/**
 * These constants are the wire values of message types. Changing a string changes what gets
 * matched, not only a name.
 */
public interface CustomMessageType {
    //红包
    String BONUS = "bonus";
    //满屏公频动画
    String NUMBER = "number";
    //开关团队公频动画
    String PROPORTION = "on_live_proportion";
    //优惠券
    String COUPON = "coupon";
    //优惠券领取
    String COUPON_RECEIVE = "coupon_receive";
    //报名口令
    String APPLY = "apply";
    //开关公屏互动消息
    String BULL_CHAT = "bullChat";
    //关注
    String FOLLOW = "follow";
    // 发送小程序通知
    String SEND_APPOINT = "send_appoint";
    //小程序预约
    String APPOINT = "appoint";
    //礼物
    String GIFT = "gift";
    //商品
    String GOODS_PUBLISH = "goods_publish";//发布商品
    String GOODS_UNPUBLISH = "goods_unpublish";//下架商品
    String GOODS_TOP = "goods_top";//置顶
    String GOODS_UNTOP = "goods_untop";//取消置顶

    String GOODS_POP = "goods_pop";//跳转商品详情
    String GOODS_INVENTORY = "goods_inventory";//商品库存变化

    /********audience abilities*******/
    //开播引导外部UI
    String ON_LIVE_INTRODUCE = "on_live_introduce";
    //开关白板
    String IS_WHITE_BOARD = "ysb_isWhiteboard";

    /**
     * Lucky-draw messages: switched on, switched off and ended.
     */
    String LUCK_DRAW_ON = "luck_draw_on";
    String LUCK_DRAW_OFF = "luck_draw_off";
    String LUCK_DRAW_END = "luck_draw_end";


}
