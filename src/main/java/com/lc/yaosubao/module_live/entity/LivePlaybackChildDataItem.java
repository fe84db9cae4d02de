/*
 * Serializable playback session entry whose name starts as a fixed Chinese title rather than null.
 */
package com.lc.yaosubao.module_live.entity;

import java.io.Serializable;

public class LivePlaybackChildDataItem implements Serializable {
    public String room_id;
    public String name = "示例药房开播啦";
    public String start_time;
    public String start_at;
    public String room_session_id;
    public String third_session_id;

}
