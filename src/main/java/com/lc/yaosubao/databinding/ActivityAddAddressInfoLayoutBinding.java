/*
 * Exposes typed references to the five views with ids in activity_add_address_info_layout:
 * EditTexts for username and phone, a default-address row holding an AddressCheckView, and an add
 * text view. Callers use inflate to build a new tree or bind to wrap one that already exists. Each
 * overload without a component forwards DataBindingUtil's default component. A concrete subclass
 * provides the views through the protected constructor.
 */
package com.lc.yaosubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lc.yaosubao.R;
import com.lc.yaosubao.views.AddressCheckView;

public abstract class ActivityAddAddressInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addDefaultLayout;

  @NonNull
  public final TextView addTv;

  @NonNull
  public final AddressCheckView checkView;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final EditText usernameEt;

  /**
   * The parameters follow the alphabetical order of the field names. The two EditTexts share a
   * type, so swapping phoneEt and usernameEt would still compile but would point each field at the
   * other view.
   */
  protected ActivityAddAddressInfoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout addDefaultLayout, TextView addTv,
      AddressCheckView checkView, EditText phoneEt, EditText usernameEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addDefaultLayout = addDefaultLayout;
    this.addTv = addTv;
    this.checkView = checkView;
    this.phoneEt = phoneEt;
    this.usernameEt = usernameEt;
  }

  @NonNull
  public static ActivityAddAddressInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddAddressInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root; when it is false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityAddAddressInfoLayoutBinding>inflateInternal(inflater, R.layout.activity_add_address_info_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddAddressInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddAddressInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the returned root stays detached until the caller adds it.
    return ViewDataBinding.<ActivityAddAddressInfoLayoutBinding>inflateInternal(inflater, R.layout.activity_add_address_info_layout, null, false, component);
  }

  public static ActivityAddAddressInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddAddressInfoLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base bind which binding to create, and the result is cast to this
    // type.
    return (ActivityAddAddressInfoLayoutBinding)bind(component, view, R.layout.activity_add_address_info_layout);
  }
}
