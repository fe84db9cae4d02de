/*
 * Plain title and value pair, with no serialization or defaults.
 */
package com.lc.yaosubao.bean;

public class ParameterItem {
    public String title;
    public String value;
}
