/*
 * Holds typed references to the eight views of the pay-finish layout, plus static factories that
 * inflate or attach that layout. Each inflate or bind path ends in a ViewDataBinding call keyed on
 * R.layout.activity_pay_finish, and its result is cast to this type. The constructor sets the
 * fields once and they stay final.
 */
package com.lc.yaosubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.yaosubao.R;

/**
 * Typed access to activity_pay_finish, the payment result of PayFinishActivity.
 */
public abstract class ActivityPayFinishBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressName;

  @NonNull
  public final TextView addressPhone;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView backHome;

  @NonNull
  public final TextView chouJiang;

  @NonNull
  public final TextView gotoOrder;

  /**
   * The only list among the fields; the other seven are TextViews.
   */
  @NonNull
  public final RecyclerView guessList;

  @NonNull
  public final TextView totalPrice;

  /**
   * Views arrive in alphabetical order of field name, and the subclass must pass its slots in that
   * order. _localFieldCount sizes the base class's table of observed fields.
   */
  protected ActivityPayFinishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressName, TextView addressPhone, TextView addressText, TextView backHome,
      TextView chouJiang, TextView gotoOrder, RecyclerView guessList, TextView totalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressName = addressName;
    this.addressPhone = addressPhone;
    this.addressText = addressText;
    this.backHome = backHome;
    this.chouJiang = chouJiang;
    this.gotoOrder = gotoOrder;
    this.guessList = guessList;
    this.totalPrice = totalPrice;
  }

  @NonNull
  public static ActivityPayFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component explicitly. When attachToRoot is false, root only supplies layout
   * parameters and the view is returned unattached.
   */
  @Deprecated
  @NonNull
  public static ActivityPayFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPayFinishBinding>inflateInternal(inflater, R.layout.activity_pay_finish, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPayFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached view with no parent layout parameters.
    return ViewDataBinding.<ActivityPayFinishBinding>inflateInternal(inflater, R.layout.activity_pay_finish, null, false, component);
  }

  public static ActivityPayFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayFinishBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_pay_finish layout; the result of the
    // id-keyed bind is cast to this type.
    return (ActivityPayFinishBinding)bind(component, view, R.layout.activity_pay_finish);
  }
}
