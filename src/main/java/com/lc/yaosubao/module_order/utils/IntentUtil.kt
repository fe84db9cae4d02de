package com.lc.yaosubao.module_order.utils

import android.content.Context
import android.content.Intent
import com.lc.yaosubao.module_order.bean.SubmitOrderBean
import com.lc.yaosubao.module_order.ui.OrderListActivity
import com.lc.yaosubao.module_order.ui.PayFinishActivity
import com.lc.yaosubao.module_order.ui.PinOrderListActivity

object IntentUtil {

    fun intentToOrderList( context: Context, is_activity: String, isOpenAll: Boolean) {
        // An is_activity of "3" opens the pin order list; any other value opens the regular list.
        // Both open the all tab (0) when isOpenAll, else the to-pay tab (1); the lists read
        // different keys, as MineIntentUtil's intentOrder and intentPinOrder pass them.
        if (is_activity == "3") {
            context.startActivity(Intent(context, PinOrderListActivity::class.java).putExtra("type", if (isOpenAll) 0 else 1))
        } else {
            context.startActivity(Intent(context, OrderListActivity::class.java).putExtra("tab", if (isOpenAll) 0 else 1))
        }
    }

    fun intentToPayFinish( context: Context, is_activity: String, params: SubmitOrderBean) {
        // is_pin is "1" only for is_activity "3", matching the list routing above.
        context.startActivity(
            Intent(context, PayFinishActivity::class.java)
                .putExtra("indentSetBean", params)
                .putExtra("is_pin", if (is_activity == "3") "1" else "0"))
    }

}
