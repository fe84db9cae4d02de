/*
 * Shows each comment image in a single image view, turning the entry's pic_url into a loadable
 * address with ImageUtils.getImageUrl before handing it to GlideLoader.
 */
package com.lc.yaosubao.adapter.basequick;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lc.yaosubao.R;
import com.lc.yaosubao.entity.ImagesData;
import com.lc.yaosubao.utils.ImageUtils;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

public class CommentImageListAdapter extends BaseQuickAdapter<ImagesData, BaseViewHolder> {

    public CommentImageListAdapter(List<ImagesData> dataItemList) {
        super(R.layout.item_comment_img_view,dataItemList);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImagesData datas) {
        // No placeholder argument is passed here, unlike the approval lists that pass a background
        // colour.
        GlideLoader.getInstance().load(getContext(), ImageUtils.getImageUrl(datas.pic_url), (ImageView) helper.getView(R.id.item_comment_img));
    }
}
