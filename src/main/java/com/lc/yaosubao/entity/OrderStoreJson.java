/*
 * Serializable store section with express_type, message, shiye_id, invoice type, three document
 * strings and a goods list.
 */
package com.lc.yaosubao.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderStoreJson implements Serializable {
    public int express_type;//  2=同城配送、快递
    public String message;
    public String shiye_id;
    public int invoice_new_type;

    /**
     * zizhi and goods_list are created up front, so neither is null on a new object.
     */
    public ZiZhiJson zizhi = new ZiZhiJson();//资质
    public List<OrderStoreGoodsJson> goods_list=new ArrayList<>();


    /**
     * A non-static inner class, so each instance refers to its enclosing OrderStoreJson.
     */
    public class ZiZhiJson implements Serializable {
        public String company_ziliao = "";//营业执照
        public String shiye_ziliao = "";//医院/药店资质
        public String open_ziliao = "";//开户许可证
    }

}
