/*
 * Header for the burst section: title, image and end_times as a long.
 */
package com.lc.yaosubao.module_home.bean;

import java.io.Serializable;

public class HomeBurstInfo implements Serializable {
    public String title;
    public String man_pic2;
    public long end_times;
}
