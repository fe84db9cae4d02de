/*
 * Shows the reply to a city inquiry. On creation and on every pull-to-refresh it calls
 * verifySeekPost on InquiryReplyResultModel. A response of type 1 fills the manager card with the
 * avatar, name, phone, join time, level, gender styling and addresses; any other type fills the
 * empty view with a message and a service phone. The view model's isHasData flag is the shared
 * state that checkEmpty reads after each response to choose between the card and the empty view.
 */
package com.lc.yaosubao.module_account.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.ObjectUtils
import com.lc.appbase.ui.BaseActivity
import com.lc.appbase.utils.DialogLoadingUtils
import com.lc.yaosubao.R
import com.lc.yaosubao.databinding.ActInquiryReplyResultBinding
import com.lc.yaosubao.module_account.viewmodel.InquiryReplyResultModel
import com.lc.yaosubao.utils.TextUtil
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.zcx.helper.glide.GlideLoader

/***
 * 城市查询回复
 */
class InquiryReplyResultActivity : BaseActivity<ActInquiryReplyResultBinding>() {

    /**
     * isHasData is kept on the view model, so its last value carries over between refreshes.
     */
    val mViewModel: InquiryReplyResultModel by viewModels()


    /**
     * True shows the card and head image and hides the empty view; false does the reverse.
     */
    private fun checkEmpty(isHasData: Boolean) {
        mViewBinding.cityManagerViews.visibility = if (isHasData) View.VISIBLE else View.GONE
        mViewBinding.ivHead.visibility = if (isHasData) View.VISIBLE else View.GONE
        mViewBinding.emptyViews.visibility = if (isHasData) View.GONE else View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleName("")
        setTitleBackground(Color.TRANSPARENT)
        initViews()
        initData()
    }

    override fun getViewBinding(): ActInquiryReplyResultBinding {
        return ActInquiryReplyResultBinding.inflate(layoutInflater)
    }

    private fun initViews() {
        // Load-more is disabled and onLoadMore does nothing, so only a pull-to-refresh triggers a
        // reload.
        mViewBinding.smartRefreshLayout.setEnableLoadMore(false)
        mViewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {}
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Each refresh re-runs initData, which shows the loading dialog and observes a
                // fresh request.
                initData()
            }
        })
    }

    private fun initData() {
        DialogLoadingUtils.showLoading(this)
        mViewModel.verifySeekPost().observe(this) {
            DialogLoadingUtils.cancel()
            it?.let {
                val data = it.data
                if (ObjectUtils.isNotEmpty(data)) {
                    // The flag changes only when data is present. A null response keeps the
                    // previous value, so checkEmpty repeats the last state.
                    mViewModel.isHasData = data.type == 1
                    if (mViewModel.isHasData) {
                        val result = data.info
                        val addressList: List<String> = data.address
                        mViewBinding.tvAddress.text = TextUtil.getListToStr(addressList)
                        if (ObjectUtils.isNotEmpty(result)) {
                            val cz = TextUtil.replaceEmpty2(result.cz)
                            // The value cz is loaded into ivHead, with avatar_default2 passed for
                            // both fallback images.
                            GlideLoader.getInstance()
                                .load(
                                    context, cz, mViewBinding.ivHead,
                                    R.mipmap.avatar_default2, R.mipmap.avatar_default2
                                )
                            mViewBinding.tvName.text = TextUtil.replaceEmpty(result.name)
                            mViewBinding.tvPhone.text = TextUtil.replaceEmpty(result.phone)
                            mViewBinding.tvJoinTime.text = TextUtil.replaceEmpty(result.join_time)
                            mViewBinding.tvLevelText.text = TextUtil.replaceEmpty(result.level_text)
                            // A gender of 1 selects nan and bg_e8f1ff_5. Every other value,
                            // including 0, selects nv and bg_ffedff_5.
                            val isMan = result.gender == 1
                            mViewBinding.ivGender.setImageResource(if (isMan) R.mipmap.nan else R.mipmap.nv)
                            mViewBinding.llGender.setBackgroundResource(if (isMan) R.drawable.bg_e8f1ff_5 else R.drawable.bg_ffedff_5)
                        } else {
                            // With no info, only the avatar is reset. The text fields keep
                            // whatever a previous load put in them.
                            mViewBinding.ivHead.setImageResource(R.mipmap.avatar_default2)
                        }
                    } else {
                        mViewBinding.emptyMsgTv.text = TextUtil.replaceEmpty2(data.msg)
                        mViewBinding.servicePhoneTv.text = TextUtil.replaceEmpty2(data.phone)
                    }
                }
            }
            // These calls run for every emission, including a null one, so the refresh indicator
            // always stops.
            mViewBinding.smartRefreshLayout.finishRefresh()
            mViewBinding.smartRefreshLayout.finishLoadMore()
            checkEmpty(mViewModel.isHasData)
        }
    }
}
