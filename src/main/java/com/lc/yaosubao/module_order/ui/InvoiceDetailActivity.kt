/*
 * Shows an invoice PDF downloaded from the url intent extra and lets the user send the invoice to
 * an email address. onCreate stores the url and indent_id extras in the view model, then creates a
 * RemotePDFViewPager with the activity as its DownloadFile.Listener. onSuccess attaches a
 * PDFPagerAdapter and reveals the pager and submit button. The submit button opens
 * EMailListActivity. The chosen EMailDataItem returns through EventBus to onEvent, which asks for
 * confirmation before the view model request runs.
 */
package com.lc.yaosubao.module_order.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import com.lc.appbase.ui.BaseActivity
import com.lc.appbase.utils.DialogLoadingUtils
import com.lc.appbase.utils.ObjectUtils
import com.lc.appbase.utils.ToastUtil
import com.lc.yaosubao.R
import com.lc.yaosubao.activity.email.EMailListActivity
import com.lc.yaosubao.bean.EMailDataItem
import com.lc.yaosubao.databinding.ActivityFapiaoBinding
import com.lc.yaosubao.dialog.AffirmDialog
import com.lc.yaosubao.module_order.viewmodel.InvoiceDetailModel
import com.lc.yaosubao.utils.TextUtil
import es.voghdev.pdfviewpager.library.RemotePDFViewPager
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter
import es.voghdev.pdfviewpager.library.remote.DownloadFile
import es.voghdev.pdfviewpager.library.util.FileUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class InvoiceDetailActivity : BaseActivity<ActivityFapiaoBinding>(), DownloadFile.Listener {

    private val mViewModel: InvoiceDetailModel by viewModels()
    private var affirmDialog: AffirmDialog? = null
    private var remotePDFViewPager: RemotePDFViewPager? = null
    private var adapter: PDFPagerAdapter? = null
    /**
     * Holds the last address received through onEvent.
     */
    private var email = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered first so that onEvent can receive EMailDataItem posts; onDestroy unregisters
        // it.
        EventBus.getDefault().register(this)
        setTitleName("查看发票")
        mViewModel.url = TextUtil.replaceEmpty2(intent.getStringExtra("url"))
        mViewModel.indent_id = TextUtil.replaceEmpty2(intent.getStringExtra("indent_id"))
        initView()
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Closes the adapter created in onSuccess; if the download never succeeded, adapter is
        // null and nothing is closed.
        adapter?.close()
    }

    override fun getViewBinding() = ActivityFapiaoBinding.inflate(layoutInflater)


    private fun initView() {
        // The PDF container and the submit button stay hidden until onSuccess and updateLayout
        // show them, so no email can be chosen before the PDF loads.
        mViewBinding.remotePdfRoot.visibility = View.GONE
        mViewBinding.submit.visibility = View.GONE
        mViewBinding.submit.setOnClickListener {
            startActivity(
                Intent(context, EMailListActivity::class.java)
                    .putExtra("IS_ORDER", true)
            )
        }
    }

    private fun initData() {
        setDownloadListener(mViewModel.url)
    }

    protected fun setDownloadListener(url: String) {
        // Passing the activity as the listener routes the download result to onSuccess, onFailure
        // and onProgressUpdate below.
        remotePDFViewPager =
            RemotePDFViewPager(this@InvoiceDetailActivity, url, this@InvoiceDetailActivity)
        remotePDFViewPager!!.setId(R.id.pdfViewPager)
    }


    override fun onSuccess(url: String, destinationPath: String) {
        if (ObjectUtils.isNotEmpty(mViewBinding.pbBar)) {
            mViewBinding.pbBar.visibility = View.GONE
            mViewBinding.remotePdfRoot.visibility = View.VISIBLE
            // The adapter opens the file by the name FileUtil extracts from url; destinationPath
            // is not used.
            adapter = PDFPagerAdapter(
                this@InvoiceDetailActivity,
                FileUtil.extractFileNameFromURL(url)
            )
            remotePDFViewPager!!.setAdapter(adapter)
            updateLayout()
        }
    }

    override fun onFailure(e: Exception) {
        try {
            mViewBinding.pbBar.visibility = View.GONE
            ToastUtil.shortShow("数据加载错误")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun updateLayout() {
        // Clears the container first so the pager is its only child when it is added at full size.
        mViewBinding.remotePdfRoot.removeAllViewsInLayout()
        mViewBinding.remotePdfRoot.addView(
            remotePDFViewPager,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        mViewBinding.submit.visibility = View.VISIBLE
    }

    override fun onProgressUpdate(progress: Int, total: Int) {}

    @Subscribe
    fun onEvent(eMailDataItem: EMailDataItem) {
        email = TextUtil.replaceEmpty2(eMailDataItem.email)
        showSaveDialog(email)
    }

    //    发送到邮箱
    private fun showSaveDialog(email: String) {
        affirmDialog = object : AffirmDialog(context!!, "是否发送到该邮箱$email?") {
            override fun onCancel() {}
            override fun onAffirm() {
                DialogLoadingUtils.showLoading(this@InvoiceDetailActivity)
                // The observer dismisses the loading dialog on every emission but finishes the
                // activity only when the emitted value is non-null.
                mViewModel.newConfirmOrderPost(email, mViewModel.indent_id).observe(this@InvoiceDetailActivity) {
                        DialogLoadingUtils.cancel()
                        it?.run {
                            finish()
                        }
                    }
            }
        }
        affirmDialog!!.setAffirmName("确认")
        affirmDialog?.setCancelName("取消")
        affirmDialog?.show()
    }

}
