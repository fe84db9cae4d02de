/*
 * Gives typed access to the nine views of the title_view_back_name layout and provides static
 * factories that inflate that layout or bind to an existing view. The two component-taking
 * overloads do the work: one calls ViewDataBinding.inflateInternal and the other calls the base
 * bind, both with R.layout.title_view_back_name. The remaining overloads only add
 * DataBindingUtil.getDefaultComponent() and delegate to them. A concrete subclass supplies the
 * located views through the protected constructor.
 */
package com.lc.yaosubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lc.yaosubao.R;

public abstract class TitleViewBackNameBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout backIv;

  @NonNull
  public final TextView baseHeightBarTv;

  @NonNull
  public final LinearLayout baseTitleLayout;

  /**
   * Typed as a plain View, so only the methods of View are available on it without a cast.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final ImageView titleLeftImg;

  @NonNull
  public final FrameLayout titleRightImgLayout;

  @NonNull
  public final ImageView titleRightIv;

  @NonNull
  public final TextView titleRightTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Assigns each located view to its final field, with no checks on the arguments, and passes
   * _localFieldCount through to ViewDataBinding.
   */
  protected TitleViewBackNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout backIv, TextView baseHeightBarTv, LinearLayout baseTitleLayout, View lineView,
      ImageView titleLeftImg, FrameLayout titleRightImgLayout, ImageView titleRightIv,
      TextView titleRightTv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.baseHeightBarTv = baseHeightBarTv;
    this.baseTitleLayout = baseTitleLayout;
    this.lineView = lineView;
    this.titleLeftImg = titleLeftImg;
    this.titleRightImgLayout = titleRightImgLayout;
    this.titleRightIv = titleRightIv;
    this.titleRightTv = titleRightTv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static TitleViewBackNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the new layout is added to root as it inflates. When it is false,
    // a non-null root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleViewBackNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TitleViewBackNameBinding>inflateInternal(inflater, R.layout.title_view_back_name, root, attachToRoot, component);
  }

  @NonNull
  public static TitleViewBackNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and leaves the result unattached, because the two-argument
    // overload passes a null parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleViewBackNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller decides where the returned root view goes and which layout
    // parameters it receives.
    return ViewDataBinding.<TitleViewBackNameBinding>inflateInternal(inflater, R.layout.title_view_back_name, null, false, component);
  }

  public static TitleViewBackNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleViewBackNameBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result to this type, so the view given must come from
    // R.layout.title_view_back_name.
    return (TitleViewBackNameBinding)bind(component, view, R.layout.title_view_back_name);
  }
}
