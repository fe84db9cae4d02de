package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.bean.CommentListBean;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet("goods_comments/get")
public class CommentListPost   extends BaseAsyPost<CommentListBean> {


   /* goods_id	是	varchar	公共参数 商品ID
    type	否	int	公共参数 评论类型 0全部 1好评 2中评 3差评 4有图
    page	否	int	公共参数*/
    public String goods_id;
    public String  type="0";
    /**
     * Page numbering starts at 1.
     */
    public int page=1;

    public CommentListPost(AsyCallBack<CommentListBean> callBack) {
        super(callBack);
    }

    /**
     * super.parser is not called. A parse failure is printed and returns null.
     */
    @Override
    protected CommentListBean parser(String json)  {
        try {
            CommentListBean result = JsonUtil.parseJsonToBean(json, CommentListBean.class);
            return result;
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
