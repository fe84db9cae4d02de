/*
 * Holds the wallet page values in one DataBean: account and coin as strings, an illustrate text,
 * and a banner list. Each BannerBean entry pairs an id with a cover. getCode returns the int code
 * inherited from BaseDataResult.
 */
package com.lc.yaosubao.bean;

import com.lc.yaosubao.base.BaseDataResult;

import java.util.List;

/**
 * Wallet page: balance, coins, note and banners (wallet/get).
 */
public class WalletGetBean extends BaseDataResult {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public static class DataBean {
        public String account;
        /**
         * A String here, while SignInIndexBean keeps coin as a long, so moving a value between
         * them needs a parse.
         */
        public String coin;
        public String illustrate;
        /**
         * List of id/cover pairs. The field starts null, so a missing list and an empty list are
         * different cases for the caller to handle.
         */
        public List<BannerBean> banner;

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getCoin() {
            return coin;
        }

        public void setCoin(String coin) {
            this.coin = coin;
        }

        public String getIllustrate() {
            return illustrate;
        }

        public void setIllustrate(String illustrate) {
            this.illustrate = illustrate;
        }

        public List<BannerBean> getBanner() {
            return banner;
        }

        public void setBanner(List<BannerBean> banner) {
            this.banner = banner;
        }

        public static class BannerBean {
            public String id;
            public String cover;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }
        }
    }
}
