/*
 * Avatar, username, receive_amount and receive_time, all strings, for one received entry.
 */
package com.lc.yaosubao.entity;

import java.io.Serializable;

public class LiveRedpacketRecordItem implements Serializable {
    public String avatar;
    public String username;
    public String receive_amount;
    public String receive_time;
}
