/*
 * Serializable room header that LiveRoomData holds in its room field.
 */
package com.lc.yaosubao.module_live.entity;

import java.io.Serializable;

public class LiveRoomChildData implements Serializable {
    public String title;
    public String notify;
    public String description;
    public int follow_num;
}
