/*
 * Serializable id, name and phone triple, each defaulting to empty.
 */
package com.lc.yaosubao.bean;

import java.io.Serializable;

public class SFOrderInfoItem implements Serializable {
    public String id = "";
    public String name = "";
    public String phone = "";
}
