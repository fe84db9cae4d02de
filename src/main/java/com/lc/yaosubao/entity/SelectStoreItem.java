/*
 * Serializable store entry with account details, status and counts as strings, plus an isOpen flag
 * that starts false.
 */
package com.lc.yaosubao.entity;

import java.io.Serializable;

public class SelectStoreItem implements Serializable {
    public boolean isOpen;

    public String avatar;
    public String shop_name;
    public String id;

    public String member_picurl;//头像框
    public String member_level;
    public String status;
    public String coin;
    public String indent_all;
    public String indent_2;
    public String indent_3;
    public String association;//医药协会
    public String account;
    public String token;
    public String tk;

    public String update_count;//变更资质数量
    /**
     * Held as a string even though its values are numeric, so compare it as text.
     */
    public String aptitude_status;  //Number	资质状态（1待审核；2已审核；3已驳回）
}
