// Stand-in for the BaijiaYun live SDK's com.baijiayun.livecore.models.LPKVModel: a room broadcast (key and value).
package com.baijiayun.livecore.models;

public class LPKVModel {
    private final String key;
    private final Object value;

    public LPKVModel(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public Object getValue() {
        return value;
    }

    @Override
    public String toString() {
        return key + "=" + value;
    }
}
