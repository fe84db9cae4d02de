/*
 * Checks the qualification-exchange records reached from the My tab. The list shows an in-progress
 * record next to finished ones, and tapping the in-progress one starts no screen. Tapping a
 * finished one opens the certification details, whose code and address fields must equal companies
 * row 1 in the server state.
 */
package com.lc.yaosubao.aftersale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lc.yaosubao.AppRun;
import com.lc.yaosubao.R;
import com.lc.yaosubao.activity.aptitude.CertificationDetailsActivity;
import com.lc.yaosubao.activity.aptitude.ExchangeCertificationListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.AppServer;
import standin.Json;

/** My → 资质交换 records: a finished exchange opens the seller's certification; one in progress does not. */
@RunWith(RobolectricTestRunner.class)
public class ExchangeTest {

    @Test
    public void recordsAndCertification() {
        AppServer server = AppRun.server();
        ExchangeCertificationListActivity list = Go.fromMy(Go.main("13800000000"), R.id.complain, ExchangeCertificationListActivity.class);
        String shown = Go.shows(list, "浙东医药物流有限公司");
        assertTrue(shown, shown.contains("资质交换中") && shown.contains("江南医药批发有限公司"));

        Go.row(list, R.id.certification_recyclerView, "浙东医药物流有限公司").performClick();
        // Go.startedNothing first lets the looper run, so a screen started a little late would
        // still be caught here.
        assertTrue("an exchange in progress opens nothing", Go.startedNothing(list));

        Go.row(list, R.id.certification_recyclerView, "杭州济世医药有限公司").performClick();
        CertificationDetailsActivity details = AppRun.next(list, CertificationDetailsActivity.class);
        Go.shows(details, "杭州济世医药有限公司");
        // The expected values are read from server.state() rather than written as literals, so the
        // check follows whatever the seeded companies row holds.
        assertEquals(Json.s(server.state().byId("companies", "1"), "us_code"), Go.text(details, R.id.cerfitication_usCode));
        assertEquals(Json.s(server.state().byId("companies", "1"), "address"), Go.text(details, R.id.cerfitication_address));
    }
}
