// Stand-in for the maker's helper library (com.zcx.helper): screen scaling against a 750-px-wide design.
// loadViewGroup hands the views back as laid out (their sizes are already in dp); getSize converts a
// design size to pixels of this display.
package com.zcx.helper.scale;

import android.content.res.Resources;
import android.view.ViewGroup;

public class ScaleScreenHelperFactory {

    private static final float DESIGN_WIDTH = 750f;
    private static final ScaleScreenHelperFactory INSTANCE = new ScaleScreenHelperFactory();

    public static ScaleScreenHelperFactory getInstance() {
        return INSTANCE;
    }

    public ViewGroup loadViewGroup(ViewGroup viewGroup) {
        return viewGroup;
    }

    public float getSize(int designSize) {
        return designSize * Resources.getSystem().getDisplayMetrics().widthPixels / DESIGN_WIDTH;
    }
}
