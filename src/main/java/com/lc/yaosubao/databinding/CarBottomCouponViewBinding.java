/*
 * Abstract binding type for car_bottom_coupon_view, holding its LinearLayout and three TextViews
 * as final fields. The subclass fills them from four binding slots, with the LinearLayout in slot
 * 0, the root itself. The static inflate and bind factories all end in ViewDataBinding calls with
 * R.layout.car_bottom_coupon_view, and the shorter overloads fill in DataBindingUtil's default
 * component.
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
 * Views of R.layout.car_bottom_coupon_view, written in the generated form (no binding compiler runs here).
 */
public abstract class CarBottomCouponViewBinding extends ViewDataBinding {
  /**
   * The layout's root view, taken from slot 0 rather than found by id.
   */
  @NonNull
  public final LinearLayout couponBottomLayout;

  /**
   * TextView from slot 1, with id coupon_tag_tv1.
   */
  @NonNull
  public final TextView couponTagTv1;

  /**
   * TextView from slot 2, with id coupon_tag_tv2.
   */
  @NonNull
  public final TextView couponTagTv2;

  /**
   * TextView from slot 3, with id goto_shopping_tv.
   */
  @NonNull
  public final TextView gotoShoppingTv;

  /**
   * Three of the four parameters are TextViews, so passing them in the wrong order still compiles
   * but binds the wrong views; the order must match slots 1 to 3.
   */
  protected CarBottomCouponViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout couponBottomLayout,
      TextView couponTagTv1,
      TextView couponTagTv2,
      TextView gotoShoppingTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponBottomLayout = couponBottomLayout;
    this.couponTagTv1 = couponTagTv1;
    this.couponTagTv2 = couponTagTv2;
    this.gotoShoppingTv = gotoShoppingTv;
  }

  /**
   * Same as the deprecated overload, with the current default component.
   */
  @NonNull
  public static CarBottomCouponViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CarBottomCouponViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CarBottomCouponViewBinding>inflateInternal(inflater, R.layout.car_bottom_coupon_view, root, attachToRoot, component);
  }

  @NonNull
  public static CarBottomCouponViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static CarBottomCouponViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CarBottomCouponViewBinding>inflateInternal(inflater, R.layout.car_bottom_coupon_view, null, false, component);
  }

  public static CarBottomCouponViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from car_bottom_coupon_view, because binding checks the layout id.
   */
  @Deprecated
  public static CarBottomCouponViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (CarBottomCouponViewBinding)bind(component, view, R.layout.car_bottom_coupon_view);
  }
}
