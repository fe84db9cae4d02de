/*
 * Routes image loading through the GlideLoader singleton, so a screen loads a URL into an
 * ImageView with one static call.
 */
package com.lc.yaosubao.utils.glide;

import android.content.Context;
import android.widget.ImageView;

import com.zcx.helper.glide.GlideLoader;

public class ImgLoader {

    public static void display(Context context, String url, ImageView imageView) {
        GlideLoader.getInstance().load(context, url, imageView);
    }
}
