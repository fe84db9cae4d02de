/*
 * Serializable room record with anchor details, ids, cover, description, password, status,
 * counters and access settings.
 */
package com.lc.yaosubao.entity;

import java.io.Serializable;

public class LivingRoomInfoData implements Serializable {
    public String anchor_avatar;
    public String anchor_id;
    public String anchor_name;
    public String code;
    /**
     * coin and view_count are ints, while live_id, room_id and id are strings.
     */
    public int coin;
    public String cover_url;
    public String description;
    public String id;
    public int is_notice;
    public String live_id;
    public String notify;
    public String password;
    public String room_id;
    public int status;
    public int ticket_enabled;
    public String title;
    public int view_count;
    public int watch_limit;// 1=无码观看，2=口令观看

}
