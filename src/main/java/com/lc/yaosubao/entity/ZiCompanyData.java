/*
 * Id and name, with an int local_delivery flag.
 */
package com.lc.yaosubao.entity;

import java.io.Serializable;

public class ZiCompanyData implements Serializable {
    public String id;
    public String name;
    public int local_delivery;//1支持配送
}
