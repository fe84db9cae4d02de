/*
 * Holds the parsed answer for one page of delivery messages: the inherited result fields and a
 * DataBeanX with the page counters and a list of message entries. Each entry carries the message
 * id, the linked indent_id, an int state, a title, a digest and a time, plus a nested IndentBean
 * with pictures and an express number. Nothing here checks the state value or ties indent_id to
 * the nested indent. Accessors are plain pass-throughs.
 */
package com.lc.yaosubao.bean;

import com.lc.yaosubao.base.BaseDataResult;

import java.util.List;

/**
 * One page of delivery messages (Message/getWuliu).
 */
public class MessageWuLiuBean extends BaseDataResult {
    public DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {
        /**
         * Page counters are ints that read 0 when never set, so a reader can't tell a missing
         * counter from a page numbered 0.
         */
        public int current_page;
        public int last_page;
        /**
         * May be null until set; the setter keeps the given list reference, so the caller and this
         * bean share one list.
         */
        public List<DataBean> data;

        public int getCurrent_page() {
            return current_page;
        }

        public void setCurrent_page(int current_page) {
            this.current_page = current_page;
        }

        public int getLast_page() {
            return last_page;
        }

        public void setLast_page(int last_page) {
            this.last_page = last_page;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {
            public String id;
            public String indent_id;
            // 1 message page, 3 delivery, 4 refund
            public int state;
            public String title;
            public String digest;
            public String create_time;
            public IndentBean indent;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getIndent_id() {
                return indent_id;
            }

            public void setIndent_id(String indent_id) {
                this.indent_id = indent_id;
            }

            public int getState() {
                return state;
            }

            /**
             * A missing state leaves 0, which matches none of the values listed at the field.
             */
            public void setState(int state) {
                this.state = state;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getDigest() {
                return digest;
            }

            public void setDigest(String digest) {
                this.digest = digest;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public IndentBean getIndent() {
                return indent;
            }

            public void setIndent(IndentBean indent) {
                this.indent = indent;
            }

            public static class IndentBean {
                /**
                 * A single String, unlike the list of picture objects in IntegralDetailsBean, so
                 * several pictures, if present, are not split apart here.
                 */
                public String images;
                /**
                 * Kept as text, so leading zeros or letters in the number stay as given.
                 */
                public String express_number;

                public String getImages() {
                    return images;
                }

                public void setImages(String images) {
                    this.images = images;
                }

                public String getExpress_number() {
                    return express_number;
                }

                public void setExpress_number(String express_number) {
                    this.express_number = express_number;
                }
            }
        }
    }
}
