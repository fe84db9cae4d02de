/*
 * Holds references to the three identified views of the live audience dialog layout and the static
 * factories for the binding. Inflate and bind calls go through ViewDataBinding, which creates the
 * concrete subclass and passes the found views into the protected constructor for storage.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lc.yaosubao.R;

/**
 * Views of R.layout.dialog_live_audience_layout, written in the generated form (no binding compiler runs here).
 */
public abstract class DialogLiveAudienceLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView audienceClose;

  @NonNull
  public final RecyclerView audienceRecyclerView;

  @NonNull
  public final View topBlankView;

  /**
   * Subclasses call this after locating the views; the argument order is alphabetical by field
   * name and must match at every call site.
   */
  protected DialogLiveAudienceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView audienceClose,
      RecyclerView audienceRecyclerView,
      View topBlankView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audienceClose = audienceClose;
    this.audienceRecyclerView = audienceRecyclerView;
    this.topBlankView = topBlankView;
  }

  /**
   * Default-component overload. With attachToRoot true the inflated tree is added to root, and a
   * null root gives a detached tree without parent layout params.
   */
  @NonNull
  public static DialogLiveAudienceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLiveAudienceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLiveAudienceLayoutBinding>inflateInternal(inflater, R.layout.dialog_live_audience_layout, root, attachToRoot, component);
  }

  /**
   * Same as a null root with attachToRoot false.
   */
  @NonNull
  public static DialogLiveAudienceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLiveAudienceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLiveAudienceLayoutBinding>inflateInternal(inflater, R.layout.dialog_live_audience_layout, null, false, component);
  }

  /**
   * Wraps a view inflated earlier from dialog_live_audience_layout; the cast below holds only for
   * a view of that layout.
   */
  public static DialogLiveAudienceLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLiveAudienceLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLiveAudienceLayoutBinding)bind(component, view, R.layout.dialog_live_audience_layout);
  }
}
