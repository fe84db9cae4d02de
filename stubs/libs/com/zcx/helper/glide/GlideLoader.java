// Stand-in for the maker's helper library (com.zcx.helper): loads a URL into an ImageView with Glide,
// with default placeholder/error images (init) and GIFs animated or not (setGifLoad).
package com.zcx.helper.glide;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.zcx.helper.http.Http;

public class GlideLoader {

    private static final GlideLoader INSTANCE = new GlideLoader();

    public static GlideLoader getInstance() {
        return INSTANCE;
    }

    private int placeholder;
    private int error;
    private boolean gifLoad = true;

    public void init(int placeholder, int error) {
        this.placeholder = placeholder;
        this.error = error;
    }

    public void setGifLoad(boolean gifLoad) {
        this.gifLoad = gifLoad;
    }

    public void load(Context context, String url, ImageView imageView) {
        load(context, url, imageView, placeholder, error);
    }

    public void load(Context context, String url, ImageView imageView, int placeholder) {
        load(context, url, imageView, placeholder, placeholder);
    }

    public void load(Context context, String url, ImageView imageView, int placeholder, int error) {
        if (imageView == null) return;
        Context c = context != null ? context : imageView.getContext();
        if (c instanceof Activity && (((Activity) c).isFinishing() || ((Activity) c).isDestroyed())) return;
        RequestManager manager = Glide.with(c);
        RequestBuilder<?> request = gifLoad ? manager.load(Http.serverUrl(url)) : manager.asBitmap().load(Http.serverUrl(url));
        if (placeholder != 0) request = request.placeholder(placeholder);
        if (error != 0) request = request.error(error);
        request.into(imageView);
    }
}
