/*
 * Abstract binding type for apply_lianmai_views, a layout with no views named by id, so it adds no
 * fields to ViewDataBinding. It offers only the static inflate and bind factories, each ending in
 * a ViewDataBinding call with R.layout.apply_lianmai_views, and the shorter overloads fill in
 * DataBindingUtil's default component.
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
 * Views of R.layout.apply_lianmai_views, written in the generated form (no binding compiler runs here).
 */
public abstract class ApplyLianmaiViewsBinding extends ViewDataBinding {
  /**
   * Passes the local field count straight to ViewDataBinding; there are no views to store.
   */
  protected ApplyLianmaiViewsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Same as the deprecated overload below, with the default component filled in.
   */
  @NonNull
  public static ApplyLianmaiViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout and maps it in one step, so the returned object already holds its root
   * view.
   */
  @Deprecated
  @NonNull
  public static ApplyLianmaiViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ApplyLianmaiViewsBinding>inflateInternal(inflater, R.layout.apply_lianmai_views, root, attachToRoot, component);
  }

  @NonNull
  public static ApplyLianmaiViewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parentless inflation: root is null and attachToRoot is false.
   */
  @Deprecated
  @NonNull
  public static ApplyLianmaiViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ApplyLianmaiViewsBinding>inflateInternal(inflater, R.layout.apply_lianmai_views, null, false, component);
  }

  /**
   * The view must come from apply_lianmai_views, because the layout id is checked during binding.
   */
  public static ApplyLianmaiViewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ApplyLianmaiViewsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ApplyLianmaiViewsBinding)bind(component, view, R.layout.apply_lianmai_views);
  }
}
