/*
 * Held as LiveRoomData.sdk_param: room id, user fields, an integer role, sign, and group_id
 * defaulting to 0.
 */
package com.lc.yaosubao.module_live.entity;

public class LiveSDKParamData {
    public String room_id;
    public String user_name;
    public String user_number;
    public String user_avatar;
    public int user_role;
    public int group_id = 0;
    public String sign;




}
