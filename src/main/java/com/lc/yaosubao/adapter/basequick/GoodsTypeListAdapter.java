/*
 * Shows each GoodsTypeItem as a checkbox labelled with its title, and writes the user's toggles
 * back into the item's isSeleted flag. The data list itself therefore holds the current selection,
 * and other code can read it from there.
 */
package com.lc.yaosubao.adapter.basequick;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lc.yaosubao.R;
import com.lc.yaosubao.entity.GoodsTypeItem;
import com.lc.yaosubao.utils.TextUtil;

import java.util.List;

/**
 * 商品分类 类型 data
 */

public class GoodsTypeListAdapter extends BaseQuickAdapter<GoodsTypeItem, BaseViewHolder> {

    public GoodsTypeListAdapter(List<GoodsTypeItem> data) {
        super(R.layout.item_goods_type_view, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final GoodsTypeItem item) {
        final CheckBox checkBox = helper.getView(R.id.item_goods_type_tv);

        // The tag records which item this recycled checkbox now shows, so the listener can ignore
        // changes that belong to a different item.
        checkBox.setTag(item.id);

        // Called while the previous binding's listener may still be attached; because the tag
        // already holds the new id, that old listener's id check fails and the old item is left
        // unchanged.
        checkBox.setChecked(item.isSeleted);
        // Falls back to an empty label when TextUtil.isNull reports the title missing.
        String title = "";
        if (!TextUtil.isNull(item.title)) {
            title = item.title;
        }
        checkBox.setText(title);

        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (checkBox.getTag().equals(item.id)) {
                    item.isSeleted = isChecked;
                }
            }
        });
    }
}
