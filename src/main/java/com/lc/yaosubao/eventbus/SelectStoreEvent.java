package com.lc.yaosubao.eventbus;

/**
 * 设置门店
 */
public class SelectStoreEvent {
}
