/*
 * Lets the user add a consignee or edit an existing one, submits it, and reports the result over
 * EventBus. initData picks the mode from the addressItem extra and copies that item's fields into
 * the view model. onClick either toggles the default flag or validates the form and calls
 * editAddressPost. On a non-null response, an AddressInfoEvent carrying the saved values is posted
 * and the screen closes.
 */
package com.lc.yaosubao.module_address.ui

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.ObjectUtils
import com.lc.appbase.ui.BaseActivity
import com.lc.appbase.utils.DialogLoadingUtils
import com.lc.appbase.utils.ToastUtil
import com.lc.yaosubao.R
import com.lc.yaosubao.bean.AddressNewInfoItem
import com.lc.yaosubao.databinding.ActivityAddAddressInfoLayoutBinding
import com.lc.yaosubao.eventbus.AddressInfoEvent
import com.lc.yaosubao.module_address.viewmodel.EditAddressViewModel
import com.lc.yaosubao.utils.PhoneUtils
import com.lc.yaosubao.utils.TextUtil
import org.greenrobot.eventbus.EventBus

/**
 * 添加/编辑收货人信息
 */
class ConsigneeInfoAddActivity : BaseActivity<ActivityAddAddressInfoLayoutBinding>(),
    View.OnClickListener {

    private var newInfoItem: AddressNewInfoItem? = null

    val mViewModel by viewModels<EditAddressViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        initData()
    }

    override fun getViewBinding(): ActivityAddAddressInfoLayoutBinding =
        ActivityAddAddressInfoLayoutBinding.inflate(layoutInflater)

    private fun initViews() {
        mViewBinding.addDefaultLayout.setOnClickListener(this)
        mViewBinding.addTv.setOnClickListener(this)
    }

    private fun initData() {
        newInfoItem =
            intent.getSerializableExtra("addressItem") as AddressNewInfoItem?
        mViewModel.isEdit = ObjectUtils.isNotEmpty(newInfoItem)
        setTitleName(if (mViewModel.isEdit) "编辑收货人" else "新增收货人")
        mViewBinding.addTv.text = if (mViewModel.isEdit) "确认修改" else "确认新增"
        if (mViewModel.isEdit) {
            // The view model, not the views, holds the values that editAddressPost sends and that
            // the result event copies.
            mViewModel.currentName = TextUtil.replaceEmpty2(newInfoItem!!.name)
            mViewModel.currentPhone = TextUtil.replaceEmpty2(newInfoItem!!.phone)
            mViewModel.currentId= TextUtil.replaceEmpty2(newInfoItem!!.id)
            mViewModel.isDefault = newInfoItem!!.flag==1
            mViewBinding.usernameEt.setText(mViewModel.currentName)
            mViewBinding.phoneEt.setText(mViewModel.currentPhone)
            mViewBinding.checkView.setCheck(mViewModel.isDefault)
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.add_default_layout->{
                // The toggle updates only the view model and the check view; nothing is sent until
                // the confirm button is pressed.
                mViewModel.isDefault = !mViewModel.isDefault
                mViewBinding.checkView.setCheck(mViewModel.isDefault)
            }
            R.id.addTv->{
                mViewModel.currentName=mViewBinding.usernameEt.text.toString().trim()
                mViewModel.currentPhone=mViewBinding.phoneEt.text.toString().trim()
                // Each empty field shows its own hint as the toast and stops the submit. The name
                // is checked before the phone.
                if (TextUtil.isNull(mViewModel.currentName)) {
                    ToastUtil.shortShow(mViewBinding.usernameEt.hint.toString())
                    return
                }
                if (TextUtil.isNull(mViewModel.currentPhone)) {
                    ToastUtil.shortShow(mViewBinding.phoneEt.hint.toString())
                    return
                }
                // A phone number that fails PhoneUtils.checkPhone stops the submit without any
                // toast from this method.
                if (!PhoneUtils.checkPhone(mViewModel.currentPhone)) return
                // Default maps to flag 1 and any other choice to 2, matching how initData reads
                // flag 1 as default.
                mViewModel.currentFlag=if(mViewModel.isDefault) 1 else 2
                DialogLoadingUtils.showLoading(this)
                mViewModel.editAddressPost().observe(this){
                    DialogLoadingUtils.cancel()
                    // A null response only closes the dialog and leaves the form open for another
                    // try.
                    if (it!=null){
                        val eventData = AddressInfoEvent()
                        eventData.item = AddressNewInfoItem().apply {
                            phone = mViewModel.currentPhone
                            name = mViewModel.currentName
                            id = mViewModel.currentId
                            flag=mViewModel.currentFlag
                        }
                        // isEdit on the event depends on whether currentId is set, not on
                        // mViewModel.isEdit.
                        eventData.isEdit = TextUtil.isNotNull(mViewModel.currentId)
                        EventBus.getDefault().post(eventData)
                        finish()
                    }
                }
            }
        }
    }
}
