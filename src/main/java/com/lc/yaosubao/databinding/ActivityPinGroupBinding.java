/*
 * Exposes the group-buying layout through one field, the included refreshable list binding,
 * together with static factories keyed on R.layout.activity_pin_group. Callers reach the list's
 * views through that nested binding.
 */
package com.lc.yaosubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lc.yaosubao.R;

/**
 * Typed access to activity_pin_group, the group buying list of PinGroupActivity: the included
 * refreshable list.
 */
public abstract class ActivityPinGroupBinding extends ViewDataBinding {
  /**
   * A binding rather than a view; its own fields hold the refresh layout's views.
   */
  @NonNull
  public final BaseSmartrefreshLayoutBinding smartRefresh;

  /**
   * The subclass passes slot 2 here and registers it as both a child and observed field 0.
   */
  protected ActivityPinGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseSmartrefreshLayoutBinding smartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.smartRefresh = smartRefresh;
  }

  @NonNull
  public static ActivityPinGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPinGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Takes the component explicitly; when attachToRoot is false, root supplies only layout
    // parameters.
    return ViewDataBinding.<ActivityPinGroupBinding>inflateInternal(inflater, R.layout.activity_pin_group, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPinGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPinGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false return a detached view.
    return ViewDataBinding.<ActivityPinGroupBinding>inflateInternal(inflater, R.layout.activity_pin_group, null, false, component);
  }

  public static ActivityPinGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPinGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_pin_group layout.
    return (ActivityPinGroupBinding)bind(component, view, R.layout.activity_pin_group);
  }
}
