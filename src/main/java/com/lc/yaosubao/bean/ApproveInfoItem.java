/*
 * Serializable record for one document entry in an approval list, with text fields for identity,
 * price, examples and review results, and integer fields for its approval and expiry state. Most
 * string fields start as empty strings rather than null, so they can be read before any value is
 * assigned.
 */
package com.lc.yaosubao.bean;

import java.io.Serializable;

public class ApproveInfoItem implements Serializable {

    /**
     * id : 5
     * field : id_card
     * name : 法人身份证
     * upload_price : 3.00
     * examples :
     * times : 5
     * value :
     * verification : 2
     * refuse :
     * picurl :
     */

    public String id = "";
    public String field = "";
    public String name = "";
    public String upload_price = "";
    public String examples = "";
    public String times = "";
    public String value = "";
    public String refuse = "";
    public String picurl = "";
    public String time = "";
    //-1 未提交，2审批拒绝,1审批成功
    public int status;
    //0，未审批，1查看,2编辑
    public int verification;
    public String end_time = "";
    /**
     * Unlike end_time above, endtime has no initial value, so it stays null until it is assigned.
     */
    public String endtime;
    public int be_overdue;

}
