/*
 * Exposes the views of the activity_live_room layout, together with the binding of an included
 * live_show_views block, as public final fields. Static inflate overloads build the tree through
 * ViewDataBinding.inflateInternal, and bind overloads wrap an existing tree through
 * ViewDataBinding.bind, both for R.layout.activity_live_room. When no component is given,
 * DataBindingUtil.getDefaultComponent() is used. Several fields are typed with library view
 * classes, so the layout must declare those classes. The concrete subclass fills every field once,
 * through the protected constructor.
 */
package com.lc.yaosubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baijiayun.livecore.ppt.PPTView;
import com.baijiayun.livecore.wrapper.impl.LPVideoView;
import com.lc.yaosubao.R;
import com.lmx.library.widget.ClearScreenLayout;

/**
 * Typed access to activity_live_room, the live room of BaseLiveRoomActivity: video, slides,
 * notices and the included room controls.
 */
public abstract class ActivityLiveRoomBinding extends ViewDataBinding {
  @NonNull
  public final ClearScreenLayout clearScreenLayout;

  @NonNull
  public final ImageView liveBottomCoverView;

  @NonNull
  public final TextView liveEndedTagTv;

  @NonNull
  public final LinearLayout liveEndedViews;

  @NonNull
  public final PPTView myPPTView;

  /**
   * A child binding rather than a view; its own views are reached through it, and the subclass
   * observes it as local field 0.
   */
  @NonNull
  public final LiveShowViewsBinding otherLiveShowViews;

  /**
   * Typed as a plain View, so no subclass behaviour is assumed for it.
   */
  @NonNull
  public final View pptBlankView;

  @NonNull
  public final TextView tempErrorTv;

  @NonNull
  public final LPVideoView videoView;

  /**
   * The subclass passes 1 for _localFieldCount, which reserves one observed-field slot for
   * otherLiveShowViews.
   */
  protected ActivityLiveRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearScreenLayout clearScreenLayout, ImageView liveBottomCoverView, TextView liveEndedTagTv,
      LinearLayout liveEndedViews, PPTView myPPTView, LiveShowViewsBinding otherLiveShowViews,
      View pptBlankView, TextView tempErrorTv, LPVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearScreenLayout = clearScreenLayout;
    this.liveBottomCoverView = liveBottomCoverView;
    this.liveEndedTagTv = liveEndedTagTv;
    this.liveEndedViews = liveEndedViews;
    this.myPPTView = myPPTView;
    this.otherLiveShowViews = otherLiveShowViews;
    this.pptBlankView = pptBlankView;
    this.tempErrorTv = tempErrorTv;
    this.videoView = videoView;
  }

  @NonNull
  public static ActivityLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; with attachToRoot false it only shapes the root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveRoomBinding>inflateInternal(inflater, R.layout.activity_live_room, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving attachment to the caller.
    return ViewDataBinding.<ActivityLiveRoomBinding>inflateInternal(inflater, R.layout.activity_live_room, null, false, component);
  }

  public static ActivityLiveRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_live_room, because the result is cast to this type.
    return (ActivityLiveRoomBinding)bind(component, view, R.layout.activity_live_room);
  }
}
