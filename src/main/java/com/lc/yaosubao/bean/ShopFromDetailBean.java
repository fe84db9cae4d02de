/*
 * Describes the documents a shop offers, split into company-level entries and per-goods entries,
 * plus a single instr text. Each goods entry lists its own ziliao items. Beyond the parsed values,
 * CompanyBean.isChose and ZiliaoBean.isCheck are plain booleans that start false and hold
 * selection state in memory, so a screen can mark entries directly on the parsed lists. getCode
 * returns the int code inherited from BaseDataResult.
 */
package com.lc.yaosubao.bean;

import com.lc.yaosubao.base.BaseDataResult;

import java.util.List;

/**
 * Documents a shop offers: company papers and per-goods papers (shop/form_detail).
 */
public class ShopFromDetailBean extends BaseDataResult {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Returns the inherited int code unchanged.
     */
    public int getCode() {
        return code;
    }

    public static class DataBean {
        public List<CompanyBean> company;
        public List<GoodsBean> goods;
        /**
         * One free-text string for the whole reply, not tied to any company or goods entry.
         */
        public String instr;

        public List<CompanyBean> getCompany() {
            return company;
        }

        public void setCompany(List<CompanyBean> company) {
            this.company = company;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public void setGoods(List<GoodsBean> goods) {
            this.goods = goods;
        }

        public String getInstr() {
            return instr;
        }

        public void setInstr(String instr) {
            this.instr = instr;
        }

        public static class CompanyBean {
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

            /**
             * Selection flag kept on the object itself. It starts false on each new instance and
             * nothing here resets it, so reusing the same list keeps earlier picks.
             */
            public boolean isChose = false;
        }

        public static class GoodsBean {
            public String id;
            public String cover;
            public String title;
            /**
             * Each goods entry owns its own ziliao list. An id repeated under two goods is
             * therefore two separate objects with separate isCheck flags.
             */
            public List<ZiliaoBean> ziliao;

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

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public List<ZiliaoBean> getZiliao() {
                return ziliao;
            }

            public void setZiliao(List<ZiliaoBean> ziliao) {
                this.ziliao = ziliao;
            }

            public static class ZiliaoBean {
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

                /**
                 * Per-item check flag, false on each new instance. Setting it on one ziliao leaves
                 * its siblings and every CompanyBean.isChose untouched.
                 */
                public boolean isCheck = false;
            }
        }
    }
}
