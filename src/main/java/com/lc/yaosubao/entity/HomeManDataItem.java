/*
 * The title and two picture strings default to empty, but the HomeActivityNewsItem list has no
 * default.
 */
package com.lc.yaosubao.entity;

import java.util.List;

public class HomeManDataItem {

    public String title = "";
    public String man_pic1 = "";
    public String man_pic2 = "";
    public List<HomeActivityNewsItem> data;
}
