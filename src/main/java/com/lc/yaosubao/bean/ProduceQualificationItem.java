/*
 * Serializable entry with a cover image string, a title and an int id.
 */
package com.lc.yaosubao.bean;

import java.io.Serializable;

public class ProduceQualificationItem implements Serializable {

    public String cover;
    public String title;
    public int id;
}
