/*
 * Header of the man section: a title and two picture fields.
 */
package com.lc.yaosubao.module_home.bean;

import java.io.Serializable;

public class HomeManInfo implements Serializable {
    public String man_title;
    public String man_pic1;
    public String man_pic2;
}
