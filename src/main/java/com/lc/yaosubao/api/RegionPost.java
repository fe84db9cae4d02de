/*
 * Loads regions under a parent id and parses the JSON reply into a RegionBean, or into null on
 * failure.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.bean.RegionBean;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet("index/region")
public class RegionPost extends BaseAsyPost<RegionBean> {

    public RegionPost(AsyCallBack<RegionBean> back) {
        super(back);

    }

    /**
     * Defaults to "0", so a new instance asks with parent id "0" until the caller sets another id.
     */
    public String parent_id = "0";

    @Override
    protected RegionBean parser(String json) {
        try {
            RegionBean obj = JsonUtil.parseJsonToBean(json, RegionBean.class);
            return obj;
        } catch (Exception e) {
            e.printStackTrace();
            return null;

        }
    }
}
