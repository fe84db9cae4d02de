// Stand-in for the lcw image picker (com.lcw.library.imagepicker.utils.ImageLoader): the app's image
// loading hook used by the picker's grid and preview.
package com.lcw.library.imagepicker.utils;

import android.widget.ImageView;

import java.io.Serializable;

public interface ImageLoader extends Serializable {
    void loadImage(ImageView imageView, String imagePath);

    void loadPreImage(ImageView imageView, String imagePath);

    void clearMemoryCache();
}
