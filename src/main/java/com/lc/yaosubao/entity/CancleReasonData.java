/*
 * Holds one reason entry as an id and a title, both strings.
 */
package com.lc.yaosubao.entity;

public class CancleReasonData {
    public String id;
    public String title;
}
