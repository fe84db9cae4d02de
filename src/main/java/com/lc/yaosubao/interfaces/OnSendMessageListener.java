/*
 * Delivers a message as one JSON string; the implementer does the parsing.
 */
package com.lc.yaosubao.interfaces;

public interface OnSendMessageListener {
    void onMessageContent(String json);
}
