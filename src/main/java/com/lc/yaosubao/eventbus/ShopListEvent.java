/*
 * Carries no data; the event type alone is the signal.
 */
package com.lc.yaosubao.eventbus;

public class ShopListEvent {
}
