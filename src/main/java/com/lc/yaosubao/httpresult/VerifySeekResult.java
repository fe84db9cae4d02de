/*
 * Has two nested levels: data holds an address list, a message, an int type and a phone, and
 * data.info holds one person's details such as name, level text, join time and gender.
 */
package com.lc.yaosubao.httpresult;

import com.lc.yaosubao.base.BaseDataResult;

import java.io.Serializable;
import java.util.List;

public class VerifySeekResult extends BaseDataResult {

    public DataData data;

    public class DataData implements Serializable {
        public List<String> address;
        public String msg;
        public int type;
        public String phone;
        /**
         * Reached as data.info; both nested classes implement Serializable.
         */
        public InfoData info;

        /**
         * gender is an int, while every other field of InfoData is a String.
         */
        public class InfoData implements Serializable {
            public String cz;
            public String join_time;
            public String name;
            public String level_text;
            public int gender;
            public String phone;
        }
    }
}
