/*
 * Serializable playback record with room, session and video ids; name starts with the same fixed
 * title as the child entry.
 */
package com.lc.yaosubao.module_live.entity;

import java.io.Serializable;

public class LivePlaybackDataItem implements Serializable {
    public String name = "示例药房开播啦";
    public String room_id;
    public String preface_url;
    public String room_session_id;
    public String video_id;
    public String intro;
    public String session_id;
}
