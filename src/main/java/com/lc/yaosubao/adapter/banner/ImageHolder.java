/*
 * Holds a banner page whose whole view is a single ImageView, cast once so adapters can load
 * images into it directly.
 */
package com.lc.yaosubao.adapter.banner;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public class ImageHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;

    public ImageHolder(View view) {
        super(view);
        imageView = (ImageView) view;

    }
}
