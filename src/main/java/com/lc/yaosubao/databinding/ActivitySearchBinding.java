/*
 * Holds typed references to the search screen's seven views: the type selector, the query field
 * and button, the history list and the refreshable result list. The static factories inflate or
 * attach R.layout.activity_search and cast the result to this type. The constructor assigns each
 * field once.
 */
package com.lc.yaosubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.yaosubao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed access to activity_search, the search of SearchActivity: search bar, history and results.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  /**
   * The history list, separate from recyclerView, which shows results.
   */
  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView searchBtn;

  /**
   * The only editable view; the query is read from it.
   */
  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final LinearLayout searchTypeView;

  /**
   * A SmartRefreshLayout from the refresh library, not a platform view.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView typeText;

  /**
   * Views arrive in alphabetical order of field name. For example, searchEdit is the fourth
   * parameter and is filled from slot 3.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView historyList, RecyclerView recyclerView, TextView searchBtn, EditText searchEdit,
      LinearLayout searchTypeView, SmartRefreshLayout smartRefreshLayout, TextView typeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyList = historyList;
    this.recyclerView = recyclerView;
    this.searchBtn = searchBtn;
    this.searchEdit = searchEdit;
    this.searchTypeView = searchTypeView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.typeText = typeText;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Takes the component explicitly; when attachToRoot is false, root supplies only layout
    // parameters.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false return the view detached.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_search layout.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
