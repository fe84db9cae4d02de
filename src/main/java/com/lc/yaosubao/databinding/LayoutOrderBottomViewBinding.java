/*
 * Abstract binding for R.layout.layout_order_bottom_view. It exposes four TextViews and the
 * LinearLayout root as final fields, each set once by the constructor. Callers get an instance
 * either by inflating the layout through an inflate overload or by binding an already inflated
 * view through bind. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the @Deprecated overloads that take one.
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

public abstract class LayoutOrderBottomViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView allPriceTv;

  @NonNull
  public final TextView bottomConfirmContentTv;

  @NonNull
  public final TextView bottomConfirmOrderTv;

  @NonNull
  public final TextView bottomFreightTv;

  @NonNull
  public final LinearLayout bottomOrderLayout;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its observable-field tracking from it.
   * The views are assigned in parameter order, so a subclass must pass them in exactly this order.
   */
  protected LayoutOrderBottomViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allPriceTv, TextView bottomConfirmContentTv, TextView bottomConfirmOrderTv,
      TextView bottomFreightTv, LinearLayout bottomOrderLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allPriceTv = allPriceTv;
    this.bottomConfirmContentTv = bottomConfirmContentTv;
    this.bottomConfirmOrderTv = bottomConfirmOrderTv;
    this.bottomFreightTv = bottomFreightTv;
    this.bottomOrderLayout = bottomOrderLayout;
  }

  @NonNull
  public static LayoutOrderBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOrderBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout_order_bottom_view resource and returns its binding,
    // typed as this class.
    return ViewDataBinding.<LayoutOrderBottomViewBinding>inflateInternal(inflater, R.layout.layout_order_bottom_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOrderBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOrderBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the returned tree with no parent and no layout parameters
    // taken from a parent.
    return ViewDataBinding.<LayoutOrderBottomViewBinding>inflateInternal(inflater, R.layout.layout_order_bottom_view, null, false, component);
  }

  public static LayoutOrderBottomViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOrderBottomViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of a layout_order_bottom_view inflation; a root from
    // another layout does not give this type.
    return (LayoutOrderBottomViewBinding)bind(component, view, R.layout.layout_order_bottom_view);
  }
}
