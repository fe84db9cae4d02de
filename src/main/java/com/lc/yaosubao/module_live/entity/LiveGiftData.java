/*
 * Gift entry with an integer id, string coin and sort, and a mutable isSelected flag.
 */
package com.lc.yaosubao.module_live.entity;

public class LiveGiftData {
    public int id;
    public String title;
    public String coin;
    public String alias;
    public String picture_url;
    public String sort;
    public boolean isSelected;
}
