/*
 * One tab of the home news list, with its id, its title and the HomeActivityNewsItem entries it
 * holds.
 */
package com.lc.yaosubao.module_home.bean;

import com.lc.yaosubao.entity.HomeActivityNewsItem;

import java.io.Serializable;
import java.util.List;

public class HomeTabContentItem implements Serializable {
    public String id;
    public String title;
    public List<HomeActivityNewsItem> content;
}
