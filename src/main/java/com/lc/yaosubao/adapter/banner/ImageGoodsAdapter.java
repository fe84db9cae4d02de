/*
 * Shows a banner of plain images, one per page, where each page is a URL string that PicassoLoader
 * loads into the page's ImageView, held in an ImageHolder.
 */
package com.lc.yaosubao.adapter.banner;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lc.yaosubao.R;
import com.lc.yaosubao.picasso.PicassoLoader;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class ImageGoodsAdapter extends BannerAdapter<String, ImageHolder> {

    private Context context;

    public ImageGoodsAdapter(Context context, List<String> data) {
        super(data);
        this.context = context;
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The inflated layout's root must itself be an ImageView, as both this cast and
        // ImageHolder require.
        ImageView imageView = (ImageView) BannerUtils.getView(parent, R.layout.item_banner_goods_view);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, String data, int position, int size) {
        PicassoLoader.INSTANCE.loadUrl(data, holder.imageView);
    }
}
