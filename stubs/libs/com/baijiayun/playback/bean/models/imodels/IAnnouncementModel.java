// Stand-in for the BaijiaYun player SDK's playback announcement (com.baijiayun.playback.bean.models.imodels.IAnnouncementModel).
package com.baijiayun.playback.bean.models.imodels;

public interface IAnnouncementModel {
    String getContent();

    String getLink();
}
