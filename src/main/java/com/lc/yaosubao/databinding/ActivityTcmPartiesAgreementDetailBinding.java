/*
 * Declares the typed view holder for the activity_tcm_parties_agreement_detail layout: a scroll
 * container, text and image views, a WebView, a RecyclerView, several LinearLayout groups and one
 * included bottom-view binding. Callers get an instance from inflate, which builds the tree from
 * the layout resource, or from bind, which wraps a tree that already exists. Every overload that
 * omits the component calls DataBindingUtil.getDefaultComponent() and hands off to the overload
 * that takes one. Field assignment is left to the constructor, which receives each view already
 * resolved.
 */
package com.lc.yaosubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.yaosubao.R;

public abstract class ActivityTcmPartiesAgreementDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addCartImg;

  @NonNull
  public final TextView assistantTv;

  @NonNull
  public final ImageView bannerImage;

  /**
   * Unlike the other fields, this is the binding of an included layout; its views are reached
   * through the binding's own fields.
   */
  @NonNull
  public final ExplosiveProductRushBottomViewsBinding bottomViews;

  @NonNull
  public final ImageView collectSaveImg;

  @NonNull
  public final RecyclerView detailsTcmGoodsRecyclerView;

  @NonNull
  public final TextView discountTitleTv;

  /**
   * The NestedScrollView slot; views placed inside it scroll as one block.
   */
  @NonNull
  public final NestedScrollView nesScrollView;

  @NonNull
  public final TextView openDetail;

  /**
   * A plain LinearLayout reference; the class itself puts nothing into it.
   */
  @NonNull
  public final LinearLayout packageDetailViews;

  /**
   * This container is resolved from the mapped tree like the other fields, and its tag is cleared
   * when the binding is built.
   */
  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final TextView tcmContentTitleTv;

  @NonNull
  public final TextView tcmContentTv;

  /**
   * The reference is only stored here; loading content and WebView settings are left to the code
   * that uses the binding.
   */
  @NonNull
  public final WebView tcmContentWebview;

  @NonNull
  public final LinearLayout tcmSlicesViews;

  /**
   * The parameters follow field-name order, not layout order, and a subclass must pass the views
   * in exactly this order.
   */
  protected ActivityTcmPartiesAgreementDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView addCartImg, TextView assistantTv, ImageView bannerImage,
      ExplosiveProductRushBottomViewsBinding bottomViews, ImageView collectSaveImg,
      RecyclerView detailsTcmGoodsRecyclerView, TextView discountTitleTv,
      NestedScrollView nesScrollView, TextView openDetail, LinearLayout packageDetailViews,
      LinearLayout parentView, TextView tcmContentTitleTv, TextView tcmContentTv,
      WebView tcmContentWebview, LinearLayout tcmSlicesViews) {
    // The base class stores the component, the root and the count of observed local fields before
    // the views are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.addCartImg = addCartImg;
    this.assistantTv = assistantTv;
    this.bannerImage = bannerImage;
    this.bottomViews = bottomViews;
    this.collectSaveImg = collectSaveImg;
    this.detailsTcmGoodsRecyclerView = detailsTcmGoodsRecyclerView;
    this.discountTitleTv = discountTitleTv;
    this.nesScrollView = nesScrollView;
    this.openDetail = openDetail;
    this.packageDetailViews = packageDetailViews;
    this.parentView = parentView;
    this.tcmContentTitleTv = tcmContentTitleTv;
    this.tcmContentTv = tcmContentTv;
    this.tcmContentWebview = tcmContentWebview;
    this.tcmSlicesViews = tcmSlicesViews;
  }

  /**
   * Inflates under a caller-given parent; the attach flag decides whether the new root is added to
   * that parent.
   */
  @NonNull
  public static ActivityTcmPartiesAgreementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTcmPartiesAgreementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate call ends here, and the layout id passed to inflateInternal fixes which
    // binding class is created.
    return ViewDataBinding.<ActivityTcmPartiesAgreementDetailBinding>inflateInternal(inflater, R.layout.activity_tcm_parties_agreement_detail, root, attachToRoot, component);
  }

  /**
   * Shortcut with no parent; it returns a detached tree using the default component.
   */
  @NonNull
  public static ActivityTcmPartiesAgreementDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTcmPartiesAgreementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false for attach mean the result has no parent layout parameters and must be
    // added by the caller.
    return ViewDataBinding.<ActivityTcmPartiesAgreementDetailBinding>inflateInternal(inflater, R.layout.activity_tcm_parties_agreement_detail, null, false, component);
  }

  public static ActivityTcmPartiesAgreementDetailBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTcmPartiesAgreementDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for this view under the detail layout id and casts it to this type.
    return (ActivityTcmPartiesAgreementDetailBinding)bind(component, view, R.layout.activity_tcm_parties_agreement_detail);
  }
}
