/*
 * Pairs an id string with a collect string value.
 */
package com.lc.yaosubao.eventbus;

public class CollectEvent {
    public String id;
    public String collect;

    public CollectEvent(String id, String collect) {
        this.id = id;
        this.collect = collect;
    }
}
