/*
 * Shows banner pages that each hold a single rounded image, loading `picurl` through `GlideLoader`
 * with a default banner drawable as placeholder and error image.
 */
package com.lc.yaosubao.adapter.banner;

import android.content.Context;
import android.view.ViewGroup;

import com.lc.yaosubao.R;
import com.lc.yaosubao.module_home.bean.HomeBannerItem;
import com.lc.yaosubao.utils.TextUtil;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

public class HomeBannerImageAdapter extends BannerAdapter<HomeBannerItem, ImageHolder> {

    /**
     * Used for image loading instead of the holder's view context.
     */
    private Context context;

    public HomeBannerImageAdapter(Context context, List<HomeBannerItem> list) {
        super(list);
        this.context = context;
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // `item_banner_image_view` must have a `RoundedImageView` as its root, or this cast fails.
        RoundedImageView roundedImageView = (RoundedImageView) BannerUtils.getView(parent, R.layout.item_banner_image_view);
        return new ImageHolder(roundedImageView);
    }

    @Override
    public void onBindView(ImageHolder holder, HomeBannerItem data, int position, int size) {
        // `picurl` is normalized by `TextUtil.replaceEmpty2` before loading.
        GlideLoader.getInstance().load(context, TextUtil.replaceEmpty2(data.picurl), holder.imageView, R.mipmap.img_banner_01, R.mipmap.img_banner_01);
    }

    /**
     * Replaces the data and redraws every page.
     */
    public void setList(List<HomeBannerItem> bannerList) {
        setDatas(bannerList);
        notifyDataSetChanged();
    }
}
