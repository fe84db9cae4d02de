/*
 * Implements the picture selector's ImageEngine with Glide through one lazily created shared
 * instance. Plain, folder, grid and GIF loads go straight into the given ImageView, folder and
 * grid ones center-cropped. The two long-image loadImage overloads share loadIntoShownView, which
 * decodes a bitmap for the SubsamplingScaleImageView when that view is visible and otherwise loads
 * into the ordinary ImageView.
 */
package com.lc.yaosubao.utils.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * The picture selector's image loading, through Glide.
 */
public class GlideEngine implements ImageEngine {

    private static GlideEngine instance;

    private GlideEngine() {
    }

    public static GlideEngine createGlideEngine() {
        // Created on the first call; later calls return the same engine.
        if (instance == null) {
            instance = new GlideEngine();
        }
        return instance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView,
                          OnImageCompleteCallback callback) {
        loadIntoShownView(context, url, imageView, longImageView, callback);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView) {
        // Same path as the overload above, with no loading callback.
        loadIntoShownView(context, url, imageView, longImageView, null);
    }

    private static void loadIntoShownView(Context context, String url, ImageView imageView,
                                          final SubsamplingScaleImageView longImageView,
                                          final OnImageCompleteCallback callback) {
        // With no visible long-image view the ordinary view takes the load and the callback is not
        // called.
        if (longImageView == null || longImageView.getVisibility() != View.VISIBLE) {
            Glide.with(context).load(url).into(imageView);
            return;
        }
        // The loading indicator is shown before the request and hidden both on success and on
        // failure.
        if (callback != null) {
            callback.onShowLoading();
        }
        // Loaded as a Bitmap because the long-image view takes ImageSource.bitmap; SimpleTarget
        // requests the image at its original size.
        Glide.with(context).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                if (callback != null) {
                    callback.onHideLoading();
                }
                longImageView.setImage(ImageSource.bitmap(resource));
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                // On failure only the indicator is hidden; the long-image view keeps whatever it
                // showed before.
                if (callback != null) {
                    callback.onHideLoading();
                }
            }
        });
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        // As a bitmap, a GIF folder cover shows as a still first frame.
        Glide.with(context).asBitmap().load(url).centerCrop().into(imageView);
    }

    @Override
    public void loadAsGifImage(Context context, String url, ImageView imageView) {
        // asGif makes a source that is not a GIF fail to load instead of showing as a still.
        Glide.with(context).asGif().load(url).into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).centerCrop().into(imageView);
    }
}
