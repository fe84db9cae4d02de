/*
 * Request class tagged Settings/help with no fields of its own. Its parser maps the reply onto
 * HelpCenterBean.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.bean.HelpCenterBean;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet("Settings/help")
public class HelpCenterPost extends BaseAsyPost<HelpCenterBean> {

    public HelpCenterPost(AsyCallBack<HelpCenterBean> back) {
        super(back);
    }

    @Override
    protected HelpCenterBean parser(String json) {
        HelpCenterBean data = null;
        try {
            data = JsonUtil.parseJsonToBean(json, HelpCenterBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }
}
