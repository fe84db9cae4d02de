/*
 * Abstract binding type for activity_welcome, holding the single image view the layout names by
 * id. The static inflate and bind factories all resolve to ViewDataBinding calls with
 * R.layout.activity_welcome, and the overloads without a component fall back to DataBindingUtil's
 * default component. The subclass in ActivityWelcomeBindingImpl supplies the image view from
 * binding slot 1.
 */
package com.lc.yaosubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lc.yaosubao.R;

/**
 * Views of R.layout.activity_welcome, written in the generated form (no binding compiler runs here).
 */
public abstract class ActivityWelcomeBinding extends ViewDataBinding {
  /**
   * Fresco image view from binding slot 1, with id welcome_image.
   */
  @NonNull
  public final SimpleDraweeView welcomeImage;

  /**
   * The image view is stored as given; the subclass casts it from the mapped bindings array.
   */
  protected ActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView welcomeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.welcomeImage = welcomeImage;
  }

  /**
   * Delegates with the default component that is current at the time of the call.
   */
  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing attachToRoot false with a non-null root keeps the view detached but still sizes it
   * with root's layout parameters.
   */
  @Deprecated
  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parentless inflation; the caller attaches the returned root view itself.
   */
  @Deprecated
  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, null, false, component);
  }

  public static ActivityWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from activity_welcome; the cast narrows the generic result to this
   * type.
   */
  @Deprecated
  public static ActivityWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWelcomeBinding)bind(component, view, R.layout.activity_welcome);
  }
}
