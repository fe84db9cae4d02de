/*
 * Shows a transparent modal with an animated GIF as a loading indicator. All setup happens in the
 * constructor, so the dialog is ready to show right after it is created.
 */
package com.lc.yaosubao.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.lc.yaosubao.R;

public class LoadingDialog extends Dialog {
    protected ImageView loadImage;

    public LoadingDialog(Context context) {
        super(context, R.style.Transparent_Dialog);
        setContentView(R.layout.dialog_loading);
        loadImage = (ImageView) findViewById(R.id.load_image);
        // The back key can cancel it, but a touch outside cannot.
        setCancelable(true);
        setCanceledOnTouchOutside(false);

        // Disk caching is turned off, so the GIF is decoded from the app resource each time.
        RequestOptions requestOptions = new RequestOptions()
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.NONE);

        Glide.with(context)
                .asGif()
                .load(R.mipmap.loding2)
                .apply(requestOptions)
                .transition(new DrawableTransitionOptions().crossFade())
                .into(loadImage);
    }


    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
