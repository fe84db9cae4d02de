/*
 * Confirm-order page response: store items, totals, discounts, address, coupon and per-suborder
 * freight.
 */
package com.lc.yaosubao.module_order.bean;

import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.entity.GoodsOrderData2;
import com.lc.yaosubao.entity.OrderAddressItem;
import com.lc.yaosubao.entity.OrderCouponItem;
import com.lc.yaosubao.entity.OrderStoreItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 新的 获取 确认订单页的信息
 */
public class NewConfirmOrderResult extends BaseDataResult {
    public List<OrderStoreItem> data;
    /**
     * Money values mix types: total and freight are Strings, while coupon_money and man_money are
     * doubles.
     */
    public String total;
    public double coupon_money;//优惠券
    public double man_money;//满减
    public String freight;
    public String account;
    public int invoice;

    public OrderAddressItem address;//收货地址
    public OrderCouponItem coupon;//优惠券
    public int mixed_payment;
    /**
     * Starts as an empty list, so reading it is null-free unless it is replaced with null.
     */
    public List<GoodsOrderData2> goods = new ArrayList<>();
    public List<OrderFreightZiData> zi_freight = new ArrayList<>();
}
