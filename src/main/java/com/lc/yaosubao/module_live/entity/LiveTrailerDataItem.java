/*
 * Trailer entry linking a session and an anchor; username, title and description start empty
 * rather than null.
 */
package com.lc.yaosubao.module_live.entity;

public class LiveTrailerDataItem {
    public String session_id;
    public String anchor_id;
    public String avatar;
    public String username = "";
    public String title = "";
    public String description = "";
    public String cover_url;
    public String start_at;
}
