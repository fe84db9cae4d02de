/*
 * Abstract binding for R.layout.limit_time_views. It holds a status TextView, the root
 * LinearLayout timeViews, and four TextViews named for day, hour, minute and second. Instances
 * come from the inflate overloads, which create the views, or from bind on an existing root. The
 * overloads without a component supply DataBindingUtil.getDefaultComponent() and forward to the
 * @Deprecated ones.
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

public abstract class LimitTimeViewsBinding extends ViewDataBinding {
  @NonNull
  public final TextView statusTv;

  @NonNull
  public final LinearLayout timeViews;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvSecond;

  /**
   * Each view is stored once in a final field. The parameter order is the contract a subclass must
   * match, and _localFieldCount sizes the base class's observable tracking.
   */
  protected LimitTimeViewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView statusTv, LinearLayout timeViews, TextView tvDay, TextView tvHour,
      TextView tvMinute, TextView tvSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusTv = statusTv;
    this.timeViews = timeViews;
    this.tvDay = tvDay;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvSecond = tvSecond;
  }

  @NonNull
  public static LimitTimeViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated views are added to root. With false, root, which may be
    // null, is used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LimitTimeViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates limit_time_views and returns the binding attached to the new root.
    return ViewDataBinding.<LimitTimeViewsBinding>inflateInternal(inflater, R.layout.limit_time_views, root, attachToRoot, component);
  }

  @NonNull
  public static LimitTimeViewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, because the two-argument overload passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LimitTimeViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LimitTimeViewsBinding>inflateInternal(inflater, R.layout.limit_time_views, null, false, component);
  }

  public static LimitTimeViewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LimitTimeViewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The bound result is cast, so view must be the root of a limit_time_views inflation.
    return (LimitTimeViewsBinding)bind(component, view, R.layout.limit_time_views);
  }
}
