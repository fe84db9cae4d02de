/*
 * A title with a HomeActivityGoodsItem list that starts empty, plus two picture strings.
 */
package com.lc.yaosubao.entity;

import java.util.ArrayList;
import java.util.List;

public class HomeActivityData {

    public String title;
    public List<HomeActivityGoodsItem> data = new ArrayList<>();
    public String man_pic1;
    public String man_pic2;

}
