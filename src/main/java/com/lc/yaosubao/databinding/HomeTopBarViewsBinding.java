/*
 * Holds typed references to eight views of the home top bar layout, namely two LinearLayouts, five
 * TextViews and one plain View, plus the static calls that inflate the layout or bind a view
 * already inflated from it. Overloads without a component fetch DataBindingUtil's default
 * component and forward; the component forms hand R.layout.home_top_bar_views to the base class.
 * HomeTopBarViewsBindingImpl supplies the views through the protected constructor, passing the
 * root itself as barLayout.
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
 * Views of R.layout.home_top_bar_views, written in the generated form (no binding compiler runs here).
 */
public abstract class HomeTopBarViewsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout barLayout;

  @NonNull
  public final TextView homeClassifyTv;

  @NonNull
  public final TextView homeMessageTv;

  /**
   * Typed as plain View, so callers need a cast for any widget-specific call.
   */
  @NonNull
  public final View homeNotifyBarHeight;

  @NonNull
  public final TextView homeSinginTv;

  @NonNull
  public final LinearLayout llQiehuan;

  @NonNull
  public final TextView scanCode;

  @NonNull
  public final TextView searchTv;

  /**
   * Takes the views positionally in field-name order and stores each in its final field after the
   * base class is set up.
   */
  protected HomeTopBarViewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout barLayout,
      TextView homeClassifyTv,
      TextView homeMessageTv,
      View homeNotifyBarHeight,
      TextView homeSinginTv,
      LinearLayout llQiehuan,
      TextView scanCode,
      TextView searchTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barLayout = barLayout;
    this.homeClassifyTv = homeClassifyTv;
    this.homeMessageTv = homeMessageTv;
    this.homeNotifyBarHeight = homeNotifyBarHeight;
    this.homeSinginTv = homeSinginTv;
    this.llQiehuan = llQiehuan;
    this.scanCode = scanCode;
    this.searchTv = searchTv;
  }

  /**
   * root supplies layout params, and attachToRoot decides whether the inflated view is added to
   * it.
   */
  @NonNull
  public static HomeTopBarViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeTopBarViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates home_top_bar_views with the given component and returns the binding
    // of the new root.
    return ViewDataBinding.<HomeTopBarViewsBinding>inflateInternal(inflater, R.layout.home_top_bar_views, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root gets no layout params from one.
   */
  @NonNull
  public static HomeTopBarViewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeTopBarViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<HomeTopBarViewsBinding>inflateInternal(inflater, R.layout.home_top_bar_views, null, false, component);
  }

  /**
   * Returns the binding for a view inflated from home_top_bar_views.
   */
  public static HomeTopBarViewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeTopBarViewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick this layout's binding class before the cast.
    return (HomeTopBarViewsBinding)bind(component, view, R.layout.home_top_bar_views);
  }
}
