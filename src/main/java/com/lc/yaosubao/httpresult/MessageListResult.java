/*
 * Paged message list in which data nests the page counters with the message items and is marked
 * Serializable.
 */
package com.lc.yaosubao.httpresult;

import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.entity.MessageItem;

import java.io.Serializable;
import java.util.List;

/**
 * Description:消息列表
 */
public class MessageListResult extends BaseDataResult {

    public ResultData data;

    public class ResultData implements Serializable {
        public int current_page;
        public int per_page;
        public int last_page;
        public int total;
        public List<MessageItem> data;
    }

}
