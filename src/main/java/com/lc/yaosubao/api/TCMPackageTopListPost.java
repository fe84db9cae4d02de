/*
 * Requests category entries from combination_category/index for the parent held in parent_id and
 * maps the JSON reply into a TCMPackageTopListResult.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.httpresult.TCMPackageTopListResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpFiltration;
import com.zcx.helper.http.note.HttpInlet;

@HttpFiltration({})
@HttpInlet("combination_category/index")
public class TCMPackageTopListPost extends BaseAsyPost<TCMPackageTopListResult> {

    // Holds the string "0" until the caller replaces it, so the field is never null unless set to
    // null explicitly.
    public String parent_id = "0";

    public TCMPackageTopListPost(AsyCallBack<TCMPackageTopListResult> back) {
        super(back);
    }

    @Override
    protected TCMPackageTopListResult parser(String t) throws Exception {
        // Exceptions from the base parser escape this method; only errors in the JSON mapping are
        // caught, printed, and answered with null.
        super.parser(t);
        try {
            return JsonUtil.parseJsonToBean(t,TCMPackageTopListResult.class);
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }
}
