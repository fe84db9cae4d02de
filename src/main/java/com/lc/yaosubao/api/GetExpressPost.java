/*
 * Sends express_number and indent_id to indent/getExpress_s and maps the reply onto a
 * GetExpressBean, or null if mapping throws.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.bean.GetExpressBean;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

//TODO 获取物流信息
@HttpInlet("indent/getExpress_s")
public class GetExpressPost extends BaseAsyPost<GetExpressBean> {
  /**
   * Both fields start null, and neither is set by the constructor.
   */
  public String express_number;
  public String indent_id;

  public GetExpressPost(AsyCallBack<GetExpressBean> back) {
    super(back);
  }

  @Override
  protected GetExpressBean parser(String t) {
    GetExpressBean getExpressBean = null;
    try {
      getExpressBean = JsonUtil.parseJsonToBean(t, GetExpressBean.class);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return getExpressBean;
  }
}
