/*
 * Follows an order's electronic invoice from the full order list. The invoice button on the goods
 * row opens the invoice screen, and the test waits for the send button before checking the PDF
 * view. The invoice is then sent to an address picked from the email list and confirmed in the
 * dialog. The server's first sent_mails entry must name that address and end in the order's
 * invoice PDF path, and the invoice screen must then close.
 */
package com.lc.yaosubao.aftersale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.lc.yaosubao.AppRun;
import com.lc.yaosubao.R;
import com.lc.yaosubao.activity.email.EMailListActivity;
import com.lc.yaosubao.module_order.ui.InvoiceDetailActivity;
import com.lc.yaosubao.module_order.ui.OrderListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.AppServer;
import standin.Json;

/** My → 全部订单 → 电子发票: the invoice PDF, then sent to an email address. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceTest {

    @Test
    public void invoiceShownAndEmailed() {
        AppServer server = AppRun.server();
        OrderListActivity orders = Go.fromMy(Go.main("13800000000"), R.id.all_order, OrderListActivity.class);
        Go.row(orders, R.id.tab_order_recyclerView, "板蓝根颗粒").findViewById(R.id.item_order_invoice_tv).performClick();
        InvoiceDetailActivity invoice = AppRun.next(orders, InvoiceDetailActivity.class);
        // The submit button showing is taken as the sign that the PDF screen is ready. Only after
        // that is the PDF root checked for visibility.
        AppRun.waitUntil("the PDF", () -> invoice.findViewById(R.id.submit).isShown());
        assertTrue(invoice.findViewById(R.id.remote_pdf_root).isShown());

        invoice.findViewById(R.id.submit).performClick();
        EMailListActivity mails = AppRun.next(invoice, EMailListActivity.class);
        Go.row(mails, R.id.recyclerView, "finance@kangning.example").findViewById(R.id.item_address_layout).performClick();
        Go.dialogOf(invoice, R.id.affirm_affirm_tv).findViewById(R.id.affirm_affirm_tv).performClick();
        AppRun.waitUntil("the mail", () -> !server.state().all("sent_mails").isEmpty());
        JsonObject mail = server.state().all("sent_mails").get(0);
        assertEquals("finance@kangning.example", Json.s(mail, "to"));
        // Only the tail of the PDF link is compared, so whatever comes before the /pdf/ path does
        // not affect the check.
        assertTrue(Json.s(mail, "what").endsWith("/pdf/invoice_202606101000000401.pdf"));
        AppRun.waitUntil("the screen closes", invoice::isFinishing);
    }
}
