/*
 * Serializable goods entry carrying id, title, cover, a collect string and a two_class string.
 */
package com.lc.yaosubao.module_mall.bean;

import java.io.Serializable;

public class TCMPartiesAgreementSearchGoodsItem implements Serializable {
    public String collect;
    public String title;
    public String cover;
    public String id;
    public String two_class;
}
