/*
 * Holds typed references to the eight views of R.layout.car_titlebar and offers static factories
 * that return a subclass instance. The inflate overloads inflate the layout either into an
 * optional parent or with no parent at all, and bind wraps a view already inflated from that
 * layout. The overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads that take one. The fields are final and set once in the
 * constructor, which a subclass calls after locating each view.
 */
package com.lc.yaosubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lc.yaosubao.R;

/**
 * Views of R.layout.car_titlebar, written in the generated form (no binding compiler runs here).
 */
public abstract class CarTitlebarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView baseTitleLeftImg;

  @NonNull
  public final TextView baseTitleLeftTv;

  @NonNull
  public final TextView baseTitleRightTv;

  @NonNull
  public final TextView searchBtn;

  @NonNull
  public final FrameLayout titleBarHighLayout;

  @NonNull
  public final TextView titleLeftCountTv;

  @NonNull
  public final TextView titleLineImg;

  @NonNull
  public final EditText titleSearchEt;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding, and the views are stored as given, so each
   * one must arrive in the matching parameter position.
   */
  protected CarTitlebarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView baseTitleLeftImg,
      TextView baseTitleLeftTv,
      TextView baseTitleRightTv,
      TextView searchBtn,
      FrameLayout titleBarHighLayout,
      TextView titleLeftCountTv,
      TextView titleLineImg,
      EditText titleSearchEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseTitleLeftImg = baseTitleLeftImg;
    this.baseTitleLeftTv = baseTitleLeftTv;
    this.baseTitleRightTv = baseTitleRightTv;
    this.searchBtn = searchBtn;
    this.titleBarHighLayout = titleBarHighLayout;
    this.titleLeftCountTv = titleLeftCountTv;
    this.titleLineImg = titleLineImg;
    this.titleSearchEt = titleSearchEt;
  }

  @NonNull
  public static CarTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the layout is inflated against root but not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CarTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CarTitlebarBinding>inflateInternal(inflater, R.layout.car_titlebar, root, attachToRoot, component);
  }

  @NonNull
  public static CarTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CarTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root is detached and the caller must add it to a
    // container.
    return ViewDataBinding.<CarTitlebarBinding>inflateInternal(inflater, R.layout.car_titlebar, null, false, component);
  }

  public static CarTitlebarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarTitlebarBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds view against R.layout.car_titlebar and casts the result to this type.
    return (CarTitlebarBinding)bind(component, view, R.layout.car_titlebar);
  }
}
