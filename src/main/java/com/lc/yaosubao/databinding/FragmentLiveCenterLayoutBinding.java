/*
 * Exposes the views of R.layout.fragment_live_center_layout: an image, a search EditText, a
 * ViewPager, a SlidingTabLayout from the flyco tablayout library, and the nested binding of an
 * included title layout. The constructor fills each field once. The static inflate overloads use
 * inflateInternal with this layout id, and bind wraps a view that is already inflated. The
 * overloads without a component use DataBindingUtil's default component.
 */
package com.lc.yaosubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.lc.yaosubao.R;

/**
 * Views of R.layout.fragment_live_center_layout, written in the generated form (no binding compiler runs here).
 */
public abstract class FragmentLiveCenterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView liveTopImg;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final ViewPager sildingViewpager;

  /**
   * This tab strip comes from the flyco tablayout library. It is a separate view from
   * sildingViewpager, and the two need to be linked by the code that uses them.
   */
  @NonNull
  public final SlidingTabLayout slidingTablayout;

  /**
   * This field holds the binding of an included layout rather than a view. Its views are reached
   * through that binding's own fields.
   */
  @NonNull
  public final TitleLiveLayoutBinding titleViews;

  /**
   * The parameters follow the field names in alphabetical order, so the subclass's casts must keep
   * that order.
   */
  protected FragmentLiveCenterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView liveTopImg,
      EditText searchEt,
      ViewPager sildingViewpager,
      SlidingTabLayout slidingTablayout,
      TitleLiveLayoutBinding titleViews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liveTopImg = liveTopImg;
    this.searchEt = searchEt;
    this.sildingViewpager = sildingViewpager;
    this.slidingTablayout = slidingTablayout;
    this.titleViews = titleViews;
  }

  @NonNull
  public static FragmentLiveCenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveCenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root. A non-null root also supplies
    // layout parameters.
    return ViewDataBinding.<FragmentLiveCenterLayoutBinding>inflateInternal(inflater, R.layout.fragment_live_center_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveCenterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveCenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is returned detached.
    return ViewDataBinding.<FragmentLiveCenterLayoutBinding>inflateInternal(inflater, R.layout.fragment_live_center_layout, null, false, component);
  }

  public static FragmentLiveCenterLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveCenterLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding mapper which binding class to build for a view that is
    // already inflated.
    return (FragmentLiveCenterLayoutBinding)bind(component, view, R.layout.fragment_live_center_layout);
  }
}
