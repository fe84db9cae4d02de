/*
 * Chat line model pairing the SDK's LPConstants.MessageType with string fields that default to
 * empty rather than null, plus an announcement flag.
 */
package com.lc.yaosubao.module_live.entity;

import com.baijiayun.livebase.context.LPConstants;

public class LiveChatMessageItem {
    public LPConstants.MessageType messageType;
    public String username = "";
    public String content = "";
    public String channel = "";
    public String type= "";
    public String key= "";
    public String url= "";
    public String id= "";
    public boolean isAnnouncement = false;

}
