/*
 * Holds typed references to the two views with ids in the a_item_vip_level_main layout, a
 * RecyclerView and an ImageView, and offers static ways to obtain such a holder. The inflate
 * overloads build the view tree from the layout, while the bind overloads wrap a tree that already
 * exists. Each overload without a component argument passes DataBindingUtil's default component to
 * its matching overload. A concrete subclass supplies the actual view instances through the
 * protected constructor.
 */
package com.lc.yaosubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.yaosubao.R;

public abstract class AItemVipLevelMainBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final ImageView viewHuo;

  /**
   * The view fields are final and set only here, so each reference stays fixed for the life of the
   * binding.
   */
  protected AItemVipLevelMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvContent, ImageView viewHuo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.viewHuo = viewHuo;
  }

  @NonNull
  public static AItemVipLevelMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AItemVipLevelMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and the caller adds the view later.
    return ViewDataBinding.<AItemVipLevelMainBinding>inflateInternal(inflater, R.layout.a_item_vip_level_main, root, attachToRoot, component);
  }

  @NonNull
  public static AItemVipLevelMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AItemVipLevelMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root has no parent and no container layout
    // parameters until the caller attaches it.
    return ViewDataBinding.<AItemVipLevelMainBinding>inflateInternal(inflater, R.layout.a_item_vip_level_main, null, false, component);
  }

  public static AItemVipLevelMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AItemVipLevelMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to create for the view; the result is then
    // cast to this type.
    return (AItemVipLevelMainBinding)bind(component, view, R.layout.a_item_vip_level_main);
  }
}
