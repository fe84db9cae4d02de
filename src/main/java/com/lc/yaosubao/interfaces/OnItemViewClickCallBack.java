package com.lc.yaosubao.interfaces;

/**
 * 子项视图点击事件回调
 */
public interface OnItemViewClickCallBack {
    /**
     * Interface fields are implicitly public static final; compare the text argument to them with
     * equals, not ==.
     */
    String COMMENT = "评价";
    String LOGISTICS = "查看物流";
    String CONFIRM_ORDER = "确认收货";
    String PAY_NOW = "立即支付";
    String INVITE_FRIEND = "邀请好友拼单";
    String ORDER_AGAIN = "再来一单";
    String CANCEL_ORDER = "取消订单";
    String UPLOAD_CREDENTIALS = "上传凭证";
    String VIEW_INVOICE = "查看发票";

    /**
     * @param type  item 内部子视图的类型
     * @param text  文本
     * @param param 传递参数
     */
    void onItemViewClickCallBack(int type, String text, Object param);
}
