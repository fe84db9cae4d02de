/*
 * Carries address fields as strings; any field left unset stays null.
 */
package com.lc.yaosubao.eventbus;

/**
 * 换地址时，更新
 */
public class OrderAddressEvent {
    public String name,tel,province,city,area,address ;
    public String consignee_id,storeaddress_id,city_id;

}
