/*
 * Holds typed references to the thirteen views of the home bottom tab bar layout, plus the static
 * calls that inflate that layout or bind a view already inflated from it. Overloads without a
 * component argument fetch DataBindingUtil's default component and delegate to the
 * component-taking form, which passes R.layout.home_bottom_tab_view to the base class.
 * HomeBottomTabViewBindingImpl looks the views up and calls the protected constructor, which
 * stores each one in a final field.
 */
package com.lc.yaosubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lc.yaosubao.R;

/**
 * Views of R.layout.home_bottom_tab_view, written in the generated form (no binding compiler runs here).
 */
public abstract class HomeBottomTabViewBinding extends ViewDataBinding {
  /**
   * Fields are in name order, and the constructor takes the views in that same order, so the
   * subclass must pass them that way.
   */
  @NonNull
  public final ImageView cartImage;

  @NonNull
  public final LinearLayout cartLayout;

  @NonNull
  public final TextView cartText;

  @NonNull
  public final LinearLayout classifyLayout;

  @NonNull
  public final LinearLayout homeLayout;

  @NonNull
  public final LinearLayout myLayout;

  @NonNull
  public final LinearLayout noticeLayout;

  @NonNull
  public final ImageView tabImg01;

  @NonNull
  public final ImageView tabImg02;

  @NonNull
  public final ImageView tabImg05;

  @NonNull
  public final TextView tabText01;

  @NonNull
  public final TextView tabText02;

  @NonNull
  public final TextView tabText05;

  /**
   * Stores each view argument in the field of the same name; several arguments share a type, so
   * swapping two of them would still compile but bind the wrong view.
   */
  protected HomeBottomTabViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cartImage,
      LinearLayout cartLayout,
      TextView cartText,
      LinearLayout classifyLayout,
      LinearLayout homeLayout,
      LinearLayout myLayout,
      LinearLayout noticeLayout,
      ImageView tabImg01,
      ImageView tabImg02,
      ImageView tabImg05,
      TextView tabText01,
      TextView tabText02,
      TextView tabText05) {
    // The base class receives the component, the root and the listener slot count before any view
    // field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.cartImage = cartImage;
    this.cartLayout = cartLayout;
    this.cartText = cartText;
    this.classifyLayout = classifyLayout;
    this.homeLayout = homeLayout;
    this.myLayout = myLayout;
    this.noticeLayout = noticeLayout;
    this.tabImg01 = tabImg01;
    this.tabImg02 = tabImg02;
    this.tabImg05 = tabImg05;
    this.tabText01 = tabText01;
    this.tabText02 = tabText02;
    this.tabText05 = tabText05;
  }

  /**
   * root supplies layout params, and attachToRoot decides whether the inflated view is added to
   * it.
   */
  @NonNull
  public static HomeBottomTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeBottomTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates home_bottom_tab_view through DataBindingUtil with the given
    // component and returns the binding of the new root.
    return ViewDataBinding.<HomeBottomTabViewBinding>inflateInternal(inflater, R.layout.home_bottom_tab_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout params are applied.
   */
  @NonNull
  public static HomeBottomTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeBottomTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<HomeBottomTabViewBinding>inflateInternal(inflater, R.layout.home_bottom_tab_view, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from home_bottom_tab_view.
   */
  public static HomeBottomTabViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeBottomTabViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick this layout's binding class before the cast.
    return (HomeBottomTabViewBinding)bind(component, view, R.layout.home_bottom_tab_view);
  }
}
