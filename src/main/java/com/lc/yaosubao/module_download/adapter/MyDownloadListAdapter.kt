/*
 * Binds download list items to the item_my_download_view layout, showing each item's title through
 * TextUtil.setTextString.
 */
package com.lc.yaosubao.module_download.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lc.yaosubao.R
import com.lc.yaosubao.module_download.bean.MyDownloadListResult
import com.lc.yaosubao.utils.TextUtil

class MyDownloadListAdapter(data: MutableList<MyDownloadListResult.MyDownloadItem>?) : BaseQuickAdapter<MyDownloadListResult.MyDownloadItem, BaseViewHolder>(R.layout.item_my_download_view, data) {

    override fun convert(helper: BaseViewHolder, item: MyDownloadListResult.MyDownloadItem) {
        // setGone hides the view when the condition is true, so only the row at position 0 shows
        // the top line.
        helper.setGone(R.id.top_line_view, helper.layoutPosition != 0)
        val titleTv = helper.getView<TextView>(R.id.item_download_title_tv)
        titleTv.text = TextUtil.setTextString(item.title)
    }
}
