/*
 * Loads each string in the list as an image address into the single ImageView of item_guide_view
 * through GlideLoader, giving one row per image.
 */
package com.lc.yaosubao.adapter.basequick;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lc.yaosubao.R;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

public class GuideAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public GuideAdapter(List<String> data) {
        super(R.layout.item_guide_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // getContext() is the context that BaseQuickAdapter supplies once the adapter is attached.
        GlideLoader.getInstance().load(getContext(), item, (ImageView) helper.getView(R.id.iv));
    }
}
