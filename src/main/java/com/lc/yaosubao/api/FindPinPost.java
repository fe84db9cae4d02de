/*
 * Looks up one pin_id at indent/find_pin and maps the reply onto a FindPinBean, or null if mapping
 * throws.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.bean.FindPinBean;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet("indent/find_pin")
public class FindPinPost extends BaseAsyPost<FindPinBean> {

    public String pin_id;

    /**
     * The id is passed in here rather than set afterwards, so each instance built through this
     * constructor carries the value given, even null.
     */
    public FindPinPost(String pin_id, AsyCallBack<FindPinBean> back) {
        super(back);
        this.pin_id=pin_id;
    }

    @Override
    protected FindPinBean parser(String t) {
        FindPinBean findPinBean = null;
        try {
            findPinBean = JsonUtil.parseJsonToBean(t, FindPinBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return findPinBean;
    }
}
