/*
 * Binds a combination-package card. The package picture is loaded with Glide, and a head image is
 * shown only when the package stock is exactly 0.
 */
package com.lc.yaosubao.module_home.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.lc.appbase.utils.TextUtil
import com.lc.yaosubao.MyApplication
import com.lc.yaosubao.R
import com.lc.yaosubao.entity.HomeCombinationGoodsItem
import com.zcx.helper.glide.GlideLoader

class HomeCombinationGoodsAdapter(data: MutableList<HomeCombinationGoodsItem>?) : BaseQuickAdapter<HomeCombinationGoodsItem, BaseViewHolder>(R.layout.item_home_package, data) {
    /**
     * This is read once from preferences when the adapter is constructed, so a cover picture saved
     * later is not picked up by this instance.
     */
    val coverUrl: String = TextUtil.replaceEmpty2(MyApplication.basePreferences.readCoverPic())
    override fun convert(helper: BaseViewHolder, item: HomeCombinationGoodsItem) {
        val pic = TextUtil.replaceEmpty2(item.picurl)
        GlideLoader.getInstance().load(context, pic, helper.getView<ImageView>(R.id.item_home_package_image))
        val is_sell_out = item.stock == 0
        val pc_HeadPic = helper.getView<SimpleDraweeView>(R.id.pc_HeadPic)
        // An empty cover URL leaves the image unset, but visibility still follows the stock check
        // below.
        if (!TextUtil.isNull(coverUrl)) {
            pc_HeadPic.setImageURI(coverUrl)
        }
        pc_HeadPic.visibility = if (is_sell_out) View.VISIBLE else View.GONE
        val type = TextUtil.replaceEmpty2(item.type)
    }
}
