/*
 * Declares the typed view references of the confirm-order header layout, plus the static calls
 * that either inflate that layout or bind a view already inflated from it. Each overload without a
 * component argument fetches DataBindingUtil's default component and delegates to its
 * component-taking counterpart, which hands R.layout.header_confirm_order_layout to the base
 * class. A concrete subclass finds the six views and supplies them through the protected
 * constructor, which stores each in a final field for the binding's whole life.
 */
package com.lc.yaosubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lc.yaosubao.R;

/**
 * Views of R.layout.header_confirm_order_layout, written in the generated form (no binding compiler runs here).
 */
public abstract class HeaderConfirmOrderLayoutBinding extends ViewDataBinding {
  /**
   * The six view fields are final and assigned only in the constructor, so a binding keeps the
   * same views for as long as it exists.
   */
  @NonNull
  public final LinearLayout headerAddressInfoLayout;

  @NonNull
  public final CardView headerAddressLayout;

  @NonNull
  public final TextView headerAddressTv;

  @NonNull
  public final FrameLayout headerEmptyAddressLayout;

  @NonNull
  public final TextView headerPhoneTv;

  @NonNull
  public final TextView headerUsernameTv;

  /**
   * _localFieldCount is the number of observed-field listener slots the subclass reserves; it goes
   * to the base class before any view is stored.
   */
  protected HeaderConfirmOrderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout headerAddressInfoLayout,
      CardView headerAddressLayout,
      TextView headerAddressTv,
      FrameLayout headerEmptyAddressLayout,
      TextView headerPhoneTv,
      TextView headerUsernameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerAddressInfoLayout = headerAddressInfoLayout;
    this.headerAddressLayout = headerAddressLayout;
    this.headerAddressTv = headerAddressTv;
    this.headerEmptyAddressLayout = headerEmptyAddressLayout;
    this.headerPhoneTv = headerPhoneTv;
    this.headerUsernameTv = headerUsernameTv;
  }

  /**
   * root supplies layout params, and attachToRoot decides whether the inflated view is added to
   * it, as with LayoutInflater.inflate.
   */
  @NonNull
  public static HeaderConfirmOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderConfirmOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil with the given component and
    // returns the binding of the new root view.
    return ViewDataBinding.<HeaderConfirmOrderLayoutBinding>inflateInternal(inflater, R.layout.header_confirm_order_layout, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root gets no layout params from one.
   */
  @NonNull
  public static HeaderConfirmOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderConfirmOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<HeaderConfirmOrderLayoutBinding>inflateInternal(inflater, R.layout.header_confirm_order_layout, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from this layout.
   */
  public static HeaderConfirmOrderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderConfirmOrderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library can match the view to this layout's binding class before
    // the cast.
    return (HeaderConfirmOrderLayoutBinding)bind(component, view, R.layout.header_confirm_order_layout);
  }
}
