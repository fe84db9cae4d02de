/*
 * Exercises the home tab of MainActivity against an AppServer with seeded settings, goods, banners
 * and users. The phone number given at start picks the case. 13800000000 gets the full feed from
 * speed/index. No number gets the guest feed from speed/tacit. 13800000003 draws the start-up
 * pop-ups. Most tests tap a link, icon, banner or ad slot and check which activity the resulting
 * intent targets and which extras it carries, so the home feed's routing is pinned by the expected
 * type, title, id and URL values.
 */
package com.lc.yaosubao.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.yaosubao.AppRun;
import com.lc.yaosubao.MainActivity;
import com.lc.yaosubao.R;
import com.lc.yaosubao.activity.account.LoginActivity;
import com.lc.yaosubao.activity.general.WebActivity;
import com.lc.yaosubao.activity.mall_coupon.CouponCenterActivity;
import com.lc.yaosubao.activity.mall_exchange.IntegralShopActivity;
import com.lc.yaosubao.activity.mall_goods.BannerDetailGoodsListActivity;
import com.lc.yaosubao.activity.mall_goods.ExplosiveProductRushBarActivity;
import com.lc.yaosubao.module_account.ui.ApproveInfoListActivity;
import com.lc.yaosubao.module_home.adapter.HomeLikeGoodsListAdapter;
import com.lc.yaosubao.module_home.dialog.NewGiftDialog;
import com.lc.yaosubao.module_home.ui.ClassifyFragment;
import com.lc.yaosubao.module_home.ui.HomeFragment;
import com.lc.yaosubao.module_mall.ui.DiscountGoodsListActivity;
import com.lc.yaosubao.module_mall.ui.GoodsDetailActivity;
import com.lc.yaosubao.module_mall.ui.GoodsListActivity;
import com.lc.yaosubao.module_mall.ui.HomeCategoryDetailActivity;
import com.lc.yaosubao.module_mall.ui.LimitBuyingMoreActivity;
import com.lc.yaosubao.module_mall.ui.PinGroupActivity;
import com.lc.yaosubao.module_mall.ui.SearchActivity;
import com.lc.yaosubao.module_mall.ui.ShopActivity;
import com.lc.yaosubao.module_mall.ui.TCMListActivity;
import com.lc.yaosubao.network.HeaderUtil;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.AppServer;

/** The home tab: the feed, its pop-ups, and where its links, icons, banners and ad slots lead. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @After
    public void close() {
        B.close();
    }

    @Test
    public void approvedStoreSeesTheWholeFeed() {
        AppServer server = AppRun.server();
        MainActivity main = B.main(server, "13800000000");
        View home = B.laidOut(B.tab(main, HomeFragment.class));
        // A signed-in store loads the feed through speed/index only, never speed/tacit, and also
        // fetches its user info.
        assertEquals(1, server.requests("speed/index").size());
        assertEquals(0, server.requests("speed/tacit").size());
        assertFalse(server.requests("user_info/get").isEmpty());
        List<String> texts = AppRun.texts(home);
        for (String t : new String[]{"新品上市", "热门推荐", "阿莫西林胶囊", "促销专区", "会员专享", "直播", "猜你喜欢"}) {
            assertTrue(t + " in " + texts, texts.contains(t));
        }
        for (int block : new int[]{R.id.header_combination_layout, R.id.header_man_layout, R.id.header_pin_layout,
                R.id.header_limit_layout, R.id.header_tab_view, R.id.header_activity_recyclerView, R.id.home_second_banner,
                R.id.header_explosive_product_rush_bar_layout}) {
            // Every promotion block must be visible; the resource entry name in the message tells
            // which one failed.
            assertEquals(main.getResources().getResourceEntryName(block), View.VISIBLE, home.findViewById(block).getVisibility());
        }
        // The recommendations below: best sellers first.
        assertEquals("1", server.requests("speed/recommend").get(0).p("page"));
        RecyclerView list = home.findViewById(R.id.home_recyclerView);
        assertEquals("复方氨酚烷胺片", ((HomeLikeGoodsListAdapter) list.getAdapter()).getData().get(0).title);
    }

    @Test
    public void guestSeesThePublicFeed() {
        AppServer server = AppRun.server();
        MainActivity main = B.main(server, null);
        View home = B.laidOut(B.tab(main, HomeFragment.class));
        // Without a phone number the feed comes from speed/tacit alone.
        assertEquals(1, server.requests("speed/tacit").size());
        assertEquals(0, server.requests("speed/index").size());
        // The members-only and live blocks are hidden for a guest.
        assertEquals(View.GONE, home.findViewById(R.id.header_vip_views).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.header_live_views).getVisibility());
        assertTrue(AppRun.texts(home).contains("阿莫西林胶囊"));
        // The promotion cards ask for a login instead of showing a price.
        RecyclerView sale = home.findViewById(R.id.home_man_recyclerView);
        TextView price = sale.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_recommend_price_tv);
        // The price text on the first promotion card is replaced by the view_price_after_login
        // string.
        assertEquals(main.getString(R.string.view_price_after_login), price.getText().toString());
        // A guest's tap on a goods leads to the login first.
        B.tap(home, "阿莫西林胶囊");
        B.opens(main, LoginActivity.class);
    }

    @Test
    public void newStoreGetsGiftExpiryAndUpdatePopUps() {
        AppServer server = AppRun.server();
        // Setting version_num to 306 in the first settings row is what makes the update prompt
        // appear; upToDateStoreGetsNoPopUps keeps the seeded value and sees no prompt.
        server.state().all("settings").get(0).addProperty("version_num", "306");
        MainActivity main = B.main(server, "13800000003");
        // The three dialogs can arrive in any order, so the test waits for at least three and then
        // tells them apart by class or by their text.
        AppRun.waitUntil("the pop-ups", () -> ShadowDialog.getShownDialogs().size() >= 3);
        Dialog gift = null;
        Dialog expiry = null;
        Dialog update = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            List<String> t = AppRun.texts(d.getWindow().getDecorView());
            if (d instanceof NewGiftDialog) gift = d;
            else if (t.contains("您的资质信息即将过期，\n请去我的“资质信息”中重新提交")) expiry = d;
            else if (t.contains("检测有新版本，是否更新?")) update = d;
        }
        assertNotNull(gift);
        assertNotNull(expiry);
        assertNotNull(update);
        // The gift coupon is now the store's.
        assertEquals(1, server.state().find("user_coupons", u -> u.get("user_id").getAsInt() == 4
                && u.get("coupon_id").getAsInt() == 2).size());
        // The gift closes after its picture is tapped through; the update can be put off.
        gift.findViewById(R.id.new_gift_img).performClick();
        gift.findViewById(R.id.new_gift_img).performClick();
        // After two clicks on the picture the gift dialog is closed.
        assertFalse(gift.isShowing());
        update.findViewById(R.id.affirm_cancel_tv).performClick();
        assertFalse(update.isShowing());
        // The expiry notice leads to the licence list.
        expiry.findViewById(R.id.affirm_affirm_tv).performClick();
        B.opens(main, ApproveInfoListActivity.class);
    }

    @Test
    public void upToDateStoreGetsNoPopUps() {
        AppServer server = AppRun.server();
        B.main(server, "13800000000");
        // Both the version check and the gift check must have answered before the dialogs are
        // inspected; otherwise a missing pop-up could just be a late one.
        AppRun.waitUntil("the checks", () -> server.requests("edition/android").size() > 0
                && server.requests("register_settings/coupon_class").size() > 0);
        B.settle();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            List<String> t = AppRun.texts(d.getWindow().getDecorView());
            // No gift dialog, no dialog with 去上传 and no update prompt may be among those shown.
            assertFalse(t.toString(), d instanceof NewGiftDialog || t.contains("去上传") || t.contains("检测有新版本，是否更新?"));
        }
    }

    @Test
    public void eachMoreLinkOpensItsList() {
        AppServer server = AppRun.server();
        MainActivity main = B.main(server, "13800000000");
        View home = B.tab(main, HomeFragment.class);
        B.tap(home, R.id.search_tv);
        B.opens(main, SearchActivity.class);
        B.tap(home, R.id.item_more_tv1);
        Intent recommended = B.opens(main, HomeCategoryDetailActivity.class);
        // The recommended link opens the category detail with type 19 and the title 推荐商品.
        assertEquals("19", recommended.getStringExtra("type"));
        assertEquals("推荐商品", recommended.getStringExtra("title"));
        B.tap(home, R.id.item_combination_more_tv);
        B.opens(main, DiscountGoodsListActivity.class);
        B.tap(home, R.id.item_man_more_tv);
        // is_activity true tells the goods list to act as the promotion list.
        assertTrue(B.opens(main, GoodsListActivity.class).getBooleanExtra("is_activity", false));
        B.tap(home, R.id.item_pin_more_tv);
        B.opens(main, PinGroupActivity.class);
        B.tap(home, R.id.item_limit_more_tv);
        B.opens(main, LimitBuyingMoreActivity.class);
        B.tap(home, R.id.item_explosive_product_rush_bar_tv);
        B.opens(main, ExplosiveProductRushBarActivity.class);
        B.tap(home, R.id.home_tcm_views);
        // home_tcm_views sends NORMAL_PARAMS 2, the same as the 配方颗粒 icon in
        // iconsOpenTheirScreens.
        assertEquals("2", B.opens(main, TCMListActivity.class).getStringExtra("NORMAL_PARAMS"));
        // The live "more" switches to the live tab, the "分类" word to the classify tab.
        B.tap(home, R.id.btn_live_more);
        B.settle();
        assertTrue(main.findViewById(R.id.top_radio3).isShown());
        // Going back to the home tab first makes home_classify_tv reachable for the next tap.
        main.findViewById(R.id.home_layout).performClick();
        B.settle();
        B.tap(home, R.id.home_classify_tv);
        B.settle();
        assertTrue(B.tab(main, ClassifyFragment.class).isShown());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void iconsOpenTheirScreens() {
        AppServer server = AppRun.server();
        MainActivity main = B.main(server, "13800000000");
        View home = B.tab(main, HomeFragment.class);
        // Icons are found by caption in the kingkong banner. 热销榜单 opens the category detail with
        // type 2, and the two herbal entries open TCMListActivity with NORMAL_PARAMS 1 and 2.
        B.tapInBanner(home, R.id.home_kingkong_banner, "热销榜单");
        Intent zone = B.opens(main, HomeCategoryDetailActivity.class);
        assertEquals("2", zone.getStringExtra("type"));
        assertEquals("热销榜单", zone.getStringExtra("title"));
        B.tapInBanner(home, R.id.home_kingkong_banner, "中药饮片");
        assertEquals("1", B.opens(main, TCMListActivity.class).getStringExtra("NORMAL_PARAMS"));
        B.tapInBanner(home, R.id.home_kingkong_banner, "配方颗粒");
        assertEquals("2", B.opens(main, TCMListActivity.class).getStringExtra("NORMAL_PARAMS"));
        B.tapInBanner(home, R.id.home_kingkong_banner, "积分商城");
        B.opens(main, IntegralShopActivity.class);
        B.tapInBanner(home, R.id.home_kingkong_banner, "领券中心");
        B.opens(main, CouponCenterActivity.class);
    }

    @Test
    public void eachBannerTypeOpensWhatItsBranchOpens() {
        AppServer server = AppRun.server();
        MainActivity main = B.main(server, "13800000000");
        View home = B.tab(main, HomeFragment.class);
        // Seeded carousel: type 3 one goods, type 5 a seller, then types 1, 2, 3 (several goods), 4, 7.
        B.banner(home, 0);
        assertEquals("1", B.opens(main, GoodsDetailActivity.class).getStringExtra("goods_id"));
        B.banner(home, 1);
        assertEquals("2", B.opens(main, ShopActivity.class).getStringExtra("id"));
        B.banner(home, 2);
        Intent rich = B.opens(main, WebActivity.class);
        // Type 1 opens a web page whose URL ends in the banner's id, 301; type 2 below gets the
        // same URL shape with 1201.
        assertEquals("https://shop.example/interfaces/Sundry/banner?id=301", rich.getStringExtra("url"));
        B.banner(home, 3);
        assertEquals("https://shop.example/interfaces/Sundry/banner?id=1201", B.opens(main, WebActivity.class).getStringExtra("url"));
        B.banner(home, 4);
        // A type 3 banner with several goods passes their ids joined by commas.
        assertEquals("306,307,309,310", B.opens(main, BannerDetailGoodsListActivity.class).getStringExtra("NORMAL_PARAMS"));
        B.banner(home, 5);
        // Type 4 opens the combo list with the combo ids 901 and 902.
        assertEquals("901,902", B.opens(main, DiscountGoodsListActivity.class).getStringExtra("NORMAL_PARAMS"));
        B.banner(home, 6);
        // The type 7 lottery URL embeds the current token and user id, so it is built from
        // HeaderUtil rather than written out.
        assertEquals("https://shop.example/h5/lottery?t=" + HeaderUtil.getToken() + "&i=" + HeaderUtil.getUserId() + "&type=1",
                B.opens(main, WebActivity.class).getStringExtra("url"));
        // The two ad slots route the same way.
        B.tap(home, R.id.home_second_banner);
        // The second slot opens a goods list with three ids, and the third slot opens the seller
        // 301.
        assertEquals("301,302,303", B.opens(main, BannerDetailGoodsListActivity.class).getStringExtra("NORMAL_PARAMS"));
        B.tap(home, R.id.home_third_banner);
        assertEquals("301", B.opens(main, ShopActivity.class).getStringExtra("id"));
    }
}
