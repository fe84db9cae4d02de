/*
 * Serializable order submission record; every field is a String defaulting to empty rather than
 * null.
 */
package com.lc.yaosubao.module_order.bean;

import java.io.Serializable;

public class SubmitOrderBean implements Serializable {
    //订单编号
    public String order_number="";
    //得是多少
    public String total="";
    public String indent_id="";

    public String place="";
    public String shop_number="";
}
