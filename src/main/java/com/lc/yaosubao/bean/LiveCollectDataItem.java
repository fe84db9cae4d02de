/*
 * Live room entry with text fields that start empty, follow and live-state integers, and a nested
 * LiveIsRaise status.
 */
package com.lc.yaosubao.bean;

public class LiveCollectDataItem {
    public String title = "";
    public String session_id = "";
    public String avatar;
    public String description = "";
    public String room_id;
    public int is_live;
    public int follow_num;
    /**
     * A nested object with an integer status and count.
     */
    public LiveIsRaise is_raise;
    public int attr_id;
}
