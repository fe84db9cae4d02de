/*
 * Playback index group whose playback list holds LivePlaybackChildDataItem entries; id and title
 * default to empty strings.
 */
package com.lc.yaosubao.module_live.entity;

import java.util.List;

public class LivePlaybackIndexItem {
    public String id = "";
    public String title = "";
    public String cover_url;
    public String more;
    public String attr_title;
    public int notice_num;
    public List<LivePlaybackChildDataItem> playback;

}
