package com.lc.yaosubao.entity;

import com.lc.yaosubao.bean.RetailTextBean;
import com.lc.yaosubao.module_mall.bean.GoodsLabelJoin;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, so RetailTextBean and GoodsLabelJoin must be serializable too.
 */
public class RecommendGoodsDataItem implements Serializable {
    public String id;
    public String cover;//封面
    public String title;//标题
    public String retail_price;//零售价
    public String attr_str;//包装
    /**
     * price and retail_price are separate strings; neither is derived from the other.
     */
    public String price;//批发价
    public int activity;//限时购 标记
    public int sales_type;//存货类型 1无存货2有存货
    public int per_buy;//每人只能购买
    public int prescription;//处方 0不是处方  1处方药
    public int inventory;//存货
    public int pay_inventory;
    public String q_price;  //市场价
    public String quota_price;  //限时价格
    public String picurl;

    public RetailTextBean goodsInfo;
    public int quota_inventory;
    public List<GoodsLabelJoin> goods_label_join;// 标签


}
