/*
 * Serializable holder for a single retail text string, null until set.
 */
package com.lc.yaosubao.bean;

import java.io.Serializable;

public class RetailTextBean implements Serializable {
     public String retail;
}
