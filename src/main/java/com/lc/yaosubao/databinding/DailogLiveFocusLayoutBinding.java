/*
 * Holds typed references to the eight views of R.layout.dailog_live_focus_layout, including a
 * RoundedImageView from the makeramen library, and provides static factories that return the
 * concrete binding. inflate builds the view tree with or without a parent, and bind wraps a tree
 * already inflated from this layout. Overloads lacking a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which call
 * ViewDataBinding directly with the layout id.
 */
package com.lc.yaosubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lc.yaosubao.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Views of R.layout.dailog_live_focus_layout, written in the generated form (no binding compiler runs here).
 */
public abstract class DailogLiveFocusLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dialogFocusClose;

  @NonNull
  public final TextView dialogFocusLiveTitle;

  @NonNull
  public final TextView fanNumTv;

  @NonNull
  public final TextView focusAuthor;

  @NonNull
  public final TextView foucsRoomDescription;

  @NonNull
  public final RoundedImageView liveAuthorAvatar;

  @NonNull
  public final TextView liveFocusImg;

  @NonNull
  public final TextView reportButton;

  /**
   * The views are stored in parameter order, so a subclass must pass liveAuthorAvatar in the sixth
   * view position and reportButton in the last; _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected DailogLiveFocusLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dialogFocusClose,
      TextView dialogFocusLiveTitle,
      TextView fanNumTv,
      TextView focusAuthor,
      TextView foucsRoomDescription,
      RoundedImageView liveAuthorAvatar,
      TextView liveFocusImg,
      TextView reportButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogFocusClose = dialogFocusClose;
    this.dialogFocusLiveTitle = dialogFocusLiveTitle;
    this.fanNumTv = fanNumTv;
    this.focusAuthor = focusAuthor;
    this.foucsRoomDescription = foucsRoomDescription;
    this.liveAuthorAvatar = liveAuthorAvatar;
    this.liveFocusImg = liveFocusImg;
    this.reportButton = reportButton;
  }

  @NonNull
  public static DailogLiveFocusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot straight through, so a parent given with attachToRoot false
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DailogLiveFocusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DailogLiveFocusLayoutBinding>inflateInternal(inflater, R.layout.dailog_live_focus_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DailogLiveFocusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DailogLiveFocusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as inflating with a null parent and attachToRoot false.
    return ViewDataBinding.<DailogLiveFocusLayoutBinding>inflateInternal(inflater, R.layout.dailog_live_focus_layout, null, false, component);
  }

  public static DailogLiveFocusLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DailogLiveFocusLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds view against this layout's id and casts the result to this type.
    return (DailogLiveFocusLayoutBinding)bind(component, view, R.layout.dailog_live_focus_layout);
  }
}
