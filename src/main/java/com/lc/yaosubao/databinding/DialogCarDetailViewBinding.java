/*
 * Holds typed references to the four views of the car-detail dialog layout and offers the static
 * ways to obtain them. Callers either inflate the layout or wrap a view that is already inflated.
 * Every path ends in ViewDataBinding, which creates the concrete subclass and passes the looked-up
 * views to the protected constructor.
 */
package com.lc.yaosubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.yaosubao.R;

/**
 * Views of R.layout.dialog_car_detail_view, written in the generated form (no binding compiler runs here).
 */
public abstract class DialogCarDetailViewBinding extends ViewDataBinding {
  /**
   * Root FrameLayout of the layout, so it is the same view that getRoot() returns.
   */
  @NonNull
  public final FrameLayout carDetailView;

  @NonNull
  public final ImageView dialogCloseImg;

  @NonNull
  public final View dialogPriceTopBlank;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only subclasses call this, once the views have been found; the final fields fix these
   * references for the binding's lifetime.
   */
  protected DialogCarDetailViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout carDetailView,
      ImageView dialogCloseImg,
      View dialogPriceTopBlank,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carDetailView = carDetailView;
    this.dialogCloseImg = dialogCloseImg;
    this.dialogPriceTopBlank = dialogPriceTopBlank;
    this.recyclerView = recyclerView;
  }

  /**
   * Uses the default binding component. With attachToRoot true the new tree is added to root,
   * while a null root yields a detached tree without parent layout params.
   */
  @NonNull
  public static DialogCarDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCarDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCarDetailViewBinding>inflateInternal(inflater, R.layout.dialog_car_detail_view, root, attachToRoot, component);
  }

  /**
   * Equivalent to passing a null root and attachToRoot false.
   */
  @NonNull
  public static DialogCarDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCarDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCarDetailViewBinding>inflateInternal(inflater, R.layout.dialog_car_detail_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_car_detail_view; the cast below holds only when the
   * view comes from that layout.
   */
  public static DialogCarDetailViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCarDetailViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCarDetailViewBinding)bind(component, view, R.layout.dialog_car_detail_view);
  }
}
