/*
 * Gives typed access to nine views of the explosive_product_rush_bottom_views layout and the
 * static ways to obtain its binding. Inflate and bind calls resolve through ViewDataBinding, which
 * creates the concrete subclass and passes each found view to the protected constructor. The
 * constructor only stores the views in public final fields.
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
 * Views of R.layout.explosive_product_rush_bottom_views, written in the generated form (no binding compiler runs here).
 */
public abstract class ExplosiveProductRushBottomViewsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomBtn01;

  @NonNull
  public final LinearLayout bottomBtn02;

  @NonNull
  public final TextView bottomBtn02Tv;

  @NonNull
  public final LinearLayout explosiveProductRushBottomViews;

  @NonNull
  public final TextView totalTv01;

  @NonNull
  public final TextView totalTv02;

  @NonNull
  public final TextView totalTv03;

  @NonNull
  public final TextView totalTv04;

  @NonNull
  public final TextView totalTv05;

  /**
   * Parameters come in alphabetical field order. Six TextViews and three LinearLayouts share
   * types, so any swap compiles yet stores the wrong view.
   */
  protected ExplosiveProductRushBottomViewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomBtn01,
      LinearLayout bottomBtn02,
      TextView bottomBtn02Tv,
      LinearLayout explosiveProductRushBottomViews,
      TextView totalTv01,
      TextView totalTv02,
      TextView totalTv03,
      TextView totalTv04,
      TextView totalTv05) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBtn01 = bottomBtn01;
    this.bottomBtn02 = bottomBtn02;
    this.bottomBtn02Tv = bottomBtn02Tv;
    this.explosiveProductRushBottomViews = explosiveProductRushBottomViews;
    this.totalTv01 = totalTv01;
    this.totalTv02 = totalTv02;
    this.totalTv03 = totalTv03;
    this.totalTv04 = totalTv04;
    this.totalTv05 = totalTv05;
  }

  /**
   * Default-component overload. With attachToRoot true the tree is added to root, and a null root
   * gives a detached tree without parent layout params.
   */
  @NonNull
  public static ExplosiveProductRushBottomViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated for its explicit component; the overload above passes DataBindingUtil's
   * default component.
   */
  @Deprecated
  @NonNull
  public static ExplosiveProductRushBottomViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExplosiveProductRushBottomViewsBinding>inflateInternal(inflater, R.layout.explosive_product_rush_bottom_views, root, attachToRoot, component);
  }

  /**
   * Same as a null root with attachToRoot false.
   */
  @NonNull
  public static ExplosiveProductRushBottomViewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates a detached tree with the given component; the single-argument overload calls this
   * one.
   */
  @Deprecated
  @NonNull
  public static ExplosiveProductRushBottomViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ExplosiveProductRushBottomViewsBinding>inflateInternal(inflater, R.layout.explosive_product_rush_bottom_views, null, false, component);
  }

  /**
   * Wraps a view already inflated from explosive_product_rush_bottom_views; the cast below holds
   * only for a view of that layout.
   */
  public static ExplosiveProductRushBottomViewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExplosiveProductRushBottomViewsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ExplosiveProductRushBottomViewsBinding)bind(component, view, R.layout.explosive_product_rush_bottom_views);
  }
}
