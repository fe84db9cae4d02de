/*
 * Id, name and picurl strings for one gift entry.
 */
package com.lc.yaosubao.entity;

import java.io.Serializable;

public class NewGiftDataItem implements Serializable {
    public String id;
    public String name;
    public String picurl;
}
