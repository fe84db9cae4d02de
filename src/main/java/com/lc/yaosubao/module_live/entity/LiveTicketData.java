/*
 * Ticket entry with validity dates, remaining uses and a can_use flag, plus a factory that fills
 * lists with identical sample tickets.
 */
package com.lc.yaosubao.module_live.entity;

import java.util.ArrayList;
import java.util.List;

public class LiveTicketData {
    public String id;
    public String title;
    public String remark;
    public String start_at;
    public String end_at;
    public String use_second;
    public String ticket_code;
    public int can_use_times;
    public int type;//1 次数 2 时长 3 包短信
    public boolean can_use;

    /**
     * Each of the size items gets id "1", strings equal to their field names, 1000 uses, type 1
     * and can_use true. A size of 0 or less returns an empty list.
     */
    public static List<LiveTicketData> getTestData(int size) {
        List<LiveTicketData> list = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            LiveTicketData item = new LiveTicketData();
            item.id = "1";
            item.title = "title";
            item.remark = "remark";
            item.start_at = "start_at";
            item.end_at = "end_at";
            item.use_second = "use_second";
            item.ticket_code = "ticket_code";
            item.can_use_times = 1000;
            item.type = 1;
            item.can_use = true;
            list.add(item);
        }
        return list;
    }
}
