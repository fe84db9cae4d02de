/*
 * Adds a product to the cart or starts an immediate purchase, depending on type, and maps the
 * reply onto BaseDataResult.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * @方法功能说明：购物车增加
 */
@HttpInlet("indent_cart/add")
public class CartAddPost extends BaseAsyPost<BaseDataResult>
{
	
	/**
	 * 	商品ID
	 */
	public  String goods_id;
	/**
	 * 	商品属性ID
	 */
	public  String goods_spec_attr_id;
	
	/**
	 * 	类型 1加入购物车 2立即购买
	 */
	public  int type = 1;

	/** 	场次ID **/
	public  String sessions_id = "0";
	
	/**
	 * 专页类型
	 */
	public String zy_type;

	/**
	 * 商铺id
	 */
	public String shop_id;
	/**
	 * 产品数量
	 */
	public String number;

	/**
	 * Takes only the callback. goods_id, goods_spec_attr_id, shop_id, number and zy_type stay null
	 * until the caller sets them, while type keeps 1 and sessions_id keeps "0".
	 */
	public CartAddPost(AsyCallBack<BaseDataResult> callBack)
	{
		super(callBack);
	}
	
	@Override
	protected BaseDataResult parser(String json) throws Exception
	{
		// Exceptions from the base parser propagate. A JsonUtil failure is printed and null is
		// returned.
		super.parser(json);
		try
		{
			BaseDataResult result = JsonUtil.parseJsonToBean(json, BaseDataResult.class);
			return result;
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return null;
	}
	
}
