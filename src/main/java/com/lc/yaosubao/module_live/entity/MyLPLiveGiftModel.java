/*
 * Gift model holding avatar, picture_url, userName, message and an integer count.
 */
package com.lc.yaosubao.module_live.entity;

public class MyLPLiveGiftModel {
     public String avatar;
     public String picture_url;
     public String userName;
     public String message;
     public int count;

}
