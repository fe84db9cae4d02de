// Stand-in for the BaijiaYun live SDK's com.baijiayun.livecore.wrapper.impl.LPVideoView: the view a pulled stream plays in.
// A plain FrameLayout here; it keeps its settings and which stream is bound to it.
package com.baijiayun.livecore.wrapper.impl;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.baijiayun.livebase.context.LPConstants;

public class LPVideoView extends FrameLayout {
    private LPConstants.LPAspectRatio aspectRatio = LPConstants.LPAspectRatio.Fit;
    private LPConstants.LPVideoViewType viewType = LPConstants.LPVideoViewType.SURFACE_VIEW;
    private boolean zOrderMediaOverlay;
    private String mediaId;

    public LPVideoView(Context context) {
        super(context);
    }

    public LPVideoView(Context context, AttributeSet attrs) {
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

    /** The stream playing here, or null. */
    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }
}
