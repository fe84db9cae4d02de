/*
 * Serves as the image picker's ImageLoader on top of Glide. Grid images load with a placeholder,
 * RGB_565 decoding and disk caching of the decoded resource, while previews skip the memory cache.
 */
package com.lc.yaosubao.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lc.yaosubao.MyApplication;
import com.lc.yaosubao.R;
import com.lcw.library.imagepicker.utils.ImageLoader;

public class MyGlideLoader implements ImageLoader {

    //default Options
    private RequestOptions mOptions =
            new RequestOptions()
                    .format(DecodeFormat.PREFER_RGB_565)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .placeholder(R.mipmap.icon_image_default);
    /**
     * Keeps the larger preview bitmaps out of the memory cache that the grid images use.
     */
    private RequestOptions mPreOptions =
            new RequestOptions()
                    .skipMemoryCache(true);

    @Override
    public void loadImage(ImageView imageView, String imagePath) {
        Glide.with(imageView.getContext()).load(imagePath).apply(mOptions).into(imageView);
    }

    @Override
    public void loadPreImage(ImageView imageView, String imagePath) {
        Glide.with(imageView.getContext()).load(imagePath).apply(mPreOptions).into(imageView);
    }

    @Override
    public void clearMemoryCache() {
        // Clears Glide's memory cache through the application object, so no view or activity is
        // needed.
        Glide.get(MyApplication.INSTANCE).clearMemory();
    }

}
