/*
 * Gives LimitBuyingMoreActivity typed access to the two nested bindings of activity_buying_more,
 * plus static inflate and bind helpers. Each helper resolves to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id, and the subclass's constructor fills both final
 * fields.
 */
package com.lc.yaosubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lc.yaosubao.R;

/**
 * Typed access to activity_buying_more, the limited-time list of LimitBuyingMoreActivity: the
 * included countdown and refreshable list.
 */
public abstract class ActivityBuyingMoreBinding extends ViewDataBinding {
  /**
   * Both fields hold nested bindings of included layouts rather than plain views, and the subclass
   * observes each one.
   */
  @NonNull
  public final BaseSmartrefreshLayoutBinding smartRefresh;

  @NonNull
  public final LimitTimeViewsBinding timeViews;

  /**
   * smartRefresh comes before timeViews here because of field order, although the included layout
   * sits later in the mapped slots (3 versus 2).
   */
  protected ActivityBuyingMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseSmartrefreshLayoutBinding smartRefresh, LimitTimeViewsBinding timeViews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.smartRefresh = smartRefresh;
    this.timeViews = timeViews;
  }

  @NonNull
  public static ActivityBuyingMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBuyingMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBuyingMoreBinding>inflateInternal(inflater, R.layout.activity_buying_more, root, attachToRoot, component);
  }

  /**
   * No parent and no attach, so the caller must place the returned root.
   */
  @NonNull
  public static ActivityBuyingMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBuyingMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBuyingMoreBinding>inflateInternal(inflater, R.layout.activity_buying_more, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_buying_more layout.
   */
  public static ActivityBuyingMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBuyingMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBuyingMoreBinding)bind(component, view, R.layout.activity_buying_more);
  }
}
