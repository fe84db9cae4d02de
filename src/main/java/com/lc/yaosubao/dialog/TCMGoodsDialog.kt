/*
 * Shows a goods detail sheet. setGoodsData copies quantity limits from a TCMGoodsItem into fields,
 * fills the labels and loads the HTML description into a WebView. The quantity num is the shared
 * state: plus and minus step it by batch, tapping the number opens an edit dialog, and add-to-cart
 * passes num with id and shop_id to onAdd. Call setGoodsData before any quantity button is used,
 * because num starts empty and the steps parse it as an Int.
 */
package com.lc.yaosubao.dialog

import android.content.Context
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.ObjectUtils
import com.lc.yaosubao.R
import com.lc.yaosubao.bean.TCMGoodsItem
import com.lc.yaosubao.entity.VideoBannerItem
import com.lc.yaosubao.module_mall.utils.GoodsUtil
import com.lc.yaosubao.utils.MoneyUtils
import com.lc.yaosubao.utils.TextUtil

abstract class TCMGoodsDialog(context: Context, activity: AppCompatActivity) : BaseDialog(context),
    View.OnClickListener {
    var item: TCMGoodsItem? = null
    var activity: AppCompatActivity = activity
    var bannerItem = VideoBannerItem()
    /**
     * per_buy, batch, pay_inventory and min_num are the limits passed to GoodsUtil.checkCount on
     * each step and to the edit dialog.
     */
    var per_buy = 0
    var batch = 1
    var pay_inventory = 0
    var id = ""
    var shop_id = ""
    var num = ""
    var min_num = 0

    init {
        setContentView(R.layout.dialog_tcm_goods_layout)
        MoneyUtils.setLine(findViewById(R.id.tcm_market_price_tv))
        findViewById<ImageView>(R.id.tcm_close_img).setOnClickListener(this)
        findViewById<TextView>(R.id.calculate_minus).setOnClickListener(this)
        findViewById<TextView>(R.id.calculate_add).setOnClickListener(this)
        findViewById<TextView>(R.id.calculate_number_tv).setOnClickListener(this)
        findViewById<TextView>(R.id.tcm_add_cart_tv).setOnClickListener(this)
        /********************webview********************************************/
        val webSettings = findViewById<WebView>(R.id.tcm_webview).settings
        webSettings.mixedContentMode =
            WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        webSettings.builtInZoomControls = false
        webSettings.useWideViewPort = true
        // JavaScript is on for the injected description, and wide viewport with overview mode
        // scales its page to the view width.
        webSettings.javaScriptEnabled = true
        webSettings.setSupportZoom(true)
        webSettings.loadWithOverviewMode = true
        val myWebChromeClient = WebChromeClient()
        findViewById<WebView>(R.id.tcm_webview).webChromeClient = myWebChromeClient
    }

    /**
     * The !! reads make min_num, per_buy, batch and pay_inventory required: if any is null, this
     * throws before any label is filled. batch goes through GoodsUtil.getRealBatch, and the item's
     * number becomes the starting quantity.
     */
    fun setGoodsData(data: TCMGoodsItem) {
        item = data
        min_num = data.min_num!!
        id = TextUtil.replaceEmpty2(item?.id)
        shop_id = TextUtil.replaceEmpty2(item?.shop_id)
        num = TextUtil.replaceEmptyNumValue(item?.number)
        per_buy = item?.per_buy!!
        batch = GoodsUtil.getRealBatch(item?.batch!!)
        pay_inventory = item?.pay_inventory!!
        refreshNumByPosition(num)

        findViewById<TextView>(R.id.tcm_goods_title_tv).text = TextUtil.setTextString(data.title)
        findViewById<TextView>(R.id.tcm_sale_number_tv).text = data.count.toString()
        var temp = TextUtil.replaceEmpty2(data.standard_type_text)
        findViewById<TextView>(R.id.standard_type_tv).text = temp
        // The standard type and packing rows are hidden when their text fails TextUtil.isNotNull,
        // so absent attributes leave no blank row.
        findViewById<TextView>(R.id.standard_type_tv).visibility =
            if (TextUtil.isNotNull(temp)) View.VISIBLE else View.GONE
        temp = TextUtil.replaceEmpty2(data.packing_text)
        findViewById<TextView>(R.id.packing_tv).text = temp
        findViewById<TextView>(R.id.packing_tv).visibility =
            if (TextUtil.isNotNull(temp)) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.tcm_inventory_number_tv).text = data.inventory.toString()
        findViewById<TextView>(R.id.tcm_attr_tv).text = TextUtil.setTextString(data.attr_str)
        findViewById<TextView>(R.id.tcm_whole_piece_tv).text =
            TextUtil.setTextString(data.whole_piece)
        findViewById<TextView>(R.id.tcm_min_number_tv).text = "${data.min_num}袋"
        findViewById<TextView>(R.id.tcm_time_tv).text = TextUtil.setTextString(data.validity_time)
        temp = TextUtil.replaceEmptyNumValue(data.q_price)
        findViewById<TextView>(R.id.tcm_price_tv).text = MoneyUtils.getYMoney(temp).toString()
        val goods_info = data.goods_info
        // Without goods_info, the market price falls back to "0" and the insurance code to "-".
        temp = if (ObjectUtils.isNotEmpty(goods_info))
            TextUtil.replaceEmptyNumValue(goods_info.u_price)
        else
            "0"
        MoneyUtils.setLine(findViewById(R.id.tcm_market_price_tv))
        findViewById<TextView>(R.id.tcm_market_price_tv).text =
            "市场价:" + MoneyUtils.getYMoney(temp)
        temp = if (ObjectUtils.isNotEmpty(goods_info))
            TextUtil.replaceEmpty(goods_info.mi_code)
        else
            "-"
        findViewById<TextView>(R.id.tcm_medical_insurance_code_tv).text = temp

        /**********************webview****************************************/
        val head = "<html><head>" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>*{margin:0;padding:0;}img{max-width: 100%; width:auto; height:auto;}</style>" +
                "</head><body>"
        val foot = "</body></html>"
        // The description fragment is wrapped in a page whose viewport meta and img max-width keep
        // images within the screen width. The base URL is null, so relative links in the fragment
        // have no site to resolve against.
        findViewById<WebView>(R.id.tcm_webview).loadDataWithBaseURL(
            null,
            head + data.content + foot,
            "text/html",
            "utf-8",
            null
        )
    }

    override fun onClick(v: View) {
        // For example, with num "10" and batch 5, plus gives 15 and minus gives 5. A step is
        // applied only when GoodsUtil.checkCount accepts the new value; otherwise onClick returns
        // and num is unchanged.
        var tempNumber = 0
        when (v.id) {
            // Adding to the cart leaves the dialog open; only the close icon dismisses it.
            R.id.tcm_add_cart_tv -> onAdd(id, shop_id, num)
            /***********************当前数量***************************************/
            R.id.calculate_number_tv -> {
                showCarEditNumberDialog(num, min_num, per_buy, batch, pay_inventory)
            }
            R.id.calculate_add -> {//数量添加
                tempNumber = num.toInt() + batch
                if (!GoodsUtil.checkCount(
                        tempNumber,
                        min_num,
                        per_buy,
                        batch,
                        pay_inventory
                    )
                ) return
                refreshNumByPosition(tempNumber.toString())
            }
            R.id.calculate_minus -> {//数量减少
                tempNumber = num.toInt() - batch
                if (!GoodsUtil.checkCount(
                        tempNumber,
                        min_num,
                        per_buy,
                        batch,
                        pay_inventory
                    )
                ) return
                refreshNumByPosition(tempNumber.toString())
            }
            R.id.tcm_close_img -> {
                dismiss()
            }
        }
    }

    /** 更新num及计数牌中num */
    fun refreshNumByPosition(number: String) {
        // Keeps num and the counter label in step. num is the value that the step buttons, the
        // edit dialog and onAdd read.
        num = number
        findViewById<TextView>(R.id.calculate_number_tv).text = number
    }

    /**
     * The parameters are copies of the current field values and shadow those fields. The edit
     * dialog's onAffirm writes back through refreshNumByPosition. Its dismiss binds to the
     * innermost receiver, the edit dialog, so this sheet stays open.
     */
    private fun showCarEditNumberDialog(
        num: String,
        min_num: Int,
        per_buy: Int,
        batch: Int,
        pay_inventory: Int
    ) {
        object : CarEditNumberDialog(context, num, min_num, per_buy, batch, pay_inventory) {
            override fun onAffirm(number: String) {
                refreshNumByPosition(number)
                dismiss()
            }

            override fun onCancel() {}
        }.show()
    }

    /** 加入购物车 */
    abstract fun onAdd(id: String, shop_id: String, num: String)

}
