package com.lc.yaosubao.entity;

public class ShopCouponsData {

    public String id;	// id
    public String dai;	// 写给谁
    public String man;
    public String jian;
    public String title;
    public String start;
    public String end;// 结束时间
    /**
     * A type of 0 matches neither listed state; it is only the unset default.
     */
    public int type;// 是否过期 1  已过期 2未过期
    public int get;// 是否领取 1领取 0未领取
    public int belong;// 全平台专享优惠券：1 所有企业均可领取，2企业端优惠券：非0是指哪一家企业 3平台商品优惠券
    public int cate;// 限制商品分类：0:不显示，1:处方药分类，2:非处方药分类，3:保健品分类，4:设备器械分类，5:其他分类，6:中药材分类。

}
