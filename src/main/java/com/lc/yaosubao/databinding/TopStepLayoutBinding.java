/*
 * Wraps the top_step_layout layout, exposing its one image view, stepImg, and offering inflate and
 * bind factories. These reach the base class with R.layout.top_step_layout through the
 * component-taking overloads, which call ViewDataBinding.inflateInternal and the base bind.
 */
package com.lc.yaosubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lc.yaosubao.R;

public abstract class TopStepLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView stepImg;

  /**
   * Stores the one image view found by a subclass and passes the remaining arguments to
   * ViewDataBinding.
   */
  protected TopStepLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView stepImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stepImg = stepImg;
  }

  @NonNull
  public static TopStepLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under root; when attachToRoot is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopStepLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TopStepLayoutBinding>inflateInternal(inflater, R.layout.top_step_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TopStepLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopStepLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root view comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<TopStepLayoutBinding>inflateInternal(inflater, R.layout.top_step_layout, null, false, component);
  }

  public static TopStepLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopStepLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from R.layout.top_step_layout.
    return (TopStepLayoutBinding)bind(component, view, R.layout.top_step_layout);
  }
}
