/*
 * Same five empty-defaulted String fields as SubmitOrderBean, but as a Serializable response
 * extending BaseDataResult.
 */
package com.lc.yaosubao.module_order.bean;

import com.lc.yaosubao.base.BaseDataResult;

import java.io.Serializable;

public class SubmitOrderResult extends BaseDataResult implements Serializable {
    //订单编号
    public String order_number="";
    //得是多少
    public String total="";
    public String indent_id="";

    public String place="";
    public String shop_number="";
}
