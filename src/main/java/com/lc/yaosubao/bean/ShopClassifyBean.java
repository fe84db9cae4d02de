/*
 * Models a two-level category tree. Each DataBean is a top category with an id, a title and a
 * child list of ChildBean entries. A ChildBean carries only an id and a title, so the tree ends
 * there. Both list fields start as null in Java until something assigns them.
 */
package com.lc.yaosubao.bean;

import com.lc.yaosubao.base.BaseDataResult;

import java.util.List;

/**
 * A shop's goods categories with their children (goods_category/gets).
 */
public class ShopClassifyBean extends BaseDataResult {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        public String id;
        public String title;
        /**
         * Second level of the tree. ChildBean has no list of its own, so a third level cannot be
         * held in this bean.
         */
        public List<ChildBean> child;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<ChildBean> getChild() {
            return child;
        }

        public void setChild(List<ChildBean> child) {
            this.child = child;
        }

        /**
         * Leaf entry with an id and a title only. Its accessors touch nothing outside the entry
         * itself.
         */
        public static class ChildBean {
            public String id;
            public String title;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
