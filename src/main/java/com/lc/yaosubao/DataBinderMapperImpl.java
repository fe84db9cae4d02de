/*
 * Maps Android layout resources to their data-binding classes: given an inflated root view and its
 * layout resource id, it builds the matching binding, and it can turn a root-view tag string back
 * into a layout id. A layout id first goes through a sparse table to a dense internal number from
 * 1 to 86. That number picks one of two switch methods in blocks of 50, and the chosen case checks
 * the view's tag before building the binding. All state is static tables filled once in static
 * initialisers; instances have no fields of their own. The mapper also lists three other mappers
 * it depends on and maps binding-variable id 0 to a name.
 */
package com.lc.yaosubao;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lc.yaosubao.databinding.AItemVipLevelChildChengBindingImpl;
import com.lc.yaosubao.databinding.AItemVipLevelChildHongBindingImpl;
import com.lc.yaosubao.databinding.AItemVipLevelChildLanBindingImpl;
import com.lc.yaosubao.databinding.AItemVipLevelHongBindingImpl;
import com.lc.yaosubao.databinding.AItemVipLevelMainBindingImpl;
import com.lc.yaosubao.databinding.ActInquiryReplyResultBindingImpl;
import com.lc.yaosubao.databinding.ActivityAddAddressInfoLayoutBindingImpl;
import com.lc.yaosubao.databinding.ActivityAddOldStoreBindingImpl;
import com.lc.yaosubao.databinding.ActivityAddressInfoLayoutBindingImpl;
import com.lc.yaosubao.databinding.ActivityAmendantRecordBindingImpl;
import com.lc.yaosubao.databinding.ActivityApproveInfoLayoutBindingImpl;
import com.lc.yaosubao.databinding.ActivityApproveInfoLayoutNewBindingImpl;
import com.lc.yaosubao.databinding.ActivityApproveStateBindingImpl;
import com.lc.yaosubao.databinding.ActivityApproveStep1LayoutBindingImpl;
import com.lc.yaosubao.databinding.ActivityBuyingMoreBindingImpl;
import com.lc.yaosubao.databinding.ActivityChooseAddressLayoutBindingImpl;
import com.lc.yaosubao.databinding.ActivityConfirmOrderLayoutBindingImpl;
import com.lc.yaosubao.databinding.ActivityContractBindingImpl;
import com.lc.yaosubao.databinding.ActivityDetailOfGoodsBindingImpl;
import com.lc.yaosubao.databinding.ActivityDiscountGoodsListLayoutBindingImpl;
import com.lc.yaosubao.databinding.ActivityDiscountsOfGoodsBindingImpl;
import com.lc.yaosubao.databinding.ActivityDownloadDetailsLayoutBindingImpl;
import com.lc.yaosubao.databinding.ActivityFapiaoBindingImpl;
import com.lc.yaosubao.databinding.ActivityGoodsListBindingImpl;
import com.lc.yaosubao.databinding.ActivityGuideBindingImpl;
import com.lc.yaosubao.databinding.ActivityHomeCategoryDetailBindingImpl;
import com.lc.yaosubao.databinding.ActivityLiveRoomBindingImpl;
import com.lc.yaosubao.databinding.ActivityMainBindingImpl;
import com.lc.yaosubao.databinding.ActivityModifyAddressBindingImpl;
import com.lc.yaosubao.databinding.ActivityMyAddressLayoutBindingImpl;
import com.lc.yaosubao.databinding.ActivityMyCollectBindingImpl;
import com.lc.yaosubao.databinding.ActivityMyDownloadListLayoutBindingImpl;
import com.lc.yaosubao.databinding.ActivityNoticeBindingImpl;
import com.lc.yaosubao.databinding.ActivityPayFinishBindingImpl;
import com.lc.yaosubao.databinding.ActivityPersonalBindingImpl;
import com.lc.yaosubao.databinding.ActivityPinGroupBindingImpl;
import com.lc.yaosubao.databinding.ActivitySearchBindingImpl;
import com.lc.yaosubao.databinding.ActivityShopBindingImpl;
import com.lc.yaosubao.databinding.ActivityShopListBindingImpl;
import com.lc.yaosubao.databinding.ActivityTcmListBindingImpl;
import com.lc.yaosubao.databinding.ActivityTcmListDetailBindingImpl;
import com.lc.yaosubao.databinding.ActivityTcmPartiesAgreementBindingImpl;
import com.lc.yaosubao.databinding.ActivityTcmPartiesAgreementDetailBindingImpl;
import com.lc.yaosubao.databinding.ActivityTcmPartiesAgreementSearchResultBindingImpl;
import com.lc.yaosubao.databinding.ActivityWelcomeBindingImpl;
import com.lc.yaosubao.databinding.ApplyLianmaiViewsBindingImpl;
import com.lc.yaosubao.databinding.BaseSmartrefreshLayoutBindingImpl;
import com.lc.yaosubao.databinding.BlankToolbarViewsBindingImpl;
import com.lc.yaosubao.databinding.CarBottomCouponViewBindingImpl;
import com.lc.yaosubao.databinding.CarBottomToolsViewBindingImpl;
import com.lc.yaosubao.databinding.CarTitlebarBindingImpl;
import com.lc.yaosubao.databinding.CurrentAccountViewsBindingImpl;
import com.lc.yaosubao.databinding.DailogLiveFocusLayoutBindingImpl;
import com.lc.yaosubao.databinding.DialogAffirmLayoutBindingImpl;
import com.lc.yaosubao.databinding.DialogAgreementLayoutBindingImpl;
import com.lc.yaosubao.databinding.DialogCarDetailViewBindingImpl;
import com.lc.yaosubao.databinding.DialogDetailsGoodsBindingImpl;
import com.lc.yaosubao.databinding.DialogLiveAudienceLayoutBindingImpl;
import com.lc.yaosubao.databinding.DialogSelectMsgTypeLayoutBindingImpl;
import com.lc.yaosubao.databinding.EmptyDataLayoutBindingImpl;
import com.lc.yaosubao.databinding.ExplosiveProductRushBottomViewsBindingImpl;
import com.lc.yaosubao.databinding.FixedViewBindingImpl;
import com.lc.yaosubao.databinding.FragmentBaseTitleLayoutBindingImpl;
import com.lc.yaosubao.databinding.FragmentClassifyNewLayoutBindingImpl;
import com.lc.yaosubao.databinding.FragmentHomeBindingImpl;
import com.lc.yaosubao.databinding.FragmentLiveCenterLayoutBindingImpl;
import com.lc.yaosubao.databinding.FragmentLivingCollectLayoutBindingImpl;
import com.lc.yaosubao.databinding.FragmentLivingLayoutBindingImpl;
import com.lc.yaosubao.databinding.FragmentMyBindingImpl;
import com.lc.yaosubao.databinding.FragmentNewCartLayoutBindingImpl;
import com.lc.yaosubao.databinding.GoodsDetailBottomViewsBindingImpl;
import com.lc.yaosubao.databinding.GoodsDetailTitleViewsBindingImpl;
import com.lc.yaosubao.databinding.HeaderConfirmOrderLayoutBindingImpl;
import com.lc.yaosubao.databinding.HomeBottomTabViewBindingImpl;
import com.lc.yaosubao.databinding.HomeTopBarViewsBindingImpl;
import com.lc.yaosubao.databinding.LayoutMySmallAssistantViewsBindingImpl;
import com.lc.yaosubao.databinding.LayoutOrderBottomViewBindingImpl;
import com.lc.yaosubao.databinding.LimitTimeViewsBindingImpl;
import com.lc.yaosubao.databinding.LiveShowViewsBindingImpl;
import com.lc.yaosubao.databinding.TcmListScreenViewsBindingImpl;
import com.lc.yaosubao.databinding.TcmTopViewsBindingImpl;
import com.lc.yaosubao.databinding.TitleLiveLayoutBindingImpl;
import com.lc.yaosubao.databinding.TitleSearchViewBindingImpl;
import com.lc.yaosubao.databinding.TitleViewBackNameBindingImpl;
import com.lc.yaosubao.databinding.TitlebarLeftTitleWithSearchBindingImpl;
import com.lc.yaosubao.databinding.TopStepLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every lookup goes through the three static tables below, so they must stay in step. A layout
 * known to INTERNAL_LAYOUT_ID_LOOKUP but missing from a switch returns null. A tag string missing
 * from InnerLayoutIdLookup makes getLayoutId return 0. Adding a layout means a new constant, a put
 * in each table and a case in the right switch method.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold. getDataBinder reads 0 as "not this mapper's layout", so no real layout may ever use 0.
   */
  private static final int LAYOUT_AITEMVIPLEVELCHILDCHENG = 1;

  private static final int LAYOUT_AITEMVIPLEVELCHILDHONG = 2;

  private static final int LAYOUT_AITEMVIPLEVELCHILDLAN = 3;

  private static final int LAYOUT_AITEMVIPLEVELHONG = 4;

  private static final int LAYOUT_AITEMVIPLEVELMAIN = 5;

  private static final int LAYOUT_ACTINQUIRYREPLYRESULT = 6;

  private static final int LAYOUT_ACTIVITYADDADDRESSINFOLAYOUT = 7;

  private static final int LAYOUT_ACTIVITYADDOLDSTORE = 8;

  private static final int LAYOUT_ACTIVITYADDRESSINFOLAYOUT = 9;

  private static final int LAYOUT_ACTIVITYAMENDANTRECORD = 10;

  private static final int LAYOUT_ACTIVITYAPPROVEINFOLAYOUT = 11;

  private static final int LAYOUT_ACTIVITYAPPROVEINFOLAYOUTNEW = 12;

  private static final int LAYOUT_ACTIVITYAPPROVESTATE = 13;

  private static final int LAYOUT_ACTIVITYAPPROVESTEP1LAYOUT = 14;

  private static final int LAYOUT_ACTIVITYBUYINGMORE = 15;

  private static final int LAYOUT_ACTIVITYCHOOSEADDRESSLAYOUT = 16;

  private static final int LAYOUT_ACTIVITYCONFIRMORDERLAYOUT = 17;

  private static final int LAYOUT_ACTIVITYCONTRACT = 18;

  private static final int LAYOUT_ACTIVITYDETAILOFGOODS = 19;

  private static final int LAYOUT_ACTIVITYDISCOUNTGOODSLISTLAYOUT = 20;

  private static final int LAYOUT_ACTIVITYDISCOUNTSOFGOODS = 21;

  private static final int LAYOUT_ACTIVITYDOWNLOADDETAILSLAYOUT = 22;

  private static final int LAYOUT_ACTIVITYFAPIAO = 23;

  private static final int LAYOUT_ACTIVITYGOODSLIST = 24;

  private static final int LAYOUT_ACTIVITYGUIDE = 25;

  private static final int LAYOUT_ACTIVITYHOMECATEGORYDETAIL = 26;

  private static final int LAYOUT_ACTIVITYLIVEROOM = 27;

  private static final int LAYOUT_ACTIVITYMAIN = 28;

  private static final int LAYOUT_ACTIVITYMODIFYADDRESS = 29;

  private static final int LAYOUT_ACTIVITYMYADDRESSLAYOUT = 30;

  private static final int LAYOUT_ACTIVITYMYCOLLECT = 31;

  private static final int LAYOUT_ACTIVITYMYDOWNLOADLISTLAYOUT = 32;

  private static final int LAYOUT_ACTIVITYNOTICE = 33;

  private static final int LAYOUT_ACTIVITYPAYFINISH = 34;

  private static final int LAYOUT_ACTIVITYPERSONAL = 35;

  private static final int LAYOUT_ACTIVITYPINGROUP = 36;

  private static final int LAYOUT_ACTIVITYSEARCH = 37;

  private static final int LAYOUT_ACTIVITYSHOP = 38;

  private static final int LAYOUT_ACTIVITYSHOPLIST = 39;

  private static final int LAYOUT_ACTIVITYTCMLIST = 40;

  private static final int LAYOUT_ACTIVITYTCMLISTDETAIL = 41;

  private static final int LAYOUT_ACTIVITYTCMPARTIESAGREEMENT = 42;

  private static final int LAYOUT_ACTIVITYTCMPARTIESAGREEMENTDETAIL = 43;

  private static final int LAYOUT_ACTIVITYTCMPARTIESAGREEMENTSEARCHRESULT = 44;

  private static final int LAYOUT_ACTIVITYWELCOME = 45;

  private static final int LAYOUT_APPLYLIANMAIVIEWS = 46;

  private static final int LAYOUT_BASESMARTREFRESHLAYOUT = 47;

  private static final int LAYOUT_BLANKTOOLBARVIEWS = 48;

  private static final int LAYOUT_CARBOTTOMCOUPONVIEW = 49;

  /**
   * 50 is the last internal number handled by internalGetViewDataBinding0: (50 - 1) / 50 is 0 in
   * integer division.
   */
  private static final int LAYOUT_CARBOTTOMTOOLSVIEW = 50;

  /**
   * 51 is the first number routed to internalGetViewDataBinding1, since (51 - 1) / 50 is 1.
   * Renumbering across this boundary means moving the matching case between the two switch
   * methods.
   */
  private static final int LAYOUT_CARTITLEBAR = 51;

  private static final int LAYOUT_CURRENTACCOUNTVIEWS = 52;

  private static final int LAYOUT_DAILOGLIVEFOCUSLAYOUT = 53;

  private static final int LAYOUT_DIALOGAFFIRMLAYOUT = 54;

  private static final int LAYOUT_DIALOGAGREEMENTLAYOUT = 55;

  private static final int LAYOUT_DIALOGCARDETAILVIEW = 56;

  private static final int LAYOUT_DIALOGDETAILSGOODS = 57;

  private static final int LAYOUT_DIALOGLIVEAUDIENCELAYOUT = 58;

  private static final int LAYOUT_DIALOGSELECTMSGTYPELAYOUT = 59;

  private static final int LAYOUT_EMPTYDATALAYOUT = 60;

  private static final int LAYOUT_EXPLOSIVEPRODUCTRUSHBOTTOMVIEWS = 61;

  private static final int LAYOUT_FIXEDVIEW = 62;

  private static final int LAYOUT_FRAGMENTBASETITLELAYOUT = 63;

  private static final int LAYOUT_FRAGMENTCLASSIFYNEWLAYOUT = 64;

  private static final int LAYOUT_FRAGMENTHOME = 65;

  private static final int LAYOUT_FRAGMENTLIVECENTERLAYOUT = 66;

  private static final int LAYOUT_FRAGMENTLIVINGCOLLECTLAYOUT = 67;

  private static final int LAYOUT_FRAGMENTLIVINGLAYOUT = 68;

  private static final int LAYOUT_FRAGMENTMY = 69;

  private static final int LAYOUT_FRAGMENTNEWCARTLAYOUT = 70;

  private static final int LAYOUT_GOODSDETAILBOTTOMVIEWS = 71;

  private static final int LAYOUT_GOODSDETAILTITLEVIEWS = 72;

  private static final int LAYOUT_HEADERCONFIRMORDERLAYOUT = 73;

  private static final int LAYOUT_HOMEBOTTOMTABVIEW = 74;

  private static final int LAYOUT_HOMETOPBARVIEWS = 75;

  private static final int LAYOUT_LAYOUTMYSMALLASSISTANTVIEWS = 76;

  private static final int LAYOUT_LAYOUTORDERBOTTOMVIEW = 77;

  private static final int LAYOUT_LIMITTIMEVIEWS = 78;

  private static final int LAYOUT_LIVESHOWVIEWS = 79;

  private static final int LAYOUT_TCMLISTSCREENVIEWS = 80;

  private static final int LAYOUT_TCMTOPVIEWS = 81;

  private static final int LAYOUT_TITLELIVELAYOUT = 82;

  private static final int LAYOUT_TITLESEARCHVIEW = 83;

  private static final int LAYOUT_TITLEVIEWBACKNAME = 84;

  private static final int LAYOUT_TITLEBARLEFTTITLEWITHSEARCH = 85;

  /**
   * 86 is the highest internal number and equals the count of layouts in this mapper. It matches
   * the initial capacities given to INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_TOPSTEPLAYOUT = 86;

  /**
   * Keys are R.layout resource ids and values are the internal numbers 1 to 86. The capacity 86
   * only presizes the arrays; the put calls below fill it. A layout id never put here reads back
   * as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(86);

  static {
    // Each put ties one resource id to one internal constant. The order of the puts has no effect
    // on lookups, but every constant used here must also appear as a case in one of the two switch
    // methods. Otherwise getDataBinder falls through to null for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_item_vip_level_child_cheng, LAYOUT_AITEMVIPLEVELCHILDCHENG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_item_vip_level_child_hong, LAYOUT_AITEMVIPLEVELCHILDHONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_item_vip_level_child_lan, LAYOUT_AITEMVIPLEVELCHILDLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_item_vip_level_hong, LAYOUT_AITEMVIPLEVELHONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_item_vip_level_main, LAYOUT_AITEMVIPLEVELMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_inquiry_reply_result, LAYOUT_ACTINQUIRYREPLYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_address_info_layout, LAYOUT_ACTIVITYADDADDRESSINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_old_store, LAYOUT_ACTIVITYADDOLDSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_info_layout, LAYOUT_ACTIVITYADDRESSINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_amendant_record, LAYOUT_ACTIVITYAMENDANTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_approve_info_layout, LAYOUT_ACTIVITYAPPROVEINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_approve_info_layout_new, LAYOUT_ACTIVITYAPPROVEINFOLAYOUTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_approve_state, LAYOUT_ACTIVITYAPPROVESTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_approve_step1_layout, LAYOUT_ACTIVITYAPPROVESTEP1LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_buying_more, LAYOUT_ACTIVITYBUYINGMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_address_layout, LAYOUT_ACTIVITYCHOOSEADDRESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_order_layout, LAYOUT_ACTIVITYCONFIRMORDERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contract, LAYOUT_ACTIVITYCONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail_of_goods, LAYOUT_ACTIVITYDETAILOFGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_discount_goods_list_layout, LAYOUT_ACTIVITYDISCOUNTGOODSLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_discounts_of_goods, LAYOUT_ACTIVITYDISCOUNTSOFGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_download_details_layout, LAYOUT_ACTIVITYDOWNLOADDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fapiao, LAYOUT_ACTIVITYFAPIAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_list, LAYOUT_ACTIVITYGOODSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_category_detail, LAYOUT_ACTIVITYHOMECATEGORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_room, LAYOUT_ACTIVITYLIVEROOM);
    // Worked example: R.layout.activity_main maps to 28, so getDataBinder computes (28 - 1) / 50 =
    // 0 and calls internalGetViewDataBinding0, which reaches the LAYOUT_ACTIVITYMAIN case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_address, LAYOUT_ACTIVITYMODIFYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_address_layout, LAYOUT_ACTIVITYMYADDRESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_collect, LAYOUT_ACTIVITYMYCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_download_list_layout, LAYOUT_ACTIVITYMYDOWNLOADLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice, LAYOUT_ACTIVITYNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_finish, LAYOUT_ACTIVITYPAYFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal, LAYOUT_ACTIVITYPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pin_group, LAYOUT_ACTIVITYPINGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop, LAYOUT_ACTIVITYSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_list, LAYOUT_ACTIVITYSHOPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tcm_list, LAYOUT_ACTIVITYTCMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tcm_list_detail, LAYOUT_ACTIVITYTCMLISTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tcm_parties_agreement, LAYOUT_ACTIVITYTCMPARTIESAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tcm_parties_agreement_detail, LAYOUT_ACTIVITYTCMPARTIESAGREEMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tcm_parties_agreement_search_result, LAYOUT_ACTIVITYTCMPARTIESAGREEMENTSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.apply_lianmai_views, LAYOUT_APPLYLIANMAIVIEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_smartrefresh_layout, LAYOUT_BASESMARTREFRESHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.blank_toolbar_views, LAYOUT_BLANKTOOLBARVIEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_bottom_coupon_view, LAYOUT_CARBOTTOMCOUPONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_bottom_tools_view, LAYOUT_CARBOTTOMTOOLSVIEW);
    // car_titlebar gets 51, the first value that getDataBinder sends to
    // internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_titlebar, LAYOUT_CARTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.current_account_views, LAYOUT_CURRENTACCOUNTVIEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dailog_live_focus_layout, LAYOUT_DAILOGLIVEFOCUSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_affirm_layout, LAYOUT_DIALOGAFFIRMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_agreement_layout, LAYOUT_DIALOGAGREEMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_car_detail_view, LAYOUT_DIALOGCARDETAILVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_details_goods, LAYOUT_DIALOGDETAILSGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_audience_layout, LAYOUT_DIALOGLIVEAUDIENCELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_msg_type_layout, LAYOUT_DIALOGSELECTMSGTYPELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_data_layout, LAYOUT_EMPTYDATALAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.explosive_product_rush_bottom_views, LAYOUT_EXPLOSIVEPRODUCTRUSHBOTTOMVIEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fixed_view, LAYOUT_FIXEDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_title_layout, LAYOUT_FRAGMENTBASETITLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_classify_new_layout, LAYOUT_FRAGMENTCLASSIFYNEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_center_layout, LAYOUT_FRAGMENTLIVECENTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_living_collect_layout, LAYOUT_FRAGMENTLIVINGCOLLECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_living_layout, LAYOUT_FRAGMENTLIVINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_cart_layout, LAYOUT_FRAGMENTNEWCARTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_detail_bottom_views, LAYOUT_GOODSDETAILBOTTOMVIEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_detail_title_views, LAYOUT_GOODSDETAILTITLEVIEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_confirm_order_layout, LAYOUT_HEADERCONFIRMORDERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_bottom_tab_view, LAYOUT_HOMEBOTTOMTABVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_top_bar_views, LAYOUT_HOMETOPBARVIEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_my_small_assistant_views, LAYOUT_LAYOUTMYSMALLASSISTANTVIEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_bottom_view, LAYOUT_LAYOUTORDERBOTTOMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.limit_time_views, LAYOUT_LIMITTIMEVIEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_show_views, LAYOUT_LIVESHOWVIEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tcm_list_screen_views, LAYOUT_TCMLISTSCREENVIEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tcm_top_views, LAYOUT_TCMTOPVIEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_live_layout, LAYOUT_TITLELIVELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_search_view, LAYOUT_TITLESEARCHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_view_back_name, LAYOUT_TITLEVIEWBACKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.titlebar_left_title_with_search, LAYOUT_TITLEBARLEFTTITLEWITHSEARCH);
    // The last put gives top_step_layout 86, the top of the range internalGetViewDataBinding1
    // handles.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_step_layout, LAYOUT_TOPSTEPLAYOUT);
  }

  /**
   * Handles internal numbers 1 to 50, the first block of 50 picked by getDataBinder. Each case
   * compares the tag with one fixed string. On a match it builds the binding with the given
   * component and view; otherwise it throws IllegalArgumentException naming the layout and the tag
   * it received. The tag is never null here because getDataBinder rejects a null tag first.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId is always a value read from INTERNAL_LAYOUT_ID_LOOKUP, so it is one of the
    // LAYOUT_ constants.
    switch(internalId) {
      // All cases follow this shape, so only the tag string and the binding class change from case
      // to case.
      case  LAYOUT_AITEMVIPLEVELCHILDCHENG: {
        // equals is called on the string literal, not on tag, so a tag of any type is compared
        // without a cast. A non-String tag, such as an Integer, just fails the check and reaches
        // the throw below.
        if ("layout/a_item_vip_level_child_cheng_0".equals(tag)) {
          return new AItemVipLevelChildChengBindingImpl(component, view);
        }
        // Thrown when the view's tag is not the exact expected string. For example, a view whose
        // tag is "layout/a_item_vip_level_hong_0" but is passed with the
        // a_item_vip_level_child_cheng layout id lands here. The exception is not caught in this
        // class, so it reaches the caller of getDataBinder.
        throw new IllegalArgumentException("The tag for a_item_vip_level_child_cheng is invalid. Received: " + tag);
      }
      case  LAYOUT_AITEMVIPLEVELCHILDHONG: {
        if ("layout/a_item_vip_level_child_hong_0".equals(tag)) {
          return new AItemVipLevelChildHongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_item_vip_level_child_hong is invalid. Received: " + tag);
      }
      case  LAYOUT_AITEMVIPLEVELCHILDLAN: {
        if ("layout/a_item_vip_level_child_lan_0".equals(tag)) {
          return new AItemVipLevelChildLanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_item_vip_level_child_lan is invalid. Received: " + tag);
      }
      case  LAYOUT_AITEMVIPLEVELHONG: {
        if ("layout/a_item_vip_level_hong_0".equals(tag)) {
          return new AItemVipLevelHongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_item_vip_level_hong is invalid. Received: " + tag);
      }
      case  LAYOUT_AITEMVIPLEVELMAIN: {
        if ("layout/a_item_vip_level_main_0".equals(tag)) {
          return new AItemVipLevelMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_item_vip_level_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTINQUIRYREPLYRESULT: {
        if ("layout/act_inquiry_reply_result_0".equals(tag)) {
          return new ActInquiryReplyResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_inquiry_reply_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDADDRESSINFOLAYOUT: {
        if ("layout/activity_add_address_info_layout_0".equals(tag)) {
          return new ActivityAddAddressInfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_address_info_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDOLDSTORE: {
        if ("layout/activity_add_old_store_0".equals(tag)) {
          return new ActivityAddOldStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_old_store is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDRESSINFOLAYOUT: {
        if ("layout/activity_address_info_layout_0".equals(tag)) {
          return new ActivityAddressInfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_info_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAMENDANTRECORD: {
        if ("layout/activity_amendant_record_0".equals(tag)) {
          return new ActivityAmendantRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_amendant_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPROVEINFOLAYOUT: {
        if ("layout/activity_approve_info_layout_0".equals(tag)) {
          return new ActivityApproveInfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_approve_info_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPROVEINFOLAYOUTNEW: {
        if ("layout/activity_approve_info_layout_new_0".equals(tag)) {
          return new ActivityApproveInfoLayoutNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_approve_info_layout_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPROVESTATE: {
        if ("layout/activity_approve_state_0".equals(tag)) {
          return new ActivityApproveStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_approve_state is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPROVESTEP1LAYOUT: {
        if ("layout/activity_approve_step1_layout_0".equals(tag)) {
          return new ActivityApproveStep1LayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_approve_step1_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUYINGMORE: {
        if ("layout/activity_buying_more_0".equals(tag)) {
          return new ActivityBuyingMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_buying_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOOSEADDRESSLAYOUT: {
        if ("layout/activity_choose_address_layout_0".equals(tag)) {
          return new ActivityChooseAddressLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_address_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONFIRMORDERLAYOUT: {
        if ("layout/activity_confirm_order_layout_0".equals(tag)) {
          return new ActivityConfirmOrderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_order_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTRACT: {
        if ("layout/activity_contract_0".equals(tag)) {
          return new ActivityContractBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contract is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDETAILOFGOODS: {
        if ("layout/activity_detail_of_goods_0".equals(tag)) {
          return new ActivityDetailOfGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detail_of_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDISCOUNTGOODSLISTLAYOUT: {
        if ("layout/activity_discount_goods_list_layout_0".equals(tag)) {
          return new ActivityDiscountGoodsListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_discount_goods_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDISCOUNTSOFGOODS: {
        if ("layout/activity_discounts_of_goods_0".equals(tag)) {
          return new ActivityDiscountsOfGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_discounts_of_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOWNLOADDETAILSLAYOUT: {
        if ("layout/activity_download_details_layout_0".equals(tag)) {
          return new ActivityDownloadDetailsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_download_details_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFAPIAO: {
        if ("layout/activity_fapiao_0".equals(tag)) {
          return new ActivityFapiaoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fapiao is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOODSLIST: {
        if ("layout/activity_goods_list_0".equals(tag)) {
          return new ActivityGoodsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goods_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUIDE: {
        if ("layout/activity_guide_0".equals(tag)) {
          return new ActivityGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOMECATEGORYDETAIL: {
        if ("layout/activity_home_category_detail_0".equals(tag)) {
          return new ActivityHomeCategoryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_category_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIVEROOM: {
        if ("layout/activity_live_room_0".equals(tag)) {
          return new ActivityLiveRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_room is invalid. Received: " + tag);
      }
      // For internal number 28, the view must carry the tag "layout/activity_main_0". That is also
      // the key InnerLayoutIdLookup uses to map back to R.layout.activity_main.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMODIFYADDRESS: {
        if ("layout/activity_modify_address_0".equals(tag)) {
          return new ActivityModifyAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYADDRESSLAYOUT: {
        if ("layout/activity_my_address_layout_0".equals(tag)) {
          return new ActivityMyAddressLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_address_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYCOLLECT: {
        if ("layout/activity_my_collect_0".equals(tag)) {
          return new ActivityMyCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYDOWNLOADLISTLAYOUT: {
        if ("layout/activity_my_download_list_layout_0".equals(tag)) {
          return new ActivityMyDownloadListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_download_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTICE: {
        if ("layout/activity_notice_0".equals(tag)) {
          return new ActivityNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYFINISH: {
        if ("layout/activity_pay_finish_0".equals(tag)) {
          return new ActivityPayFinishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_finish is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONAL: {
        if ("layout/activity_personal_0".equals(tag)) {
          return new ActivityPersonalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPINGROUP: {
        if ("layout/activity_pin_group_0".equals(tag)) {
          return new ActivityPinGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pin_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOP: {
        if ("layout/activity_shop_0".equals(tag)) {
          return new ActivityShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPLIST: {
        if ("layout/activity_shop_list_0".equals(tag)) {
          return new ActivityShopListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTCMLIST: {
        if ("layout/activity_tcm_list_0".equals(tag)) {
          return new ActivityTcmListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tcm_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTCMLISTDETAIL: {
        if ("layout/activity_tcm_list_detail_0".equals(tag)) {
          return new ActivityTcmListDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tcm_list_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTCMPARTIESAGREEMENT: {
        if ("layout/activity_tcm_parties_agreement_0".equals(tag)) {
          return new ActivityTcmPartiesAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tcm_parties_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTCMPARTIESAGREEMENTDETAIL: {
        if ("layout/activity_tcm_parties_agreement_detail_0".equals(tag)) {
          return new ActivityTcmPartiesAgreementDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tcm_parties_agreement_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTCMPARTIESAGREEMENTSEARCHRESULT: {
        if ("layout/activity_tcm_parties_agreement_search_result_0".equals(tag)) {
          return new ActivityTcmPartiesAgreementSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tcm_parties_agreement_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWELCOME: {
        if ("layout/activity_welcome_0".equals(tag)) {
          return new ActivityWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
      }
      case  LAYOUT_APPLYLIANMAIVIEWS: {
        if ("layout/apply_lianmai_views_0".equals(tag)) {
          return new ApplyLianmaiViewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for apply_lianmai_views is invalid. Received: " + tag);
      }
      case  LAYOUT_BASESMARTREFRESHLAYOUT: {
        if ("layout/base_smartrefresh_layout_0".equals(tag)) {
          return new BaseSmartrefreshLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_smartrefresh_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BLANKTOOLBARVIEWS: {
        if ("layout/blank_toolbar_views_0".equals(tag)) {
          return new BlankToolbarViewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for blank_toolbar_views is invalid. Received: " + tag);
      }
      case  LAYOUT_CARBOTTOMCOUPONVIEW: {
        if ("layout/car_bottom_coupon_view_0".equals(tag)) {
          return new CarBottomCouponViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for car_bottom_coupon_view is invalid. Received: " + tag);
      }
      // Number 50 is the last case in this method; the next constant, 51, is handled by
      // internalGetViewDataBinding1.
      case  LAYOUT_CARBOTTOMTOOLSVIEW: {
        if ("layout/car_bottom_tools_view_0".equals(tag)) {
          return new CarBottomToolsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for car_bottom_tools_view is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside this method's cases. getDataBinder routes only numbers 1 to
    // 50 here, and every one of them either returns a binding or throws above.
    return null;
  }

  /**
   * Handles internal numbers 51 to 86 in the same way as internalGetViewDataBinding0: each case
   * checks the tag against one exact string, then builds the binding or throws
   * IllegalArgumentException.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // First case in this block; getDataBinder picks this method because (51 - 1) / 50 is 1.
      case  LAYOUT_CARTITLEBAR: {
        if ("layout/car_titlebar_0".equals(tag)) {
          return new CarTitlebarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for car_titlebar is invalid. Received: " + tag);
      }
      case  LAYOUT_CURRENTACCOUNTVIEWS: {
        if ("layout/current_account_views_0".equals(tag)) {
          return new CurrentAccountViewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for current_account_views is invalid. Received: " + tag);
      }
      case  LAYOUT_DAILOGLIVEFOCUSLAYOUT: {
        if ("layout/dailog_live_focus_layout_0".equals(tag)) {
          return new DailogLiveFocusLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dailog_live_focus_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAFFIRMLAYOUT: {
        if ("layout/dialog_affirm_layout_0".equals(tag)) {
          return new DialogAffirmLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_affirm_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAGREEMENTLAYOUT: {
        if ("layout/dialog_agreement_layout_0".equals(tag)) {
          return new DialogAgreementLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_agreement_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCARDETAILVIEW: {
        if ("layout/dialog_car_detail_view_0".equals(tag)) {
          return new DialogCarDetailViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_car_detail_view is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDETAILSGOODS: {
        if ("layout/dialog_details_goods_0".equals(tag)) {
          return new DialogDetailsGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_details_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLIVEAUDIENCELAYOUT: {
        if ("layout/dialog_live_audience_layout_0".equals(tag)) {
          return new DialogLiveAudienceLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_audience_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTMSGTYPELAYOUT: {
        if ("layout/dialog_select_msg_type_layout_0".equals(tag)) {
          return new DialogSelectMsgTypeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_msg_type_layout is invalid. Received: " + tag);
      }
      // For number 60, (60 - 1) / 50 is 1, so empty_data_layout is served by this method and not
      // by the first one.
      case  LAYOUT_EMPTYDATALAYOUT: {
        if ("layout/empty_data_layout_0".equals(tag)) {
          return new EmptyDataLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_data_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_EXPLOSIVEPRODUCTRUSHBOTTOMVIEWS: {
        if ("layout/explosive_product_rush_bottom_views_0".equals(tag)) {
          return new ExplosiveProductRushBottomViewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for explosive_product_rush_bottom_views is invalid. Received: " + tag);
      }
      case  LAYOUT_FIXEDVIEW: {
        if ("layout/fixed_view_0".equals(tag)) {
          return new FixedViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fixed_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBASETITLELAYOUT: {
        if ("layout/fragment_base_title_layout_0".equals(tag)) {
          return new FragmentBaseTitleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_title_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLASSIFYNEWLAYOUT: {
        if ("layout/fragment_classify_new_layout_0".equals(tag)) {
          return new FragmentClassifyNewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_classify_new_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVECENTERLAYOUT: {
        if ("layout/fragment_live_center_layout_0".equals(tag)) {
          return new FragmentLiveCenterLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_center_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVINGCOLLECTLAYOUT: {
        if ("layout/fragment_living_collect_layout_0".equals(tag)) {
          return new FragmentLivingCollectLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_living_collect_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVINGLAYOUT: {
        if ("layout/fragment_living_layout_0".equals(tag)) {
          return new FragmentLivingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_living_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMY: {
        if ("layout/fragment_my_0".equals(tag)) {
          return new FragmentMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWCARTLAYOUT: {
        if ("layout/fragment_new_cart_layout_0".equals(tag)) {
          return new FragmentNewCartLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_cart_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSDETAILBOTTOMVIEWS: {
        if ("layout/goods_detail_bottom_views_0".equals(tag)) {
          return new GoodsDetailBottomViewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_detail_bottom_views is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSDETAILTITLEVIEWS: {
        if ("layout/goods_detail_title_views_0".equals(tag)) {
          return new GoodsDetailTitleViewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_detail_title_views is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERCONFIRMORDERLAYOUT: {
        if ("layout/header_confirm_order_layout_0".equals(tag)) {
          return new HeaderConfirmOrderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_confirm_order_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEBOTTOMTABVIEW: {
        if ("layout/home_bottom_tab_view_0".equals(tag)) {
          return new HomeBottomTabViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_bottom_tab_view is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMETOPBARVIEWS: {
        if ("layout/home_top_bar_views_0".equals(tag)) {
          return new HomeTopBarViewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_top_bar_views is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMYSMALLASSISTANTVIEWS: {
        if ("layout/layout_my_small_assistant_views_0".equals(tag)) {
          return new LayoutMySmallAssistantViewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_my_small_assistant_views is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTORDERBOTTOMVIEW: {
        if ("layout/layout_order_bottom_view_0".equals(tag)) {
          return new LayoutOrderBottomViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_bottom_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LIMITTIMEVIEWS: {
        if ("layout/limit_time_views_0".equals(tag)) {
          return new LimitTimeViewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for limit_time_views is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVESHOWVIEWS: {
        if ("layout/live_show_views_0".equals(tag)) {
          return new LiveShowViewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_show_views is invalid. Received: " + tag);
      }
      case  LAYOUT_TCMLISTSCREENVIEWS: {
        if ("layout/tcm_list_screen_views_0".equals(tag)) {
          return new TcmListScreenViewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tcm_list_screen_views is invalid. Received: " + tag);
      }
      case  LAYOUT_TCMTOPVIEWS: {
        if ("layout/tcm_top_views_0".equals(tag)) {
          return new TcmTopViewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tcm_top_views is invalid. Received: " + tag);
      }
      case  LAYOUT_TITLELIVELAYOUT: {
        if ("layout/title_live_layout_0".equals(tag)) {
          return new TitleLiveLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_live_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TITLESEARCHVIEW: {
        if ("layout/title_search_view_0".equals(tag)) {
          return new TitleSearchViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_search_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TITLEVIEWBACKNAME: {
        if ("layout/title_view_back_name_0".equals(tag)) {
          return new TitleViewBackNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_view_back_name is invalid. Received: " + tag);
      }
      case  LAYOUT_TITLEBARLEFTTITLEWITHSEARCH: {
        if ("layout/titlebar_left_title_with_search_0".equals(tag)) {
          return new TitlebarLeftTitleWithSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for titlebar_left_title_with_search is invalid. Received: " + tag);
      }
      // 86 is the highest internal number; (86 - 1) / 50 is still 1, so this method covers the
      // whole upper range with no third block.
      case  LAYOUT_TOPSTEPLAYOUT: {
        if ("layout/top_step_layout_0".equals(tag)) {
          return new TopStepLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for top_step_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside 51 to 86, which getDataBinder does not pass to this method.
    return null;
  }

  /**
   * Builds the binding for one root view. It returns null when the layout id is not in this
   * mapper, throws RuntimeException when the view has no tag, and throws IllegalArgumentException
   * (from the switch methods) when the tag does not match the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id, such as one owned by a dependency's mapper, reads as 0 here because
    // SparseIntArray returns 0 for missing keys.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values are internal numbers; 0 means the layout id is not in this mapper's
    // tables.
    if(localizedLayoutId > 0) {
      // The tag is checked only after the layout id is known to be this mapper's, so a layout from
      // another mapper returns null even for an untagged view.
      final Object tag = view.getTag();
      // A missing tag is treated as an error, not as "no binding", because the switch methods need
      // the tag to confirm which layout the view came from.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Splits the internal numbers into blocks of 50, with integer division choosing the method.
      // Examples: 1 gives (0) / 50 = 0, 50 gives 49 / 50 = 0, 51 gives 50 / 50 = 1, and 86 gives
      // 85 / 50 = 1. With 86 layouts only blocks 0 and 1 exist; a layout numbered 101 or above
      // would need a third method and a case 2 here.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null means this mapper has no binding for the given layout id.
    return null;
  }

  /**
   * Overload for a layout whose root is several views. It returns null for a null or empty array
   * and for layout ids outside this mapper, and throws RuntimeException when the first view has no
   * tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length check comes first so that views[0] below cannot go out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the tags of the other views in the array are not looked
      // at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so for any of this mapper's layouts, once the first view has a
      // tag, execution falls through to the null below.
      switch((localizedLayoutId - 1) / 50) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its R.layout id. Returns 0 for a null tag or a
   * tag not in InnerLayoutIdLookup. For example, "layout/fragment_home_0" gives
   * R.layout.fragment_home, while "layout/fragment_home" without the suffix gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check is needed: HashMap allows a null key, so get(null) would simply find nothing.
    // The check returns 0 early without touching the table.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static initialiser, so the tag table is
    // filled only when getLayoutId is first called, not when DataBinderMapperImpl itself loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check. Unboxing a missing entry directly would
    // throw NullPointerException, so a missing entry maps to 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name held for a binding-variable id. Only id 0 is stored, as "_all";
   * SparseArray.get returns null for any other id, and that null is passed straight back to the
   * caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Like getLayoutId, this is the first use of InnerBrLookup, which fills the table on first
    // access.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call with three mapper instances this one depends on. The caller
   * can then look up layouts that this mapper's tables do not hold.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three adds below, so the list does not grow while it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The androidx.databinding base-adapters mapper comes first; the list order is the order of
    // the adds.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // A new instance of the mapper from com.chad.library is created each time the method runs;
    // none is cached.
    result.add(new com.chad.library.DataBinderMapperImpl());
    // The mapper from the com.lc.appbase package is added last.
    result.add(new com.lc.appbase.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding-variable names used by convertBrIdToString. As a nested static class, it is
   * initialised only on first use, so the SparseArray is built lazily and by the JVM's
   * class-initialisation rules.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 maps to "_all", the only binding-variable name this mapper knows; convertBrIdToString
      // returns null for all other ids.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the tag-string to layout-id table used by getLayoutId. It is the inverse of the pairs
   * checked in the switch methods: each key is the exact string a case compares the tag with, and
   * each value is the R.layout id put into INTERNAL_LAYOUT_ID_LOOKUP for that layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 86 makes HashMap use a table of 128 buckets. With the default load
     * factor 0.75 the resize threshold is 96, so the 86 puts below fit without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(86);

    static {
      // Round trip example: getLayoutId("layout/a_item_vip_level_child_cheng_0") returns
      // R.layout.a_item_vip_level_child_cheng. That id maps to internal number 1 in
      // INTERNAL_LAYOUT_ID_LOOKUP, and number 1 routes to the first case of
      // internalGetViewDataBinding0, which checks the same string.
      sKeys.put("layout/a_item_vip_level_child_cheng_0", R.layout.a_item_vip_level_child_cheng);
      sKeys.put("layout/a_item_vip_level_child_hong_0", R.layout.a_item_vip_level_child_hong);
      sKeys.put("layout/a_item_vip_level_child_lan_0", R.layout.a_item_vip_level_child_lan);
      sKeys.put("layout/a_item_vip_level_hong_0", R.layout.a_item_vip_level_hong);
      sKeys.put("layout/a_item_vip_level_main_0", R.layout.a_item_vip_level_main);
      sKeys.put("layout/act_inquiry_reply_result_0", R.layout.act_inquiry_reply_result);
      sKeys.put("layout/activity_add_address_info_layout_0", R.layout.activity_add_address_info_layout);
      sKeys.put("layout/activity_add_old_store_0", R.layout.activity_add_old_store);
      sKeys.put("layout/activity_address_info_layout_0", R.layout.activity_address_info_layout);
      sKeys.put("layout/activity_amendant_record_0", R.layout.activity_amendant_record);
      sKeys.put("layout/activity_approve_info_layout_0", R.layout.activity_approve_info_layout);
      sKeys.put("layout/activity_approve_info_layout_new_0", R.layout.activity_approve_info_layout_new);
      sKeys.put("layout/activity_approve_state_0", R.layout.activity_approve_state);
      sKeys.put("layout/activity_approve_step1_layout_0", R.layout.activity_approve_step1_layout);
      sKeys.put("layout/activity_buying_more_0", R.layout.activity_buying_more);
      sKeys.put("layout/activity_choose_address_layout_0", R.layout.activity_choose_address_layout);
      sKeys.put("layout/activity_confirm_order_layout_0", R.layout.activity_confirm_order_layout);
      sKeys.put("layout/activity_contract_0", R.layout.activity_contract);
      sKeys.put("layout/activity_detail_of_goods_0", R.layout.activity_detail_of_goods);
      sKeys.put("layout/activity_discount_goods_list_layout_0", R.layout.activity_discount_goods_list_layout);
      sKeys.put("layout/activity_discounts_of_goods_0", R.layout.activity_discounts_of_goods);
      sKeys.put("layout/activity_download_details_layout_0", R.layout.activity_download_details_layout);
      sKeys.put("layout/activity_fapiao_0", R.layout.activity_fapiao);
      sKeys.put("layout/activity_goods_list_0", R.layout.activity_goods_list);
      sKeys.put("layout/activity_guide_0", R.layout.activity_guide);
      sKeys.put("layout/activity_home_category_detail_0", R.layout.activity_home_category_detail);
      sKeys.put("layout/activity_live_room_0", R.layout.activity_live_room);
      // "layout/activity_main_0" is the same literal the LAYOUT_ACTIVITYMAIN case compares
      // against, so a view tagged this way passes both getLayoutId and getDataBinder for
      // R.layout.activity_main.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_modify_address_0", R.layout.activity_modify_address);
      sKeys.put("layout/activity_my_address_layout_0", R.layout.activity_my_address_layout);
      sKeys.put("layout/activity_my_collect_0", R.layout.activity_my_collect);
      sKeys.put("layout/activity_my_download_list_layout_0", R.layout.activity_my_download_list_layout);
      sKeys.put("layout/activity_notice_0", R.layout.activity_notice);
      sKeys.put("layout/activity_pay_finish_0", R.layout.activity_pay_finish);
      sKeys.put("layout/activity_personal_0", R.layout.activity_personal);
      sKeys.put("layout/activity_pin_group_0", R.layout.activity_pin_group);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_shop_0", R.layout.activity_shop);
      sKeys.put("layout/activity_shop_list_0", R.layout.activity_shop_list);
      sKeys.put("layout/activity_tcm_list_0", R.layout.activity_tcm_list);
      sKeys.put("layout/activity_tcm_list_detail_0", R.layout.activity_tcm_list_detail);
      sKeys.put("layout/activity_tcm_parties_agreement_0", R.layout.activity_tcm_parties_agreement);
      sKeys.put("layout/activity_tcm_parties_agreement_detail_0", R.layout.activity_tcm_parties_agreement_detail);
      sKeys.put("layout/activity_tcm_parties_agreement_search_result_0", R.layout.activity_tcm_parties_agreement_search_result);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      sKeys.put("layout/apply_lianmai_views_0", R.layout.apply_lianmai_views);
      sKeys.put("layout/base_smartrefresh_layout_0", R.layout.base_smartrefresh_layout);
      sKeys.put("layout/blank_toolbar_views_0", R.layout.blank_toolbar_views);
      sKeys.put("layout/car_bottom_coupon_view_0", R.layout.car_bottom_coupon_view);
      sKeys.put("layout/car_bottom_tools_view_0", R.layout.car_bottom_tools_view);
      // car_titlebar is the first layout handled by internalGetViewDataBinding1. Its key here has
      // to match the tag string that method checks, or getLayoutId and getDataBinder disagree on
      // that layout.
      sKeys.put("layout/car_titlebar_0", R.layout.car_titlebar);
      sKeys.put("layout/current_account_views_0", R.layout.current_account_views);
      sKeys.put("layout/dailog_live_focus_layout_0", R.layout.dailog_live_focus_layout);
      sKeys.put("layout/dialog_affirm_layout_0", R.layout.dialog_affirm_layout);
      sKeys.put("layout/dialog_agreement_layout_0", R.layout.dialog_agreement_layout);
      sKeys.put("layout/dialog_car_detail_view_0", R.layout.dialog_car_detail_view);
      sKeys.put("layout/dialog_details_goods_0", R.layout.dialog_details_goods);
      sKeys.put("layout/dialog_live_audience_layout_0", R.layout.dialog_live_audience_layout);
      sKeys.put("layout/dialog_select_msg_type_layout_0", R.layout.dialog_select_msg_type_layout);
      sKeys.put("layout/empty_data_layout_0", R.layout.empty_data_layout);
      sKeys.put("layout/explosive_product_rush_bottom_views_0", R.layout.explosive_product_rush_bottom_views);
      sKeys.put("layout/fixed_view_0", R.layout.fixed_view);
      sKeys.put("layout/fragment_base_title_layout_0", R.layout.fragment_base_title_layout);
      sKeys.put("layout/fragment_classify_new_layout_0", R.layout.fragment_classify_new_layout);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_live_center_layout_0", R.layout.fragment_live_center_layout);
      sKeys.put("layout/fragment_living_collect_layout_0", R.layout.fragment_living_collect_layout);
      sKeys.put("layout/fragment_living_layout_0", R.layout.fragment_living_layout);
      sKeys.put("layout/fragment_my_0", R.layout.fragment_my);
      sKeys.put("layout/fragment_new_cart_layout_0", R.layout.fragment_new_cart_layout);
      sKeys.put("layout/goods_detail_bottom_views_0", R.layout.goods_detail_bottom_views);
      sKeys.put("layout/goods_detail_title_views_0", R.layout.goods_detail_title_views);
      sKeys.put("layout/header_confirm_order_layout_0", R.layout.header_confirm_order_layout);
      sKeys.put("layout/home_bottom_tab_view_0", R.layout.home_bottom_tab_view);
      sKeys.put("layout/home_top_bar_views_0", R.layout.home_top_bar_views);
      sKeys.put("layout/layout_my_small_assistant_views_0", R.layout.layout_my_small_assistant_views);
      sKeys.put("layout/layout_order_bottom_view_0", R.layout.layout_order_bottom_view);
      sKeys.put("layout/limit_time_views_0", R.layout.limit_time_views);
      sKeys.put("layout/live_show_views_0", R.layout.live_show_views);
      sKeys.put("layout/tcm_list_screen_views_0", R.layout.tcm_list_screen_views);
      sKeys.put("layout/tcm_top_views_0", R.layout.tcm_top_views);
      sKeys.put("layout/title_live_layout_0", R.layout.title_live_layout);
      sKeys.put("layout/title_search_view_0", R.layout.title_search_view);
      sKeys.put("layout/title_view_back_name_0", R.layout.title_view_back_name);
      sKeys.put("layout/titlebar_left_title_with_search_0", R.layout.titlebar_left_title_with_search);
      // Last of the 86 entries; the count matches the constants, INTERNAL_LAYOUT_ID_LOOKUP and the
      // switch cases one for one.
      sKeys.put("layout/top_step_layout_0", R.layout.top_step_layout);
    }
  }
}
