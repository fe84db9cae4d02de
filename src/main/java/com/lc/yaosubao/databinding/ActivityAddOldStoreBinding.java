/*
 * Exposes typed references to the seven views with ids in activity_add_old_store: EditTexts for
 * phone and code, an AppGetVerification control, an AgreementView with a reminder text, a bottom
 * container and a submit text view. Callers use inflate to build a new tree or bind to wrap one
 * that already exists. Each overload without a component forwards DataBindingUtil's default
 * component to its matching overload. A concrete subclass provides the views through the protected
 * constructor.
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
import com.lc.yaosubao.views.AgreementView;
import com.zcx.helper.view.AppGetVerification;

public abstract class ActivityAddOldStoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreementRemindTv;

  @NonNull
  public final LinearLayout bottomViews;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final AppGetVerification getCode;

  @NonNull
  public final AgreementView registerAgree;

  @NonNull
  public final TextView submit;

  /**
   * The parameters follow the alphabetical order of the field names. Several share a type, such as
   * two EditTexts and two TextViews, so a swap would still compile but would point the fields at
   * the wrong views.
   */
  protected ActivityAddOldStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreementRemindTv, LinearLayout bottomViews, EditText etCode, EditText etPhone,
      AppGetVerification getCode, AgreementView registerAgree, TextView submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementRemindTv = agreementRemindTv;
    this.bottomViews = bottomViews;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.getCode = getCode;
    this.registerAgree = registerAgree;
    this.submit = submit;
  }

  @NonNull
  public static ActivityAddOldStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddOldStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityAddOldStoreBinding>inflateInternal(inflater, R.layout.activity_add_old_store, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddOldStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddOldStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the returned root stays detached until the caller adds it to a container.
    return ViewDataBinding.<ActivityAddOldStoreBinding>inflateInternal(inflater, R.layout.activity_add_old_store, null, false, component);
  }

  public static ActivityAddOldStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddOldStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to create for the view, and the result is
    // cast to this type.
    return (ActivityAddOldStoreBinding)bind(component, view, R.layout.activity_add_old_store);
  }
}
