/*
 * Each helper starts a Glide request bound to the image view's lifecycle and loads into that view;
 * loadUrl may add a placeholder, loadUrlCorner rounds the corners.
 */
package com.lc.yaosubao.picasso

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * Loads pictures into image views (through Glide).
 */
object PicassoLoader {

    @JvmOverloads
    @JvmStatic
    fun loadUrl(url: String?, imageView: ImageView, placeholder: Int = 0) {
        var request = Glide.with(imageView).load(url)
        // A placeholder of 0 means none; otherwise the same picture shows while loading and on
        // failure.
        if (placeholder != 0) request = request.placeholder(placeholder).error(placeholder)
        request.into(imageView)
    }

    @JvmStatic
    fun loadUrlCorner(url: String?, imageView: ImageView) {
        // 8 dp in pixels, truncated: on a density of 2.75 this is 8 * 2.75 = 22.
        val radius = (8 * imageView.resources.displayMetrics.density).toInt()
        Glide.with(imageView).load(url).transform(RoundedCorners(radius)).into(imageView)
    }
}
