/*
 * Screen for requesting a new or changed address, which the backend then reviews. At start it
 * picks edit or add mode by whether a StoreAddresstem arrived under "address_data", shows the old
 * address when editing, and loads the proof template through infOPost. The region comes from
 * SelectCityDialog and the detail is typed in. The proof image goes through PermissionGen to
 * PictureSelector and is uploaded as soon as it is chosen, with the server reply kept in img_str.
 * Submit checks the region, the detail and img_str in that order, sends them through modifyPost,
 * and on code 200 posts AddressListEvent and closes.
 */
package com.lc.yaosubao.module_address.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ObjectUtils
import com.lc.appbase.utils.ToastUtil
import com.lc.yaosubao.R
import com.lc.yaosubao.activity.general.MedioPhoneActivity
import com.lc.yaosubao.api.AddressModifyPost
import com.lc.yaosubao.api.PublicUploadInfOPost
import com.lc.yaosubao.api.UploadFilePost
import com.lc.yaosubao.base.BaseActivityNew
import com.lc.yaosubao.base.BaseDataResult
import com.lc.yaosubao.bean.StoreAddresstem
import com.lc.yaosubao.dialog.SelectCityDialog
import com.lc.yaosubao.entity.VideoBannerItem
import com.lc.yaosubao.eventbus.AddressListEvent
import com.lc.yaosubao.httpresult.PublicUploadResult
import com.lc.yaosubao.httpresult.UploadFileResult
import com.lc.yaosubao.utils.TextUtil
import com.lc.yaosubao.utils.Utils
import com.lc.yaosubao.utils.glide.GlideEngine
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.style.PictureWindowAnimationStyle
import com.zcx.helper.glide.GlideLoader
import com.zcx.helper.http.AsyCallBack
import java.io.File
import kr.co.namee.permissiongen.PermissionGen
import kr.co.namee.permissiongen.PermissionSuccess
import org.greenrobot.eventbus.EventBus

/**
 * 有变更时新增收货地址
 */
class ConsigneeAddressAddActivity : BaseActivityNew(), View.OnClickListener {

    /**
     * Set once in initData; it drives the title texts, whether the old-address block is shown, and
     * whether the id is sent on submit.
     */
    private var isEdit = false
    /**
     * Holds the server's reply from the last upload. It is empty until an upload succeeds and
     * again after one fails, and submission is refused while it is empty.
     */
    private var img_str = ""
    /**
     * Picture URL for the example viewer; it stays empty until infOPost returns non-empty data.
     */
    private var examples = ""

    /**
     * Set only by the SelectCityDialog callback; submit checks the areaTv text, not these fields.
     */
    var provinceId = ""
    var cityId = ""
    var areaId = ""

    /**
     * Id of the address being edited; it is copied into modifyPost only in edit mode.
     */
    private var id_2 = ""

    /**
     * The layout must be set before initViews and initData, because both look up its views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_modify_address)
        initViews()
        initData()
    }

    private fun initViews() {
        findViewById<LinearLayout>(R.id.areaLayout).setOnClickListener(this)
        findViewById<ImageView>(R.id.exampleImg).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.modify_address_uploade_layout).setOnClickListener(this)
        findViewById<TextView>(R.id.comment_btn).setOnClickListener(this)
    }

    private fun initData() {
        // The cast is nullable, so a missing extra gives null and the screen opens in add mode.
        val address = intent.getSerializableExtra("address_data") as StoreAddresstem?
        isEdit = ObjectUtils.isNotEmpty(address)
        // The titles and the old-address block all follow isEdit, so both modes share one layout.
        setTitleName(if (isEdit) "申请修改地址" else "申请添加地址")
        findViewById<TextView>(R.id.newTitleTv).text = if (isEdit) "修改新地址" else "添加新地址"
        findViewById<TextView>(R.id.oldTitleTv).visibility = if (isEdit) View.VISIBLE else View.GONE
        findViewById<LinearLayout>(R.id.oldAddressLayout).visibility = if (!isEdit) View.GONE else View.VISIBLE
        if (isEdit) {
            address?.run {
                id_2 = id
                val province = TextUtil.replaceEmpty2(province)
                val city = TextUtil.replaceEmpty2(city)
                val area = TextUtil.replaceEmpty2(area)
                val addressDetail = TextUtil.replaceEmpty2(this.address)
                // The four parts are joined with no separator after each goes through
                // TextUtil.replaceEmpty2.
                findViewById<TextView>(R.id.oldAddressTv).text = "$province$city$area$addressDetail"
            }
        }
        // Runs once at start; the reply fills uploadImg, exampleImg, uploadTv and examples.
        infOPost.type = 2
        infOPost.execute()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            //选择好行政区划后
            R.id.areaLayout -> {
                // Anonymous subclass whose setAddress callback receives the display text and the
                // three region ids.
                object: SelectCityDialog(this) {
                    override fun setAddress(str: String, province_id: String, city_id: String, area_id: String) {
                        // The qualified this is needed because a bare this inside the dialog
                        // subclass refers to the dialog.
                        this@ConsigneeAddressAddActivity.findViewById<TextView>(R.id.areaTv)?.text = str
                        provinceId = province_id
                        cityId = city_id
                        areaId = area_id
                    }
                }.show()
            }
            R.id.modify_address_uploade_layout -> {
                // Shows the camera notice before the system prompt; request code 100 links the
                // grant to onCamera.
                Utils.showNotification(context as Activity, Manifest.permission.CAMERA, resources.getString(R.string.pic_tags))
                PermissionGen.with(this)
                        .addRequestCode(100)
                        .permissions(
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA,
                        )
                        .request()
            }
            //修改当前选中地址详情为新地址，并提交审核
            R.id.comment_btn -> {
                // The first failed check shows a toast (the field's hint for region and detail)
                // and returns, so later checks are skipped.
                if (TextUtil.isNull("" + findViewById<TextView>(R.id.areaTv)?.text)) {
                    ToastUtil.shortShow("" + findViewById<TextView>(R.id.areaTv)?.hint)
                    return
                }
                val address = findViewById<EditText>(R.id.modifyAddressEt).text.toString()
                if (TextUtil.isNull(address)) {
                    ToastUtil.shortShow(findViewById<EditText>(R.id.modifyAddressEt).hint.toString())
                    return
                }
                if (TextUtil.isNull(img_str)) {
                    ToastUtil.shortShow("请上传变更手续")
                    return
                }

                // In add mode id is never assigned here.
                modifyPost.run {
                    if (isEdit) {
                        id = id_2
                    }
                    province_id = provinceId
                    city_id = cityId
                    area_id = areaId
                    this.address = address
                    pic = img_str
                    // Runs asynchronously; the outcome is handled in modifyPost's callback.
                    execute()
                }
            }
            R.id.exampleImg -> {
                // The viewer receives a one-item list and opens at index 0.
                val list: MutableList<VideoBannerItem> = ArrayList()
                val item = VideoBannerItem()
                item.pic_url = examples
                list.add(item)
                MedioPhoneActivity.launchActivity(context, list, 0)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding the result lets PermissionGen call the method annotated for request code 100.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults)
    }

    @PermissionSuccess(requestCode = 100)
    fun onCamera() {
        goToChoosePhone()
    }

    private fun goToChoosePhone() {
        // At most one image can be picked despite MULTIPLE mode, with no crop or compression;
        // request code 188 must match onActivityResult.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .setPictureWindowAnimationStyle(PictureWindowAnimationStyle.ofDefaultWindowAnimationStyle())
                .isWeChatStyle(true)
                .setRecyclerAnimationMode(-1)
                .maxSelectNum(1)
                .minSelectNum(0)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .isCamera(true)
                .sizeMultiplier(0.5f)
                .enableCrop(false)
                .compress(false)
                .minimumCompressSize(100)
                .forResult(188)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or any other request code is ignored, so img_str keeps its earlier
        // value.
        if (resultCode == Activity.RESULT_OK && requestCode == 188) {
            val selected = PictureSelector.obtainMultipleResult(data)
            var i = 0
            // Each selected file first replaces the preview in uploadImg and is then uploaded.
            // uploadPost is shared, so every pass overwrites its file before calling execute.
            while (i < selected.size) {
                val path = selected[i].realPath
                GlideLoader.getInstance().load(context, path, findViewById<ImageView>(R.id.uploadImg), R.mipmap.sfrz_picture, R.mipmap.sfrz_picture)
                // img_str holds the previous reply until this upload's callback runs.
                uploadPost.file = File(path)
                uploadPost.execute()
                i++
            }
        }
    }

    /**
     * 提交变更地址及上传手续
     */
    private val modifyPost: AddressModifyPost = AddressModifyPost(object : AsyCallBack<BaseDataResult>() {
        // Only code 200 counts as accepted; any other code shows the server message and keeps the
        // screen open.
        override fun onSuccess(toast: String, type: Int, result: BaseDataResult) {
            super.onSuccess(toast, type, result)
            when (result.code) {
                200 -> {
                    ToastUtil.shortShow("操作成功，等待后台审核...")
                    // Subscribers of AddressListEvent are notified before the screen finishes.
                    EventBus.getDefault().post(AddressListEvent())
                    finish()
                }
                else -> {
                    ToastUtil.shortShow(result.message)
                }
            }
        }
    })

    /**
     * 获取手续使用公共接口
     */
    private val infOPost: PublicUploadInfOPost = PublicUploadInfOPost(object : AsyCallBack<PublicUploadResult>() {
        // Screen views are filled only on code 200 with non-empty data; otherwise the server
        // message is shown.
        override fun onSuccess(toast: String, type: Int, result: PublicUploadResult) {
            super.onSuccess(toast, type, result)
            when (result.code) {
                200 -> {
                    val data = result.data
                    if (ObjectUtils.isNotEmpty(data)) {
                        // The template stays in uploadImg until a picked image replaces it in
                        // onActivityResult.
                        GlideLoader.getInstance().load(context, TextUtil.replaceEmpty2(data.upload_price), findViewById<ImageView>(R.id.uploadImg), R.mipmap.sfrz_picture)
                        GlideLoader.getInstance().load(context, TextUtil.replaceEmpty2(data.examples), findViewById<ImageView>(R.id.exampleImg), R.mipmap.sfrz_pic_1)
                        findViewById<TextView>(R.id.uploadTv).text = TextUtil.replaceEmpty2(data.name)
                        examples = TextUtil.replaceEmpty2(data.examples)
                    }
                }
                else -> {
                    ToastUtil.shortShow(result.message)
                }
            }
        }
    })

    /**
     * 上传文件
     */
    private val uploadPost = UploadFilePost(object : AsyCallBack<UploadFileResult>() {
        // On code 200 img_str takes the reply. On other codes img_str is cleared and the message
        // is shown.
        override fun onSuccess(toast: String, type: Int, result: UploadFileResult) {
            // A later reply overwrites an earlier one, and the value kept is what modifyPost sends
            // as pic.
            when (result.code) {
                200 -> {
                    val data = result.data
                    // The reply data is stored unchanged.
                    img_str = data
                }
                else -> {
                    img_str = ""
                    ToastUtil.shortShow(result.message)
                }
            }
        }
    })
}
