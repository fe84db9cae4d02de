/*
 * Tests the store switcher opened from MainActivity for 13800000000, whose stores belong to
 * accounts "1" and "6". Switching replaces the stored user id, token and shop name with the chosen
 * account's. Creating a store adds a third account for the same phone with an uncertified store
 * and opens certification. Adding an old store links another phone's store after checking an SMS
 * code requested with type "association".
 */
package com.lc.yaosubao.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import com.lc.yaosubao.AppRun;
import com.lc.yaosubao.MainActivity;
import com.lc.yaosubao.MyApplication;
import com.lc.yaosubao.R;
import com.lc.yaosubao.activity.normal_list.SelectStoreActivity;
import com.lc.yaosubao.module_account.ui.AddOldStoreActivity;
import com.lc.yaosubao.module_account.ui.ApproveStep1Activity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.AppServer;
import standin.Json;

/** A person's stores (13800000000 has two): switch, create a new one, add another phone's. */
@RunWith(RobolectricTestRunner.class)
public class StoreTest extends AccBase {

    private static SelectStoreActivity stores(AppServer server) {
        MainActivity main = Acc.my(server, "13800000000");
        main.findViewById(R.id.select_store_tv).performClick();
        return AppRun.next(main, SelectStoreActivity.class);
    }

    @Test
    public void switchStore() {
        AppServer server = AppRun.server();
        SelectStoreActivity s = stores(server);
        RecyclerView list = s.findViewById(R.id.base_recyclerView);
        Acc.row(list, "康宁大药房");
        // Selecting the second store switches the app to account "6": its id and token and the
        // store's name are stored.
        Acc.row(list, "康宁大药房城西店").findViewById(R.id.select_store_tv).performClick();
        assertEquals("切换成功", Acc.toast());
        assertEquals("6", MyApplication.basePreferences.getUserID());
        assertEquals(Json.s(Acc.account(server, "6"), "token"), MyApplication.basePreferences.getToken());
        assertEquals("康宁大药房城西店", MyApplication.basePreferences.getShopName());
        AppRun.waitUntil("the list to close", s::isFinishing);
    }

    @Test
    public void createStore() {
        AppServer server = AppRun.server();
        SelectStoreActivity s = stores(server);
        Acc.click(s, R.id.tv_add_new);
        ApproveStep1Activity step1 = AppRun.next(s, ApproveStep1Activity.class);
        // The phone's new account is the last of its rows; three means the two seeded accounts
        // plus this one.
        List<JsonObject> mine = server.state().where("accounts", "phone", "13800000000");
        JsonObject added = mine.get(mine.size() - 1);
        assertEquals(3, mine.size());
        assertEquals(Json.s(added, "id"), step1.getIntent().getStringExtra("user_id"));
        // The new store has status "0", and its account id is passed to the first certification
        // step as user_id.
        assertEquals("0", Json.s(server.state().byId("stores", Json.s(added, "store_id")), "status"));
        // Until that one is certified, no other new store.
        Acc.click(s, R.id.tv_add_new);
        // The second attempt is refused while the new store is uncertified, and no account is
        // added.
        Acc.toast("您有尚未认证的店铺，请先完成认证");
        assertEquals(3, server.state().where("accounts", "phone", "13800000000").size());
    }

    @Test
    public void addOldStore() {
        AppServer server = AppRun.server();
        SelectStoreActivity s = stores(server);
        Acc.click(s, R.id.tv_add_old);
        AddOldStoreActivity add = AppRun.next(s, AddOldStoreActivity.class);
        Acc.type(add, R.id.et_phone, "13800000001");
        // Without the agreement ticked, the code request is refused in the app.
        Acc.click(add, R.id.get_code);
        assertEquals(add.getString(R.string.read_and_agree_tags), Acc.toast());
        Acc.click(add, R.id.register_agree);
        Acc.type(add, R.id.et_phone, "1380000");
        Acc.click(add, R.id.get_code);
        assertEquals("手机号格式错误", Acc.toast());
        Acc.type(add, R.id.et_phone, "13800000001");
        // Submitting without a code is refused, and no code has been requested yet.
        Acc.click(add, R.id.submit);
        assertEquals("请输入验证码", Acc.toast());
        assertTrue(server.requests("auth/getCode").isEmpty());
        Acc.click(add, R.id.get_code);
        // Polls until the server has stored the code for 13800000001.
        AppRun.waitUntil("the code", () -> !server.state().where("sms_codes", "phone", "13800000001").isEmpty());
        assertEquals("association", server.requests("auth/getCode").get(0).p("type"));
        Acc.type(add, R.id.et_code, Acc.code(server, "13800000001"));
        Acc.click(add, R.id.submit);
        // Success finishes the screen; the server's first account_links row has phone_b set to the
        // added phone.
        AppRun.waitUntil("the screen to close", add::isFinishing);
        assertEquals("添加成功", Acc.toast());
        JsonObject link = server.state().all("account_links").get(0);
        assertEquals("13800000001", Json.s(link, "phone_b"));
        // The store list reloads and shows the added store.
        Acc.row(s.findViewById(R.id.base_recyclerView), "百草堂药店");
    }
}
