/*
 * Serializable banner entry holding one picture URL string, empty by default.
 */
package com.lc.yaosubao.bean;

import java.io.Serializable;

public class VideoBannerItem implements Serializable {
    public String picurl = "";
}
