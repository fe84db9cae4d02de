/*
 * Inflates the a_item_vip_level_child_lan layout, or wraps a view already inflated from it, and
 * returns a typed binding. Every factory ends in ViewDataBinding.inflateInternal or the base bind
 * with the same layout id. The overloads without a component parameter pass DataBindingUtil's
 * default component.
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
 * Binding for a_item_vip_level_child_lan, a task row of the blue VIP level part. The row is bound
 * by VipLevelLanChildAdapter through view ids, so the binding exposes no fields.
 */
public abstract class AItemVipLevelChildLanBinding extends ViewDataBinding {
  /**
   * _localFieldCount sizes the base class's table of observed fields; the concrete subclass passes
   * 0 because this row observes nothing.
   */
  protected AItemVipLevelChildLanBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AItemVipLevelChildLanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AItemVipLevelChildLanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component becomes the binding's DataBindingComponent, the source of any custom binding
    // adapters.
    return ViewDataBinding.<AItemVipLevelChildLanBinding>inflateInternal(inflater, R.layout.a_item_vip_level_child_lan, root, attachToRoot, component);
  }

  @NonNull
  public static AItemVipLevelChildLanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AItemVipLevelChildLanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is inflated detached and without layout parameters derived
    // from a parent.
    return ViewDataBinding.<AItemVipLevelChildLanBinding>inflateInternal(inflater, R.layout.a_item_vip_level_child_lan, null, false, component);
  }

  public static AItemVipLevelChildLanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AItemVipLevelChildLanBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have come from a_item_vip_level_child_lan for the cast to this type to hold.
    return (AItemVipLevelChildLanBinding)bind(component, view, R.layout.a_item_vip_level_child_lan);
  }
}
