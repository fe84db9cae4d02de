/*
 * Response for timed activities. data holds the state of the current activity and its remaining
 * seconds, a list of time slots (each with its own goods entries), and a separate flat goods list.
 * The code does not link the two lists; they are parallel fields.
 */
package com.lc.yaosubao.bean;

import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.entity.GoodsCommentCount;

import java.util.List;

public class KillTimeListBean extends BaseDataResult {

    public DataBeanXX data;

    /**
     * Static nested classes, so each level can be created without an outer instance.
     */
    public static class DataBeanXX {
        public int state;//1 :活动结束 2:进行中 3 即将开始
        public int start;//这个是当前中的活动的时间戳。方便找到我需要的数据进行渲染
        /**
         * Held as an int number of seconds, so any countdown must be derived from it by the
         * caller.
         */
        public int residueTime;//这个活动剩下的时间（秒）
        public List<ListBean> list;
        /**
         * A flat goods list kept apart from the per-slot lists in list.
         */
        public List<DataBeanX> data;

        /**
         * One time slot. isChose starts false and is the only field with a default.
         */
        public static class ListBean {
            public String show_name;//活动的开始(展示)时间 目前4个时间段，10：00，12：00，16：00，20：00（上线后需同步改一下序列）。
            /**
             * Timestamps here and in end are ints, so values must stay within the 32-bit signed
             * range.
             */
            public int start;//活动的开始时间（时间戳）
            public int end;//活动的结束时间（时间戳）
            public int id;//表示属于第几次活动。方便点击切换的时候重新请求列表
            public boolean isChose=false;//方便点击切换的时候重新请求列表
            public List<DataBean> data;

            /**
             * Full goods entry inside a time slot. Its id is a string, unlike DataBeanX, where id
             * is an int.
             */
            public static class DataBean {
                public String id;
                public int activity;//1:特惠卡2:限时时间购 3:秒杀 4：心动卡5：至尊卡6：小团卡
                public int sales;//1：秒杀2：限时购
                public int total_remind;//提醒数
                public String title;
                public String cover;
                public String q_price;
                public int baifenbi;
                public String quota_price;
                public int quota_inventory;
                public int every_quota;//限购数
                public int prescription;//(1是处方药，0是非处方药)
                public int sales_type;//1:秒杀时间购限时购，2，正常购买
                /**
                 * Starts empty rather than null.
                 */
                public String attr_str = "";
                public int is_remind;//0 :未提醒 1：提醒
                public int brand_id;
                public String brand_name;
                /**
                 * Nested comment counts for the goods, using GoodsCommentCount.
                 */
                public GoodsCommentCount comment_count;
            }
        }

        /**
         * A narrower goods entry. It drops activity, prescription, sales_type, attr_str and
         * comment_count, and adds did.
         */
        public static class DataBeanX {
            public int id;
            /**
             * Declared as Object, so it takes whatever value it is given, and callers must check
             * its runtime type before using it.
             */
            public Object did;
            public String cover;
            public String title;
            public int sales;
            public String q_price;
            public String quota_price;
            public int quota_inventory;
            public int every_quota;
            public int brand_id;
            public String brand_name;
            public int total_remind;
            public int is_remind;
        }
    }
}
