package com.lc.yaosubao.module_live.entity;

import java.util.List;

public class LiveSessionData {
    public String session_id;
    public String id;
    public String title;
    public String description;
    public String avatar;
    public String cover_url;
    public String room_id;
    public int type;
    public int leaf;//0自由 1付费 2报名
    public String password;
    public String salt;
    public List<String> top_notice_content ;
    public int top_notice_type;//0图片 1文字
    public String top_notice_img;//图片的网址 如果不是图片就是为空
    public String coin;//用户拥有的虚拟币
    public String view_count;//看过人数
    public int status;//1-正在直播 0--待直播  2--结束直播
    /**
     * 0 means no limit, so test for 0 before using this as a cap.
     */
    public int watch_limit;//最长停留时间 秒 为0 表示无限制
    public String top_img;
    public int follow_notice;//0 默认关注不提醒 1是默认关注并提醒
    /**
     * These two switches are the strings "0" and "1", not booleans or ints.
     */
    public String is_whiteboards;//0默认关闭 1 默认开启
    public String is_live_introduce;//0默认关闭 1 默认开启
    public int proportion;//团队分成金额


}
