/*
 * Paged response for qualification-change records, with current_page, last_page, per_page and
 * total alongside the page's records. Each record has an id, a status code, a refusal reason, a
 * creation time, a value object and a value_text list of image URL and title pairs.
 * ModifyRecordAdapter reads only the first pair.
 */
package com.lc.yaosubao.module_account.bean;

import com.lc.yaosubao.base.BaseDataResult;

import java.io.Serializable;
import java.util.List;

/**
 * 类描述：接口返回
 */
public class AptitudeQualificationsResult extends BaseDataResult {

    public DataDataX data;

    public static class DataDataX implements Serializable{
        public Integer current_page;
        public List<DataData> data;
        public Integer last_page;
        public Integer per_page;
        public Integer total;

        public static class DataData implements Serializable{

            public String id;
            public ValueData value;
            public List<ValueTextData> value_text;
            public int status;
            public String refuse;
            public String create_time;


            public static class ValueData implements Serializable{

                public String identity1_4;

            }

            public static class ValueTextData implements Serializable{
                public String picurl;
                public String title;
            }
        }
    }
}
