/*
 * Constants spelled exactly like eight CustomMessageType strings, so valueOf can map those strings
 * to enum values.
 */
package com.lc.yaosubao.module_live.entity;

public enum LiveMessageKey {
    coupon,
    bullChat,
    apply,
    coupon_receive,
    follow,
    appoint,
    gift,
    bonus
}
