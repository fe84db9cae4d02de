/*
 * Section holding a list of HomeActivityNewsItem entries and its header info.
 */
package com.lc.yaosubao.module_home.bean;

import com.lc.yaosubao.entity.HomeActivityNewsItem;

import java.io.Serializable;
import java.util.List;

public class HomeManData implements Serializable {
    public List<HomeActivityNewsItem> res;
    public HomeManInfo info;
}
