/*
 * Declares the typed holder for the activity_tcm_parties_agreement_search_result layout, whose
 * only exposed members are two included-layout bindings: bottom views and a smart-refresh
 * container. Instances come from inflate, which builds a new tree, or from bind, which wraps an
 * existing root. The overloads without a component fill in DataBindingUtil's default and call the
 * overloads that take one.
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

public abstract class ActivityTcmPartiesAgreementSearchResultBinding extends ViewDataBinding {
  /**
   * This is the included layout's own binding object; its views are reached through it, not as
   * plain Views.
   */
  @NonNull
  public final ExplosiveProductRushBottomViewsBinding bottomViews;

  /**
   * Binding for the included refresh layout; the list and refresh views sit inside it.
   */
  @NonNull
  public final BaseSmartrefreshLayoutBinding smartRefresh;

  protected ActivityTcmPartiesAgreementSearchResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExplosiveProductRushBottomViewsBinding bottomViews,
      BaseSmartrefreshLayoutBinding smartRefresh) {
    // Stores the component, the root and the number of observed local fields before the two child
    // bindings are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomViews = bottomViews;
    this.smartRefresh = smartRefresh;
  }

  /**
   * Uses the default component; when attachToRoot is false, root supplies only layout parameters.
   */
  @NonNull
  public static ActivityTcmPartiesAgreementSearchResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTcmPartiesAgreementSearchResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // All inflation goes through here. The layout id passed to inflateInternal selects the binding
    // class, and the cast relies on that.
    return ViewDataBinding.<ActivityTcmPartiesAgreementSearchResultBinding>inflateInternal(inflater, R.layout.activity_tcm_parties_agreement_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTcmPartiesAgreementSearchResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflation with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTcmPartiesAgreementSearchResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attach set to false means the caller adds the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityTcmPartiesAgreementSearchResultBinding>inflateInternal(inflater, R.layout.activity_tcm_parties_agreement_search_result, null, false, component);
  }

  public static ActivityTcmPartiesAgreementSearchResultBinding bind(@NonNull View view) {
    // Attaches to a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTcmPartiesAgreementSearchResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for this view under the search-result layout id and casts it to this
    // type.
    return (ActivityTcmPartiesAgreementSearchResultBinding)bind(component, view, R.layout.activity_tcm_parties_agreement_search_result);
  }
}
