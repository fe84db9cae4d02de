/*
 * Abstract binding for R.layout.live_show_views that exposes 67 of its views as public final
 * fields. Besides platform widgets, several fields use library types (RoundedImageView,
 * SVGAImageView, AppCompatImageView, RecyclerView, NestedScrollView) and app classes
 * (TCHeartLayout, PileLayout, DonutProgress). A view passed for a field must therefore be of the
 * declared class or a subclass of it. A subclass supplies each view once through the protected
 * constructor, and callers get an instance through inflate or bind. The overloads without a
 * component supply DataBindingUtil.getDefaultComponent().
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.yaosubao.R;
import com.lc.yaosubao.module_live.toolbox.like.TCHeartLayout;
import com.lc.yaosubao.views.PileLayout;
import com.lc.yaosubao.views.circleprogress.DonutProgress;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class LiveShowViewsBinding extends ViewDataBinding {
  /**
   * The fields are declared in alphabetical order of name, and that is also the order of the
   * constructor parameters.
   */
  @NonNull
  public final RoundedImageView anchorAvatar;

  @NonNull
  public final LinearLayout anchorAvatarViews;

  @NonNull
  public final TextView anchorNameTv;

  /**
   * The three applyWheat views are an ImageView, a LinearLayout and a TextView, and they sit next
   * to each other in the parameter list.
   */
  @NonNull
  public final ImageView applyWheatCancel;

  @NonNull
  public final LinearLayout applyWheatLayout;

  @NonNull
  public final TextView applyWheatTimeTv;

  @NonNull
  public final TextView appointmentTimeTv;

  @NonNull
  public final TextView baseHeightBarTv;

  @NonNull
  public final LinearLayout bottomToolsView;

  /**
   * One of seven AppCompatImageView fields. AppCompatImageView extends ImageView, so these can be
   * handled as ImageView wherever only that API is needed.
   */
  @NonNull
  public final AppCompatImageView cartButton;

  @NonNull
  public final ImageView changeScreenImg;

  /**
   * Declared as a plain View, so a widget of any class fits this slot.
   */
  @NonNull
  public final View chatBlankView;

  /**
   * One of two RecyclerView fields; the other is noticeRecyclerView. This binding sets no adapter
   * on either.
   */
  @NonNull
  public final RecyclerView chatRecyclerView;

  @NonNull
  public final TextView cleanCodeTv;

  @NonNull
  public final AppCompatImageView clearScreen;

  @NonNull
  public final ImageView closeSignDialog;

  @NonNull
  public final ImageView collectImg;

  /**
   * RoundedImageView comes from the makeramen library and is also the type of anchorAvatar,
   * giftUserAvatar and topGoodsImg1.
   */
  @NonNull
  public final RoundedImageView followAvatar;

  @NonNull
  public final LinearLayout followLayout;

  @NonNull
  public final TextView followNickename;

  @NonNull
  public final ImageView giftImg;

  @NonNull
  public final LinearLayout giftLayout;

  @NonNull
  public final TextView giftNickename;

  @NonNull
  public final TextView giftNumber;

  @NonNull
  public final TextView giftTitleTv;

  @NonNull
  public final RoundedImageView giftUserAvatar;

  @NonNull
  public final FrameLayout goodsLayout;

  @NonNull
  public final TextView inNickename;

  @NonNull
  public final ImageView integralImg;

  /**
   * The only EditText among the fields, so it is the only one here that accepts typed input.
   */
  @NonNull
  public final EditText inviteCodeEt;

  @NonNull
  public final AppCompatImageView lianmaiBtn;

  @NonNull
  public final TextView limitTitleTv;

  @NonNull
  public final LinearLayout limitView;

  @NonNull
  public final TextView liveAffirmTv;

  /**
   * Declared as a FrameLayout, not as an ImageView type.
   */
  @NonNull
  public final FrameLayout liveAppointmentImg;

  @NonNull
  public final AppCompatImageView liveGiftImg;

  /**
   * Declared with the app's TCHeartLayout class, so only that class or a subclass of it fits this
   * slot.
   */
  @NonNull
  public final TCHeartLayout liveHeartLayout;

  @NonNull
  public final TextView liveLikeTv;

  @NonNull
  public final TextView liveNoticeTv;

  @NonNull
  public final TextView liveSendMessageTv;

  @NonNull
  public final LinearLayout liveToolsView;

  /**
   * DonutProgress comes from the app's views.circleprogress package; this field only holds the
   * reference and sets no progress value.
   */
  @NonNull
  public final DonutProgress loadingDonutProgress;

  @NonNull
  public final TextView loadingNumberTv;

  @NonNull
  public final FrameLayout loadingView;

  @NonNull
  public final LinearLayout lucyLayout;

  @NonNull
  public final TextView lucyNickename;

  @NonNull
  public final AppCompatImageView messageButton;

  @NonNull
  public final AppCompatImageView moreButton;

  @NonNull
  public final TextView moreUserTv;

  @NonNull
  public final ImageView noticeImg;

  /**
   * A NestedScrollView, so the content it wraps can scroll inside any scrolling parent.
   */
  @NonNull
  public final NestedScrollView noticeImgView;

  @NonNull
  public final RecyclerView noticeRecyclerView;

  @NonNull
  public final LinearLayout noticeShowLayout;

  @NonNull
  public final FrameLayout otherLiveShowViews;

  @NonNull
  public final LinearLayout packUpLayout;

  /**
   * PileLayout comes from the app's views package; nothing in this binding adds children to it.
   */
  @NonNull
  public final PileLayout pileLayout;

  @NonNull
  public final ImageView quitRoomImg;

  /**
   * SVGAImageView comes from the svgaplayer library; this binding only holds the reference and
   * starts no animation.
   */
  @NonNull
  public final SVGAImageView svgaImg;

  @NonNull
  public final AppCompatImageView tcmBtn;

  /**
   * One of six FrameLayout fields, along with goodsLayout, liveAppointmentImg, loadingView,
   * otherLiveShowViews and topUserLayout.
   */
  @NonNull
  public final FrameLayout toolLayout;

  @NonNull
  public final RoundedImageView topGoodsImg1;

  @NonNull
  public final TextView topGoodsPrice;

  @NonNull
  public final TextView topGoodsTitle;

  @NonNull
  public final FrameLayout topUserLayout;

  @NonNull
  public final LinearLayout unClearScreen;

  @NonNull
  public final LinearLayout userinLayout;

  @NonNull
  public final TextView watchNumTv;

  /**
   * _localFieldCount goes to ViewDataBinding for observable tracking. The 67 views follow in field
   * order and each is assigned exactly once below. Adding a view therefore means adding a field, a
   * parameter and an assignment, all in the same position.
   */
  protected LiveShowViewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView anchorAvatar, LinearLayout anchorAvatarViews, TextView anchorNameTv,
      ImageView applyWheatCancel, LinearLayout applyWheatLayout, TextView applyWheatTimeTv,
      TextView appointmentTimeTv, TextView baseHeightBarTv, LinearLayout bottomToolsView,
      AppCompatImageView cartButton, ImageView changeScreenImg, View chatBlankView,
      RecyclerView chatRecyclerView, TextView cleanCodeTv, AppCompatImageView clearScreen,
      ImageView closeSignDialog, ImageView collectImg, RoundedImageView followAvatar,
      LinearLayout followLayout, TextView followNickename, ImageView giftImg,
      LinearLayout giftLayout, TextView giftNickename, TextView giftNumber, TextView giftTitleTv,
      RoundedImageView giftUserAvatar, FrameLayout goodsLayout, TextView inNickename,
      ImageView integralImg, EditText inviteCodeEt, AppCompatImageView lianmaiBtn,
      TextView limitTitleTv, LinearLayout limitView, TextView liveAffirmTv,
      FrameLayout liveAppointmentImg, AppCompatImageView liveGiftImg,
      TCHeartLayout liveHeartLayout, TextView liveLikeTv, TextView liveNoticeTv,
      TextView liveSendMessageTv, LinearLayout liveToolsView, DonutProgress loadingDonutProgress,
      TextView loadingNumberTv, FrameLayout loadingView, LinearLayout lucyLayout,
      TextView lucyNickename, AppCompatImageView messageButton, AppCompatImageView moreButton,
      TextView moreUserTv, ImageView noticeImg, NestedScrollView noticeImgView,
      RecyclerView noticeRecyclerView, LinearLayout noticeShowLayout,
      FrameLayout otherLiveShowViews, LinearLayout packUpLayout, PileLayout pileLayout,
      ImageView quitRoomImg, SVGAImageView svgaImg, AppCompatImageView tcmBtn,
      FrameLayout toolLayout, RoundedImageView topGoodsImg1, TextView topGoodsPrice,
      TextView topGoodsTitle, FrameLayout topUserLayout, LinearLayout unClearScreen,
      LinearLayout userinLayout, TextView watchNumTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorAvatar = anchorAvatar;
    this.anchorAvatarViews = anchorAvatarViews;
    this.anchorNameTv = anchorNameTv;
    this.applyWheatCancel = applyWheatCancel;
    this.applyWheatLayout = applyWheatLayout;
    this.applyWheatTimeTv = applyWheatTimeTv;
    this.appointmentTimeTv = appointmentTimeTv;
    this.baseHeightBarTv = baseHeightBarTv;
    this.bottomToolsView = bottomToolsView;
    this.cartButton = cartButton;
    this.changeScreenImg = changeScreenImg;
    this.chatBlankView = chatBlankView;
    this.chatRecyclerView = chatRecyclerView;
    this.cleanCodeTv = cleanCodeTv;
    this.clearScreen = clearScreen;
    this.closeSignDialog = closeSignDialog;
    this.collectImg = collectImg;
    this.followAvatar = followAvatar;
    this.followLayout = followLayout;
    this.followNickename = followNickename;
    this.giftImg = giftImg;
    this.giftLayout = giftLayout;
    this.giftNickename = giftNickename;
    this.giftNumber = giftNumber;
    this.giftTitleTv = giftTitleTv;
    this.giftUserAvatar = giftUserAvatar;
    this.goodsLayout = goodsLayout;
    this.inNickename = inNickename;
    this.integralImg = integralImg;
    this.inviteCodeEt = inviteCodeEt;
    this.lianmaiBtn = lianmaiBtn;
    this.limitTitleTv = limitTitleTv;
    this.limitView = limitView;
    this.liveAffirmTv = liveAffirmTv;
    this.liveAppointmentImg = liveAppointmentImg;
    this.liveGiftImg = liveGiftImg;
    this.liveHeartLayout = liveHeartLayout;
    this.liveLikeTv = liveLikeTv;
    this.liveNoticeTv = liveNoticeTv;
    this.liveSendMessageTv = liveSendMessageTv;
    this.liveToolsView = liveToolsView;
    this.loadingDonutProgress = loadingDonutProgress;
    this.loadingNumberTv = loadingNumberTv;
    this.loadingView = loadingView;
    this.lucyLayout = lucyLayout;
    this.lucyNickename = lucyNickename;
    this.messageButton = messageButton;
    this.moreButton = moreButton;
    this.moreUserTv = moreUserTv;
    this.noticeImg = noticeImg;
    this.noticeImgView = noticeImgView;
    this.noticeRecyclerView = noticeRecyclerView;
    this.noticeShowLayout = noticeShowLayout;
    this.otherLiveShowViews = otherLiveShowViews;
    this.packUpLayout = packUpLayout;
    this.pileLayout = pileLayout;
    this.quitRoomImg = quitRoomImg;
    this.svgaImg = svgaImg;
    this.tcmBtn = tcmBtn;
    this.toolLayout = toolLayout;
    this.topGoodsImg1 = topGoodsImg1;
    this.topGoodsPrice = topGoodsPrice;
    this.topGoodsTitle = topGoodsTitle;
    this.topUserLayout = topUserLayout;
    this.unClearScreen = unClearScreen;
    this.userinLayout = userinLayout;
    // The fields are final, so these views cannot be swapped after construction; a new view tree
    // needs a new binding.
    this.watchNumTv = watchNumTv;
  }

  @NonNull
  public static LiveShowViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true, the inflated tree is added to root; with
    // false, root serves only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveShowViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.live_show_views and returns its binding typed as this
    // class.
    return ViewDataBinding.<LiveShowViewsBinding>inflateInternal(inflater, R.layout.live_show_views, root, attachToRoot, component);
  }

  @NonNull
  public static LiveShowViewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, through the overload that passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveShowViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LiveShowViewsBinding>inflateInternal(inflater, R.layout.live_show_views, null, false, component);
  }

  public static LiveShowViewsBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveShowViewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of a live_show_views inflation.
    return (LiveShowViewsBinding)bind(component, view, R.layout.live_show_views);
  }
}
