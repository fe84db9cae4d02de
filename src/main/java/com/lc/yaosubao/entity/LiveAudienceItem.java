/*
 * User id, name, avatar, and a gift_coin_total kept as a string.
 */
package com.lc.yaosubao.entity;

public class LiveAudienceItem {
    public String user_id;
    public String username;
    public String avatar;
    public String gift_coin_total;

}
