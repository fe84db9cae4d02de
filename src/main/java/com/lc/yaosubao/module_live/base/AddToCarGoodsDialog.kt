/*
 * Replaces the quantity dialog's add-to-cart step: it sends the goods id, the shop id, the chosen
 * count as a string and the session id through the live room's cart model. When the observable
 * answers with a non-null result, it posts a sticky cart refresh event.
 */
package com.lc.yaosubao.module_live.base

import com.lc.yaosubao.eventbus.CartEvent
import com.lc.yaosubao.module_mall.dialog.GoodsSelectCountDialog
import com.lc.yaosubao.module_mall.dialog.GoodsSelectCountDialogData
import org.greenrobot.eventbus.EventBus

class AddToCarGoodsDialog(
    private val activity: BaseLiveRoomActivity,
    private val bean: GoodsSelectCountDialogData
) :
    GoodsSelectCountDialog(activity, bean) {

    override fun onAddCart(num: Int) {
        val data = activity.mCarModel.cartAddPost(
            bean.id,
            bean.shop_id,
            num.toString(),
            1,
            bean.session_id,
            ""
        )
        data.observe(
            activity
        ) { //刷新购物车
            if (it != null) {
                EventBus.getDefault().postSticky(CartEvent(CartEvent.REFRESH))
            }
            // Closes the dialog even when the result is null.
            dismiss()
        }
    }


}
