/*
 * Collects a comment submission: user, order and shop ids plus one ContentBean per goods item with
 * its images, three star strings, text and a string list, all starting empty rather than null.
 */
package com.lc.yaosubao.bean;

import java.util.ArrayList;
import java.util.List;

public class PublishCommentBean {

    public String uid = "";
    public String indent_id = "";
    public String shop_id = "";
    public List<ContentBean> content = new ArrayList<>();

    public static class ContentBean {

        public String goods_id = "";
        public String goods_spec_attr_id = "";
        public String goods_title = "";
        public String goods_images = "";
        public String images = "";
        public String stars1 = "";
        public String stars2 = "";
        public String stars3 = "";
        public String content = "";
        public List<String> lists = new ArrayList<>();
    }
}
