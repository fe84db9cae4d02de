/*
 * Abstract binding type for blank_toolbar_views, exposing one FrameLayout that the layout names by
 * id. The static inflate and bind factories all end in ViewDataBinding calls with
 * R.layout.blank_toolbar_views, and the overloads without a component use DataBindingUtil's
 * default one. The root LinearLayout is kept only by the subclass.
 */
package com.lc.yaosubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lc.yaosubao.R;

/**
 * Views of R.layout.blank_toolbar_views, written in the generated form (no binding compiler runs here).
 */
public abstract class BlankToolbarViewsBinding extends ViewDataBinding {
  /**
   * FrameLayout from binding slot 1, with id title_bar_high_layout4.
   */
  @NonNull
  public final FrameLayout titleBarHighLayout4;

  /**
   * Stores the given FrameLayout; the subclass casts it from the mapped bindings array.
   */
  protected BlankToolbarViewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout titleBarHighLayout4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBarHighLayout4 = titleBarHighLayout4;
  }

  /**
   * Inflates with the default component, which is null unless one has been set on DataBindingUtil.
   */
  @NonNull
  public static BlankToolbarViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot false, the view is sized by root but not added to it.
   */
  @Deprecated
  @NonNull
  public static BlankToolbarViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BlankToolbarViewsBinding>inflateInternal(inflater, R.layout.blank_toolbar_views, root, attachToRoot, component);
  }

  @NonNull
  public static BlankToolbarViewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parentless inflation; layout_ attributes on the XML root are not applied.
   */
  @Deprecated
  @NonNull
  public static BlankToolbarViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BlankToolbarViewsBinding>inflateInternal(inflater, R.layout.blank_toolbar_views, null, false, component);
  }

  public static BlankToolbarViewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root of a blank_toolbar_views inflation and narrows the generic result by cast.
   */
  @Deprecated
  public static BlankToolbarViewsBinding bind(@NonNull View view, @Nullable Object component) {
    return (BlankToolbarViewsBinding)bind(component, view, R.layout.blank_toolbar_views);
  }
}
