/*
 * Holds the reply for a scanned card as a single DataBean whose id, title and price are all
 * strings. Any numeric use of price is left to the caller. The public fields and the getter/setter
 * pairs read and write the same values, so either path works.
 */
package com.lc.yaosubao.bean;

import com.lc.yaosubao.base.BaseDataResult;

/**
 * A scanned points card (asset_coin_card/qrCode).
 */
public class QRCodeDetailBean extends BaseDataResult {
    /**
     * Starts null until a reply or setData fills it; getData returns this same reference.
     */
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        public String id;
        public String title;
        public String price;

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

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
