/*
 * Covers two article paths from a main screen built by B.main, which B.close tears down after each
 * test. The first switches the home news tabs and opens an industry-news entry. It likes the entry
 * twice and comments with and without text, checking the toasts and the like and comment rows
 * stored for discover 301. The second opens the knowledge list from the My tab, checks it runs
 * newest first, and opens two articles in the web screen: one with a goods button that starts the
 * goods details, and one without.
 */
package com.lc.yaosubao.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.yaosubao.AppRun;
import com.lc.yaosubao.MainActivity;
import com.lc.yaosubao.R;
import com.lc.yaosubao.activity.general.PromotionDetailActivity;
import com.lc.yaosubao.activity.general.WebActivity;
import com.lc.yaosubao.activity.normal_list.IncreaseKnowledgeActivity;
import com.lc.yaosubao.module_home.ui.HomeFragment;
import com.lc.yaosubao.module_home.ui.MyFragment;
import com.lc.yaosubao.module_mall.ui.GoodsDetailActivity;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.AppServer;

/** Articles: a home news entry (comments, like, comment) and the knowledge list in the in-app web page. */
@RunWith(RobolectricTestRunner.class)
public class ArticlesTest {

    @After
    public void close() {
        // Pauses, stops and destroys every main screen B.main opened, then clears B's list, so
        // screens from one test do not keep receiving app-wide events in the next.
        B.close();
    }

    @Test
    public void newsEntryLikedAndCommented() {
        AppServer server = AppRun.server();
        MainActivity main = B.main(server, "13800000000");
        View home = B.laidOut(B.tab(main, HomeFragment.class));
        RecyclerView news = home.findViewById(R.id.item_news_recyclerView);
        // The second tab shows its own entries.
        B.tap(home, "促销活动");
        // Each tab switch is followed by laidOut, which idles the main looper for 600 ms and lays
        // the tree out, so the list has rebuilt its rows before they are counted or tapped.
        B.laidOut(home);
        assertEquals(1, news.getAdapter().getItemCount());
        B.tap(home, "行业资讯");
        B.laidOut(home);
        news.findViewHolderForAdapterPosition(0).itemView.performClick();
        PromotionDetailActivity detail = AppRun.next(main, PromotionDetailActivity.class);
        View screen = detail.getWindow().getDecorView();
        B.await(screen, "已按提示备货，感谢提醒");
        // The other commenter's name is checked in a fresh layout, taken after the comment text
        // has shown.
        assertTrue(AppRun.texts(B.laidOut(screen)).contains("百草堂药店"));
        // A like counts once.
        B.tap(screen, "点赞");
        AppRun.waitUntil("the like", () -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()));
        // B.tap's own laidOut idles for 600 ms first, so this second tap lands after the app's
        // half-second tap guard and really reaches the like handler.
        B.tap(screen, "点赞");
        AppRun.waitUntil("the second like", () -> "您已经点过赞了".equals(ShadowToast.getTextOfLatestToast()));
        // Exactly one discover_likes row for 301 proves the repeated tap stored nothing.
        assertEquals(1, server.state().where("discover_likes", "discover_id", "301").size());
        // An empty comment is not sent; a comment shows in the list.
        B.tap(screen, "发送");
        // The empty comment is refused with a toast before any discover/comment request is made.
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests("discover/comment").isEmpty());
        ((TextView) detail.findViewById(R.id.promotion_comment_et)).setText("库存充足，已下单");
        B.tap(screen, "发送");
        B.await(screen, "康宁大药房");
        // Two comment rows for 301 are expected: the one that was there before plus the new one.
        assertEquals(2, server.state().where("discover_comments", "discover_id", "301").size());
        List<String> texts = AppRun.texts(B.laidOut(screen));
        // The new text sits two texts after the commenter's name in the laid-out order, which ties
        // it to that name.
        assertEquals("库存充足，已下单", texts.get(texts.indexOf("康宁大药房") + 2));
    }

    @Test
    public void articleOpensInTheWebPageWithItsGoods() {
        AppServer server = AppRun.server();
        MainActivity main = B.main(server, "13800000000");
        main.findViewById(R.id.my_layout).performClick();
        B.tap(B.tab(main, MyFragment.class), R.id.my_news_layout);
        IncreaseKnowledgeActivity list = AppRun.next(main, IncreaseKnowledgeActivity.class);
        View screen = list.getWindow().getDecorView();
        B.await(screen, "冬季感冒高发，如何为顾客推荐退热药");
        List<String> texts = AppRun.texts(B.laidOut(screen));
        // Newest first.
        assertTrue(texts.indexOf("冬季感冒高发，如何为顾客推荐退热药") < texts.indexOf("他汀类药物的服用时间与注意事项"));
        B.tap(screen, "冬季感冒高发，如何为顾客推荐退热药");
        WebActivity web = AppRun.next(list, WebActivity.class);
        WebView page = web.findViewById(R.id.web_view);
        // The web screen loads the lead page for article id 302 rather than showing the list
        // entry's text.
        assertEquals("https://app.example/interfaces/Sundry/lead?id=302", shadowOf(page).getLastLoadedUrl());
        assertEquals(View.VISIBLE, web.findViewById(R.id.goto_detail).getVisibility());
        web.findViewById(R.id.goto_detail).performClick();
        // B.opens only inspects the started intent, so the goods screen is never created. Its
        // goods_id extra is what links the article to the goods.
        Intent goods = B.opens(web, GoodsDetailActivity.class);
        assertEquals("306", goods.getStringExtra("goods_id"));
        // An article without goods has no button.
        B.tap(screen, "药店处方药销售管理要点");
        WebActivity plain = AppRun.next(list, WebActivity.class);
        assertEquals(View.GONE, plain.findViewById(R.id.goto_detail).getVisibility());
    }
}
