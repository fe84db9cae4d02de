package com.lc.yaosubao.adapter.basequick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lc.yaosubao.R;
import com.lc.yaosubao.base.BaseBean;
import com.lc.yaosubao.utils.TextUtil;

import java.util.List;

/**
 * Regions of one level in SelectCityDialog; str is the name, type the region id.
 */
public class SelectCityDialogAdapter extends BaseQuickAdapter<BaseBean, BaseViewHolder> {

    public SelectCityDialogAdapter(List<BaseBean> data) {
        super(R.layout.item_select_city, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseBean item) {
        helper.setText(R.id.text_view, TextUtil.replaceEmpty2(item.str));
    }
}
