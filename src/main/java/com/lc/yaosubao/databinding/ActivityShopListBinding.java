/*
 * Abstract binding type for activity_shop_list, exposing one nested binding for the refreshable
 * list. Every static factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_shop_list. The shorter overloads only fill in DataBindingUtil's default
 * component, so the layout id appears only in the deprecated variants.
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
 * Typed access to activity_shop_list: the included refreshable list. The title bar include is held
 * only by the subclass.
 */
public abstract class ActivityShopListBinding extends ViewDataBinding {
  /**
   * Binding of the included base_smartrefresh_layout, which gives access to its refresh layout and
   * recycler view.
   */
  @NonNull
  public final BaseSmartrefreshLayoutBinding smartRefresh;

  /**
   * Subclasses pass the already mapped nested binding; the local field count goes unchanged to
   * ViewDataBinding.
   */
  protected ActivityShopListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseSmartrefreshLayoutBinding smartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.smartRefresh = smartRefresh;
  }

  /**
   * Uses whatever default component is currently set on DataBindingUtil, which may be null.
   */
  @NonNull
  public static ActivityShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @Deprecated
  @NonNull
  public static ActivityShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShopListBinding>inflateInternal(inflater, R.layout.activity_shop_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShopListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the XML root are not applied until the
   * view is added somewhere.
   */
  @Deprecated
  @NonNull
  public static ActivityShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShopListBinding>inflateInternal(inflater, R.layout.activity_shop_list, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_shop_list, because binding checks it against
   * that layout id.
   */
  public static ActivityShopListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityShopListBinding)bind(component, view, R.layout.activity_shop_list);
  }
}
