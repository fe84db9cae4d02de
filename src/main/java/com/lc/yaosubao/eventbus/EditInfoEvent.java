/*
 * Carries a changed profile attribute, named by one of the static keys, with its new value as
 * text.
 */
package com.lc.yaosubao.eventbus;

public class EditInfoEvent {

    /**
     * These keys are plain static strings and are not final.
     */
    public static String avatar = "avatar";
    public static String nickname = "nickname";
    public static String content = "content";

    public EditInfoEvent(String key, String lc) {
        this.attr = key;
        this.data = lc;
    }

    public String attr;
    public String data;
}
