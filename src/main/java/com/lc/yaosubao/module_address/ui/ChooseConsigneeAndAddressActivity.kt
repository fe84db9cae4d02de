/*
 * Lets the user pick one consignee and one street address from two lists that the view model
 * loads, then submits the pair and passes the result on through EventBus. onCreate registers for
 * events, builds both adapters in initView and loads data through initData and getListData. Row
 * taps mark one item selected per list, in place. Delete and set-default go through view-model
 * requests whose results remove a row or reload the lists. Edits made on ConsigneeInfoAddActivity
 * come back as AddressInfoEvent, and the submit button reads the selected items back out of both
 * adapters.
 */
package com.lc.yaosubao.module_address.ui

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ObjectUtils
import com.lc.appbase.ui.BaseActivity
import com.lc.appbase.utils.DialogLoadingUtils
import com.lc.appbase.utils.ToastUtil
import com.lc.yaosubao.R
import com.lc.yaosubao.adapter.basequick.ChooseAddressInfoListAdapter
import com.lc.yaosubao.adapter.basequick.ChooseStreetListAdapter
import com.lc.yaosubao.databinding.ActivityChooseAddressLayoutBinding
import com.lc.yaosubao.dialog.AffirmDialog
import com.lc.yaosubao.eventbus.AddressInfoEvent
import com.lc.yaosubao.eventbus.OrderAddressEvent
import com.lc.yaosubao.module_address.viewmodel.ChooseConsigneeAndAddressViewModel
import com.lc.yaosubao.utils.TextUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChooseConsigneeAndAddressActivity : BaseActivity<ActivityChooseAddressLayoutBinding>(), View.OnClickListener {
    /**
     * The view model also holds info_pos and currentConsigneeId, which the click handlers, the
     * event handler and onClick share.
     */
    val mViewModel by viewModels<ChooseConsigneeAndAddressViewModel>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleName("收货人信息")
        // Registering before the first load lets AddressInfoEvent reach getAddressListEvent while
        // this screen is alive; onDestroy undoes it.
        EventBus.getDefault().register(this)
        initView()
        initData()
    }

    override fun getViewBinding(): ActivityChooseAddressLayoutBinding {
        return ActivityChooseAddressLayoutBinding.inflate(layoutInflater)
    }
    /**
     * Kept as a field so onDestroy can dismiss a confirmation dialog that is still showing.
     */
    private var affirmDialog: AffirmDialog? = null
    private var emptyView: View? = null
    private var listAdapter: ChooseAddressInfoListAdapter? = null
    private var streetAdapter: ChooseStreetListAdapter? = null
    private fun initView() {
        val activity = this@ChooseConsigneeAndAddressActivity
        // Inflated once and attached by getListData whenever the consignee adapter ends up with no
        // rows.
        emptyView = LayoutInflater.from(context).inflate(R.layout.empty_choose_address_layout, null)
        mViewBinding.infoRecyclerView.layoutManager = LinearLayoutManager(activity)
        listAdapter = ChooseAddressInfoListAdapter(ArrayList())
        // Only taps on these three child views reach the listener below.
        listAdapter!!.addChildClickViewIds(R.id.item_choose_info_layout, R.id.item_address_edit_tv, R.id.item_address_delete_tv)
        mViewBinding.infoRecyclerView.adapter = listAdapter
        listAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            val item = listAdapter!!.getItem(position)
            val id = TextUtil.replaceEmpty2(item.id)
            // Recorded for every tapped button, so the next edit event patches whichever consignee
            // row was tapped last.
            mViewModel.info_pos = position
            when (view.id) {
                R.id.item_choose_info_layout -> {
                    item.isSelected = true
                    // Clears every other row so that each tap leaves one consignee selected, which
                    // onClick later looks for.
                    for (i in 0 until listAdapter!!.getItemCount()) {
                        if (i != position) {
                            val infoItem = listAdapter!!.getItem(i)
                            infoItem.isSelected = (false)
                        }
                    }
                    listAdapter!!.notifyDataSetChanged()
                }

                // The edited consignee comes back as an AddressInfoEvent with isEdit set, handled
                // in getAddressListEvent.
                R.id.item_address_edit_tv -> {
                    startActivity(
                        Intent(this@ChooseConsigneeAndAddressActivity, ConsigneeInfoAddActivity::class.java)
                            .putExtra("addressItem", item)
                    )
                }

                R.id.item_address_delete_tv -> {
                    // The request uses id captured at tap time, and the removal uses the captured
                    // item object rather than the position, which may change before the response
                    // arrives.
                    affirmDialog = object : AffirmDialog(context!!, "您确定删除这条收货地址吗?") {
                        override fun onAffirm() {
                            mViewModel.addressInfoDeletePost(id).observe(this@ChooseConsigneeAndAddressActivity) {
                                if (it!= null) {
                                    // Removes the row captured when the delete button was tapped;
                                    // a failed request (null) leaves the list unchanged.
                                    listAdapter!!.remove(item)
                                }
                            }
                        }

                        override fun onCancel() {}
                    }
                    affirmDialog!!.show()
                }
            }
        }
        mViewBinding.streetRecyclerView.layoutManager = LinearLayoutManager(activity)
        streetAdapter = ChooseStreetListAdapter(ArrayList())
        streetAdapter!!.addChildClickViewIds(R.id.item_street_layout, R.id.item_default_layout)
        mViewBinding.streetRecyclerView.adapter = streetAdapter
        // The street list keeps its own single selection and also offers a set-default action per
        // row.
        streetAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            val item = streetAdapter!!.getItem(position)
            when (view.id) {
                R.id.item_street_layout -> {
                    item.isSelected = true
                    for (i in 0 until streetAdapter!!.getItemCount()) {
                        if (i != position) {
                            val infoItem = streetAdapter!!.getItem(i)
                            infoItem.isSelected = (false)
                        }
                    }
                }

                // On success the whole list is fetched again with the loader, so the default flag
                // and selection are rebuilt from server data; on null only the loader closes.
                R.id.item_default_layout -> {
                    DialogLoadingUtils.showLoading(this@ChooseConsigneeAndAddressActivity)
                    mViewModel.storeAddressSetDefaultPost(item.id).observe(this@ChooseConsigneeAndAddressActivity) {
                        DialogLoadingUtils.cancel()
                        if (it!= null) {
                            initData()
                        }
                    }
                }
            }
            // Runs after both branches; for set-default it runs at once, before the reload
            // finishes.
            streetAdapter!!.notifyDataSetChanged()
        }
        mViewBinding.chooseAddTv.setOnClickListener(this)
        mViewBinding.subOrderAddressTv.setOnClickListener(this)
    }

    private fun initData() {
        getListData(true)
    }

    /**
     * isShow is false for reloads triggered by events, so those refresh without the loading
     * dialog; each call observes a fresh result with this activity as lifecycle owner.
     */
    private fun getListData(isShow: Boolean) {
        if (isShow) DialogLoadingUtils.showLoading(this)
        mViewModel.chooseAddressListPost().observe(this) {
            DialogLoadingUtils.cancel()
            if (it!= null) {
                // Preselect the one flagged as default, or the first entry if none is flagged
                if (ObjectUtils.isNotEmpty(it.people)) {
                    // Example: flags [0, 1, 1] select index 1 and clear index 0, leaving index 2
                    // unselected; with no flag of 1, index 0 stays selected.
                    it.people[0].isSelected = true
                    for (i in it.people.indices) {
                        if (it.people[i].flag == 1) {
                            it.people[0].isSelected = false
                            it.people[i].isSelected = true
                            break
                        }
                    }
                    // The adapter is replaced only when the response has consignees; an empty list
                    // leaves the current rows in place.
                    listAdapter!!.setList(it.people)
                }
                if (ObjectUtils.isNotEmpty(it.address)) {
                    it.address[0].isSelected = (true)
                    for (j in it.address.indices) {
                        if (it.address[j].flag == 1) {
                            // Only the first address with flag 1 is marked as default; it is
                            // selected in place of index 0.
                            it.address[0].isSelected = (false)
                            // is_default is set only on address rows; consignee rows only get
                            // their selection changed.
                            it.address[j].`is_default` = true
                            it.address[j].isSelected = (true)
                            break
                        }
                    }
                    streetAdapter!!.setList(it.address)
                }
            }
            // Also runs when the response is null, so a failed first load still shows the empty
            // view instead of a blank list.
            if (listAdapter!!.data.size == 0) {
                listAdapter!!.setList(null)
                listAdapter!!.setEmptyView(emptyView!!)
            }
        }
    }

    /**
     * Delivered on the main thread because the handler changes adapter rows directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getAddressListEvent(event: AddressInfoEvent) {
        // For an edit, the row at info_pos gets its phone, name, id and flag copied from the event
        // without a server round trip, and its selection is kept. Any other event, such as a newly
        // added consignee or a missing item, triggers a quiet reload.
        if (event.item!= null && event.isEdit) {
            val addressInfoItem = listAdapter!!.getItem(mViewModel.info_pos)
            addressInfoItem.phone = event.item!!.phone
            addressInfoItem.name = event.item!!.name
            addressInfoItem.id = (event.item!!.id)
            addressInfoItem.flag = (event.item!!.flag)
            listAdapter!!.notifyItemChanged(mViewModel.info_pos)
        } else {
            getListData(false)
        }
    }

    /**
     * The dialog is dismissed before the activity goes away, then the EventBus registration from
     * onCreate is removed.
     */
    override fun onDestroy() {
        if (affirmDialog!= null) {
            if (affirmDialog!!.isShowing) {
                affirmDialog!!.dismiss()
            }
        }
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }



    override fun onClick(v: View) {
        when (v.id) {
            // Opened with no extra, so its event arrives as a non-edit and reloads the lists.
            R.id.choose_add_tv -> startActivity(Intent(this, ConsigneeInfoAddActivity::class.java))
            R.id.sub_order_address_tv -> {
                Log.e("确定选择", "222222222222222222222222222222")
                Log.e("listAdapter-SIZE", "${listAdapter!!.data.size}-----")
                // Cleared first so an id from an earlier tap cannot be submitted if nothing is now
                // selected.
                mViewModel.currentConsigneeId = ""
                var streetId = ""
                // Stops at the first selected row; if its id is null per TextUtil.isNull, the id
                // stays empty and the toast below fires.
                if (listAdapter!!.data.size > 0) {
                    for (i in 0 until listAdapter!!.data.size) {
                        if (listAdapter!!.getItem(i).isSelected) {
                            if (!TextUtil.isNull(listAdapter!!.getItem(i).id)) {
                                mViewModel.currentConsigneeId = listAdapter!!.getItem(i).id
                            }
                            break
                        }
                    }
                }
                if (streetAdapter!!.data.size > 0) {
                    for (j in 0 until streetAdapter!!.data.size) {
                        if (streetAdapter!!.getItem(j).isSelected) {
                            if (!TextUtil.isNull(streetAdapter!!.getItem(j).id))
                                streetId = (streetAdapter!!.getItem(j).id)
                            break
                        }
                    }
                }
                // The consignee is checked before the address, so with neither selected only the
                // consignee prompt shows.
                if (TextUtil.isNull(mViewModel.currentConsigneeId)) {
                    ToastUtil.shortShow("请选择收货人信息")
                    return
                }
                if (TextUtil.isNull(streetId)) {
                    ToastUtil.shortShow("请选择收货地址")
                    return
                }
                DialogLoadingUtils.showLoading(this)
                // On success the response data and the chosen consignee id are posted as an
                // OrderAddressEvent and the screen closes; on null only the loader closes and the
                // user stays here.
                mViewModel.subOrderAddressPost( mViewModel.currentConsigneeId,streetId
                ).observe(this@ChooseConsigneeAndAddressActivity) {
                    DialogLoadingUtils.cancel()
                    if (it!= null) {
                        val status = it.status
                        val event = OrderAddressEvent()
                        event.name = it.data.name
                        event.tel = it.data.tel
                        event.address = it.data.address
                        event.province = it.data.province
                        event.city = it.data.city
                        event.area = it.data.area
                        event.city_id = it.data.city_id
                        event.consignee_id = mViewModel.currentConsigneeId
                        EventBus.getDefault().post(event)
                        finish()
                    }
                }
            }
        }
    }
}
