package com.lc.yaosubao.eventbus;

/**
 * 消息中心: 改变消息，查看条目
 */
public class ChangeNoticeEvent {
}
