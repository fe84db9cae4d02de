/*
 * Overrides join so that choosing an entry in the PinMoreDialog list either shows a toast and
 * stops when the entry's uid equals the current view model's uid, or builds count-selection data
 * from the activity's bean, session_id and the entry's pin_id and opens the add-to-cart dialog.
 */
package com.lc.yaosubao.module_mall.ui

import com.lc.appbase.utils.ToastUtil
import com.lc.yaosubao.bean.PinListMoreBean
import com.lc.yaosubao.dialog.PinMoreDialog
import com.lc.yaosubao.module_mall.bean.GoodsDetailsData
import com.lc.yaosubao.module_mall.dialog.GoodsSelectCountDialogData
import com.lc.yaosubao.module_mall.utils.GoodsUtils

class GoodsDetailPinMoreDialog(private val detailActivity: GoodsDetailActivity,title:String) : PinMoreDialog(detailActivity,title) {
    override fun join(beans: PinListMoreBean.DataBean) {
        if (beans.uid==detailActivity.mViewModel.uid){
            ToastUtil.shortShow("不能参加自己得团哦")
            return
        }
        // The false and 2 arguments are passed as fixed values for every entry.
        val data = GoodsSelectCountDialogData.getRealData(detailActivity.bean, detailActivity.mViewModel.session_id, beans.pin_id,false,2)
        GoodsUtils.showAddToCarDialog(detailActivity,detailActivity.cartModel,detailActivity,data)
    }
}
