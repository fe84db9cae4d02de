/*
 * One goods entry whose goods_id, pb and number are all held as text.
 */
package com.lc.yaosubao.module_mall.bean;

import java.io.Serializable;

public class TCMAgreeGoodsItem implements Serializable {
    public String goods_id;
    public String pb;
    public String number;
}
