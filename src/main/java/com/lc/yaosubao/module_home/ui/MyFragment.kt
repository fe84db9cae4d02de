/*
 * Builds the user's "mine" page: a profile header, order-count badges for two order groups, member
 * badges, an unread-message badge and a grid of shortcut entries. On view creation it shows
 * placeholders, then initData either posts a tab-change event (when logged out) or starts a
 * request chain. userInfoPost loads the profile and the nickname. The nickname result triggers
 * messageHomePost, and that completion stops the refresh spinner and then shows a certification
 * reminder or runs the password-change check, which may open a notice dialog. EventBus events
 * re-run or reset parts of this chain, and MineModel holds the state they share (message_count,
 * status, uid).
 */
package com.lc.yaosubao.module_home.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ObjectUtils
import com.google.android.material.tabs.TabLayout
import com.lc.appbase.ui.BaseFragment
import com.lc.appbase.utils.DialogLoadingUtils
import com.lc.yaosubao.MyApplication
import com.lc.yaosubao.R
import com.lc.yaosubao.activity.account.ChangePasswordActivity
import com.lc.yaosubao.databinding.FragmentMyBinding
import com.lc.yaosubao.dialog.ChangePswNoticeDialog
import com.lc.yaosubao.eventbus.EditInfoEvent
import com.lc.yaosubao.eventbus.MainTabChangeEvent
import com.lc.yaosubao.eventbus.OrderDataEvent
import com.lc.yaosubao.eventbus.RefreshEvent
import com.lc.yaosubao.httpresult.MessageListResult
import com.lc.yaosubao.module_general.utils.CustomerUtil
import com.lc.yaosubao.module_home.bean.CheckNeedChangePswResult
import com.lc.yaosubao.module_home.bean.UserInfoData
import com.lc.yaosubao.module_home.utils.MineIntentUtil
import com.lc.yaosubao.module_home.utils.MineUtil
import com.lc.yaosubao.module_home.viewmodel.MineModel
import com.lc.yaosubao.utils.ConverUtils
import com.lc.yaosubao.utils.DisplayUtil
import com.lc.yaosubao.utils.LoginUtil
import com.lc.yaosubao.utils.TextUtil
import com.lc.yaosubao.utils.Utils
import com.zcx.helper.glide.GlideLoader
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as its own click listener, so every entry registered in initView goes through the single
 * onClick router.
 */
class MyFragment : BaseFragment<FragmentMyBinding>(), View.OnClickListener {
    override fun onCreateViewBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentMyBinding {
        // Inflates with the fragment's own layoutInflater; the parent argument is not used, so the
        // binding is created unattached.
        return FragmentMyBinding.inflate(layoutInflater)
    }

    /**
     * Holds state shared across the request callbacks: message_count is written by the message
     * request and by the reset, and setTopTitleViewShow reads it to decide the title-bar badge.
     */
    val mViewModel by viewModels<MineModel>()

    /**
     * Created lazily on the first password notice and reused afterwards, so its cancel label and
     * cancelCount are updated rather than rebuilt.
     */
    private var affirmDialog: ChangePswNoticeDialog? = null
    /**
     * Remaining cancels reported by the server. The dialog's onCancel only dismisses while this is
     * above zero, so at zero the cancel button leaves the dialog open.
     */
    private var cancelCount = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered here because every subscriber writes to mViewBinding, which exists only once
        // the view is created.
        EventBus.getDefault().register(this)
        initView()
        // Both reset overloads run before initData so the header shows loading text and zeroed
        // badges until the responses arrive.
        loadDefaultData(true)
        loadDefaultData()
        initData()
    }

    private fun initView() {
        // 沉浸式状态栏
        mViewBinding.titleBar.fragmentTitlebarLayout.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.transparent
            )
        )
        // Sizes the title bar's spacer view to the height ConverUtils.getNoticeHeight returns for
        // the activity, so the transparent bar content sits below the immersive status bar.
        ConverUtils.setViewHeight(
            mViewBinding.titleBar.fragmentBarHighLayout,
            ConverUtils.getNoticeHeight(requireActivity())
        )
        // Adds one tab per entry of the my_order_tab array. Position 0 maps to the regular orders
        // and any other position maps to the group orders in setTabStatus.
        val orderArrays: Array<String> = requireActivity().resources.getStringArray(R.array.my_order_tab)
        for (tabTitle in orderArrays) {
            mViewBinding.tabLayout.addTab(mViewBinding.tabLayout.newTab().setText(tabTitle))
        }
        // The first tab is selected before the listener is attached, so setTabStatus is not called
        // for this initial selection and the starting layout comes from the XML.
        mViewBinding.tabLayout.selectTab(mViewBinding.tabLayout.getTabAt(0))
        mViewBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                setTabStatus(tab.position)
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {
            }
            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        mViewBinding.mySwipeRefreshLayout.setColorSchemeResources(
            R.color.main_color,
            R.color.orange,
            R.color.blue,
            R.color.text_green
        )
        // Pull-to-refresh re-runs the whole chain; the spinner is switched off later in
        // onMessageListResultEnd, not here.
        mViewBinding.mySwipeRefreshLayout.setOnRefreshListener { initData() }
        // The bar starts hidden. The scroll listener shows it once scrollY reaches 120dp; for
        // example, at density 3 the threshold is 360px, so 359 keeps it hidden and 360 shows it.
        setTopTitleViewShow(false)
        mViewBinding.myNestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            setTopTitleViewShow(scrollY >= DisplayUtil.dp2px(120f))
        })
        mViewBinding.selectStoreTv.setOnClickListener(this)
        mViewBinding.titleBar.fragmentRightLayout1.setOnClickListener(this)
        mViewBinding.titleBar.fragmentRightLayout2.setOnClickListener(this)
        mViewBinding.userAvatar.setOnClickListener(this)
        mViewBinding.titleBar.userInfoViews.setOnClickListener(this)
        mViewBinding.myEdit.setOnClickListener(this)
        mViewBinding.myMessage.setOnClickListener(this)
        mViewBinding.allOrder.setOnClickListener(this)
        mViewBinding.stayPay.setOnClickListener(this)
        mViewBinding.stayReceive.setOnClickListener(this)
        mViewBinding.stayEvaluate.setOnClickListener(this)
        mViewBinding.salesReturn.setOnClickListener(this)
        mViewBinding.balanceLayout.setOnClickListener(this)
        mViewBinding.collectLayout.setOnClickListener(this)
        mViewBinding.helpLayout.setOnClickListener(this)
        mViewBinding.integralLayout.setOnClickListener(this)
        mViewBinding.recordLayout.setOnClickListener(this)
        mViewBinding.feedbackLayout.setOnClickListener(this)
        mViewBinding.pinAllOrder.setOnClickListener(this)
        mViewBinding.pinStayPay.setOnClickListener(this)
        mViewBinding.pinStayShare.setOnClickListener(this)
        mViewBinding.pinStaySend.setOnClickListener(this)
        mViewBinding.pinEvaluate.setOnClickListener(this)
        mViewBinding.vipWelfare.setOnClickListener(this)
        mViewBinding.vipLevel.setOnClickListener(this)
        mViewBinding.smallAssistantViews.myQualificationLayout.setOnClickListener(this)
        mViewBinding.smallAssistantViews.myNewsLayout.setOnClickListener(this)
        mViewBinding.smallAssistantViews.huiyuanbaodian.setOnClickListener(this)
        mViewBinding.smallAssistantViews.llZhongjiangjilu.setOnClickListener(this)
        mViewBinding.smallAssistantViews.address.setOnClickListener(this)
        mViewBinding.smallAssistantViews.service.setOnClickListener(this)
        mViewBinding.smallAssistantViews.setting.setOnClickListener(this)
        mViewBinding.smallAssistantViews.newAddressLayout.setOnClickListener(this)
        mViewBinding.smallAssistantViews.complain.setOnClickListener(this)
        mViewBinding.smallAssistantViews.helpDataDownloadLayout.setOnClickListener(this)
        mViewBinding.smallAssistantViews.myRiliLayout.setOnClickListener(this)
        mViewBinding.smallAssistantViews.myMailLayout.setOnClickListener(this)
        mViewBinding.smallAssistantViews.inquiryReply.setOnClickListener(this)
        mViewBinding.smallAssistantViews.platformQualifications.setOnClickListener(this)
    }

    /**
     * Logged out, it only posts MainTabChangeEvent("1") and makes no request. Logged in, it runs
     * userInfoPost with type 0, which also starts the nickname and message requests.
     */
    override fun initData() {
        if (LoginUtil.isNotLogin()) {
            EventBus.getDefault().post(MainTabChangeEvent("1"))
        } else {
            userInfoPost(0)
        }
    }

    /**
     * Position 0 shows the regular order layout with its background. Every other position swaps in
     * the group order layout and the second background.
     */
    private fun setTabStatus(pos: Int) {
        mViewBinding.orderLayout.visibility = if (pos == 0) View.VISIBLE else View.GONE
        mViewBinding.myGroupOrderLayout.visibility = if (pos == 0) View.GONE else View.VISIBLE
        mViewBinding.orderBgLayout.setBackgroundResource(
            if (pos == 0) R.mipmap.img_my_order_bg1 else R.mipmap.img_my_order_bg2
        )
    }

    /**
     * INVISIBLE rather than GONE keeps the bar's views laid out, so toggling on scroll does not
     * shift the layout. The title text switches between the mine string and the empty_data string.
     */
    private fun setTopTitleViewShow(isShow: Boolean) {
        // 沉浸式状态栏
        mViewBinding.titleBar.fragmentTitlebarLayout.setBackgroundResource(if (isShow) R.drawable.line_bottom else R.color.transparent)
        mViewBinding.titleBar.fragmentTitlebarLayout.visibility = if (isShow) View.VISIBLE else View.INVISIBLE
        mViewBinding.titleBar.baseFragmentMyAvatarImg.visibility = if (isShow) View.VISIBLE else View.INVISIBLE
        mViewBinding.titleBar.fragmentTitleTv.visibility = if (isShow) View.VISIBLE else View.INVISIBLE
        mViewBinding.titleBar.fragmentTitleTv.text = getString(if (isShow) R.string.mine else R.string.empty_data)
        mViewBinding.titleBar.fragmentRightLayout2.visibility = if (isShow) View.VISIBLE else View.INVISIBLE
        mViewBinding.titleBar.fragmentRightLayout1.visibility = if (isShow) View.VISIBLE else View.INVISIBLE
        // This badge follows message_count rather than isShow, so it stays in step with the unread
        // count each time the bar is toggled.
        mViewBinding.titleBar.fragmentTitleRightNumTv1.visibility = if (mViewModel.message_count<=0) View.INVISIBLE else View.VISIBLE
    }


    override fun onClick(v: View) {
       // Utils.isFastDoubleClick filters out rapid repeated taps so one tap cannot open a screen
       // twice.
       if (Utils.isFastDoubleClick()) return

              // The customer-service entry is handled here by observing CustomerUtil's result
              // against the view lifecycle, with an empty observer body.
              if (v.id == R.id.service) {
                  //客服
                  CustomerUtil.intentToCustomer(requireContext()).observe(viewLifecycleOwner){
                  }

             }else{
                  // Every other id, including the title-bar and shortcut entries, is passed to
                  // MineIntentUtil.intentById, which decides the destination.
                  MineIntentUtil.intentById(requireActivity(), v.id)
             }

    }

    /**
     * Reloads only when the user is logged in and the event's status is 0; any other status is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMyDataEvent(event: OrderDataEvent) {
        if (LoginUtil.isLogin()) {
            if (event.status == 0)
                initData()
        }
    }

    /**
     * An avatar change reloads the profile with type 1, which skips the nickname and message
     * chain. A nickname change writes the event's text directly without a request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEditInfoEvent(event: EditInfoEvent) {
        if (event.attr == EditInfoEvent.avatar) {
            userInfoPost(1)
        } else if (event.attr == EditInfoEvent.nickname) {
            mViewBinding.userNickTv.text = MineUtil.realNickName(event.data)
        }
    }

    /**
     * TYPE01 and TYPE02 take the uid from the event when it is non-empty, or else the stored
     * userID, then reset the header text and reload. TYPE03 resets the avatars and badges and
     * closes the password dialog, but leaves the nickname and shop-name text as they were.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: RefreshEvent) {
        if (event.str == RefreshEvent.TYPE01 || event.str == RefreshEvent.TYPE02) {
            mViewModel.uid = if(TextUtil.isNotNull(event.uid)) event.uid else TextUtil.replaceEmpty2(MyApplication.basePreferences.userID)
            loadDefaultData(true)
            initData()
        } else if (event.str == RefreshEvent.TYPE03) {
            loadDefaultData()
            dismissDialog()
        }
    }

    /**
     * true shows the loading string and false shows "-"; for example, false sets the shop line to
     * "店名:-".
     */
    fun loadDefaultData(isLoading: Boolean) {
        mViewBinding.userNickTv.text = MineUtil.realNickName(if (isLoading) getString(R.string.loading) else "-")
        mViewBinding.userNameTv.text = "店名:${if (isLoading) getString(R.string.loading) else "-"}"
    }

    /**
     * Zeroing message_count here also hides the title-bar badge the next time setTopTitleViewShow
     * runs.
     */
    fun loadDefaultData() {
        mViewBinding.userAvatar.setImageResource(R.mipmap.avatar_default)
        mViewBinding.titleBar.baseFragmentMyAvatarImg.setImageResource(R.mipmap.avatar_default)
        mViewBinding.vipHead.visibility = View.INVISIBLE
        mViewBinding.vipIcon.visibility = View.INVISIBLE
        mViewBinding.vipLevel.visibility = View.GONE
        // 待支付
        MineUtil.setTextNum(mViewBinding.stayPayNum, "0")
        // 待收货
        MineUtil.setTextNum(mViewBinding.stayReceiveNum, "0")
        // 待评价
        MineUtil.setTextNum(mViewBinding.stayEvaluateNum, "0")
        // 退货中
        MineUtil.setTextNum(mViewBinding.returnNum, "0")
        // 待付款
        MineUtil.setTextNum(mViewBinding.pinPayNum, "0")
        // 待分享
        MineUtil.setTextNum(mViewBinding.pinShareNum, "0")
        // 待发货
        MineUtil.setTextNum(mViewBinding.pinSendNum, "0")
        // 待评价
        MineUtil.setTextNum(mViewBinding.pinEvaluateNum, "0")
        mViewModel.message_count = 0
        mViewBinding.messageNumTv.text = "0"
        mViewBinding.titleBar.fragmentTitleRightNumTv1.text = "0"
        mViewBinding.messageNumTv.visibility = View.INVISIBLE
        mViewBinding.titleBar.fragmentTitleRightNumTv1.visibility = View.INVISIBLE
    }

    /**
     * The loading dialog is cancelled inside the observer, so it stays up until the profile
     * response is delivered. A null result only cancels it.
     */
    fun userInfoPost(type: Int) {
        DialogLoadingUtils.showLoading(requireContext())
        mViewModel.loadUserInfo().observe(viewLifecycleOwner) {
            DialogLoadingUtils.cancel()
            it?.let { bean ->
                onGetUserInfoSuccess(bean.data!!)
            }

        }
        // Only type 0 sets the nickname to loading and starts the nickname request. That request
        // runs alongside the profile request, and its success leads on to messageHomePost.
        if(type==0){
            onNickNameSuccess(getString(R.string.loading))
            getNickName()
        }
    }

    fun getNickName() {
        // Fallback shown when the server's nick_name is empty.
        var nickNameText = "暂无昵称"
        mViewModel.getNickNamePost().observe(viewLifecycleOwner){
            it?.let { result ->
                val nickName = result.data.nick_name
                if (TextUtil.isNotNull(nickName)) nickNameText = nickName.toString()
                onNickNameSuccess(nickNameText)
                // The message request starts only after a non-null nickname result, which makes
                // these two calls run in sequence.
                messageHomePost()

            }
        }

    }

    fun messageHomePost() {
        mViewModel.messageHomePost().observe(viewLifecycleOwner){
            it?.let { it1 ->
                onMessageListResultSuccess(it1.data)
            }
            // Called even when the result is null, so the spinner stops and the follow-up checks
            // still run after a failed message request.
            onMessageListResultEnd()

        }
    }

    /**
     * Fills the header, badges and member icons from the profile and then copies the key fields
     * into basePreferences for other screens. Nothing changes when ObjectUtils reports the data as
     * empty.
     */
    fun onGetUserInfoSuccess(data: UserInfoData) {
        if (ObjectUtils.isNotEmpty(data)) {
            mViewModel.status = TextUtil.replaceEmpty2(data.status)
            var uid = TextUtil.replaceEmpty2(data.id)
            var avatar = TextUtil.replaceEmpty2(data.avatar)
            var shopName = TextUtil.replaceEmpty(data.shop_name)
            var username = TextUtil.replaceEmpty(data.username)
            var email = TextUtil.replaceEmpty2(data.email)
            // Joins the parts with no separator; for example, the parts "A", "B", "C" and "D" give
            // "ABCD".
            var address =
                TextUtil.replaceEmpty2(data.province) + TextUtil.replaceEmpty2(data.city) +
                        TextUtil.replaceEmpty2(data.area) + TextUtil.replaceEmpty2(data.address)
            var faName = TextUtil.replaceEmpty2(data.fa_name)
            var identity = TextUtil.replaceEmpty2(data.identity)
            // Passed to preferences as received, without the empty-value replacement used for the
            // other fields.
            var status_true = data.status_true
            // 易速宝订单
            var s1 = TextUtil.replaceEmptyNumValue(data.s1)
            var s2 = TextUtil.replaceEmptyNumValue(data.s2)
            var s3 = TextUtil.replaceEmptyNumValue(data.s3)
            var s4 = TextUtil.replaceEmptyNumValue(data.s4)
            // 拼拼订单
            var p1 = TextUtil.replaceEmptyNumValue(data.p1)
            var p2 = TextUtil.replaceEmptyNumValue(data.p2)
            var p3 = TextUtil.replaceEmptyNumValue(data.p3)
            var p4 = TextUtil.replaceEmptyNumValue(data.p4)
            // The same avatar goes to both the header and the title-bar image, with avatar_default
            // as the placeholder.
            GlideLoader.getInstance().load(requireContext(), avatar, mViewBinding.userAvatar, R.mipmap.avatar_default)
            GlideLoader.getInstance().load(requireContext(), avatar, mViewBinding.titleBar.baseFragmentMyAvatarImg, R.mipmap.avatar_default)
            mViewBinding.userNameTv.text = "店名:${shopName}"
            // 待支付
            MineUtil.setTextNum(mViewBinding.stayPayNum, s1)
            // 待收货
            MineUtil.setTextNum(mViewBinding.stayReceiveNum, s2)
            // 待评价
            MineUtil.setTextNum(mViewBinding.stayEvaluateNum, s3)
            // 退货中
            MineUtil.setTextNum(mViewBinding.returnNum, s4)
            // 待付款
            MineUtil.setTextNum(mViewBinding.pinPayNum, p1)
            // 待分享
            MineUtil.setTextNum(mViewBinding.pinShareNum, p2)
            // 待发货
            MineUtil.setTextNum(mViewBinding.pinSendNum, p3)
            // 待评价
            MineUtil.setTextNum(mViewBinding.pinEvaluateNum, p4)
            // 会员状态
            val info = data.member_info
            // A frame only drives vipHead. An icon drives both vipIcon and vipLevel, so the level
            // entry is hidden (GONE) whenever no icon is present.
            if (ObjectUtils.isNotEmpty(info)) {
                if (TextUtil.isNotNull(info.frame)) {
                    mViewBinding.vipHead.visibility = View.VISIBLE
                    info.frame?.let {
                        GlideLoader.getInstance().load(requireActivity(),
                            it, mViewBinding.vipHead
                        )
                    }
                }else{
                    mViewBinding.vipHead.visibility = View.INVISIBLE
                }
                if (TextUtil.isNotNull(info.icon)) {
                    mViewBinding.vipIcon.visibility = View.VISIBLE
                    mViewBinding.vipLevel.visibility = View.VISIBLE
                    info.icon?.let {
                        GlideLoader.getInstance().load(requireActivity(),
                            it, mViewBinding.vipIcon
                        )
                    }
                }else{
                    mViewBinding.vipIcon.visibility = View.INVISIBLE
                    mViewBinding.vipLevel.visibility = View.GONE
                }
            } else {
                mViewBinding.vipHead.visibility = View.INVISIBLE
                mViewBinding.vipIcon.visibility = View.INVISIBLE
                mViewBinding.vipLevel.visibility = View.GONE
            }
            // 缓存
            MyApplication.basePreferences.setEmai(email)
            MyApplication.basePreferences.setShopName(shopName)
            MyApplication.basePreferences.setUserID(uid)
            MyApplication.basePreferences.setStatus(mViewModel.status)
            MyApplication.basePreferences.setMyAddress(address)
            MyApplication.basePreferences.setFaName(faName)
            MyApplication.basePreferences.setUserName(username)
            MyApplication.basePreferences.setIdentity(identity)
            MyApplication.basePreferences.setPromptLanguage1(data.prompt_language1)
            MyApplication.basePreferences.setStatusTrue(status_true)
        }
    }

    fun onNickNameSuccess(t: String) {
        mViewBinding.userNickTv.text = MineUtil.realNickName(t)
    }

    /**
     * A total above 99 shows "99+" and any other positive total shows the number, for example 150
     * gives "99+" and 7 gives "7". Zero or below hides the header badge and sets "0".
     */
    fun onMessageListResultSuccess(data: MessageListResult.ResultData) {
        if (ObjectUtils.isNotEmpty(data)) {
            mViewModel.message_count = data.total
            val num = if (mViewModel.message_count > 0) {
                mViewBinding.messageNumTv.visibility = View.VISIBLE
                if (mViewModel.message_count>99) "99+" else mViewModel.message_count.toString()
            } else {
                mViewBinding.messageNumTv.visibility = View.INVISIBLE
                "0"
            }
            mViewBinding.messageNumTv.text = num
            // The title-bar badge gets the same text, but its visibility is set in
            // setTopTitleViewShow.
            mViewBinding.titleBar.fragmentTitleRightNumTv1.text = num
        }
    }

    /**
     * Ends every refresh. The certification reminder takes priority, so the password check runs
     * only for users MineUtil does not report as unauthenticated.
     */
    fun onMessageListResultEnd() {
        mViewBinding.mySwipeRefreshLayout.isRefreshing = false
        if (MineUtil.isUnAuthentication()) {
            MineUtil.onRemindStatusShow(requireActivity())
        }else{
            checkNeedChangePswPost()
        }
    }

    // 修改密码的验证
    fun checkNeedChangePswPost() {
        // Only a non-null result reaches the handler; a null result shows no dialog.
        mViewModel.checkNeedChangePswPost().observe(viewLifecycleOwner){
            it?.let { it1 ->
                onCheckNeedChangePswResultSuccess(it1.data)
            }
        }

    }

    /**
     * The dialog is shown only when yz is true, and count is passed on as the number of cancels
     * left.
     */
    fun onCheckNeedChangePswResultSuccess(data: CheckNeedChangePswResult.ResultData) {
        if (ObjectUtils.isNotEmpty(data)) {
            val isYz = data.yz
            val count = data.count
            if (isYz) {
                showNoticeDialog(count)
            }
        }
    }

    fun showNoticeDialog(count: Int) {
        // The dialog is built once; each call updates the cancels left, which onCancel and the
        // label read.
        cancelCount = count
        if (affirmDialog == null) {
            affirmDialog = object : ChangePswNoticeDialog(requireContext(), getString(R.string.change_psw_notice)) {
                override fun onAffirm() {
                    startActivity(Intent(requireActivity(), ChangePasswordActivity::class.java))
                }

                override fun onCancel() {
                    if(cancelCount>0){// 半强制弹窗
                        dismiss()
                    }
                }
            }
        }
        // The label embeds the count; for example, a count of 2 reads "下次再说(剩余取消2次)".
        affirmDialog?.setCancelStr("下次再说(剩余取消"+count+"次)")
        affirmDialog.let {
            // Shown only when it is not already showing, so repeated checks from refreshes do not
            // stack dialogs.
            if (!affirmDialog!!.isShowing) affirmDialog!!.show()
        }
    }

    /**
     * Used by the TYPE03 refresh event to close the password notice if it is open.
     */
    fun dismissDialog() {
        affirmDialog.let {
            if (affirmDialog?.isShowing == true) affirmDialog?.dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistered here to end the EventBus subscription started in onViewCreated, so events
        // stop reaching this fragment.
        EventBus.getDefault().unregister(this)

    }

}
