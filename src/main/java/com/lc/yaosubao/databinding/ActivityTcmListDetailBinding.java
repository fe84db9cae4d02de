/*
 * Declares the typed view holder for the activity_tcm_list_detail layout. It has twenty-two public
 * final fields, all plain views with no included child binding among them, assigned once through
 * the protected constructor by a concrete subclass. The inflate overloads create the layout
 * through ViewDataBinding with R.layout.activity_tcm_list_detail. The bind overloads wrap a view
 * that already has that layout. Overloads without a component pass DataBindingUtil's default one.
 */
package com.lc.yaosubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.yaosubao.R;
import com.youth.banner.Banner;

public abstract class ActivityTcmListDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView assistantTv;

  /**
   * This field is typed as a plain View, so only View methods are available on it without a cast,
   * as with removeTcmBlankView.
   */
  @NonNull
  public final View assistantView;

  /**
   * The Banner comes from the com.youth.banner library and is mapped like any other view.
   */
  @NonNull
  public final Banner banner;

  /**
   * Here this is a plain LinearLayout, not the included binding that the same name refers to in
   * the list screen's binding.
   */
  @NonNull
  public final LinearLayout bottomViews;

  /**
   * dialogInfoViews and topRecordViews are both CardViews.
   */
  @NonNull
  public final CardView dialogInfoViews;

  @NonNull
  public final TextView indicatorTv;

  @NonNull
  public final TextView openTcmViews;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout removeCartViews;

  @NonNull
  public final View removeTcmBlankView;

  @NonNull
  public final TextView removeTcmViews;

  @NonNull
  public final ImageView selectAllImg;

  @NonNull
  public final TextView selectAllTv;

  @NonNull
  public final LinearLayout selectAllViews;

  @NonNull
  public final TextView topDelView;

  @NonNull
  public final CardView topRecordViews;

  /**
   * The five total text views are separate fields rather than an array, so code that touches all
   * of them must name each one.
   */
  @NonNull
  public final TextView totalTv01;

  @NonNull
  public final TextView totalTv02;

  @NonNull
  public final TextView totalTv03;

  @NonNull
  public final TextView totalTv04;

  @NonNull
  public final TextView totalTv05;

  @NonNull
  public final LinearLayout totalViews;

  /**
   * Parameters follow the field order, which is alphabetical by field name. The subclass passes
   * them by slot from its mapped array, so reordering parameters of the same type would swap views
   * without any cast failing.
   */
  protected ActivityTcmListDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView assistantTv, View assistantView, Banner banner,
      LinearLayout bottomViews, CardView dialogInfoViews, TextView indicatorTv,
      TextView openTcmViews, RecyclerView recyclerView, LinearLayout removeCartViews,
      View removeTcmBlankView, TextView removeTcmViews, ImageView selectAllImg,
      TextView selectAllTv, LinearLayout selectAllViews, TextView topDelView,
      CardView topRecordViews, TextView totalTv01, TextView totalTv02, TextView totalTv03,
      TextView totalTv04, TextView totalTv05, LinearLayout totalViews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assistantTv = assistantTv;
    this.assistantView = assistantView;
    this.banner = banner;
    this.bottomViews = bottomViews;
    this.dialogInfoViews = dialogInfoViews;
    this.indicatorTv = indicatorTv;
    this.openTcmViews = openTcmViews;
    this.recyclerView = recyclerView;
    this.removeCartViews = removeCartViews;
    this.removeTcmBlankView = removeTcmBlankView;
    this.removeTcmViews = removeTcmViews;
    this.selectAllImg = selectAllImg;
    this.selectAllTv = selectAllTv;
    this.selectAllViews = selectAllViews;
    this.topDelView = topDelView;
    this.topRecordViews = topRecordViews;
    this.totalTv01 = totalTv01;
    this.totalTv02 = totalTv02;
    this.totalTv03 = totalTv03;
    this.totalTv04 = totalTv04;
    this.totalTv05 = totalTv05;
    this.totalViews = totalViews;
  }

  @NonNull
  public static ActivityTcmListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the current default component; the four-argument overload does the inflation.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTcmListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityTcmListDetailBinding>inflateInternal(inflater, R.layout.activity_tcm_list_detail, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityTcmListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTcmListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag return a detached root.
    return ViewDataBinding.<ActivityTcmListDetailBinding>inflateInternal(inflater, R.layout.activity_tcm_list_detail, null, false, component);
  }

  @NonNull
  public static ActivityTcmListDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTcmListDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout rather than inflating one, and casts the result to
    // this type.
    return (ActivityTcmListDetailBinding)bind(component, view, R.layout.activity_tcm_list_detail);
  }
}
