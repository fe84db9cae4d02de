/*
 * Rush-sale page response. The shared result fields sit at the top level; data holds postage, an
 * Info block with title, requirement text and start and end times, and a paged ListData.
 */
package com.lc.yaosubao.bean;

import com.lc.yaosubao.base.BaseDataResult;

import java.util.List;

public class ExplosiveProductRushBarResult extends BaseDataResult {
    public ResultData data;

    public class Info{
        public String man_pic1;
        public String title;
        public String require;
        public String man_man;
        public long end_times;
        public long start_times;
    }
    /**
     * The item list is reached through data.data.data: ResultData, then ListData, then the list of
     * ExplosiveProductRushBarItem.
     */
    public class ResultData{
      public String postage;
      public Info info;
      public ListData data;
    }

    public class ListData{
        public int total;
        public List<ExplosiveProductRushBarItem> data;
        public int last_page;
        public int per_page;
        public int current_page;
    }

}
