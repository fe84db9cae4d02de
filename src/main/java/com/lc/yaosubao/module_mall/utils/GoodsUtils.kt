/*
 * Opens a quantity-picker dialog for a product. When the user confirms, it posts an add-to-cart
 * request through CartModel, observed on the given LifecycleOwner. A non-null result then
 * broadcasts a sticky cart-refresh event on EventBus.
 */
package com.lc.yaosubao.module_mall.utils

import android.app.Activity

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.lc.appbase.utils.DialogLoadingUtils
import com.lc.yaosubao.base.BaseDataResult
import com.lc.yaosubao.eventbus.CartEvent
import com.lc.yaosubao.module_home.viewmodel.CartModel
import com.lc.yaosubao.module_mall.dialog.GoodsSelectCountDialog
import com.lc.yaosubao.module_mall.dialog.GoodsSelectCountDialogData

import org.greenrobot.eventbus.EventBus

object GoodsUtils {
    fun showAddToCarDialog(activity: Activity, cartModel: CartModel, owner: LifecycleOwner, bean: GoodsSelectCountDialogData) {
        object : GoodsSelectCountDialog(activity, bean) {
            override fun onAddCart(num: Int) {
                DialogLoadingUtils.showLoading(activity)
                // The picked quantity is sent as a string, along with the product, shop and
                // session ids from the dialog data.
                cartModel.cartAddPost(bean.id, bean.shop_id,  num.toString(), 1, bean.session_id, "").observe(owner, Observer { result: BaseDataResult? ->
                    DialogLoadingUtils.cancel()
                    // A sticky post keeps the refresh event for subscribers that register later.
                    if (result != null) EventBus.getDefault().postSticky(CartEvent(CartEvent.REFRESH))

                })
                // The dialog closes right away, without waiting for the request to finish.
                dismiss()
            }
        }.show()
    }
}
