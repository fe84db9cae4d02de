/*
 * Bottom dialog listing live room audience members in a vertical RecyclerView. The adapter starts
 * empty, and setData replaces its list, attaching a placeholder with a no-audience message when
 * the result is empty. Tapping the close button or the blank area above the list dismisses it,
 * while touches outside do not.
 */
package com.lc.yaosubao.module_live.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lc.yaosubao.R
import com.lc.yaosubao.databinding.DialogLiveAudienceLayoutBinding
import com.lc.yaosubao.dialog.BaseDialog
import com.lc.yaosubao.entity.LiveAudienceItem
import com.lc.yaosubao.module_live.adapter.LiveAudienceAdapter

/**
 * @desc 观众列表弹窗
 */
class LiveAudienceListDialog(context: Context) :
    BaseDialog(context), View.OnClickListener {
    private var mListAdapter: LiveAudienceAdapter? = null
    private lateinit var mViewBinding: DialogLiveAudienceLayoutBinding
    private lateinit var emptyView: View

    init {
        mViewBinding = DialogLiveAudienceLayoutBinding.inflate(layoutInflater)
        setContentView(mViewBinding.root)
        val window = window
        window!!.setGravity(Gravity.BOTTOM)
        setCanceledOnTouchOutside(false)
        // The placeholder is built once, and setEmptyView from BaseDialog must return a view here
        // or construction throws.
        emptyView = setEmptyView(0, "暂无观众数据")!!
        mViewBinding.audienceRecyclerView.layoutManager = LinearLayoutManager(context)
        mListAdapter = LiveAudienceAdapter(ArrayList())
        mViewBinding.audienceRecyclerView.adapter = mListAdapter
        mViewBinding.topBlankView.setOnClickListener(this)
        mViewBinding.audienceClose.setOnClickListener(this)
    }

    fun setData(list: List<LiveAudienceItem>) {
        mListAdapter?.setList(list)
        // The placeholder is attached only when the new list is empty; it stays attached
        // afterwards, and the adapter decides when to display it.
        if (mListAdapter?.data?.size == 0) {
            emptyView?.let {
                mListAdapter?.setEmptyView(it)
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.audience_close, R.id.topBlankView -> dismiss()
        }
    }
}
