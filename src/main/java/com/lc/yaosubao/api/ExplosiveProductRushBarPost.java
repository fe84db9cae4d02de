/*
 * Requests one page from home/burst and maps the reply onto an ExplosiveProductRushBarResult. Any
 * mapping exception is printed and null is returned.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.bean.ExplosiveProductRushBarResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

//TODO 爆品抢购列表
@HttpInlet("home/burst")
public class ExplosiveProductRushBarPost extends BaseAsyPost<ExplosiveProductRushBarResult> {
  
  /**
   * Page number, 1 by default.
   */
  public int page=1;

  public ExplosiveProductRushBarPost(AsyCallBack<ExplosiveProductRushBarResult> back) {
    super(back);
  }

  /**
   * The return value of super.parser is ignored; only the JsonUtil result is returned.
   */
  @Override
  protected ExplosiveProductRushBarResult parser(String t) throws Exception {
    super.parser(t);
    ExplosiveProductRushBarResult explosiveProductRushBarResult = null;
    try {
    	explosiveProductRushBarResult = JsonUtil.parseJsonToBean(t, ExplosiveProductRushBarResult.class);
    } catch (Exception e) {
        e.printStackTrace();
    }
    return explosiveProductRushBarResult;
  }
}
