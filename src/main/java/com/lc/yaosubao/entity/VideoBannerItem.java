/*
 * Picture and video URLs plus a snapshot, all defaulting to empty strings.
 */
package com.lc.yaosubao.entity;

import java.io.Serializable;

public class VideoBannerItem implements Serializable {
    public String pic_url = "";
    public String video_url = "";
    public String video_snapshot = "";
    public String picurl = "";


}
