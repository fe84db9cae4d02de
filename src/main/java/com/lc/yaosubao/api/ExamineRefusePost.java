/*
 * Posts to examine/refuse with no fields of its own and maps the reply onto an
 * ExamineRefuseResult.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.httpresult.ExamineRefuseResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

//TODO 审核拒绝
@HttpInlet("examine/refuse")
public class ExamineRefusePost extends BaseAsyPost<ExamineRefuseResult> {

  public ExamineRefusePost(AsyCallBack<ExamineRefuseResult> back) {
    super(back);
  }

  /**
   * The superclass parser runs first and outside the try. Only a JsonUtil failure is swallowed and
   * turned into a null result.
   */
  @Override
  protected ExamineRefuseResult parser(String t) throws Exception {
    super.parser(t);
    ExamineRefuseResult entityResult = null;
    try {
        entityResult = JsonUtil.parseJsonToBean(t, ExamineRefuseResult.class);
    } catch (Exception e) {
        e.printStackTrace();
    }
    return entityResult;
  }

}
