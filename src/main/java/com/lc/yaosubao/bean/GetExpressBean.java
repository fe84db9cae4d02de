/*
 * Holds a parcel-tracking reply. info carries the tracking number, a state code, the carrier name
 * and a list of time and text records. result carries picture strings. The picture can sit in two
 * places, result.images and result.goods.images, so a reader has to choose between them.
 */
package com.lc.yaosubao.bean;

import com.lc.yaosubao.base.BaseDataResult;

import java.util.List;

/**
 * Tracking records of a parcel plus the goods picture (indent/express, integral/wuliu).
 */
public class GetExpressBean extends BaseDataResult {
    /**
     * Top-level sibling of result, not wrapped in a data field like most beans here.
     */
    public InfoBean info;
    public ResultBean result;

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class InfoBean {
        public String nu;
        // "0".."6", see CheckLogisticsActivity
        public String state;
        public String express_value_name;
        public List<DataBean> data;

        public String getNu() {
            return nu;
        }

        public void setNu(String nu) {
            this.nu = nu;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getExpress_value_name() {
            return express_value_name;
        }

        public void setExpress_value_name(String express_value_name) {
            this.express_value_name = express_value_name;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {
            /**
             * time and context are kept as sent; nothing here sorts the records, so they stay in
             * the reply's order.
             */
            public String time;
            public String context;

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getContext() {
                return context;
            }

            public void setContext(String context) {
                this.context = context;
            }
        }
    }

    public static class ResultBean {
        /**
         * The goods picture sits one level deeper than images below, and both are plain Strings.
         */
        public GoodsBean goods;
        public String images;

        public GoodsBean getGoods() {
            return goods;
        }

        public void setGoods(GoodsBean goods) {
            this.goods = goods;
        }

        public String getImages() {
            return images;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public static class GoodsBean {
            public String images;

            public String getImages() {
                return images;
            }

            public void setImages(String images) {
                this.images = images;
            }
        }
    }
}
