/*
 * Requests a page of results from live_user/myLuck, narrowed by date and keyword, and maps the
 * JSON reply into a WiningRecordResult.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.httpresult.WiningRecordResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet("live_user/myLuck")
public class WiningRecordPost extends BaseAsyPost<WiningRecordResult> {

    /**
     * Has no initializer, so it starts at 0, unlike the page fields of TCMPackageListMorePost,
     * UserInfoAccountPost and WalletDetailPost, which start at 1.
     */
    public int page;
    public String date;
    public String keyword;

    public WiningRecordPost(AsyCallBack<WiningRecordResult> back) {
        super(back);
    }


    @Override
    protected WiningRecordResult parser(String t) throws Exception {
        // Its exceptions propagate; only a mapping failure below is printed and turned into null.
        super.parser(t);
        try {
            return JsonUtil.parseJsonToBean(t,WiningRecordResult.class);
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }
}
