/*
 * Serializable filter and paging values for a sale-task list, with constants for page status, time
 * range and battle-task scope codes, plus label and id arrays.
 */
package com.lc.yaosubao.bean;

import java.io.Serializable;

public class NewSaleTaskIntentBean implements Serializable {
    /**
     * Codes overlap between groups: YEAR and NEW_CUSTOMER are both 1, and SEASON and
     * BATTLE_TASK_COUNTRY are both 2, so read each value only against the field that holds it.
     */
    public final static int NORMAL = 0;
    public final static int NEW_CUSTOMER = 1;
    public final static int SALE_TASK = 4;
    public final static int MONTH = 3;
    public final static int SEASON = 2;
    public final static int YEAR = 1;
    public final static int BATTLE_TASK_COUNTRY = 2;
    public final static int BATTLE_TASK_PROVINCE = 3;
    public final static String params_arr[] = {"全部包装", "大包装", "小包装"};
    public final static String params_arr2[] = {"全部效期", "6个月", "1年", "2年以上"};
    public final static String ID_ALL = "0";
    public final static String ID_01 = "1";
    public final static String ID_02 = "2";
    public final static String ID_03 = "3";
    public final static String ids_arr[] = {ID_ALL, ID_01, ID_02, ID_03};

    public String date_str;
    public int currentPageStatus = SALE_TASK;
    public boolean isNextPage;
    public String release_id;
    public String screenTaskStatus;
    public String search;
    public int time_type;
}
