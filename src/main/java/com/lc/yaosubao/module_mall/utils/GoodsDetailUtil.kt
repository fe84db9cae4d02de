/*
 * Helpers for the goods detail screen. One joins a product's full-reduction coupons into a single
 * label, and another clamps a percentage for a progress bar. Others open the shop and comment
 * screens. The online-customer-service helper fetches a URL through CustomerModel, caches it on
 * the model, and then opens it in a web page or shows a toast.
 */
package com.lc.yaosubao.module_mall.utils

import android.content.Context
import android.content.Intent

import androidx.lifecycle.Observer

import com.blankj.utilcode.util.ObjectUtils
import com.lc.appbase.utils.DialogLoadingUtils
import com.lc.appbase.utils.ToastUtil
import com.lc.yaosubao.MyApplication
import com.lc.yaosubao.activity.general.NewWebActivity
import com.lc.yaosubao.activity.mall_order.CommentDetailActivity
import com.lc.yaosubao.httpresult.CustomerResult
import com.lc.yaosubao.module_general.viewmodel.CustomerModel
import com.lc.yaosubao.module_mall.bean.GoodsDetailsData
import com.lc.yaosubao.module_mall.ui.GoodsDetailActivity
import com.lc.yaosubao.module_mall.ui.ShopActivity
import com.lc.yaosubao.utils.TextUtil
import com.zcx.helper.activity.ActivityStack

object GoodsDetailUtil {


    /**
     * 全部满减活动
     */
    fun getFullReductionDetail(coupons: List<GoodsDetailsData.CouponsBean>): String {
        // Builds comma-separated "满X减Y" entries. For example, coupons (100, 10) and (200, 30) give
        // "满100减10,满200减30". An empty list returns "".
        var fanwei = ""
        if (ObjectUtils.isEmpty(coupons)) return fanwei
        for (i in coupons.indices) {
            if (TextUtil.isNotNull(fanwei)) fanwei += ","
            fanwei += "满" + coupons[i].man + "减" + coupons[i].jian
        }
        return fanwei
    }

    fun intentToShop(context: Context, id: String) {
        // Any ShopActivity already tracked by the application is finished through ActivityStack
        // before a new one is started.
        if (MyApplication.INSTANCE.hasActivity(ShopActivity::class.java)) ActivityStack.finishActivitys(ShopActivity::class.java)
        context.startActivity(Intent(context, ShopActivity::class.java).putExtra("id", id))
    }


    fun intentToCommentDetail(context: Context, id: String) {
        context.startActivity(Intent(context, CommentDetailActivity::class.java).putExtra("goods_id", id))
    }


     fun intentToCustomer(goodsDetailActivity:GoodsDetailActivity, customerModel: CustomerModel) {
        DialogLoadingUtils.showLoading(goodsDetailActivity)
        // The loading dialog is shown before the request and cancelled in the observer. A null
        // result only closes the dialog.
        customerModel.customerPost().observe(goodsDetailActivity, Observer { result: CustomerResult? ->
            DialogLoadingUtils.cancel()
            if (result != null) {
                // The fetched URL is stored on the model before it is checked, and an empty URL
                // leads to the "暂无客服" toast.
                customerModel.service_online_url = TextUtil.replaceEmpty2(result.data)
                if (TextUtil.isNull(customerModel.service_online_url)) ToastUtil.longShow("暂无客服") else goodsDetailActivity.startActivity(Intent(goodsDetailActivity, NewWebActivity::class.java).putExtra("title", "在线客服").putExtra("url", customerModel.service_online_url))
            }
        })
    }

    /**
     * Values from 1 to 15 become 15, values above 15 pass through, and zero or negative values
     * become 0. For example, 3 gives 15, 40 gives 40 and -5 gives 0.
     */
    fun getProgress(baifenbi: Int): Int {
        var baifenbi = baifenbi
        if (baifenbi > 0) {
            if (baifenbi <= 15) baifenbi = 15
        } else baifenbi = 0
        return baifenbi
    }
}
