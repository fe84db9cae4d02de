/*
 * Serializable data for a member level page: the user's profile and level, shared icon images, the
 * levels above with their task rows, and row groups for the levels below and the current center
 * section. The nested static beans carry string fields for each row's title, notes, progress,
 * task, unit, duration and two conditions.
 */
package com.lc.yaosubao.bean;

import java.io.Serializable;
import java.util.List;

public class VipLevelBean implements Serializable {

    public UserBean user;
    /**
     * center and down are lists of lists, so each outer entry is a group of rows rather than a
     * single row.
     */
    public List<List<CenterBean>> center;
    public IconBean icon;
    public List<UpBean> up;
    public List<List<DownBean>> down;

    public static class UserBean {

        public String avatar;
        public String shop_name;
        /**
         * member_level and level are boxed Integer, so they stay null when absent instead of
         * becoming 0, and unboxing them then throws.
         */
        public Integer member_level;
        public String duration;
        public String duration_time;
    }

    public static class IconBean {

        public String icon1;
        public String icon;
        public String frame;
    }

    public static class UpBean {

        public String icon;
        public String icon1;
        public Integer level;
        public List<List<ValueBean>> value;

        public static class ValueBean {

            public String title;
            public String annotation;
            public String complete;
            public String task;
            public String annotation1;
            public String unit;
            public String declare;
            public String duration;
            public String condition1;
            public String condition2;
        }
    }

    public static class DownBean {

        public String title;
        public String annotation;
        /**
         * annotation1 is typed Object here, while CenterBean types it as Annotation1Bean and
         * UpBean.ValueBean as a String, so the same key takes a different shape in each section.
         */
        public Object annotation1;
        public String complete;
        public String task;
        public String unit;
        public String declare;
        public String duration;
        public String condition1;
        public String condition2;
    }

    public static class CenterBean {

        public String title;
        public String annotation;
        public Annotation1Bean annotation1;
        public String complete;
        public String task;
        public String unit;
        public String declare;
        public String duration;
        public String condition1;
        public String condition2;


        public static class Annotation1Bean {
            public String title;
            public String day;
            public String count;
        }
    }
}
