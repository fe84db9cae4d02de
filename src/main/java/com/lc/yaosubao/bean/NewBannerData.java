/*
 * Serializable banner entry. Its type, link and goods_id fields are kept as strings alongside the
 * shop id, picture URL and content.
 */
package com.lc.yaosubao.bean;

import java.io.Serializable;

public class NewBannerData implements Serializable {

    public String shop_id;
    public String picurl;
    public String content;
    public String type;
    public String link;
    public String goods_id;

}
