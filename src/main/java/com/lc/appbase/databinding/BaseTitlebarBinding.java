/*
 * Abstract binding for base_titlebar that holds final references to the fifteen views of the
 * layout. The inflate overloads inflate the layout through ViewDataBinding.inflateInternal, and
 * the bind overloads take a view that is already inflated; both routes go through the data binding
 * mapper, which builds a BaseTitlebarBindingImpl that fills these fields through the protected
 * constructor. The overloads that take no component pass DataBindingUtil.getDefaultComponent() to
 * the deprecated ones.
 */
package com.lc.appbase.databinding;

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

import com.lc.appbase.R;

/**
 * Views of R.layout.base_titlebar, written in the generated form (no binding compiler runs here).
 */
public abstract class BaseTitlebarBinding extends ViewDataBinding {
  /**
   * Each field's type is the type the subclass casts its view to, so a view whose type changes in
   * the layout fails with a ClassCastException when the binding is built.
   */
  @NonNull
  public final FrameLayout baseNameLayout;

  @NonNull
  public final FrameLayout baseNotifiLayout;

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

  @NonNull
  public final FrameLayout titleBarHighLayout;

  @NonNull
  public final TextView titleLineImg;

  @NonNull
  public final LinearLayout titleNetworkalertLayout;

  @NonNull
  public final EditText titleSearchEt;

  @NonNull
  public final LinearLayout titleSearchLayout;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the subclass passes
   * 0. Views arrive in this parameter order, which the subclass's casts must follow one for one.
   */
  protected BaseTitlebarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout baseNameLayout,
      FrameLayout baseNotifiLayout,
      LinearLayout baseTitleLayout,
      ImageView baseTitleLeftImg,
      TextView baseTitleNameTv,
      ImageView baseTitleRightImg,
      TextView baseTitleRightTv,
      TextView searchBtn,
      ImageView searchDeleteImg,
      TextView searchTv,
      FrameLayout titleBarHighLayout,
      TextView titleLineImg,
      LinearLayout titleNetworkalertLayout,
      EditText titleSearchEt,
      LinearLayout titleSearchLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseNameLayout = baseNameLayout;
    this.baseNotifiLayout = baseNotifiLayout;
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

  /**
   * As with LayoutInflater, root supplies layout params for the inflated root even when
   * attachToRoot is false; with true the title bar is also added to root.
   */
  @NonNull
  public static BaseTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and asks the mapper for the binding, so a layout whose
    // root tag does not match fails there.
    return ViewDataBinding.<BaseTitlebarBinding>inflateInternal(inflater, R.layout.base_titlebar, root, attachToRoot, component);
  }

  /**
   * With no parent the root's layout_ attributes are not applied.
   */
  @NonNull
  public static BaseTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with no parent and no attaching.
    return ViewDataBinding.<BaseTitlebarBinding>inflateInternal(inflater, R.layout.base_titlebar, null, false, component);
  }

  /**
   * The view must be the root of an inflated base_titlebar, with its tag as the mapper expects;
   * any other tag makes the mapper throw IllegalArgumentException.
   */
  public static BaseTitlebarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseTitlebarBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, hence the cast.
    return (BaseTitlebarBinding)bind(component, view, R.layout.base_titlebar);
  }
}
