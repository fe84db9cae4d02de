/*
 * Header of the hot section, holding its marker and title.
 */
package com.lc.yaosubao.module_home.bean;

import java.io.Serializable;

public class HomeHotInfo implements Serializable {
    public String marker;
    public String title;
}
