/*
 * Abstract binding type for car_bottom_tools_view, holding nine views as final fields: a CheckView
 * from the app's own views package, two LinearLayouts and six TextViews. The static inflate and
 * bind factories all end in ViewDataBinding calls with R.layout.car_bottom_tools_view, and the
 * shorter overloads fill in DataBindingUtil's default component.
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
import com.lc.yaosubao.views.checkbox.CheckView;

/**
 * Views of R.layout.car_bottom_tools_view, written in the generated form (no binding compiler runs here).
 */
public abstract class CarBottomToolsViewBinding extends ViewDataBinding {
  /**
   * Custom checkbox view from com.lc.yaosubao.views.checkbox; it is the only non-platform view
   * type in this layout.
   */
  @NonNull
  public final CheckView allCheckbox;

  @NonNull
  public final TextView allTv;

  @NonNull
  public final LinearLayout carAllPriceLayout;

  /**
   * LinearLayout named like the layout itself; from the fields alone, it may or may not be the
   * root.
   */
  @NonNull
  public final LinearLayout carBottomToolsView;

  @NonNull
  public final TextView carPriceDetailTv;

  @NonNull
  public final TextView carSettleTv;

  @NonNull
  public final TextView carTotalFreightTv;

  @NonNull
  public final TextView carTotalPriceTv;

  @NonNull
  public final TextView invalidTv;

  /**
   * Six of the nine parameters are TextViews and two are LinearLayouts, so a subclass passing
   * same-typed views in the wrong order still compiles but fills the wrong fields; the order must
   * follow this parameter list.
   */
  protected CarBottomToolsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckView allCheckbox,
      TextView allTv,
      LinearLayout carAllPriceLayout,
      LinearLayout carBottomToolsView,
      TextView carPriceDetailTv,
      TextView carSettleTv,
      TextView carTotalFreightTv,
      TextView carTotalPriceTv,
      TextView invalidTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allCheckbox = allCheckbox;
    this.allTv = allTv;
    this.carAllPriceLayout = carAllPriceLayout;
    this.carBottomToolsView = carBottomToolsView;
    this.carPriceDetailTv = carPriceDetailTv;
    this.carSettleTv = carSettleTv;
    this.carTotalFreightTv = carTotalFreightTv;
    this.carTotalPriceTv = carTotalPriceTv;
    this.invalidTv = invalidTv;
  }

  /**
   * Delegates with the default component current at the time of the call.
   */
  @NonNull
  public static CarBottomToolsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated tree is added to root before the binding is returned.
   */
  @Deprecated
  @NonNull
  public static CarBottomToolsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CarBottomToolsViewBinding>inflateInternal(inflater, R.layout.car_bottom_tools_view, root, attachToRoot, component);
  }

  @NonNull
  public static CarBottomToolsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parentless inflation; the root's layout_ attributes are not applied.
   */
  @Deprecated
  @NonNull
  public static CarBottomToolsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CarBottomToolsViewBinding>inflateInternal(inflater, R.layout.car_bottom_tools_view, null, false, component);
  }

  public static CarBottomToolsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a car_bottom_tools_view inflation; the cast narrows the generic
   * result.
   */
  @Deprecated
  public static CarBottomToolsViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (CarBottomToolsViewBinding)bind(component, view, R.layout.car_bottom_tools_view);
  }
}
