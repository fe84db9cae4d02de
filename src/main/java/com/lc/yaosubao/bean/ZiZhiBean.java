/*
 * Serializable holder of three text fields, each empty by default.
 */
package com.lc.yaosubao.bean;

import java.io.Serializable;

public class ZiZhiBean implements Serializable {
    public String company_ziliao = "";
    public String shiye_ziliao = "";
    public String open_ziliao = "";
    /**
     * Prints each field inside single quotes, so an empty field shows as '' and a null one as
     * 'null'.
     */
    @Override
    public String toString() {
        return "ZiZhiBean{" +
                "company_ziliao='" + company_ziliao + '\'' +
                ", shiye_ziliao='" + shiye_ziliao + '\'' +
                ", open_ziliao='" + open_ziliao + '\'' +
                '}';
    }
}
