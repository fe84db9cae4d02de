/*
 * Serializable store-level record holding ids, totals and status values, with a list of
 * OrderListGoodsItemData rows.
 */
package com.lc.yaosubao.entity;

import java.io.Serializable;
import java.util.List;

public class OrderListStoreItemData implements Serializable {
    public String id = "";
    public String shop_number = "";
    public String total = "";
    public String freight = "";
    public String shop_title = "";
    public String shop_id = "";
    /**
     * state is a string and status is an int; they are separate fields.
     */
    public String state = "";
    public int status;
    public int way;//0非提货码 1提货码
    public int yewu_state;
    public int attach_id;//0无资料 不显示下载按钮
    public int activity;
    public int after;
    /**
     * Neither returnStatus nor indentAttached has a default, so both may be null.
     */
    public String returnStatus;//1可退款0不可退款
    public String invoice_pdf_address = "";
    public int express_type;
    public List<OrderListGoodsItemData> indentAttached;
}
