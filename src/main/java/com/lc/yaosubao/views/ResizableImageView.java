/*
 * Measures the view at the full width its parent offers and derives the height from the drawable's
 * height-to-width ratio. Once that ratio goes past 1.5, the height is capped at 1.5 times the
 * width and the image is center-cropped. With no drawable, measuring falls back to the superclass.
 */
package com.lc.yaosubao.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

public class ResizableImageView extends AppCompatImageView {

    public ResizableImageView(Context context) {
        super(context);
    }

    public ResizableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable d = getDrawable();

        if (d != null) {
            // 获取父控件给出的宽度
            int width = View.MeasureSpec.getSize(widthMeasureSpec);
            // 图片的高宽比
            float imgScale = (float) d.getIntrinsicHeight() / d.getIntrinsicWidth();

            // 高宽比超过 1.5 时裁剪显示，否则按比例计算高度
            if (!(imgScale <= 1.5)) {
                // For example, a 400x800 image has ratio 2.0, so a 300-pixel width yields height
                // 450 and the rest is cropped around the center.
                setScaleType(ImageView.ScaleType.CENTER_CROP);
                int height = (int) Math.ceil(width * 1.5 );  // 按最大比例 1.5 计算
                setMeasuredDimension(width, height);
            } else {
                // For example, a 400x300 image in a 200-pixel width gives ceil(150.0) = 150.
                int height = (int) Math.ceil((float) width * d.getIntrinsicHeight() / d.getIntrinsicWidth()); // 根据宽高比缩放
                setMeasuredDimension(width, height);
            }
            Log.i("i", "onMeasure: test" +imgScale);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
