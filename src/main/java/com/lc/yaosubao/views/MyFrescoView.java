/*
 * Configures the drawee hierarchy from both constructors, so every instance shows a centred
 * placeholder first and then a centre-cropped image with rounded corners.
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
 * Fresco image for live-room covers: centre-cropped, corners rounded by 6dp, a grey placeholder
 * until loaded.
 */
public class MyFrescoView extends SimpleDraweeView {

    public MyFrescoView(Context context) {
        super(context);
        style();
    }

    public MyFrescoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        style();
    }

    private void style() {
        GenericDraweeHierarchy hierarchy = getHierarchy();
        hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
        hierarchy.setPlaceholderImage(R.mipmap.icon_image_default, ScalingUtils.ScaleType.CENTER_INSIDE);
        // The radius is 6dp in pixels, for example 18 px at density 3. Because it is set in code
        // after the XML is read, it replaces any rounding given in XML attributes.
        hierarchy.setRoundingParams(RoundingParams.fromCornersRadius(6 * getResources().getDisplayMetrics().density));
    }
}
