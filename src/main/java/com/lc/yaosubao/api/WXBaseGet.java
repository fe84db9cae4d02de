/*
 * Abstract GET base that gives its subclasses the WeChat sns server set by @HttpServer and adds
 * only a pass-through constructor.
 */
package com.lc.yaosubao.api;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.AsyGet;
import com.zcx.helper.http.note.HttpServer;

@HttpServer("https://api.weixin.qq.com/sns/")
public abstract class WXBaseGet<T> extends AsyGet<T> {


    public WXBaseGet(AsyCallBack<T> back) {
        super(back);
    }
}
