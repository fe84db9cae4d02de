/*
 * Serializable tag entry with an id, title, cover and a UI selection flag.
 */
package com.lc.yaosubao.bean;

import java.io.Serializable;

public class CompanyTagItem implements Serializable {
    public String id;
    public String title;
    public String cover;
    public boolean isSelected;
}
