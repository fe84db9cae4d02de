/*
 * Serializable pair of attribute and title strings, both starting empty.
 */
package com.lc.yaosubao.bean;

import java.io.Serializable;

public class AttrItem implements Serializable {

    public String attribute = "";
    public String title = "";

}
