/*
 * Gives typed access to the two views of the activity_guide layout and provides the usual static
 * entry points for creating the binding. inflate creates a new tree from R.layout.activity_guide
 * through ViewDataBinding.inflateInternal, and bind wraps an existing tree through
 * ViewDataBinding.bind; when the caller gives no component, DataBindingUtil.getDefaultComponent()
 * is used. Both fields are fixed at construction by the concrete subclass.
 */
package com.lc.yaosubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lc.yaosubao.R;

/**
 * Typed access to activity_guide, the guide pages of GuideActivity.
 */
public abstract class ActivityGuideBinding extends ViewDataBinding {
  @NonNull
  public final TextView nextBtn;

  /**
   * viewPager uses the androidx ViewPager class, so the layout must declare that class for the
   * subclass cast to hold.
   */
  @NonNull
  public final ViewPager viewPager;

  protected ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nextBtn, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextBtn = nextBtn;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, root must be non-null for the tree to be added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller decides where the returned root is attached.
    return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, null, false, component);
  }

  public static ActivityGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an activity_guide tree, because the result is cast to
    // this type.
    return (ActivityGuideBinding)bind(component, view, R.layout.activity_guide);
  }
}
