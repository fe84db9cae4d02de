/*
 * Plain record with an id, title, cover, two text prices and a text per_buy limit.
 */
package com.lc.yaosubao.bean;

public class MemberData {

    public String id;
    public String title;
    public String cover;
    public String price;
    public String sale_price;
    public String per_buy;

}
