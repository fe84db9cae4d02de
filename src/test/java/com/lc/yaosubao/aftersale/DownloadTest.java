/*
 * Drives the document-download flow from the My tab. open() picks the seller from the download
 * list and returns its details screen once the company name shows, and both tests start from
 * there. One test ticks a seller document and a goods document, picks an address on the email
 * list, confirms in the dialog, and then reads the sent mail the server recorded. The other
 * searches, then checks that sending with nothing ticked only warns.
 */
package com.lc.yaosubao.aftersale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lc.yaosubao.AppRun;
import com.lc.yaosubao.R;
import com.lc.yaosubao.activity.email.EMailListActivity;
import com.lc.yaosubao.module_download.ui.InformationDownloadListActivity;
import com.lc.yaosubao.module_download.ui.MyDownloadDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.AppServer;
import standin.Json;

/** My → 资料下载: a seller's documents and its goods' documents, sent to one of the store's emails. */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest {

    /**
     * Both tests share this entry. Waiting for the company-name text makes sure the details screen
     * holds its data before any of its rows is looked up or tapped.
     */
    private static MyDownloadDetailsActivity open() {
        InformationDownloadListActivity list = Go.fromMy(Go.main("13800000000"), R.id.help_data_download_layout, InformationDownloadListActivity.class);
        Go.row(list, R.id.downloadRecyclerView, "杭州济世医药有限公司").performClick();
        MyDownloadDetailsActivity details = AppRun.next(list, MyDownloadDetailsActivity.class);
        Go.shows(details, "公司全称：杭州济世医药有限公司");
        return details;
    }

    @Test
    public void chosenDocumentsAreEmailed() {
        // Kept so that, after the confirm tap, the test can read the mail the app sent back from
        // server.state().
        AppServer server = AppRun.server();
        MyDownloadDetailsActivity details = open();
        Go.row(details, R.id.company_recyclerView, "营业执照").performClick();
        View goods = Go.row(details, R.id.downloadRecyclerView, "阿莫西林胶囊");
        // Tapped before the report is looked up, because that row is searched inside this goods
        // row's own nested item_goods_info_recyclerView.
        goods.findViewById(R.id.openDetail).performClick();
        Go.row((RecyclerView) goods.findViewById(R.id.item_goods_info_recyclerView), "出厂检验报告").performClick();

        details.findViewById(R.id.download_data_tv).performClick();
        EMailListActivity mails = AppRun.next(details, EMailListActivity.class);
        Go.row(mails, R.id.recyclerView, "caigou@kangning.example").findViewById(R.id.item_address_layout).performClick();
        // Picking an address closes the email list at once. The confirm dialog then shows on the
        // details screen, which is why dialogOf is given details rather than mails.
        assertTrue(mails.isFinishing());
        Dialog ask = Go.dialogOf(details, R.id.affirm_affirm_tv);
        assertTrue(AppRun.texts(ask.getWindow().getDecorView()).contains("是否发送到该邮箱caigou@kangning.example?"));
        ask.findViewById(R.id.affirm_affirm_tv).performClick();

        // The test waits for the first sent_mails entry instead of reading straight after the tap.
        // The expected "what" joins the seller name with both chosen titles, the seller document
        // first.
        AppRun.waitUntil("the mail", () -> !server.state().all("sent_mails").isEmpty());
        JsonObject mail = server.state().all("sent_mails").get(0);
        assertEquals("caigou@kangning.example", Json.s(mail, "to"));
        assertEquals("杭州济世医药有限公司：营业执照、出厂检验报告", Json.s(mail, "what"));
        // A successful send must also close the details screen and leave a toast naming the
        // address.
        AppRun.waitUntil("the screen closes", details::isFinishing);
        assertEquals("资料已发送至caigou@kangning.example", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void searchAndNothingChosen() {
        AppServer server = AppRun.server();
        MyDownloadDetailsActivity details = open();
        ((EditText) details.findViewById(R.id.title_search_et)).setText("布洛芬");
        details.findViewById(R.id.search_btn).performClick();
        // The search counts as done once a quali/downinfos request carries key 布洛芬. The shown
        // texts must then hold the searched goods and no longer hold the goods from the unfiltered
        // list.
        AppRun.waitUntil("the search", () -> server.requests("quali/downinfos").stream().anyMatch(r -> r.p("key").equals("布洛芬")));
        String shown = Go.shows(details, "布洛芬缓释胶囊");
        assertFalse(shown, shown.contains("阿莫西林胶囊"));

        // With nothing ticked, the send button only shows a toast. startedNothing then confirms
        // that the email list was never opened.
        details.findViewById(R.id.download_data_tv).performClick();
        assertEquals("亲还没有选择要下载的资料哦~", ShadowToast.getTextOfLatestToast());
        assertTrue(Go.startedNothing(details));
    }
}
