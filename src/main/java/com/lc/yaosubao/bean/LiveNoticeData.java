/*
 * Live notice record with session and room ids, a start time kept as text, a picture URL and a
 * notice flag.
 */
package com.lc.yaosubao.bean;

public class LiveNoticeData {
    public String title;
    public String session_id;
    public String notice_session_id;
    public String start_time;
    public String pic_url;
    public String room_id;
    public boolean is_notice;

    /**
     * Inner class that is not referenced by any field of LiveNoticeData. It holds text coupon
     * amounts, a status code with its display string, and receive counts.
     */
    public class SessionIdData {
        public String id;
        public String title;
        public String jian;
        public String man;
        public String manJian;
        public String coupon_id;
        public int status;
        public int receive_number;
        public String statusString;
        public int number;
    }

}
