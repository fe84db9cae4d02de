/*
 * Serializable message with ids, title, digest, picture and time, plus int readStatus and state.
 */
package com.lc.yaosubao.entity;

import java.io.Serializable;

public class MessageItem implements Serializable {
    public String id;
    public String indent_id;
    public String title;
    public String digest;
    public String picurl;
    public String create_time;

    /**
     * Starts at 0 on a new object.
     */
    public int readStatus;
    // 状态（1待支付2待付款3待发货4待收货5待评价6已完成-1已拒绝）
    public int state;
}
