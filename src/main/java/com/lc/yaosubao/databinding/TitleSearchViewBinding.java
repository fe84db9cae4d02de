/*
 * Holds typed references to the eight views of the title_search_view layout and offers static ways
 * to get one, either by inflating that layout or by wrapping a view that is already inflated.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with R.layout.title_search_view.
 * Both bind overloads end in the base class bind with that same id. The concrete object returned
 * comes from that base machinery, which then passes the located views into the protected
 * constructor. Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.lc.yaosubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lc.yaosubao.R;

public abstract class TitleSearchViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout backIv;

  @NonNull
  public final TextView baseHeightBarTv;

  @NonNull
  public final LinearLayout baseTitleLayout;

  @NonNull
  public final ImageView searchDeleteImg;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final ImageView titleLeftImg;

  @NonNull
  public final EditText titleSearchEt;

  @NonNull
  public final LinearLayout titleSearchLayout;

  /**
   * Only stores the views a subclass has already found; _localFieldCount is handed unchanged to
   * ViewDataBinding. Each field is final, so the view set is fixed once construction ends.
   */
  protected TitleSearchViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout backIv, TextView baseHeightBarTv, LinearLayout baseTitleLayout,
      ImageView searchDeleteImg, TextView searchTv, ImageView titleLeftImg, EditText titleSearchEt,
      LinearLayout titleSearchLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.baseHeightBarTv = baseHeightBarTv;
    this.baseTitleLayout = baseTitleLayout;
    this.searchDeleteImg = searchDeleteImg;
    this.searchTv = searchTv;
    this.titleLeftImg = titleLeftImg;
    this.titleSearchEt = titleSearchEt;
    this.titleSearchLayout = titleSearchLayout;
  }

  @NonNull
  public static TitleSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root. With false, root only lends layout
    // parameters, and a null root lends none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TitleSearchViewBinding>inflateInternal(inflater, R.layout.title_search_view, root, attachToRoot, component);
  }

  @NonNull
  public static TitleSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view without parent layout
    // parameters, so the caller must add it to a hierarchy.
    return ViewDataBinding.<TitleSearchViewBinding>inflateInternal(inflater, R.layout.title_search_view, null, false, component);
  }

  public static TitleSearchViewBinding bind(@NonNull View view) {
    // Wraps a view that already holds the layout's views instead of inflating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleSearchViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind is cast to this class, so the view passed in is expected to come
    // from R.layout.title_search_view.
    return (TitleSearchViewBinding)bind(component, view, R.layout.title_search_view);
  }
}
