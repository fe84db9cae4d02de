/*
 * Serializable goods record mixing price strings, stock and purchase-limit integers, attribute and
 * label lists, and nested RetailTextBean and GoodsEvaluate objects.
 */
package com.lc.yaosubao.entity;

import com.lc.yaosubao.bean.AttrItem;
import com.lc.yaosubao.bean.GoodsEvaluate;
import com.lc.yaosubao.bean.RetailTextBean;
import com.lc.yaosubao.module_mall.bean.GoodsLabelJoin;

import java.io.Serializable;
import java.util.List;

public class GoodsDataItem implements Serializable {
    public String id;  //商品ID
    public String title;  //标题
    public String cover;  //封面图
    public String price;  //单价
    public String q_price;  //市场价
    public String quota_price;  //限时价格
    public int activity;//限时购 标记
    public int sales_type;//存货类型 1无存货2有存货
    public int per_buy;//每人只能购买
    public int prescription;//是否需要处方
    public String sales;//销量
    public int return_inter;
    public String shiye_id;

    public int inventory;//存货
    public int min_num;//起订量
    public int pay_inventory;
    public int quota_inventory;
    public List<AttrItem> attr;//	属性
    public String retail_price;//零售价
    public List<GoodsLabelJoin> goods_label_join;// 标签
    public RetailTextBean goodsInfo;
    /**
     * batch defaults to 1 and attr_str to an empty string, so a new object never holds 0 or null
     * in them.
     */
    public int batch = 1;
    public String attr_str = "";//包装
    /**
     * postage is a double while the price fields are strings, so those strings need parsing before
     * any arithmetic with it.
     */
    public double postage;
    public GoodsEvaluate comment_count;
}
