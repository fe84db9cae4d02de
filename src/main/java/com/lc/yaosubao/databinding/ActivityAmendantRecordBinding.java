/*
 * Gives typed access to the change-record layout, whose only public field is the binding of an
 * included refreshable list. Slot 2 of the mapped array fills that field through the constructor.
 * All factories resolve to R.layout.activity_amendant_record, and the default DataBindingUtil
 * component is used unless one is passed.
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
 * Typed access to activity_amendant_record, the change records of ModifyRecordActivity: the
 * included refreshable list.
 */
public abstract class ActivityAmendantRecordBinding extends ViewDataBinding {
  /**
   * Binding of the included base_smartrefresh_layout. Its views are reached through this object,
   * not as fields of this class.
   */
  @NonNull
  public final BaseSmartrefreshLayoutBinding smartRefresh;

  /**
   * The concrete subclass passes 1 observed field, with smartRefresh as local field 0.
   */
  protected ActivityAmendantRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseSmartrefreshLayoutBinding smartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.smartRefresh = smartRefresh;
  }

  @NonNull
  public static ActivityAmendantRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAmendantRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component becomes the DataBindingComponent for any custom adapters.
    return ViewDataBinding.<ActivityAmendantRecordBinding>inflateInternal(inflater, R.layout.activity_amendant_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAmendantRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAmendantRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the caller attaches the root view.
    return ViewDataBinding.<ActivityAmendantRecordBinding>inflateInternal(inflater, R.layout.activity_amendant_record, null, false, component);
  }

  public static ActivityAmendantRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAmendantRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_amendant_record for the cast to hold.
    return (ActivityAmendantRecordBinding)bind(component, view, R.layout.activity_amendant_record);
  }
}
