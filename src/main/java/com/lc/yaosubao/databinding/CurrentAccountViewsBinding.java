/*
 * Holds typed references to the root and two text views of R.layout.current_account_views, with
 * static factories that either inflate the layout or bind an existing view. The overloads without
 * a component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that take
 * one. Each path ends in ViewDataBinding.inflateInternal or bind with this layout's id.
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

import com.lc.yaosubao.R;

/**
 * Views of R.layout.current_account_views, written in the generated form (no binding compiler runs here).
 */
public abstract class CurrentAccountViewsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout currentAccountViews;

  @NonNull
  public final TextView openDetail;

  @NonNull
  public final TextView shopNameTv;

  /**
   * currentAccountViews is the layout's root, so the subclass passes the same view that also
   * arrives as _root.
   */
  protected CurrentAccountViewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout currentAccountViews,
      TextView openDetail,
      TextView shopNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentAccountViews = currentAccountViews;
    this.openDetail = openDetail;
    this.shopNameTv = shopNameTv;
  }

  @NonNull
  public static CurrentAccountViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or only sized against it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CurrentAccountViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CurrentAccountViewsBinding>inflateInternal(inflater, R.layout.current_account_views, root, attachToRoot, component);
  }

  @NonNull
  public static CurrentAccountViewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CurrentAccountViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must place the returned root in a container.
    return ViewDataBinding.<CurrentAccountViewsBinding>inflateInternal(inflater, R.layout.current_account_views, null, false, component);
  }

  public static CurrentAccountViewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CurrentAccountViewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view was inflated from R.layout.current_account_views.
    return (CurrentAccountViewsBinding)bind(component, view, R.layout.current_account_views);
  }
}
