/*
 * Configures the drawee hierarchy from both constructors, so every instance shows a centred
 * placeholder and then a centre-cropped image rounded only at the top.
 */
package com.lc.yaosubao.views;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lc.yaosubao.R;

/**
 * Fresco image for the top of a live-room card: centre-cropped, only the top corners rounded
 * (6dp), a grey placeholder until loaded.
 */
public class MyFrescoView2 extends SimpleDraweeView {

    public MyFrescoView2(Context context) {
        super(context);
        style();
    }

    public MyFrescoView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        style();
    }

    private void style() {
        float radius = 6 * getResources().getDisplayMetrics().density;
        GenericDraweeHierarchy hierarchy = getHierarchy();
        hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
        hierarchy.setPlaceholderImage(R.mipmap.icon_image_default, ScalingUtils.ScaleType.CENTER_INSIDE);
        // Fresco takes the radii as top-left, top-right, bottom-right, bottom-left, so only the
        // top two corners curve; 6dp at density 2 is 12 px.
        hierarchy.setRoundingParams(RoundingParams.fromCornersRadii(radius, radius, 0, 0));
    }
}
