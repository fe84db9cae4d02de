/*
 * Carries no data; posting it is the whole signal.
 */
package com.lc.yaosubao.eventbus;

public class AddressListEvent {
    //地址数据改变了
}
