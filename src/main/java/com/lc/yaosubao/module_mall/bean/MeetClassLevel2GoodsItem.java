/*
 * One goods entry whose id, cover, title and collect are all held as text.
 */
package com.lc.yaosubao.module_mall.bean;

import java.io.Serializable;

public class MeetClassLevel2GoodsItem implements Serializable {
    public String id;
    public String cover;
    public String title;
    public String collect;
}
