/*
 * Shows the account's identity-verification review state and routes the user onward. On creation
 * it loads user info through ApproveStateModel, caches the status in
 * MyApplication.basePreferences, and switches between the review and refused panels according to
 * that status. Statuses "2" and "5" post a RefreshEvent of TYPE02 and close the screen instead.
 * The gotoApprove button asks the view model which screen comes next, and resubmitTv opens step 1
 * directly. The right title action logs the user out. Each request shows the loading dialog first,
 * and the dialog is cancelled when the observer fires.
 */
package com.lc.yaosubao.module_account.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.ObjectUtils
import com.lc.appbase.network.BaseReqData
import com.lc.appbase.ui.BaseActivity
import com.lc.appbase.utils.DialogLoadingUtils
import com.lc.appbase.utils.ToastUtil
import com.lc.yaosubao.MainActivity
import com.lc.yaosubao.MyApplication
import com.lc.yaosubao.R
import com.lc.yaosubao.databinding.ActivityApproveStateBinding
import com.lc.yaosubao.eventbus.MainTabChangeEvent
import com.lc.yaosubao.eventbus.RefreshEvent
import com.lc.yaosubao.module_account.viewmodel.ApproveStateModel
import com.lc.yaosubao.module_home.bean.UserInfoData
import com.lc.yaosubao.utils.LoginUtil
import com.lc.yaosubao.utils.TextUtil
import org.greenrobot.eventbus.EventBus

class ApproveStateActivity : BaseActivity<ActivityApproveStateBinding>(), View.OnClickListener {
    /**
     * The viewModels() delegate scopes the model to this activity, so it survives configuration
     * changes.
     */
    val mViewModel: ApproveStateModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        setTitleName("身份认证")
        setRightName("退出登录")
        initData()
    }

    override fun getViewBinding(): ActivityApproveStateBinding {
        return ActivityApproveStateBinding.inflate(layoutInflater)
    }

    override fun onRightClick(view: View) {
        super.onRightClick(view)
        JPushInterface.setAlias(context, 0, "") //清除别名
        LoginUtil.loginOut()
        // Both events are posted before finish(), so their subscribers refresh for the logged-out
        // state while this activity is still closing.
        EventBus.getDefault().post(RefreshEvent(RefreshEvent.TYPE03))
        EventBus.getDefault().post(MainTabChangeEvent("1"))
        MyApplication.INSTANCE.retainActivity(MainActivity::class.java)
        finish()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.gotoApprove -> {
                DialogLoadingUtils.showLoading(this)
                // A null response only cancels the dialog and keeps the screen open. Any non-null
                // response always finishes it: type 1 opens step 1 with an empty user_id, and
                // every other type opens the detail page with the stored user ID.
                mViewModel.examineRefusePost().observe(this) {
                    DialogLoadingUtils.cancel()
                    it?.let {
                        if (it.data.type == 1) {
                            startActivity(Intent(this@ApproveStateActivity, ApproveStep1Activity::class.java).putExtra("user_id", ""))
                        } else {
                            //跳转详情页
                            startActivity(Intent(this@ApproveStateActivity, ApproveResultDetailActivity::class.java).putExtra("uid", MyApplication.basePreferences!!.userID))
                        }
                        finish()
                    }
                }
            }
            R.id.resubmitTv -> {
                // The tap is ignored while the label contains the no-resubmit text. This screen
                // never rewrites that label; it only hides it for status "4".
                if (!mViewBinding.resubmitTv?.text.toString().contains("不可重新提交")) {
                    startActivity(Intent(this@ApproveStateActivity, ApproveStep1Activity::class.java).putExtra("user_id", ""))
                }
            }
            else -> {}
        }
    }

    private fun initView() {
        mViewBinding.gotoApprove.setOnClickListener(this)
        mViewBinding.resubmitTv.setOnClickListener(this)
    }


    private fun initData() {
        DialogLoadingUtils.showLoading(this)
        mViewModel.loadUserInfo().observe(this) { baseReqData: BaseReqData<UserInfoData>? ->
            DialogLoadingUtils.cancel()
            baseReqData?.let {
                val data = baseReqData.data
                // ObjectUtils.isNotEmpty guards the data, which makes the data!! below safe to
                // reach.
                if (ObjectUtils.isNotEmpty(data)) {
                    val result = data!!.result
                    val status = TextUtil.replaceEmpty2(data.status)
                    val orderNumber = TextUtil.replaceEmpty2(data.order_number)
                    // The status is stored before branching, so it is kept even when statuses "2"
                    // or "5" close the screen.
                    MyApplication.basePreferences!!.status = status
                    // Any status other than "1" to "5" leaves both panels as the layout defines
                    // them. The order number and refusal reasons below are still filled in.
                    when (status) {
                        "1" -> {
                            mViewBinding.review?.visibility = View.VISIBLE
                            mViewBinding.defeated?.visibility = View.GONE
                        }
                        "2" -> {
                            // The toast appears only when the raw status is exactly "2", not
                            // merely when the value after replaceEmpty2 is.
                            if(data.status == "2"){
                                ToastUtil.longShow("审核成功")
                            }
                            // Code after the when still runs on the finishing activity, filling
                            // views that will no longer be seen.
                            EventBus.getDefault().post(RefreshEvent(RefreshEvent.TYPE02, MyApplication.basePreferences!!.userID))
                            finish()
                        }
                        "3" -> {
                            mViewBinding.review?.visibility = View.GONE
                            mViewBinding.defeated?.visibility = View.VISIBLE
                        }
                        "4" -> {
                            // Status "4" reuses the review panel but replaces its text and image.
                            // It also hides the second order number and the resubmit label.
                            mViewBinding.review?.visibility = View.VISIBLE
                            mViewBinding.defeated?.visibility = View.GONE
                            mViewBinding.orderNumberTv2?.visibility = View.GONE
                            mViewBinding.statusTv?.text = "您的账号已被禁用"
                            mViewBinding.statusImg?.setImageResource(R.mipmap.sfrz_picture_2)
                            mViewBinding.resubmitTv?.visibility = View.GONE
                        }
                        "5" -> run {
                            EventBus.getDefault().post(RefreshEvent(RefreshEvent.TYPE02, MyApplication.basePreferences!!.userID))
                            finish()
                        }
                    }
                    // Both order-number views get the same prefixed text.
                    mViewBinding.orderNumberTv?.text = "审核编号:" + orderNumber
                    mViewBinding.orderNumberTv2?.text = "审核编号:" + orderNumber
                    // The reasons are shown only when result is a non-empty list. The unchecked
                    // cast assumes the elements are strings, and they are joined by
                    // TextUtil.getListToStr.
                    if (ObjectUtils.isNotEmpty(result) && result is MutableList<*>) {
                        val listToStr: String = TextUtil.getListToStr(result as MutableList<String>?)
                        mViewBinding.defeatedText.text = "拒绝原因:$listToStr"
                    }
                }
            }
        }
    }
}
