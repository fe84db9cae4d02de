/*
 * Requests the whole, unpaged list from combination/grain_traditional_all and maps the reply into
 * a TCMPackageListResult; the class declares no request fields of its own.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.httpresult.TCMPackageListResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpFiltration;
import com.zcx.helper.http.note.HttpInlet;

@HttpFiltration({})
@HttpInlet("combination/grain_traditional_all")
public class TCMPackageListPost extends BaseAsyPost<TCMPackageListResult> {

    public TCMPackageListPost(AsyCallBack<TCMPackageListResult> back) {
        super(back);
    }

    @Override
    protected TCMPackageListResult parser(String t) throws Exception {
        // The base parser's return value is discarded, and an exception from it propagates; a
        // mapping failure instead prints its stack trace and yields null.
        super.parser(t);
        try {
            return JsonUtil.parseJsonToBean(t,TCMPackageListResult.class);
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }
}
