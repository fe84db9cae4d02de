package com.lc.yaosubao.module_order.config;

/**
 * 订单状态常量
 */

public interface OrderStatus {
    //待付款订单
    String WAIT_PAY_ORDER = "1";
    //已付款订单
    String ALREADY_PAY_ORDER = "2";
    //代发货订单
    String DELIVER_GOODS = "3";
    //已完成订单
    String OVER_ORDER = "4";
    //已退货订单
    String RETURN_GOODS = "5";
    //待评价订单
    String AFTER_COMMENT = "6";
    //已取消订单
    String CANCEL = "7";

    //全部订单
    String ORDER_TYPE_ALL = "0";
    //待付款订单
    String ORDER_TYPE01 = "1";
    //待收货订单
    String ORDER_TYPE02 = "2";
    //待发货订单
    String ORDER_TYPE03 = "3";
    //已完成订单
    String ORDER_TYPE04 = "4";
    //售后订单
    String ORDER_TYPE05 = "5";
    //待评价订单
    String ORDER_TYPE06 = "6";
    //已取消订单
    String ORDER_TYPE07 = "7";

    //立即支付
    String PAY_NOW = "PAY_NOW";
    //取消订单
    String CANCEL_ORDER = "CANCEL_ORDER";

    //删除订单
    String DELETE_ORDER = "DELETE_ORDER";
    //申请售后
    String APPLY_FOR_AFTER_SALES = "APPLY_FOR_AFTER_SALES";
    //查看物流
    String ORDER_LOGISTICS = "order_logistics";
    //确认收货
    String CONFIRM_RECEIPT = "CONFIRM_RECEIPT";
    //订单评价
    String ORDER_EVALUATE = "ORDER_EVALUATE";
    /**
     * Status codes and ORDER_TYPE tab codes reuse "1" to "7" with different meanings. For example,
     * "2" is an already-paid status but the awaiting-receipt tab, and "5" is returned goods versus
     * after-sales. Action keys are upper case except ORDER_LOGISTICS.
     */
    String VIEW_DETAIL = "VIEW_DETAIL";
    //拨打电话
    String CALL_PHONE = "CALL_PHONE";
    //订单核销
    String ORDER_VIEW_CODE = "ORDER_VIEW_CODE";
}
