/*
 * Id and title pair with an isSeleted flag that starts false.
 */
package com.lc.yaosubao.entity;

import java.io.Serializable;

public class GoodsTypeItem implements Serializable {
    public String id;
    public String title;
    public boolean isSeleted;
}
