/*
 * Holds typed references to the fourteen LinearLayout entries of the small-assistant layout, plus
 * the static calls that inflate that layout or bind a view already inflated from it. Overloads
 * with no component argument fetch DataBindingUtil's default component and delegate to the
 * component-taking forms, which pass R.layout.layout_my_small_assistant_views to the base class. A
 * subclass that knows where each view sits supplies all fourteen through the protected
 * constructor, which stores them in final fields that never change afterwards.
 */
package com.lc.yaosubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lc.yaosubao.R;

/**
 * Views of R.layout.layout_my_small_assistant_views, written in the generated form (no binding compiler runs here).
 */
public abstract class LayoutMySmallAssistantViewsBinding extends ViewDataBinding {
  /**
   * Every field is a LinearLayout, so callers can set click listeners or visibility on each entry
   * without a cast.
   */
  @NonNull
  public final LinearLayout address;

  @NonNull
  public final LinearLayout complain;

  @NonNull
  public final LinearLayout helpDataDownloadLayout;

  @NonNull
  public final LinearLayout huiyuanbaodian;

  @NonNull
  public final LinearLayout inquiryReply;

  @NonNull
  public final LinearLayout llZhongjiangjilu;

  @NonNull
  public final LinearLayout myMailLayout;

  @NonNull
  public final LinearLayout myNewsLayout;

  @NonNull
  public final LinearLayout myQualificationLayout;

  @NonNull
  public final LinearLayout myRiliLayout;

  @NonNull
  public final LinearLayout newAddressLayout;

  @NonNull
  public final LinearLayout platformQualifications;

  @NonNull
  public final LinearLayout service;

  @NonNull
  public final LinearLayout setting;

  /**
   * Takes the fourteen views positionally in field-name order; since all share one type, swapping
   * two arguments would compile but bind the wrong entries.
   */
  protected LayoutMySmallAssistantViewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout address,
      LinearLayout complain,
      LinearLayout helpDataDownloadLayout,
      LinearLayout huiyuanbaodian,
      LinearLayout inquiryReply,
      LinearLayout llZhongjiangjilu,
      LinearLayout myMailLayout,
      LinearLayout myNewsLayout,
      LinearLayout myQualificationLayout,
      LinearLayout myRiliLayout,
      LinearLayout newAddressLayout,
      LinearLayout platformQualifications,
      LinearLayout service,
      LinearLayout setting) {
    // The base class gets the component, root and observed-field count before any view field is
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.complain = complain;
    this.helpDataDownloadLayout = helpDataDownloadLayout;
    this.huiyuanbaodian = huiyuanbaodian;
    this.inquiryReply = inquiryReply;
    this.llZhongjiangjilu = llZhongjiangjilu;
    this.myMailLayout = myMailLayout;
    this.myNewsLayout = myNewsLayout;
    this.myQualificationLayout = myQualificationLayout;
    this.myRiliLayout = myRiliLayout;
    this.newAddressLayout = newAddressLayout;
    this.platformQualifications = platformQualifications;
    this.service = service;
    this.setting = setting;
  }

  /**
   * root supplies layout params, and attachToRoot decides whether the inflated view is added to
   * it.
   */
  @NonNull
  public static LayoutMySmallAssistantViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMySmallAssistantViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_my_small_assistant_views through DataBindingUtil with the
    // given component and returns the binding of the new root.
    return ViewDataBinding.<LayoutMySmallAssistantViewsBinding>inflateInternal(inflater, R.layout.layout_my_small_assistant_views, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout params apply.
   */
  @NonNull
  public static LayoutMySmallAssistantViewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMySmallAssistantViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<LayoutMySmallAssistantViewsBinding>inflateInternal(inflater, R.layout.layout_my_small_assistant_views, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from this layout.
   */
  public static LayoutMySmallAssistantViewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMySmallAssistantViewsBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library can match the view to this layout's binding class before
    // the cast.
    return (LayoutMySmallAssistantViewsBinding)bind(component, view, R.layout.layout_my_small_assistant_views);
  }
}
