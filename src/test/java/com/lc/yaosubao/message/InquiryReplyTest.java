/*
 * Opens 咨询回复 from My for two users and checks which view InquiryReplyResultActivity shows. For
 * 13800000000 it must show the city manager's name, phone, level and address. For 13800000003 it
 * must show the service line and the empty message.
 */
package com.lc.yaosubao.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lc.yaosubao.AppRun;
import com.lc.yaosubao.R;
import com.lc.yaosubao.aftersale.Go;
import com.lc.yaosubao.module_account.ui.InquiryReplyResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My → 咨询回复: the city manager of the store's city, or the service line where there is none. */
@RunWith(RobolectricTestRunner.class)
public class InquiryReplyTest {

    @Test
    public void showsTheCityManager() {
        AppRun.server();
        InquiryReplyResultActivity reply = Go.fromMy(Go.main("13800000000"), R.id.inquiry_reply, InquiryReplyResultActivity.class);
        Go.shows(reply, "陈晓峰");
        assertEquals("13900001111", Go.text(reply, R.id.tv_phone));
        assertEquals("高级城市经理", Go.text(reply, R.id.tv_level_text));
        assertTrue(Go.text(reply, R.id.tv_address).contains("杭州市西湖区"));
        assertTrue(reply.findViewById(R.id.city_manager_views).isShown());
    }

    @Test
    public void withoutManagerShowsTheServiceLine() {
        AppRun.server();
        // 13800000003's store is in 宁波市, which has no city manager.
        InquiryReplyResultActivity reply = Go.fromMy(Go.main("13800000003"), R.id.inquiry_reply, InquiryReplyResultActivity.class);
        Go.shows(reply, "400-800-1234");
        // The empty message must say that no city manager is set up, and city_manager_views must
        // stay hidden.
        assertTrue(Go.text(reply, R.id.empty_msg_tv).contains("暂未配置城市经理"));
        assertTrue(!reply.findViewById(R.id.city_manager_views).isShown());
    }
}
