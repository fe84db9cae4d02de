/*
 * Serializable goods row: string fields default to empty, with ints for activity and after and a
 * nested SaleTypeItem.
 */
package com.lc.yaosubao.entity;

import java.io.Serializable;

public class OrderListGoodsItemData implements Serializable {
    public int activity;
    public String goods_id = "";
    public String images = "";
    public String title = "";
    public String price = "";
    public String attribute = "";
    public String number = "";
    public String indent_id = "";
    public int after;
    public String retail_price = "";

    /**
     * goods, sessions_id and zy_type have no default and may be null.
     */
    public SaleTypeItem goods;
    public String sessions_id;

    public String zy_type;
}
