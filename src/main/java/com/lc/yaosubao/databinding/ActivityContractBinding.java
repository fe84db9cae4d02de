/*
 * Holds the views of the contract layout; its one public field is the binding of the included
 * smart-refresh layout. Static factories inflate activity_contract or bind to a view inflated from
 * it. The overloads without a component fetch DataBindingUtil's default one and hand off to the
 * deprecated forms that take one, and a subclass supplies the field through the protected
 * constructor.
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

public abstract class ActivityContractBinding extends ViewDataBinding {
  @NonNull
  public final BaseSmartrefreshLayoutBinding smartrefresh;

  /**
   * Stores the include binding as passed; _localFieldCount sizes the base class's observed-field
   * table.
   */
  protected ActivityContractBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseSmartrefreshLayoutBinding smartrefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.smartrefresh = smartrefresh;
  }

  @NonNull
  public static ActivityContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root, yet the binding is what comes back.
    return ViewDataBinding.<ActivityContractBinding>inflateInternal(inflater, R.layout.activity_contract, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent, so layout params from the file are not resolved.
    return ViewDataBinding.<ActivityContractBinding>inflateInternal(inflater, R.layout.activity_contract, null, false, component);
  }

  public static ActivityContractBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContractBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from activity_contract.
    return (ActivityContractBinding)bind(component, view, R.layout.activity_contract);
  }
}
