/*
 * One second-level class entry with an id, a name and its list of MeetClassLevel2GoodsItem.
 */
package com.lc.yaosubao.module_mall.bean;

import java.io.Serializable;
import java.util.List;

public class MeetClassLevel2Item implements Serializable {
    public String id;
    public String name;
    public List<MeetClassLevel2GoodsItem> goods;
}
