/*
 * Serializable welfare text tied to an int level and an int checked code.
 */
package com.lc.yaosubao.bean;

import java.io.Serializable;

public class VipWelfareItem implements Serializable {
    public String welfare;
    public int level;
    public int checked;
}
