/*
 * Flat broadcast payload of message, user, media and amount fields; only times, number, num and
 * enable are not strings.
 */
package com.lc.yaosubao.module_live.entity;

public class LiveBrocastValue {
    public String id;
    public String title;
    public long times;
    public String pic_url;
    public String message;
    public String session_id;
    public String start_time;
    public String username;
    public String avatar;
    public String svga;
    public int number;
    public String total_amount;
    public int num;
    public boolean enable;
}
