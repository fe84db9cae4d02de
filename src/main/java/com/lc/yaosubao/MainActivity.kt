/*
 * Hosts the app's five bottom tabs and routes push messages and tab-change events to the matching
 * screen. All five tab fragments are created with the activity and loaded into one container, and
 * showFragment toggles which one is visible. Before switching, showFragment runs a login and
 * approval check for every tab except the first, then blocks employee identities. EventBus is
 * registered in onCreate and unregistered in onDestroy, and it delivers both tab-change requests
 * and push payloads. The selected index is saved across recreation, and recreate clears old
 * fragments first.
 */
package com.lc.yaosubao

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ObjectUtils
import com.lc.appbase.ext.loadFragments
import com.lc.appbase.ext.showHideFragment
import com.lc.appbase.ui.BaseActivity
import com.lc.appbase.utils.DialogLoadingUtils
import com.lc.appbase.utils.ToastUtil
import com.lc.yaosubao.activity.account.LoginActivity
import com.lc.yaosubao.activity.normal_list.NoticeMessageActivity
import com.lc.yaosubao.configs.IdentityUtils
import com.lc.yaosubao.databinding.ActivityMainBinding
import com.lc.yaosubao.utils.EventMainModel
import com.lc.yaosubao.dialog.MyStyleDialog
import com.lc.yaosubao.eventbus.MainTabChangeEvent
import com.lc.yaosubao.eventbus.PayAgainCarEvent
import com.lc.yaosubao.eventbus.RefreshEvent
import com.lc.yaosubao.jpush.JPushData
import com.lc.yaosubao.module_address.ui.ConsigneeAddressListActivity
import com.lc.yaosubao.module_home.ui.CartFragment
import com.lc.yaosubao.module_home.ui.ClassifyFragment
import com.lc.yaosubao.module_home.ui.HomeFragment
import com.lc.yaosubao.module_home.ui.HomeLiveCenterFragment
import com.lc.yaosubao.module_home.ui.MyFragment
import com.lc.yaosubao.module_mall.ui.LimitBuyingMoreActivity
import com.lc.yaosubao.module_order.ui.OrderDetailActivity
import com.lc.yaosubao.module_order.ui.PinOrderDetailActivity
import com.lc.yaosubao.utils.AccountStatusUtils
import com.lc.yaosubao.utils.LoginUtil
import com.lc.yaosubao.utils.TextUtil
import cn.jpush.android.api.JPushInterface
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 首页底部Tab管理
 * fragment采用切换管理+恢复机制
 */

class MainActivity : BaseActivity<ActivityMainBinding>(), View.OnClickListener {


    /**
     * Each position is both a tab index and an index into mFragments, so their order must match
     * the list below.
     */
    companion object {
        private const val BOTTOM_INDEX = "bottom_index"

        private const val positionTab01 = 0
        private const val positionTab02 = 1
        private const val positionTab03 = 2
        private const val positionTab04 = 3
        private const val positionTab05 = 4
    }

    /**
     * Activity-scoped view model, created lazily on first use; it holds the push message id and
     * loads user info.
     */
    val viewModel: MainModel by viewModels()

    /**
     * Set by the first back press and cleared by a background thread two seconds later.
     */
    private var isExit = false        // 退出变量
    /**
     * Built when the activity object is constructed, so every activity instance, including one
     * from recreate, gets fresh fragment instances in tab order: home, classify, live center,
     * cart, my.
     */
    private val mFragments: MutableList<Fragment> = ArrayList<Fragment>(
        listOf(
            HomeFragment(),
            ClassifyFragment(),
            HomeLiveCenterFragment(),
            CartFragment(),
            MyFragment()
        )
    )

    override fun getViewBinding()=ActivityMainBinding.inflate(layoutInflater)

    /**横竖屏切换时会销毁后初始化，以下为数据保留处理**/
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        //记录当前的position
        outState.putInt(BOTTOM_INDEX, currentPosition)
    }


    /**
     * Written only by showFragment after its checks pass, or on restore, and saved by
     * onSaveInstanceState.
     */
    private var currentPosition = positionTab01 //当前页面

    override fun onCreate(savedInstanceState: Bundle?) {
        // EventBus registration comes before initView, so a sticky MainTabChangeEvent is delivered
        // during register, before the fragments are loaded.
        super.onCreate(savedInstanceState)

        //注册EventBus
        EventBus.getDefault().register(this)

        initView()

        initData()
    }


    /**
     * Loads every fragment up front, wires the live "more" signal, shows the home tab, then
     * applies any saved tab index.
     */
    private fun initView() {
        // 加载全部Fragment
        loadFragments(R.id.main_content, 0, mFragments)
        // The home live strip's "more" asks for the live tab.
        EventMainModel.getInstance().homeLiveMore.observe(this) { showFragment(positionTab03) }
        // The home tab is shown first; a restored index then replaces it, e.g. a saved 3 switches
        // to the cart tab.
        showFragment(0)

        //重建的时候是会保存有数据的
        savedInstanceState?.let {
            // getInt returns 0 when the key is missing, which maps back to the home tab.
            it.getInt(BOTTOM_INDEX).also { index ->
                currentPosition = index
                showFragment(index)
            }
        }

        // All five tab layouts share this activity as listener; onClick maps view ids to tab
        // positions.
        mViewBinding.tabViews.homeLayout.setOnClickListener(this)
        mViewBinding.tabViews.classifyLayout.setOnClickListener(this)
        mViewBinding.tabViews.noticeLayout.setOnClickListener(this)
        mViewBinding.tabViews.cartLayout.setOnClickListener(this)
        mViewBinding.tabViews.myLayout.setOnClickListener(this)
    }

    /**
     * Switches the visible fragment and restyles the bottom bar, unless one of the checks returns
     * first, in which case currentPosition and the tab styling stay as they were.
     */
    private fun showFragment(index: Int) {
        // Index 0 skips the login and approval check; any higher index returns if the check fails.
        if (index > positionTab01) {
            if (!LoginUtil.checkLoginAndApprovedStatus(getContext())) {
                return
            }
        }
        // This check applies to every index, home included, so an employee identity sees the toast
        // and dialog even on the initial showFragment(0).
        if (IdentityUtils.isEmployee(MyApplication.basePreferences.identity)) {
            ToastUtil.shortShow("员工账号无权限操作此模块")
            object : MyStyleDialog(this, "员工账号无权限操作此模块", "是否切换账号?", "取消", "确认") {
                override fun onCancel() {
                    dismiss()
                }

                override fun OnConfirm() {
                    // On confirm: calls JPush setAlias with sequence 0 and an empty alias, logs
                    // out, posts RefreshEvent TYPE01, then opens the login screen.
                    JPushInterface.setAlias(getContext(), 0, "")
                    LoginUtil.loginOut()
                    EventBus.getDefault().post(RefreshEvent(RefreshEvent.TYPE01, ""))
                    dismiss()
                    startActivity(Intent(this@MainActivity, LoginActivity::class.java))
                }
            }.show()
            return
        }
        // Stored only after both checks pass, so onSaveInstanceState saves the last tab actually
        // shown.
        currentPosition = index
        showHideFragment(mFragments[index])

        //设置4底部tab图标
        mViewBinding.tabViews.tabImg01.setImageResource(R.mipmap.index_home_1)
        // All four icons and titles are reset to the plain style before one is highlighted; the
        // third tab has no image or text reset here.
        mViewBinding.tabViews.tabImg02.setImageResource(R.mipmap.index_classify_1)
        mViewBinding.tabViews.cartImage.setImageResource(R.mipmap.index_car_1)
        mViewBinding.tabViews.tabImg05.setImageResource(R.mipmap.index_me_1)

        //设置4底部tab标题颜色
        mViewBinding.tabViews.tabText01.setTextColor(ContextCompat.getColor(this, R.color.text_black))
        mViewBinding.tabViews.tabText02.setTextColor(ContextCompat.getColor(this, R.color.text_black))
        mViewBinding.tabViews.cartText.setTextColor(ContextCompat.getColor(this, R.color.text_black))
        mViewBinding.tabViews.tabText05.setTextColor(ContextCompat.getColor(this, R.color.text_black))

        // 判断点击了哪个Tab
        if (index == positionTab01) {
            // Only the chosen tab gets the main_color_dark style; positionTab03 has an empty
            // branch, so choosing it leaves all four styled tabs plain.
            mViewBinding.tabViews.tabImg01.setImageResource(R.mipmap.index_home_2)
            mViewBinding.tabViews.tabText01.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.main_color_dark
                )
            )
        } else if (index == positionTab02) {
            mViewBinding.tabViews.tabImg02.setImageResource(R.mipmap.index_classify_2)
            mViewBinding.tabViews.tabText02.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.main_color_dark
                )
            )
        } else if (index == positionTab03) {

        } else if (index == positionTab04) {
            mViewBinding.tabViews.cartImage.setImageResource(R.mipmap.index_car_2)
            mViewBinding.tabViews.cartText.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.main_color_dark
                )
            )
        } else if (index == positionTab05) {
            mViewBinding.tabViews.tabImg05.setImageResource(R.mipmap.index_me_2)
            mViewBinding.tabViews.tabText05.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.main_color_dark
                )
            )
        }
    }

    /**
     * Sticky, so the latest event posted with postSticky reaches this activity as soon as it
     * registers, not only while it is alive.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEvent(event: MainTabChangeEvent) {
        // Event strings "1" to "5" map to tab positions 0 to 4; any other string is ignored.
        when (event.str) {
            "1" -> {
                showFragment(positionTab01)
            }

            "2" -> {
                showFragment(positionTab02)
            }
            "3" -> {
                showFragment(positionTab03)
            }
            "4" -> {
                LogUtils.e("切换购物车")
                showFragment(positionTab04)
                // A reorder is forwarded only when isAgain is true and again_ids passes
                // TextUtil.isNotNull; this runs even if showFragment returned early on a check.
                if (event.isAgain) {
                    if (TextUtil.isNotNull(event.again_ids)) {
                        Log.e("onExitEvent再来一单", "onExitEvent")
                        // The PayAgainCarEvent is posted on the main thread 500 ms after the tab
                        // switch call.
                        Handler(Looper.getMainLooper()).postDelayed({
                            EventBus.getDefault()
                                .post(PayAgainCarEvent(event.again_ids, event.shop_id))
                        }, 500)
                    }
                }
            }

            "5" -> {
                showFragment(positionTab05)
            }

            else -> {

            }
        }
    }

    /**
     * 接收推送消息，按类型跳转对应页面
     *
     * @param message 推送消息
     */
    @Subscribe
    fun onJpushEvent(message: JPushData?) {
        // Uses the default thread mode, so it runs on the thread that posted the JPushData; a null
        // message is ignored.
        message?.run{
            try {
                Log.e("主页推送", "$type---TYPE")
                // The message id is stored on the view model for every type, before the type is
                // dispatched.
                viewModel.uid = id
                when (type) {
                    1, 7 -> {
                        startActivity(Intent(this@MainActivity, NoticeMessageActivity::class.java))
                    }
                    2 -> {
                        startActivity(Intent(this@MainActivity, LimitBuyingMoreActivity::class.java))
                    }
                    3 -> {
                        // A type 3 message carrying a pin_id opens the group order detail with
                        // both ids; otherwise it opens the normal order detail with indent_id
                        // only.
                        if (TextUtil.isNotNull(pin_id)) {
                            startActivity(Intent(getContext(), PinOrderDetailActivity::class.java)
                                    .putExtra("indent_id", id)
                                    .putExtra("pin_id", pin_id))
                        } else {
                            startActivity(Intent(getContext(), OrderDetailActivity::class.java)
                                    .putExtra("indent_id", id))
                        }
                    }

                    5->{
                        // Type 5 refreshes the account first and opens the message page only if
                        // the account is approved; types not listed, such as 4, do nothing beyond
                        // storing the id.
                        getUserInfoData(type)
                    }

                    6 -> {
                        startActivity(Intent(this@MainActivity, ConsigneeAddressListActivity::class.java))
                    }

                }

            } catch (e: Exception) {
                // Any exception during dispatch is printed and swallowed, so a bad payload never
                // reaches EventBus.
                e.printStackTrace()
            }
        }
    }


    // 刷新用户信息，审核通过后进入消息页
    private fun getUserInfoData(type: Int) {
        // Shows a loading dialog, then observes the LiveData from loadUserInfo with this activity
        // as lifecycle owner; each emission cancels the dialog and copies the user fields into
        // basePreferences.
        DialogLoadingUtils.showLoading(this@MainActivity)
        val liveData = viewModel.loadUserInfo()
        liveData.observe(this) { data ->
            DialogLoadingUtils.cancel()
            data?.run {
                // A null response or an empty data object leaves the stored preferences unchanged.
                if (ObjectUtils.isNotEmpty(this.data)) {
                    val email = TextUtil.replaceEmpty2(this.data?.email)
                    val shopName = TextUtil.replaceEmpty2(this.data?.shop_name)
                    val id = TextUtil.replaceEmpty2(this.data?.id)
                    val status = TextUtil.replaceEmpty2(this.data?.status)
                    // The stored address is province, city, area and address joined in that order
                    // with no separator.
                    val myAddress = TextUtil.replaceEmpty2(this.data?.province) + TextUtil.replaceEmpty2(this.data?.city) + TextUtil.replaceEmpty2(this.data?.area) + TextUtil.replaceEmpty2(this.data?.address)
                    val fa_name = TextUtil.replaceEmpty2(this.data?.fa_name)
                    val username = TextUtil.replaceEmpty2(this.data?.username)
                    val identity = TextUtil.replaceEmpty2(this.data?.identity)
                    val status_true = this.data?.status_true

                    MyApplication.basePreferences.setEmai(email)
                    MyApplication.basePreferences.shopName = shopName
                    MyApplication.basePreferences.userID = id
                    MyApplication.basePreferences.status = status
                    MyApplication.basePreferences.myAddress = myAddress
                    MyApplication.basePreferences.faName = fa_name
                    MyApplication.basePreferences.userName = username
                    MyApplication.basePreferences.identity = identity
                    MyApplication.basePreferences.promptLanguage1 = this.data?.prompt_language1
                    // status_true is saved only when non-null, so a missing value keeps the
                    // previously stored flag.
                    status_true?.let {
                        MyApplication.basePreferences.statusTrue = it
                    }

                    LoginUtil.checkLoginAndApprovedStatus(getContext())
                    // Uses the freshly saved status: approved posts RefreshEvent TYPE02 with the
                    // user id and opens the message page; otherwise examineRefusePost handles the
                    // status.
                    if (AccountStatusUtils.isApproved(status)) {
                        EventBus.getDefault().post(RefreshEvent(RefreshEvent.TYPE02, id))
                        startActivity(
                            Intent(
                                this@MainActivity,
                                NoticeMessageActivity::class.java
                            )
                        )
                    } else {
                        AccountStatusUtils.examineRefusePost(getContext(), status)
                    }
                }
            }
        }
    }

    /**
     * 重建前移除所有Fragment
     */
    override fun recreate() {
        // Removes every fragment the manager holds in one transaction, allowing state loss, before
        // the activity is rebuilt, so the new instance starts from its own fresh mFragments
        // instead of also holding restored ones.
        try {
            val manager = supportFragmentManager
            val transaction = manager.beginTransaction()
            val files = manager.fragments
            for (fragment in files) {
                transaction.remove(fragment)
            }
            transaction.commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Called even if removing the fragments threw, since the exception is caught above.
        super.recreate()
    }

    private fun setBottomNavigationItemColor() {
    }

    fun initData() {}

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        // Unregistering pairs with the register call in onCreate so EventBus no longer holds this
        // activity after it is destroyed.
        super.onDestroy()
        //取消EventBus注册
        EventBus.getDefault().unregister(this)
    }

    /**
     * 事件监听处理
     * 退出事件
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back needs two presses within two seconds: the first shows a toast, sets isExit and
        // returns false without calling super, so the activity stays open; a second press while
        // isExit is set goes to super.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isExit) {
                super.onKeyDown(keyCode, event)
            } else {
                ToastUtil.shortShow("再按一下退出" + resources.getString(R.string.app_name))
                isExit = true
                // 执行子线程
                Thread {
                    try {
                        // Sleeps on its own thread so the UI is not blocked, then clears isExit to
                        // re-arm the exit prompt.
                        Thread.sleep(2000)
                        isExit = false
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }
                }.start()
                false
            }
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    override fun onClick(v: View?) {
        // A null view or an id outside the five tab layouts matches no branch and does nothing.
        when(v?.id){
            R.id.home_layout -> showFragment(positionTab01)
            R.id.classify_layout -> showFragment(positionTab02)
            R.id.notice_layout -> showFragment(positionTab03)
            R.id.cart_layout -> showFragment(positionTab04)
            R.id.my_layout -> showFragment(positionTab05)
        }
    }




    private fun recreateActivity() {
    }

}
