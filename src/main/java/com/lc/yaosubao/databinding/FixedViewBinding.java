/*
 * Exposes twelve views of R.layout.fixed_view as final fields, which the constructor sets once.
 * The inflate overloads all end in inflateInternal with this layout id, and bind wraps a view that
 * is already inflated. The overloads without a component argument pass DataBindingUtil's default
 * component. The concrete subclass supplies the views in the constructor's parameter order.
 */
package com.lc.yaosubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lc.yaosubao.R;

/**
 * Views of R.layout.fixed_view, written in the generated form (no binding compiler runs here).
 */
public abstract class FixedViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftImg;

  /**
   * The margin fields are typed as plain View, so callers get no widget-specific methods on them.
   */
  @NonNull
  public final View margin02;

  @NonNull
  public final View margin03;

  @NonNull
  public final View margin04;

  @NonNull
  public final View margin05;

  @NonNull
  public final View margin06;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv03;

  @NonNull
  public final TextView tv04;

  @NonNull
  public final TextView tv05;

  @NonNull
  public final TextView tv06;

  /**
   * The view parameters come in alphabetical order of field name, and the subclass's casts must
   * match that order. _localFieldCount is the number of observed fields the subclass tracks.
   */
  protected FixedViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftImg,
      View margin02,
      View margin03,
      View margin04,
      View margin05,
      View margin06,
      TextView tv01,
      TextView tv02,
      TextView tv03,
      TextView tv04,
      TextView tv05,
      TextView tv06) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftImg = leftImg;
    this.margin02 = margin02;
    this.margin03 = margin03;
    this.margin04 = margin04;
    this.margin05 = margin05;
    this.margin06 = margin06;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tv04 = tv04;
    this.tv05 = tv05;
    this.tv06 = tv06;
  }

  @NonNull
  public static FixedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component. That component stays null
    // unless one was registered with DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FixedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. A non-null root also supplies
    // layout parameters for the new view.
    return ViewDataBinding.<FixedViewBinding>inflateInternal(inflater, R.layout.fixed_view, root, attachToRoot, component);
  }

  @NonNull
  public static FixedViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FixedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the new view is detached and gets no parent
    // layout parameters.
    return ViewDataBinding.<FixedViewBinding>inflateInternal(inflater, R.layout.fixed_view, null, false, component);
  }

  public static FixedViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FixedViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding mapper which binding class to build for this existing view.
    return (FixedViewBinding)bind(component, view, R.layout.fixed_view);
  }
}
