/*
 * Fetches QR code details for the given WhatAreYouWillingToBe and type values, and parses the
 * reply into a QRCodeDetailBean.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.bean.QRCodeDetailBean;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 二维码详情
 */
@HttpInlet("asset_coin_card/qrCode")
public class QRCodeDetailPost extends BaseAsyPost<QRCodeDetailBean> {

    public QRCodeDetailPost(AsyCallBack<QRCodeDetailBean> back) {
        super(back);
    }

    /**
     * Both fields start null and are set only by callers.
     */
    public String WhatAreYouWillingToBe;
    public String type;
    @Override
    protected QRCodeDetailBean parser(String json) {
        try {
            return JsonUtil.parseJsonToBean(json,QRCodeDetailBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
