/*
 * Produces an AItemVipLevelChildHongBinding for R.layout.a_item_vip_level_child_hong, either by
 * inflating the layout or by attaching to a view that already exists. Each overload without a
 * component fills in DataBindingUtil.getDefaultComponent() and delegates to the overload that
 * takes one. That overload passes the layout id to ViewDataBinding.inflateInternal or to bind.
 * AItemVipLevelChildHongBindingImpl is the concrete subclass.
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
 * Binding for a_item_vip_level_child_hong, a task row of the red VIP level part. The row is bound
 * by VipLevelHongChildAdapter through view ids, so the binding exposes no fields.
 */
public abstract class AItemVipLevelChildHongBinding extends ViewDataBinding {
  protected AItemVipLevelChildHongBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AItemVipLevelChildHongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row joins root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AItemVipLevelChildHongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AItemVipLevelChildHongBinding>inflateInternal(inflater, R.layout.a_item_vip_level_child_hong, root, attachToRoot, component);
  }

  @NonNull
  public static AItemVipLevelChildHongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AItemVipLevelChildHongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the row is neither attached nor given a parent's layout
    // parameters.
    return ViewDataBinding.<AItemVipLevelChildHongBinding>inflateInternal(inflater, R.layout.a_item_vip_level_child_hong, null, false, component);
  }

  public static AItemVipLevelChildHongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AItemVipLevelChildHongBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an a_item_vip_level_child_hong layout. The layout id picks the
    // binding class, and the cast relies on that match.
    return (AItemVipLevelChildHongBinding)bind(component, view, R.layout.a_item_vip_level_child_hong);
  }
}
