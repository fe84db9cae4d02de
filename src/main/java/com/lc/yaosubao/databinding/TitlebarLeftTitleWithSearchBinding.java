/*
 * Exposes the thirteen views of the titlebar_left_title_with_search layout as final fields and
 * provides static factories to reach them. A caller either inflates the layout through
 * ViewDataBinding.inflateInternal or wraps an inflated view through the base bind, both keyed by
 * R.layout.titlebar_left_title_with_search. The result's views arrive through the protected
 * constructor. Overloads without a component substitute DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overloads, which perform the actual call.
 */
package com.lc.yaosubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lc.yaosubao.R;

public abstract class TitlebarLeftTitleWithSearchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout baseTitleLayout;

  @NonNull
  public final ImageView baseTitleLeftImg;

  @NonNull
  public final TextView baseTitleNameTv;

  @NonNull
  public final ImageView baseTitleRightImg;

  @NonNull
  public final TextView baseTitleRightTv;

  @NonNull
  public final TextView searchBtn;

  @NonNull
  public final ImageView searchDeleteImg;

  @NonNull
  public final TextView searchTv;

  /**
   * A FrameLayout that the subclass reads from slot 1 of its mapped views.
   */
  @NonNull
  public final FrameLayout titleBarHighLayout;

  /**
   * Typed as a TextView despite its name, so it is used through the TextView API.
   */
  @NonNull
  public final TextView titleLineImg;

  /**
   * A LinearLayout held like the other fields, taken from the last id slot, 12.
   */
  @NonNull
  public final LinearLayout titleNetworkalertLayout;

  @NonNull
  public final EditText titleSearchEt;

  @NonNull
  public final LinearLayout titleSearchLayout;

  /**
   * The argument order is fixed and must match the subclass's casts exactly. A swap of two views
   * of the same type would compile but leave fields pointing at the wrong views.
   */
  protected TitlebarLeftTitleWithSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout baseTitleLayout, ImageView baseTitleLeftImg,
      TextView baseTitleNameTv, ImageView baseTitleRightImg, TextView baseTitleRightTv,
      TextView searchBtn, ImageView searchDeleteImg, TextView searchTv,
      FrameLayout titleBarHighLayout, TextView titleLineImg, LinearLayout titleNetworkalertLayout,
      EditText titleSearchEt, LinearLayout titleSearchLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseTitleLayout = baseTitleLayout;
    this.baseTitleLeftImg = baseTitleLeftImg;
    this.baseTitleNameTv = baseTitleNameTv;
    this.baseTitleRightImg = baseTitleRightImg;
    this.baseTitleRightTv = baseTitleRightTv;
    this.searchBtn = searchBtn;
    this.searchDeleteImg = searchDeleteImg;
    this.searchTv = searchTv;
    this.titleBarHighLayout = titleBarHighLayout;
    this.titleLineImg = titleLineImg;
    this.titleNetworkalertLayout = titleNetworkalertLayout;
    this.titleSearchEt = titleSearchEt;
    this.titleSearchLayout = titleSearchLayout;
  }

  @NonNull
  public static TitlebarLeftTitleWithSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, the layout is measured with root's parameters
    // but is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitlebarLeftTitleWithSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads that take a parent end here with the layout id.
    return ViewDataBinding.<TitlebarLeftTitleWithSearchBinding>inflateInternal(inflater, R.layout.titlebar_left_title_with_search, root, attachToRoot, component);
  }

  @NonNull
  public static TitlebarLeftTitleWithSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // The shortest entry point: default component, no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitlebarLeftTitleWithSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned view is unattached and the caller must add it to
    // a hierarchy.
    return ViewDataBinding.<TitlebarLeftTitleWithSearchBinding>inflateInternal(inflater, R.layout.titlebar_left_title_with_search, null, false, component);
  }

  public static TitlebarLeftTitleWithSearchBinding bind(@NonNull View view) {
    // Binds to an already inflated view instead of creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitlebarLeftTitleWithSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the base bind built a binding for this layout, so the view should come from
    // R.layout.titlebar_left_title_with_search.
    return (TitlebarLeftTitleWithSearchBinding)bind(component, view, R.layout.titlebar_left_title_with_search);
  }
}
