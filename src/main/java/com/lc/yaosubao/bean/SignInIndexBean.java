/*
 * Holds the sign-in page state in one DataBean. It carries a numeric coin total, the sign and
 * status strings, and two nested objects: a VideoBean with a cover and a ShareBean with a cover
 * and a share_web string. Only coin is a number. Every other value stays a string, so checks such
 * as status against "1" are string comparisons.
 */
package com.lc.yaosubao.bean;

import com.lc.yaosubao.base.BaseDataResult;

/**
 * Sign-in page: coin balance, today's state, video and share tasks (sign_in/index).
 */
public class SignInIndexBean extends BaseDataResult {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * A long here, while WalletGetBean keeps its coin as a String, so comparing the two values
         * needs a parse first.
         */
        public long coin;
        public String sign;
        // "1" not signed in today
        public String status;
        /**
         * Both nested objects start null, so reading video_cover or share_cover needs the parent
         * checked first.
         */
        public VideoBean video;
        public ShareBean share;

        public long getCoin() {
            return coin;
        }

        public void setCoin(long coin) {
            this.coin = coin;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public VideoBean getVideo() {
            return video;
        }

        public void setVideo(VideoBean video) {
            this.video = video;
        }

        public ShareBean getShare() {
            return share;
        }

        public void setShare(ShareBean share) {
            this.share = share;
        }

        /**
         * Holds only a cover string. No other video field is read from the reply into this bean.
         */
        public static class VideoBean {
            public String video_cover;

            public String getVideo_cover() {
                return video_cover;
            }

            public void setVideo_cover(String video_cover) {
                this.video_cover = video_cover;
            }
        }

        /**
         * share_cover and share_web are independent strings. Setting one leaves the other as it
         * was.
         */
        public static class ShareBean {
            public String share_cover;
            public String share_web;

            public String getShare_cover() {
                return share_cover;
            }

            public void setShare_cover(String share_cover) {
                this.share_cover = share_cover;
            }

            public String getShare_web() {
                return share_web;
            }

            public void setShare_web(String share_web) {
                this.share_web = share_web;
            }
        }
    }
}
