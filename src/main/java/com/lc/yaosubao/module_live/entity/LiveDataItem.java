/*
 * Live listing entry with a LiveIsRaise field, integer status, view_count and attr_id, and string
 * or boolean fields otherwise.
 */
package com.lc.yaosubao.module_live.entity;

import com.lc.yaosubao.bean.LiveIsRaise;

public class LiveDataItem {
    public String id;
    public String avatar;
    public String title;
    public int status;
    public int view_count;
    public LiveIsRaise is_raise;
    public String session_id;
    public boolean is_live;
    public String description;
    public int attr_id;
}
