// Stand-in for the BaijiaYun live SDK's com.baijiayun.livebase.utils.URLImageParser: an
// Html.ImageGetter that loads an emoji image by URL (Glide) into a drawable sized to the text.
package com.baijiayun.livebase.utils;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class URLImageParser implements Html.ImageGetter {
    private final TextView textView;
    private final int size;

    public URLImageParser(TextView textView, float textSize) {
        this.textView = textView;
        this.size = Math.max(1, Math.round(textSize));
    }

    @Override
    public Drawable getDrawable(String source) {
        final UrlDrawable drawable = new UrlDrawable();
        drawable.setBounds(0, 0, size, size);
        if (source == null || source.isEmpty()) return drawable;
        Glide.with(textView.getContext()).load(source).into(new CustomTarget<Drawable>(size, size) {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                resource.setBounds(0, 0, size, size);
                drawable.inner = resource;
                textView.invalidate();
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
                drawable.inner = null;
            }
        });
        return drawable;
    }

    /** Draws the loaded image once it arrives; empty until then. */
    static class UrlDrawable extends Drawable {
        Drawable inner;

        @Override
        public void draw(Canvas canvas) {
            if (inner != null) inner.draw(canvas);
        }

        @Override
        public void setAlpha(int alpha) {
            if (inner != null) inner.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            if (inner != null) inner.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
