/*
 * Holds the views of the confirm-order layout: four public final fields give the included
 * bottom-bar binding, the LinearLayout that wraps it, the list and the shop-name text. Static
 * factories either inflate activity_confirm_order_layout or attach to a view already inflated from
 * it. The overloads without a component fetch DataBindingUtil's default component and hand off to
 * the deprecated forms that take one. Those forms pass the layout id to the ViewDataBinding
 * helpers, and a concrete subclass fills the fields through the protected constructor.
 */
package com.lc.yaosubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.yaosubao.R;

public abstract class ActivityConfirmOrderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LayoutOrderBottomViewBinding bottomViews;

  @NonNull
  public final LinearLayout parentViews;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView topShopNameTv;

  /**
   * Stores the views as given, with no checks. _localFieldCount sizes the base class's table of
   * observed fields; the Impl subclass passes 1, for the bottom bar.
   */
  protected ActivityConfirmOrderLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutOrderBottomViewBinding bottomViews, LinearLayout parentViews,
      RecyclerView recyclerView, TextView topShopNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomViews = bottomViews;
    this.parentViews = parentViews;
    this.recyclerView = recyclerView;
    this.topShopNameTv = topShopNameTv;
  }

  @NonNull
  public static ActivityConfirmOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root, but the result is still the
    // binding and not root.
    return ViewDataBinding.<ActivityConfirmOrderLayoutBinding>inflateInternal(inflater, R.layout.activity_confirm_order_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConfirmOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned tree is detached and its layout params are not
    // resolved against any parent.
    return ViewDataBinding.<ActivityConfirmOrderLayoutBinding>inflateInternal(inflater, R.layout.activity_confirm_order_layout, null, false, component);
  }

  public static ActivityConfirmOrderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfirmOrderLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects view to have been inflated from activity_confirm_order_layout.
    return (ActivityConfirmOrderLayoutBinding)bind(component, view, R.layout.activity_confirm_order_layout);
  }
}
