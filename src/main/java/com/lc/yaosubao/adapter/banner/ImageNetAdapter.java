/*
 * Shows a banner of images, one page per VideoBannerItem. Each page is loaded with GlideLoader
 * from whichever of the item's two image URL fields is filled, with a fixed placeholder resource
 * as the fallback. It shares ImageHolder with ImageGoodsAdapter, and setList swaps the page list
 * and has the pages redrawn.
 */
package com.lc.yaosubao.adapter.banner;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lc.yaosubao.R;
import com.lc.yaosubao.entity.VideoBannerItem;
import com.lc.yaosubao.utils.TextUtil;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

public class ImageNetAdapter extends BannerAdapter<VideoBannerItem, ImageHolder> {

    private Context context;

    public ImageNetAdapter(Context context, List<VideoBannerItem> bannerList) {
        super(bannerList);
        // Every Glide load in onBindView uses this stored context, not the context of the page
        // view.
        this.context = context;
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = (ImageView) BannerUtils.getView(parent, R.layout.item_banner_image_view);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, VideoBannerItem data, int position, int size) {
        // Both URL fields are written to the error log on every bind, and the "" + concatenation
        // turns a null field into the text null instead of throwing.
        Log.e("ImageNetAdapter-picurl", "" + data.picurl);
        Log.e("ImageNetAdapter-pic_url", "" + data.pic_url);

        // pic_url takes priority over picurl. When both are empty, no load is started for this
        // page and the placeholder is shown.
        if (! TextUtil.isNull(data.pic_url)) {
            GlideLoader.getInstance().load(
                    context,
                    data.pic_url,
                    holder.imageView,
                    R.mipmap.glide_549_248,
                    R.mipmap.glide_549_248
            );
        } else if (! TextUtil.isNull(data.picurl)) {
            GlideLoader.getInstance().load(
                    context,
                    data.picurl,
                    holder.imageView,
                    R.mipmap.glide_549_248,
                    R.mipmap.glide_549_248
            );
        } else {
            // Setting the resource explicitly matters for recycled holders; without it, the
            // ImageView would keep the previous page's picture.
            holder.imageView.setImageResource(R.mipmap.glide_549_248);
        }
    }

    public void setList(List<VideoBannerItem> bannerList) {
        setDatas(bannerList);
        // notifyDataSetChanged makes the banner rebind its pages so the new items are drawn.
        notifyDataSetChanged();
    }
}
