/*
 * Declares the typed view holder for the activity_tcm_parties_agreement layout: each final field
 * is a view, or the binding of an included layout, found in that layout's tree. The static inflate
 * methods build a new tree from the layout resource, and the bind methods attach to a tree that
 * already exists. The overloads without a component argument fill in DataBindingUtil's default
 * component and then call the overloads that take one, so all creation goes through
 * inflateInternal or bind with this layout's id.
 */
package com.lc.yaosubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.yaosubao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityTcmPartiesAgreementBinding extends ViewDataBinding {
  /**
   * Holds the binding object of an included layout, not a plain View; its own child views are
   * reached through this binding.
   */
  @NonNull
  public final ExplosiveProductRushBottomViewsBinding bottomViews;

  @NonNull
  public final RecyclerView leftRecyclerView;

  @NonNull
  public final LinearLayout mineCollect;

  @NonNull
  public final RecyclerView rightRecyclerView;

  @NonNull
  public final SmartRefreshLayout rightSmartRefreshLayout;

  @NonNull
  public final ImageView topGoodImgViews;

  protected ActivityTcmPartiesAgreementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExplosiveProductRushBottomViewsBinding bottomViews,
      RecyclerView leftRecyclerView, LinearLayout mineCollect, RecyclerView rightRecyclerView,
      SmartRefreshLayout rightSmartRefreshLayout, ImageView topGoodImgViews) {
    // The base class keeps the component, the root view and the count of observed local fields;
    // this class only stores the view references.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomViews = bottomViews;
    this.leftRecyclerView = leftRecyclerView;
    this.mineCollect = mineCollect;
    this.rightRecyclerView = rightRecyclerView;
    this.rightSmartRefreshLayout = rightSmartRefreshLayout;
    this.topGoodImgViews = topGoodImgViews;
  }

  /**
   * Inflates with a caller-chosen parent and attach flag; when attachToRoot is false, root is used
   * only for layout parameters.
   */
  @NonNull
  public static ActivityTcmPartiesAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTcmPartiesAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation resolves here. The layout id decides which binding type inflateInternal
    // builds, and the cast in the type argument relies on that id.
    return ViewDataBinding.<ActivityTcmPartiesAgreementBinding>inflateInternal(inflater, R.layout.activity_tcm_parties_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTcmPartiesAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent, so the result comes back detached and has no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTcmPartiesAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<ActivityTcmPartiesAgreementBinding>inflateInternal(inflater, R.layout.activity_tcm_parties_agreement, null, false, component);
  }

  public static ActivityTcmPartiesAgreementBinding bind(@NonNull View view) {
    // Use this form when the view was inflated elsewhere, for example with setContentView, and
    // only the typed fields are needed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTcmPartiesAgreementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for the given view under this layout id and casts it to this
    // type.
    return (ActivityTcmPartiesAgreementBinding)bind(component, view, R.layout.activity_tcm_parties_agreement);
  }
}
