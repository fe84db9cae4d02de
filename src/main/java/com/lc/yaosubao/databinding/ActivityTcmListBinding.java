/*
 * Declares the typed view holder for the activity_tcm_list layout. It has nine public final
 * fields: four are bindings of included sub-layouts and the rest are plain views. A concrete
 * subclass sets them once through the protected constructor after mapping the layout. The static
 * inflate and bind overloads all go through ViewDataBinding with R.layout.activity_tcm_list, and
 * the overloads without a component fill in DataBindingUtil's default one.
 */
package com.lc.yaosubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.lc.yaosubao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityTcmListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * This field is the binding of an included layout rather than a view; its own views are reached
   * through its fields, as with bottomViews, screenViews and topViews.
   */
  @NonNull
  public final BlankToolbarViewsBinding blankToolbarViews;

  @NonNull
  public final ExplosiveProductRushBottomViewsBinding bottomViews;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TcmListScreenViewsBinding screenViews;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final LinearLayout tcmParentView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TcmTopViewsBinding topViews;

  protected ActivityTcmListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, BlankToolbarViewsBinding blankToolbarViews,
      ExplosiveProductRushBottomViewsBinding bottomViews, RecyclerView recyclerView,
      TcmListScreenViewsBinding screenViews, SmartRefreshLayout smartRefreshLayout,
      LinearLayout tcmParentView, Toolbar toolbar, TcmTopViewsBinding topViews) {
    // _localFieldCount tells the base class how many observed child objects the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.blankToolbarViews = blankToolbarViews;
    this.bottomViews = bottomViews;
    this.recyclerView = recyclerView;
    this.screenViews = screenViews;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tcmParentView = tcmParentView;
    this.toolbar = toolbar;
    this.topViews = topViews;
  }

  @NonNull
  public static ActivityTcmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the current default component; inflation and mapping happen in the four-argument
    // overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTcmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityTcmListBinding>inflateInternal(inflater, R.layout.activity_tcm_list, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityTcmListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTcmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the root is returned detached from any view
    // group.
    return ViewDataBinding.<ActivityTcmListBinding>inflateInternal(inflater, R.layout.activity_tcm_list, null, false, component);
  }

  @NonNull
  public static ActivityTcmListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTcmListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout instead of inflating a new one, and casts the
    // result to this type.
    return (ActivityTcmListBinding)bind(component, view, R.layout.activity_tcm_list);
  }
}
