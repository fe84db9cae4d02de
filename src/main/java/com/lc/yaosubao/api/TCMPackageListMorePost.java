/*
 * Builds the paged, filterable request for the inlet combination/grain_traditional and maps its
 * JSON reply into a TCMPackageMoreListResult.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.httpresult.TCMPackageMoreListResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpFiltration;
import com.zcx.helper.http.note.HttpInlet;

@HttpFiltration({})
@HttpInlet("combination/grain_traditional")
public class TCMPackageListMorePost extends BaseAsyPost<TCMPackageMoreListResult> {

    // Starts at 1 rather than the int default of 0; category_id and search stay null until the
    // caller sets them.
    public int page = 1;
    public String category_id;
    public String search;

    public TCMPackageListMorePost(AsyCallBack<TCMPackageMoreListResult> back) {
        super(back);
    }

    @Override
    protected TCMPackageMoreListResult parser(String t) throws Exception {
        // This call sits outside the try, so anything it throws leaves the method; only a failure
        // of the JSON mapping below is caught and turned into null.
        super.parser(t);
        try {
            return JsonUtil.parseJsonToBean(t,TCMPackageMoreListResult.class);
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }
}
