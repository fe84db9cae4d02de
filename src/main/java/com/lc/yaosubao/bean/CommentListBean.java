/*
 * Holds one reply of the review list. data wraps the page, with current_page, last_page and that
 * page's reviews, and num holds three counts separate from the page. Each review carries its text,
 * creation time, a user with avatar and shop_name, and a list of picture objects. Comparing
 * current_page with last_page lets a caller stop loading further pages.
 */
package com.lc.yaosubao.bean;

import com.lc.yaosubao.base.BaseDataResult;

import java.util.List;

/**
 * One page of goods reviews plus the counts for the three tabs (goods_comments/get).
 */
public class CommentListBean extends BaseDataResult {
    /**
     * Named DataBeanX because the review type nested inside it is already called DataBean.
     */
    public DataBeanX data;
    public NumBean num;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public NumBean getNum() {
        return num;
    }

    public void setNum(NumBean num) {
        this.num = num;
    }

    public static class DataBeanX {
        /**
         * Both page numbers are ints that default to 0 when absent. For example, current_page 2
         * and last_page 5 leave three more pages, while 5 and 5 mean the last page is loaded.
         */
        public int current_page;
        public int last_page;
        /**
         * Only the reviews of this page, not the whole list.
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
            public String content;
            public String create_time;
            public UserBean user;
            /**
             * Each element wraps one pic_url, so the URLs have to be taken out element by element
             * to get plain strings.
             */
            public List<ImagesBean> images;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public UserBean getUser() {
                return user;
            }

            public void setUser(UserBean user) {
                this.user = user;
            }

            public List<ImagesBean> getImages() {
                return images;
            }

            public void setImages(List<ImagesBean> images) {
                this.images = images;
            }

            public static class UserBean {
                public String avatar;
                public String shop_name;

                public String getAvatar() {
                    return avatar;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
                }

                public String getShop_name() {
                    return shop_name;
                }

                public void setShop_name(String shop_name) {
                    this.shop_name = shop_name;
                }
            }

            public static class ImagesBean {
                public String pic_url;

                public String getPic_url() {
                    return pic_url;
                }

                public void setPic_url(String pic_url) {
                    this.pic_url = pic_url;
                }
            }
        }
    }

    /**
     * all, img and news are ints and read as 0 when the reply leaves them out, so a missing count
     * is indistinguishable from a real zero.
     */
    public static class NumBean {
        public int all;
        public int img;
        public int news;

        public int getAll() {
            return all;
        }

        public void setAll(int all) {
            this.all = all;
        }

        public int getImg() {
            return img;
        }

        public void setImg(int img) {
            this.img = img;
        }

        public int getNews() {
            return news;
        }

        public void setNews(int news) {
            this.news = news;
        }
    }
}
