/*
 * Binds each home activity block: a marker image, a title, a horizontal list of that block's
 * goods, and a "more" link. Each bind creates a new horizontal LinearLayoutManager and a new
 * HomeActivityGoodsAdapter over item.res. Tapping a goods card opens goods detail only when
 * LoginUtil.checkLoginAndApprovedStatus passes. Tapping "more" starts HomeCategoryDetailActivity
 * through the MainActivity held by this adapter, passing the block's id as "type" along with its
 * title.
 */
package com.lc.yaosubao.module_home.adapter

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lc.yaosubao.MainActivity
import com.lc.yaosubao.R
import com.lc.yaosubao.module_home.bean.HomeActiveData
import com.lc.yaosubao.module_home.bean.HomeActivityGoodsDataItem
import com.lc.yaosubao.module_mall.ui.HomeCategoryDetailActivity
import com.lc.yaosubao.module_mall.utils.GoodsUtil
import com.lc.yaosubao.utils.LoginUtil
import com.lc.yaosubao.utils.TextUtil
import com.zcx.helper.glide.GlideLoader

class HomeActivityListAdapter(var activity: MainActivity, data: MutableList<HomeActiveData>?) : BaseQuickAdapter<HomeActiveData, BaseViewHolder>(R.layout.item_home_activity_view, data) {

    override fun convert(helper: BaseViewHolder, item: HomeActiveData) {
        GlideLoader.getInstance().load(context, TextUtil.replaceEmpty2(item.marker), helper.getView<ImageView>(R.id.item_activity_marker))
        helper.getView<TextView>(R.id.item_activity_title_tv).text = TextUtil.replaceEmpty(item.title)
        val recyclerView = helper.getView<RecyclerView>(R.id.activity_recyclerView)
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        recyclerView.layoutManager = manager
        val activityGoodsAdapter = HomeActivityGoodsAdapter(item.res)
        recyclerView.adapter = activityGoodsAdapter
        // Inside this lambda, item shadows the bound block and refers to the tapped goods. When
        // getItem gives null, item?.id passes null on to GoodsUtil.
        activityGoodsAdapter.setOnItemClickListener { parentAdapter: BaseQuickAdapter<*, *>?, itemView: View?, position: Int ->
            val item: HomeActivityGoodsDataItem? = activityGoodsAdapter.getItem(position)
            if (LoginUtil.checkLoginAndApprovedStatus(context)) {
                GoodsUtil.intentToGoodsDetail(context, item?.id)
            }
        }
        // The click lambda captures the bound HomeActiveData, so the extras come from the block
        // this view was last bound to.
        helper.getView<TextView>(R.id.item_activity_more_tv).setOnClickListener { view: View? ->
            activity.startActivity(Intent(activity, HomeCategoryDetailActivity::class.java)
                    .putExtra("type", item.id)
                    .putExtra("title", item.title))
        }

    }
}
