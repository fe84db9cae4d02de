package com.lc.yaosubao.eventbus;

/**
 * Has no fields; receivers act on the event type alone.
 */
public class ReleaseSuccessEvent {
    //群聊观点发布成功 刷新页面数据，刷新高度，滚动到底部，动画
}
