/*
 * Same shape as OrderListStoreItemData plus pin_id and a pin_status string, with the same
 * OrderListGoodsItemData rows.
 */
package com.lc.yaosubao.entity;

import java.io.Serializable;
import java.util.List;

public class OrderPinListData implements Serializable {
    public String id = "";
    public String shop_number = "";
    public String total = "";
    public String pin_status = "";
    public String freight = "";
    public String shop_title = "";
    public String shop_id = "";
    public String state = "";
    public int status;
    /**
     * pin_id has no default, unlike pin_status and the other string fields, which start empty.
     */
    public String pin_id;
    public int way;
    public int yewu_state;
    public List<OrderListGoodsItemData> indentAttached;
    public int attach_id;//0 无资料 不显示下载按钮
    public int activity;
    public int after;
    public String returnStatus;//1可退款 0不可退款
    public String invoice_pdf_address = "";
    public int express_type;
}
