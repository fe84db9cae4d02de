/*
 * One first-level class entry with text id, name, parent_id, sort and cover, plus an isSelected
 * flag.
 */
package com.lc.yaosubao.module_mall.bean;

import java.io.Serializable;

public class MeetClassLevel1Item implements Serializable {
    public String id;
    public String name;
    public String parent_id;
    public String sort;
    public String cover;

    public boolean isSelected;
}
