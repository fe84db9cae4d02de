package com.lc.yaosubao.module_live.entity;

/**
 * Anchor profile. username and intro start as empty strings; the other text fields, including
 * money amounts, are strings that start null.
 */
public class LiveAnchorData {
    public String id;//主持人id
    public String username = "";//主持人昵称
    public String phone;//主持人手机
    public String avatar;//主持人头像
    public long fans_num;//主持人粉丝
    public String attr_id;//职业好Id
    public String zi_id;//院系id
    public String staff_id;//院系人员id
    public String session_id;//当前开播的会话id
    public String room_id;//主持人房间id
    public String coin;//金额数量
    public String balance;//余额
    public String lock_balance;//不能提现的余额
    public String age;//年龄
    public String inch_photo;//半身照
    public String identity_card;//身份证
    public String status;//主播审批状态
    public String intro = "";//主播简介

}
