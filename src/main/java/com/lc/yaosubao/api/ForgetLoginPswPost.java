/*
 * Sends phone, code and password to auth/seek in one request and maps the reply onto a
 * BaseDataResult. Mapping failures yield null.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet("auth/seek")
public class ForgetLoginPswPost extends BaseAsyPost<BaseDataResult> {
  public String phone;
  public String code;
  public String password;

  public ForgetLoginPswPost(AsyCallBack<BaseDataResult> back) {
    super(back);
  }

  /**
   * super.parser is called outside the try, so only exceptions from JsonUtil are swallowed.
   */
  @Override
  protected BaseDataResult parser(String t) throws Exception {
    super.parser(t);
    BaseDataResult entityResult = null;
    try {
      entityResult = JsonUtil.parseJsonToBean(t, BaseDataResult.class);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return entityResult;
  }
}
