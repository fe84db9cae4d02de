/*
 * Holds typed references to three views of the activity_fapiao layout and provides static
 * factories that either inflate that layout or attach to a tree already inflated from it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.activity_fapiao, and
 * every bind overload ends in ViewDataBinding.bind. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The view fields are final and are set only through the
 * protected constructor, which the concrete subclass calls with views it found in the tree.
 */
package com.lc.yaosubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lc.yaosubao.R;

/**
 * Typed access to activity_fapiao, the invoice viewer of InvoiceDetailActivity.
 */
public abstract class ActivityFapiaoBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbBar;

  @NonNull
  public final LinearLayout remotePdfRoot;

  @NonNull
  public final TextView submit;

  /**
   * ViewDataBinding sizes its table of observed fields from _localFieldCount; the concrete
   * subclass passes 0.
   */
  protected ActivityFapiaoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pbBar, LinearLayout remotePdfRoot, TextView submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbBar = pbBar;
    this.remotePdfRoot = remotePdfRoot;
    this.submit = submit;
  }

  @NonNull
  public static ActivityFapiaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters, as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFapiaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFapiaoBinding>inflateInternal(inflater, R.layout.activity_fapiao, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFapiaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFapiaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFapiaoBinding>inflateInternal(inflater, R.layout.activity_fapiao, null, false, component);
  }

  public static ActivityFapiaoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFapiaoBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view should be the root of an activity_fapiao tree.
    return (ActivityFapiaoBinding)bind(component, view, R.layout.activity_fapiao);
  }
}
