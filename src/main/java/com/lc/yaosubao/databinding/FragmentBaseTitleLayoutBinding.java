/*
 * Exposes eight views of R.layout.fragment_base_title_layout as final fields, including a rounded
 * avatar image from the roundedimageview library. The constructor fills each field once, in the
 * alphabetical order the subclass follows. The static inflate overloads inflate this layout
 * through inflateInternal, either into a parent or detached. The bind overloads wrap a view that
 * is already inflated. The overloads without a component use DataBindingUtil's default component.
 */
package com.lc.yaosubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lc.yaosubao.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Views of R.layout.fragment_base_title_layout, written in the generated form (no binding compiler runs here).
 */
public abstract class FragmentBaseTitleLayoutBinding extends ViewDataBinding {
  /**
   * This is a RoundedImageView from the makeramen library, not a platform ImageView, so the cast
   * in the subclass depends on the layout declaring that class.
   */
  @NonNull
  public final RoundedImageView baseFragmentMyAvatarImg;

  @NonNull
  public final FrameLayout fragmentBarHighLayout;

  @NonNull
  public final FrameLayout fragmentRightLayout1;

  @NonNull
  public final FrameLayout fragmentRightLayout2;

  @NonNull
  public final TextView fragmentTitleRightNumTv1;

  @NonNull
  public final TextView fragmentTitleTv;

  /**
   * The subclass fills this field from slot 0, so it holds the layout's root view.
   */
  @NonNull
  public final LinearLayout fragmentTitlebarLayout;

  @NonNull
  public final LinearLayout userInfoViews;

  /**
   * The view parameters follow the field names in case-sensitive alphabetical order, which is why
   * fragmentTitleTv comes before fragmentTitlebarLayout. The subclass's casts must keep that
   * order.
   */
  protected FragmentBaseTitleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView baseFragmentMyAvatarImg,
      FrameLayout fragmentBarHighLayout,
      FrameLayout fragmentRightLayout1,
      FrameLayout fragmentRightLayout2,
      TextView fragmentTitleRightNumTv1,
      TextView fragmentTitleTv,
      LinearLayout fragmentTitlebarLayout,
      LinearLayout userInfoViews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseFragmentMyAvatarImg = baseFragmentMyAvatarImg;
    this.fragmentBarHighLayout = fragmentBarHighLayout;
    this.fragmentRightLayout1 = fragmentRightLayout1;
    this.fragmentRightLayout2 = fragmentRightLayout2;
    this.fragmentTitleRightNumTv1 = fragmentTitleRightNumTv1;
    this.fragmentTitleTv = fragmentTitleTv;
    this.fragmentTitlebarLayout = fragmentTitlebarLayout;
    this.userInfoViews = userInfoViews;
  }

  @NonNull
  public static FragmentBaseTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBaseTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view becomes a child of root. Otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentBaseTitleLayoutBinding>inflateInternal(inflater, R.layout.fragment_base_title_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBaseTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBaseTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned detached and has no parent layout parameters.
    return ViewDataBinding.<FragmentBaseTitleLayoutBinding>inflateInternal(inflater, R.layout.fragment_base_title_layout, null, false, component);
  }

  public static FragmentBaseTitleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBaseTitleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the binding mapper choose the binding class for a view that is already
    // inflated.
    return (FragmentBaseTitleLayoutBinding)bind(component, view, R.layout.fragment_base_title_layout);
  }
}
