/*
 * Runs the first step of store certification. The user picks a store type from a fixed string
 * array, enters a store name, picks an area and optionally an invite code, and chooses goods
 * types. Then the form is submitted through the view model. initView builds both adapters before
 * initData starts three requests, because every response handler writes into those adapters. The
 * view model fields carry the form values between the handlers, the click logic and submit.
 * savedGoodsTypeId covers whichever of the goods-type list and the saved step-one info arrives
 * first. Back press and the title bar's right button lead to save or logout dialogs.
 */
package com.lc.yaosubao.module_account.ui

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.PermissionUtils
import com.lc.appbase.ui.BaseActivity
import com.lc.appbase.utils.DialogLoadingUtils
import com.lc.appbase.utils.ToastUtil
import com.lc.yaosubao.MainActivity
import com.lc.yaosubao.MyApplication
import com.lc.yaosubao.R
import com.lc.yaosubao.adapter.basequick.GoodsTypeListAdapter
import com.lc.yaosubao.adapter.basequick.StoreTypeListAdapter
import com.lc.yaosubao.bean.StoreTypeItem
import com.lc.yaosubao.databinding.ActivityApproveStep1LayoutBinding
import com.lc.yaosubao.dialog.AffirmDialog
import com.lc.yaosubao.dialog.AffirmDialog2
import com.lc.yaosubao.dialog.SelectCityDialog
import com.lc.yaosubao.eventbus.LiveDataBus
import com.lc.yaosubao.eventbus.MainTabChangeEvent
import com.lc.yaosubao.eventbus.RefreshEvent
import com.lc.yaosubao.module_account.viewmodel.ApproveStepModel
import com.lc.yaosubao.utils.LoginUtil
import com.lc.yaosubao.utils.TelUtils
import com.lc.yaosubao.utils.TextUtil
import com.lc.yaosubao.utils.Utils
import com.library.flowlayout.FlowLayoutManager
import org.greenrobot.eventbus.EventBus

class ApproveStep1Activity : BaseActivity<ActivityApproveStep1LayoutBinding>(), View.OnClickListener {

    /**
     * Holds both the form values and the request methods. Because it is scoped to this activity,
     * all handlers here share the same fields.
     */
    val mViewModel: ApproveStepModel by viewModels()

    private var typeListAdapter: GoodsTypeListAdapter? = null

    /**
     * Comma-separated goods type ids from the saved step-one info. It is kept so the goods-type
     * handler can mark them if the list arrives after the info.
     */
    private var savedGoodsTypeId: String? = null

    /**
     * One item per entry of the store_type array, with identity set to index plus one. For
     * example, the third entry gets identity 3.
     */
    private val typeItemList = mutableListOf<StoreTypeItem>()
    private var listAdapter: StoreTypeListAdapter? = null

    private var affirmDialog: AffirmDialog? = null
    private var affirmDialog2: AffirmDialog2? = null
    private var confirmQuit: AffirmDialog? = null

    private var addressDialog: SelectCityDialog? = null

    /**
     * Shows a notification about the call permission, then requests it. It dials only when the
     * permission is granted; denial does nothing.
     */
    fun PermissionPhone(phone: String){
        Utils.showNotification(this, Manifest.permission.CALL_PHONE, resources.getString(R.string.phone_tags))
        PermissionUtils.permission(Manifest.permission.CALL_PHONE).callback(object : PermissionUtils.FullCallback {
            override fun onGranted(granted: MutableList<String>) {
                TelUtils.call(context, phone)
            }
            override fun onDenied(deniedForever: MutableList<String>, denied: MutableList<String>) {
            }
        }).request()
    }

    override fun getViewBinding(): ActivityApproveStep1LayoutBinding {
        return ActivityApproveStep1LayoutBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleName("身份认证")
        setRightName("退出登录")
        onNotifibarHightNull(0)
        initView()
        initData()
    }

    /**
     * Prefers the user_id passed in the intent and falls back to the stored preference user ID
     * when that is empty. Every request uses this value.
     */
    private fun getRealUid(): String {
        val uid: String = if (TextUtil.isNull(mViewModel.user_id)) {
            MyApplication.basePreferences.userID
        } else {
            mViewModel.user_id
        }
        return uid
    }

    private fun initView() {
        // Must be set before initData runs, since getRealUid reads it for all three requests.
        mViewModel.user_id = TextUtil.replaceEmpty2(intent.getStringExtra("user_id"))
        val typeNameArray = resources.getStringArray(R.array.store_type)
        for (i in typeNameArray.indices) {
            val storeTypeItem = StoreTypeItem()
            storeTypeItem.identity = i + 1
            // The first store type starts selected, so the grid always shows one choice before any
            // click.
            if (i == 0) {
                storeTypeItem.isSelected = true
            }
            storeTypeItem.name = typeNameArray[i]
            typeItemList.add(storeTypeItem)
        }
        mViewBinding.typeRecyclerView.layoutManager = GridLayoutManager(this, 2)
        listAdapter = StoreTypeListAdapter(typeItemList)
        listAdapter?.addChildClickViewIds(R.id.item_store_type_layout)
        mViewBinding.typeRecyclerView.adapter = listAdapter
        // Selects the tapped item, clears every other item and records its identity. For example,
        // tapping position 2 sets identity 3, which switches the step image to regist_four_step1.
        listAdapter?.setOnItemChildClickListener { adapter, view, position ->
            var item = listAdapter?.getItem(position)
            mViewModel.identity = item!!.identity
            item.isSelected = true
            setTopImg()
            for (i in 0 until listAdapter!!.itemCount) {
                if (i != position) {
                    listAdapter?.getItem(i)!!.isSelected = false
                }
            }
            listAdapter?.notifyDataSetChanged()
        }

        mViewBinding.run {
            // Goods types are laid out as flowing tags. The adapter starts empty and is filled by
            // the goods-type response in initData.
            goodsTypeRecyclerView.layoutManager = FlowLayoutManager()
            typeListAdapter = GoodsTypeListAdapter(mutableListOf())
            goodsTypeRecyclerView.adapter = typeListAdapter
            this.stepAreaLayout.setOnClickListener(this@ApproveStep1Activity)
            this.step1NextTv.setOnClickListener(this@ApproveStep1Activity)
        }
    }

    private fun initData() {
        DialogLoadingUtils.showLoading(this)
        // The loading dialog shown above is cancelled only here. The other two requests do not
        // touch it.
        mViewModel.bindSettingPost(getRealUid()).observe(this, {
            DialogLoadingUtils.cancel()
            if (it != null) {
                // A value of 1 makes the invite code mandatory. onClick checks this flag, and the
                // hint text changes to match.
                mViewModel.inMustVisitCode = it.data == 1
                mViewBinding.run {
                    this.inviteCodeEt.setHint(if (mViewModel.inMustVisitCode) R.string.regist_invisit_code_hint1 else R.string.regist_invisit_code_hint2)
                }
            }
        })
        mViewModel.goodsTypePost(getRealUid()).observe(this, {
            if (it != null) {
                typeListAdapter!!.setList(it.data)
                val saved = savedGoodsTypeId
                if (saved != null) {
                    // A saved value like "3,7," splits into "3", "7" and "", and the empty piece
                    // is skipped by the isNotEmpty check.
                    val ids = saved.split(",")
                    for (goodsTypeItem in typeListAdapter!!.data) {
                        if (ids.any { id -> id.isNotEmpty() && id == goodsTypeItem.id }) {
                            goodsTypeItem.isSeleted = true
                        }
                    }
                    typeListAdapter!!.notifyDataSetChanged()
                }
            }
        })
        mViewModel.step1InfoPost(getRealUid()).observe(this, {
            if (it != null) {
                mViewModel.province_id = it.data.province_id
                mViewModel.city_id = it.data.city_id
                mViewModel.area_id = it.data.area_id
                // The server's identity replaces the locally chosen one and is also written to
                // preferences.
                mViewModel.identity = it.data.identitys
                MyApplication.basePreferences.registIdentity = mViewModel.identity
                setTopImg()
                mViewBinding.run {
                    stepStorenameEt.setText(it.data.shop_name)
                    stepAreaTv.setText(it.data.province + it.data.city + it.data.area)
                    inviteCodeEt.setText(TextUtil.replaceEmpty2(it.data.invite_code))
                }
                // The grid selection is only resynced for identities above 1. For identity 1 or
                // less, the list keeps its current selection.
                if (it.data.identitys > 1) {
                    for (i in 0 until listAdapter!!.itemCount) {
                        if (i + 1 == it.data.identitys) {
                            listAdapter!!.getItem(i).isSelected = true
                        } else {
                            listAdapter!!.getItem(i).isSelected = false
                        }
                    }
                    listAdapter!!.notifyDataSetChanged()
                }
                if (!TextUtil.isNull(it.data.goods_new_type_id)) {
                    val lid = it.data.goods_new_type_id
                    // Stored before matching so the goods-type handler can apply it if that list
                    // is still empty at this point.
                    savedGoodsTypeId = lid
                    if (lid.contains(",")) {
                        // dropLastWhile removes trailing empty pieces left by a trailing comma, so
                        // "3,7," gives two ids.
                        val list = lid.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                        Log.e("list-", list.size.toString() + "===")
                        // Matching only covers items already loaded; if the goods type list has
                        // not returned yet, its handler marks them when it arrives.
                        if (typeListAdapter!!.data.size > 0) {
                            for (i in list.indices) {
                                for (goodsTypeItem in typeListAdapter!!.data) {
                                    if (list[i] == goodsTypeItem.id) {
                                        goodsTypeItem.isSeleted = true
                                    }
                                }
                            }
                            typeListAdapter!!.notifyDataSetChanged()
                        }
                    } else {
                        // The single-id case. If the goods types have not loaded yet, the loop
                        // marks nothing and the goods-type handler covers it later.
                        for (goodsTypeItem in typeListAdapter!!.data) {
                            if (goodsTypeItem.id == it.data.goods_new_type_id) {
                                goodsTypeItem.isSeleted = true
                            }
                        }
                        typeListAdapter!!.notifyDataSetChanged()
                    }
                }
            }
        })
    }

    private fun confirmQuit() {
        // On confirm, clears the push alias and stops push, logs out, and posts a refresh event
        // and a tab change event. It then pauses the calling thread for 500 ms before keeping only
        // MainActivity.
        confirmQuit = object : AffirmDialog(context!!, getString(R.string.quit_account_tags)) {
            override fun onAffirm() {
                //推出极光推送设置别名
                JPushInterface.setAlias(context, 0, "")
                JPushInterface.stopPush(applicationContext)
                LoginUtil.loginOut()
                EventBus.getDefault().post(RefreshEvent(RefreshEvent.TYPE03))
                EventBus.getDefault().post(MainTabChangeEvent("1"))
                try {
                    Thread.sleep(500)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
                MyApplication.INSTANCE.retainActivity(MainActivity::class.java)
            }

            override fun onCancel() {
            }
        }
        confirmQuit?.show()
    }

    /**
     * The right title button, labelled in onCreate, always leads to the logout confirmation.
     */
    override fun onRightClick(view: View) {
        super.onRightClick(view)
        confirmQuit()
    }

    private fun setTopImg() {
        // Identities 1 and 2 use the regist_step1 image; 3 and above use regist_four_step1.
        if (mViewModel.identity < 3) {
            mViewBinding.stepViews.stepImg.setImageResource(R.mipmap.regist_step1)
        } else {
            mViewBinding.stepViews.stepImg.setImageResource(R.mipmap.regist_four_step1)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.step1_next_tv -> {
                // Reset on every attempt, so repeated clicks do not append ids onto an earlier
                // result.
                mViewModel.goods_new_type_id = ""
                // Trimming with it <= ' ' strips spaces and control characters from both ends.
                mViewModel.store_name = mViewBinding.stepStorenameEt.editableText.toString().trim { it <= ' ' }
                mViewModel.area = mViewBinding.stepAreaTv.text.toString().trim { it <= ' ' }
                mViewModel.invite_code = mViewBinding.inviteCodeEt.editableText.toString().trim { it <= ' ' }
                // Each failed check shows the field's own hint as a toast and stops the submit.
                if (TextUtil.isNull(mViewModel.store_name!!)) {
                    ToastUtil.shortShow(mViewBinding.stepStorenameEt.hint.toString())
                    return
                }
                if (TextUtil.isNull(mViewModel.area!!)) {
                    ToastUtil.shortShow(mViewBinding.stepAreaTv.hint.toString())
                    return
                }
                if (mViewModel.inMustVisitCode) {
                    if (TextUtil.isNull(mViewModel.invite_code!!)) {
                        ToastUtil.shortShow(mViewBinding.inviteCodeEt.hint.toString())
                        return
                    }
                }
                // Builds an "id," string for each selected goods type. For example, ids 3 and 7
                // give "3,7,", and the trailing comma is cut below to give "3,7".
                for (i in 0 until typeListAdapter!!.data.size) {
                    if (typeListAdapter!!.getItem(i).isSeleted) {
                        mViewModel.goods_new_type_id += typeListAdapter!!.getItem(i).id + ","
                    }
                }
                if (mViewModel.goods_new_type_id!!.isEmpty()) {
                    ToastUtil.shortShow("请选择经营种类")
                    return
                }
                mViewModel.goods_new_type_id = mViewModel.goods_new_type_id!!.substring(0, mViewModel.goods_new_type_id!!.length - 1)
                Log.e("经营种类", mViewModel.goods_new_type_id!!)
                submit(0)
            }
            R.id.step_area_layout -> {
                // The dialog returns the display text plus province, city and area ids, which step
                // one submits from the view model.
                addressDialog = object : SelectCityDialog(this) {
                    override fun setAddress(str: String, province_id: String, city_id: String, area_id: String) {
                        mViewBinding.stepAreaTv.text = str
                        mViewModel.province_id = province_id
                        mViewModel.city_id = city_id
                        mViewModel.area_id = area_id
                    }
                }
                addressDialog?.show()
            }
        }
    }

    /**
     * type 0 comes from the next button and goes on to step 2. type 1 comes from the save-on-back
     * dialog and finishes instead. When an invite code is present, the dialog below is shown for
     * either type.
     */
    fun submit(type: Int) {
        DialogLoadingUtils.showLoading(this)
        mViewModel.registerStep1Post(getRealUid()).observe(this, {
            DialogLoadingUtils.cancel()
            if (it != null) {
                // On success, records the identity and marks step 2 as the next registration step.
                MyApplication.basePreferences.registIdentity = mViewModel.identity
                MyApplication.basePreferences.registStep = 2
                // With an invite code, the dialog offers three choices: call the client phone,
                // continue to step 2, or wait for review. Waiting returns to MainActivity and
                // posts the message text to LiveDataBus.
                if (mViewModel.invite_code!!.isNotEmpty()) {
                    val content = TextUtil.setTextString(it.msg)
                    affirmDialog2 = object : AffirmDialog2(context!!, content, it.client_phone) {
                        override fun onCall() {
                            if (!TextUtil.isNull(it.client_phone)) {
                                PermissionPhone(it.client_phone)
                            }
                        }

                        override fun onCancel() {
                            startActivity(Intent(this@ApproveStep1Activity, ApproveStep2Activity::class.java).putExtra("user_id", mViewModel.user_id))
                        }

                        override fun onAffirm() {
                            EventBus.getDefault().post(MainTabChangeEvent("1"))
                            MyApplication.INSTANCE.retainActivity(MainActivity::class.java)
                            LiveDataBus.getInstance().showCheckTags.postValue(content.toString())
                            finish()
                        }
                    }
                    affirmDialog2?.setAffirmName("等待临时审核")
                    affirmDialog2?.setCancleName("继续认证")
                    affirmDialog2?.show()
                } else {
                    if (type == 1) {
                        finish()
                    } else {
                        startActivity(Intent(this, ApproveStep2Activity::class.java).putExtra("user_id", mViewModel.user_id))
                    }
                }
            }
        })
    }

    override fun onDestroy() {
        // Dismissing a dialog that is still showing keeps its window from outliving the activity.
        if (addressDialog != null) {
            if (addressDialog!!.isShowing) {
                addressDialog!!.dismiss()
            }
        }
        super.onDestroy()
    }

    override fun onBackPressed() {
        // A status of "0" offers to save the form first; any other status leaves directly.
        if (MyApplication.basePreferences.status == "0") {
            showSaveDialog()
        } else {
            finish()
        }
    }

    private fun showSaveDialog() {
        affirmDialog = object : AffirmDialog(context!!, "您还没有完成认证\n是否保存填写的信息？") {
            override fun onAffirm() {
                affirmDialog!!.dismiss()
                // Only the store name and area are refreshed from the fields. The invite code,
                // goods types and region ids keep whatever the view model already holds when
                // submit(1) sends them.
                mViewModel.store_name = this@ApproveStep1Activity.mViewBinding.stepStorenameEt.editableText.toString().trim { it <= ' ' }
                mViewModel.area = this@ApproveStep1Activity.mViewBinding.stepAreaTv.text.toString().trim { it <= ' ' }
                submit(1)
            }

            override fun onCancel() {
                // Exiting without saving drops the form and returns to MainActivity.
                MyApplication.INSTANCE.retainActivity(MainActivity::class.java)
                finish()
            }
        }
        affirmDialog!!.setAffirmName("保存")
        affirmDialog?.setCancelName("退出")
        affirmDialog?.show()
    }
}
