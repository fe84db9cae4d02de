/*
 * Holds the fields parsed from a push message's extra JSON; the no-argument constructor starts
 * every string field empty instead of null.
 */
package com.lc.yaosubao.jpush;

import java.io.Serializable;

public class JPushData implements Serializable {

    public  static final int PROXY_PAY=8;
    public String activity;
    public String id;
    public String pin_id;
    public int type;
    public String message_id;

    public JPushData(){
        activity="";
        id="";
        pin_id="";
        message_id=""; // 消息id
    }
}
