/*
 * Holds typed references to the shop layout's refresh container and goods list, plus static
 * factories that inflate or attach R.layout.activity_shop. Every path ends in a ViewDataBinding
 * call on that layout id, and the result is cast to this type.
 */
package com.lc.yaosubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.yaosubao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed access to activity_shop, the goods grid of ShopActivity.
 */
public abstract class ActivityShopBinding extends ViewDataBinding {
  /**
   * The refresh container from the refresh library that holds the goods list.
   */
  @NonNull
  public final SmartRefreshLayout baseSmartRefreshLayout;

  @NonNull
  public final RecyclerView goodsRecyclerView;

  /**
   * Parameters follow alphabetical field order, refresh layout before list; a subclass must pass
   * its slots in that order.
   */
  protected ActivityShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout baseSmartRefreshLayout, RecyclerView goodsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseSmartRefreshLayout = baseSmartRefreshLayout;
    this.goodsRecyclerView = goodsRecyclerView;
  }

  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Takes the component explicitly; when attachToRoot is false, root supplies only layout
    // parameters.
    return ViewDataBinding.<ActivityShopBinding>inflateInternal(inflater, R.layout.activity_shop, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false return a detached view with no parent layout parameters.
    return ViewDataBinding.<ActivityShopBinding>inflateInternal(inflater, R.layout.activity_shop, null, false, component);
  }

  public static ActivityShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_shop layout.
    return (ActivityShopBinding)bind(component, view, R.layout.activity_shop);
  }
}
