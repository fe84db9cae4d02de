/*
 * Holds typed references to the seven views of R.layout.dialog_agreement_layout, six TextViews and
 * one AgreementView from this app's views package, plus static factories that return the concrete
 * binding. inflate creates the tree with or without a parent, and bind wraps a tree already
 * inflated from this layout. Overloads without a component add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which call
 * ViewDataBinding with the layout id.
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

import com.lc.yaosubao.R;
import com.lc.yaosubao.views.AgreementView;

/**
 * Views of R.layout.dialog_agreement_layout, written in the generated form (no binding compiler runs here).
 */
public abstract class DialogAgreementLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreementAgreement;

  @NonNull
  public final TextView agreementAppContentTv;

  @NonNull
  public final TextView agreementAppNameTv;

  @NonNull
  public final TextView agreementCancel;

  @NonNull
  public final TextView agreementRemindTv;

  @NonNull
  public final AgreementView agreementView;

  @NonNull
  public final TextView isPushTv;

  /**
   * Assignment follows parameter order, so a subclass must pass agreementView sixth; the subclass
   * shown passes slot 3 there and slot 7 first, as agreementAgreement.
   */
  protected DialogAgreementLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreementAgreement,
      TextView agreementAppContentTv,
      TextView agreementAppNameTv,
      TextView agreementCancel,
      TextView agreementRemindTv,
      AgreementView agreementView,
      TextView isPushTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementAgreement = agreementAgreement;
    this.agreementAppContentTv = agreementAppContentTv;
    this.agreementAppNameTv = agreementAppNameTv;
    this.agreementCancel = agreementCancel;
    this.agreementRemindTv = agreementRemindTv;
    this.agreementView = agreementView;
    this.isPushTv = isPushTv;
  }

  @NonNull
  public static DialogAgreementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through unchanged; the default component is the only value added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAgreementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAgreementLayoutBinding>inflateInternal(inflater, R.layout.dialog_agreement_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAgreementLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAgreementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached tree that the caller must place.
    return ViewDataBinding.<DialogAgreementLayoutBinding>inflateInternal(inflater, R.layout.dialog_agreement_layout, null, false, component);
  }

  public static DialogAgreementLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAgreementLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds view against this layout's id and casts the result to this type.
    return (DialogAgreementLayoutBinding)bind(component, view, R.layout.dialog_agreement_layout);
  }
}
