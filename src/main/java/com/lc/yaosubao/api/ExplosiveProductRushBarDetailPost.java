/*
 * Requests one page from indent_cart/burst and maps the JSON onto an
 * ExplosiveProductRushBarDetailResult. It shares the page field and parse pattern of
 * ExplosiveProductRushBarPost but targets a different path and result type.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.bean.ExplosiveProductRushBarDetailResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

//TODO 爆品抢购列表
@HttpInlet("indent_cart/burst")
public class ExplosiveProductRushBarDetailPost extends BaseAsyPost<ExplosiveProductRushBarDetailResult> {
  
  public int page=1;

  public ExplosiveProductRushBarDetailPost(AsyCallBack<ExplosiveProductRushBarDetailResult> back) {
    super(back);
  }

  /**
   * The return value of super.parser(t) is discarded, and an exception from it leaves this method.
   * A JsonUtil failure only prints the trace and returns null.
   */
  @Override
  protected ExplosiveProductRushBarDetailResult parser(String t) throws Exception {
    super.parser(t);
    ExplosiveProductRushBarDetailResult explosiveProductRushBarDetailResult = null;
    try {
      explosiveProductRushBarDetailResult = JsonUtil.parseJsonToBean(t, ExplosiveProductRushBarDetailResult.class);
    } catch (Exception e) {
        e.printStackTrace();
    }
    return explosiveProductRushBarDetailResult;
  }
}
