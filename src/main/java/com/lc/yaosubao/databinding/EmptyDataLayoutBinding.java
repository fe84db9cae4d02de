/*
 * Holds typed references to the seven views of the empty-data placeholder layout and the static
 * factories for its binding. Inflating or wrapping a view goes through ViewDataBinding, which
 * creates the concrete subclass. That subclass finds the views and passes them to the protected
 * constructor, which stores them in final fields that callers read directly.
 */
package com.lc.yaosubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lc.yaosubao.R;

/**
 * Views of R.layout.empty_data_layout, written in the generated form (no binding compiler runs here).
 */
public abstract class EmptyDataLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View emptyBottomView;

  /**
   * Root FrameLayout of the layout, the same view that getRoot() returns.
   */
  @NonNull
  public final FrameLayout emptyDataFramelayout;

  @NonNull
  public final ImageView emptyDataMessageImg;

  @NonNull
  public final TextView emptyDataMessageText;

  @NonNull
  public final TextView emptyDataMessageTv;

  @NonNull
  public final TextView emptyDataTv;

  @NonNull
  public final View emptyTopView;

  /**
   * Subclasses supply views in alphabetical field order. Two plain Views and three TextViews share
   * types, so a swapped argument compiles but binds the wrong view.
   */
  protected EmptyDataLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View emptyBottomView,
      FrameLayout emptyDataFramelayout,
      ImageView emptyDataMessageImg,
      TextView emptyDataMessageText,
      TextView emptyDataMessageTv,
      TextView emptyDataTv,
      View emptyTopView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyBottomView = emptyBottomView;
    this.emptyDataFramelayout = emptyDataFramelayout;
    this.emptyDataMessageImg = emptyDataMessageImg;
    this.emptyDataMessageText = emptyDataMessageText;
    this.emptyDataMessageTv = emptyDataMessageTv;
    this.emptyDataTv = emptyDataTv;
    this.emptyTopView = emptyTopView;
  }

  /**
   * Default-component overload. With attachToRoot true the tree is added to root, while a null
   * root returns a detached tree without parent layout params.
   */
  @NonNull
  public static EmptyDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptyDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmptyDataLayoutBinding>inflateInternal(inflater, R.layout.empty_data_layout, root, attachToRoot, component);
  }

  /**
   * Detached inflation: a null root with attachToRoot false.
   */
  @NonNull
  public static EmptyDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptyDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EmptyDataLayoutBinding>inflateInternal(inflater, R.layout.empty_data_layout, null, false, component);
  }

  /**
   * Wraps a view inflated earlier from empty_data_layout; the cast below relies on the view coming
   * from that layout.
   */
  public static EmptyDataLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyDataLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (EmptyDataLayoutBinding)bind(component, view, R.layout.empty_data_layout);
  }
}
