/*
 * Serializable holder for a single picture URL string.
 */
package com.lc.yaosubao.bean;

import java.io.Serializable;

public class GuideItem implements Serializable {

    public String picurl;

}
