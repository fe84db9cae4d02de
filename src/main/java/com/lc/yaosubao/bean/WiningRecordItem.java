/*
 * Serializable prize record, with a static builder for placeholder rows.
 */
package com.lc.yaosubao.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WiningRecordItem implements Serializable {

    public String level_title;
    public String room_title;
    public String avatar;
    public String prize;
    public String create_at;

    /**
     * Returns a new list of size items, each a fresh object whose fields are set to their own
     * field names; a size of 0 or less yields an empty list.
     */
    public static List<WiningRecordItem> getTestData(int size){
        List<WiningRecordItem> list = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            WiningRecordItem item = new WiningRecordItem();
            item.level_title = "level_title";
            item.room_title = "room_title";
            item.avatar = "avatar";
            item.prize = "prize";
            item.create_at = "create_at";
            list.add(item);
        }
      return   list;
    }
}
