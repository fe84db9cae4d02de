// Stand-in for the BaijiaYun live SDK's room announcement model (com.baijiayun.livecore.models).
package com.baijiayun.livecore.models;

public class LPAnnouncementModel {
    private final String content;
    private final String link;

    public LPAnnouncementModel(String content, String link) {
        this.content = content;
        this.link = link;
    }

    public String getContent() {
        return content;
    }

    public String getLink() {
        return link;
    }
}
