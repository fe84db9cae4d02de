/*
 * Serializable goods record with prices as strings, stock and limit ints, labels, postage and
 * shiye_id.
 */
package com.lc.yaosubao.entity;

import com.lc.yaosubao.module_mall.bean.GoodsLabelJoin;

import java.io.Serializable;
import java.util.List;

public class SearchGoodsItem implements Serializable {

    public String id;
    public String cover;
    public String title;
    public String price;
    public String q_price;
    public String quota_price;
    public int activity;//限时购 标记
    public int sales_type;//存货类型 1无存货2有存货
    public int per_buy;//每人只能购买
    public int prescription;//是否需要处方
    /**
     * sales is an int here, while GoodsDataItem holds it as a string.
     */
    public int sales;//销量
    public List<GoodsLabelJoin> goods_label_join;// 标签
    public int return_inter;
    public int quota_inventory;
    public int inventory;//存货
    public int pay_inventory;

    public int min_num;//起订量
    /**
     * batch defaults to 1, but attr_str has no default.
     */
    public int batch = 1;
    public String attr_str;//包装
    public double postage;
    public String shiye_id;

}
