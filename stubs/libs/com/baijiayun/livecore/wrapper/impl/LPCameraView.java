// Stand-in for the BaijiaYun live SDK's com.baijiayun.livecore.wrapper.impl.LPCameraView: the local camera preview.
// A plain FrameLayout here (no camera is opened); it keeps its settings.
package com.baijiayun.livecore.wrapper.impl;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.baijiayun.livebase.context.LPConstants;

public class LPCameraView extends FrameLayout {
    private LPConstants.LPAspectRatio aspectRatio = LPConstants.LPAspectRatio.Fit;
    private LPConstants.LPVideoViewType viewType = LPConstants.LPVideoViewType.SURFACE_VIEW;
    private boolean zOrderMediaOverlay;

    public LPCameraView(Context context) {
        super(context);
    }

    public LPCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAspectRatio(LPConstants.LPAspectRatio aspectRatio) {
        this.aspectRatio = aspectRatio;
        requestLayout();
    }

    public LPConstants.LPAspectRatio getAspectRatio() {
        return aspectRatio;
    }

    public void setViewType(LPConstants.LPVideoViewType viewType) {
        this.viewType = viewType;
    }

    public LPConstants.LPVideoViewType getViewType() {
        return viewType;
    }

    public void setZOrderMediaOverlay(boolean overlay) {
        this.zOrderMediaOverlay = overlay;
    }

    public boolean isZOrderMediaOverlay() {
        return zOrderMediaOverlay;
    }
}
