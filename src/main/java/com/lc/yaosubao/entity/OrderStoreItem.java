/*
 * Groups order lines under shiye and zi company data, with totals, a message, postType and a
 * ZiZhiBean created up front.
 */
package com.lc.yaosubao.entity;

import com.lc.yaosubao.bean.ZiZhiBean;

import java.io.Serializable;
import java.util.List;

public class OrderStoreItem implements Serializable {
    public ZiCompanyData shiye;
    public ZiCompanyData zi;

    public String total_price = "";
    public String message = "";

    public int total_num;
    public List<OrderGoodsItem> goods;
    // 1=接种
    public int postType;
    public ZiZhiBean ziZhi = new ZiZhiBean();//资质

    /**
     * Defaults to 2 here, while OrderStoreJson leaves its express_type at 0.
     */
    public int express_type = 2;// 1 快递，2 同城配送
}
