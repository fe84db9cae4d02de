/*
 * Renders one goods entry inside a shop search row. Its cover is loaded into a Fresco
 * SimpleDraweeView by URI, and its q_price is formatted through MoneyUtils.getYMoney2.
 */
package com.lc.yaosubao.adapter.basequick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lc.yaosubao.R;
import com.lc.yaosubao.module_mall.bean.SearchShopResult;
import com.lc.yaosubao.utils.MoneyUtils;

import java.util.List;

public class SearchShopListInfoAdapter extends BaseQuickAdapter<SearchShopResult.DataBeanX.DataBean.GoodsBean, BaseViewHolder> {

    public SearchShopListInfoAdapter(List<SearchShopResult.DataBeanX.DataBean.GoodsBean> data) {
        super(R.layout.item_search_shop_info, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchShopResult.DataBeanX.DataBean.GoodsBean item) {

        SimpleDraweeView simpleDraweeView = helper.getView(R.id.info_image);
        // setImageURI takes the cover string directly as the image address.
        simpleDraweeView.setImageURI(item.getCover());
        helper.setText(R.id.info_price, MoneyUtils.getYMoney2(item.getQ_price()));
    }
}
