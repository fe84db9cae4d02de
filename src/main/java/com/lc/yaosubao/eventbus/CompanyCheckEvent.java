package com.lc.yaosubao.eventbus;

// 申请企业成功，重新登录，需重新判断是否要 输入账号密码
public class CompanyCheckEvent {

}
