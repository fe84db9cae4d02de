/*
 * Header of the quota section, holding a single int time.
 */
package com.lc.yaosubao.module_home.bean;

import java.io.Serializable;

public class HomeQuotaInfo implements Serializable {
    public int time;
}
