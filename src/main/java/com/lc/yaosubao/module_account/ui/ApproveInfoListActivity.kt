/*
 * Lists qualification items from ApproveInfoListModel and lets the user replace each item's image,
 * then submits every item's value in one POST request. onCreate builds the list and loads it.
 * Tapping an item's upload view stores its index in pos, asks for storage and camera permissions,
 * opens the picker when they are granted, uploads the chosen file, and writes the returned string
 * into that item. The confirm button checks required items, collects each item's field and value
 * into form parameters, posts them, and closes the screen when the server returns code 200.
 */
package com.lc.yaosubao.module_account.ui

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ObjectUtils
import com.lc.appbase.ui.BaseActivity
import com.lc.appbase.utils.DialogLoadingUtils
import com.lc.appbase.utils.ToastUtil
import com.lc.yaosubao.R
import com.lc.yaosubao.activity.general.MedioPhoneActivity
import com.lc.yaosubao.adapter.basequick.ApproveInfoListAdapter
import com.lc.yaosubao.base.BaseDataResult
import com.lc.yaosubao.databinding.ActivityApproveInfoLayoutBinding
import com.lc.yaosubao.entity.VideoBannerItem
import com.lc.yaosubao.module_account.viewmodel.ApproveInfoListModel
import com.lc.yaosubao.utils.JsonUtil
import com.lc.yaosubao.utils.OkHttp3Util
import com.lc.yaosubao.utils.TextUtil
import com.lc.yaosubao.utils.Utils
import com.lc.yaosubao.utils.glide.GlideEngine
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.style.PictureWindowAnimationStyle
import com.zcx.helper.http.Http
import java.io.File
import java.io.IOException
import java.nio.charset.Charset
import kr.co.namee.permissiongen.PermissionGen
import kr.co.namee.permissiongen.PermissionSuccess
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class ApproveInfoListActivity : BaseActivity<ActivityApproveInfoLayoutBinding>(),
    View.OnClickListener {

    val mViewModel: ApproveInfoListModel by viewModels()

    /**
     * Built once in initView and attached to the adapter whenever the loaded list is empty.
     */
    private var emptyView: View? = null
    private var listAdapter: ApproveInfoListAdapter? = null

    override fun getViewBinding(): ActivityApproveInfoLayoutBinding {
        return ActivityApproveInfoLayoutBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleName("资质修改")
        initView()
        getListInfo(true, 0)
    }

    /**
     * Index of the most recently tapped row, kept here because the picked image only arrives later
     * in onActivityResult, which writes the upload result into this row. Any later tap, including
     * a preview tap, moves it.
     */
    private var pos = 0


    private fun initView() {
        emptyView = setEmptyView(0, "暂无记录", false)
        mViewBinding.approveInfoRecyclerView.layoutManager = LinearLayoutManager(this)
        listAdapter = ApproveInfoListAdapter(mutableListOf())
        // Only these two child views reach the child click listener below.
        listAdapter!!.addChildClickViewIds(R.id.item_approve_upload_tv, R.id.item_approve_my_img)
        mViewBinding.approveInfoRecyclerView.adapter = listAdapter
        listAdapter!!.setOnItemChildClickListener { adapter, view, pos ->

            val item = listAdapter!!.getItem(pos)
            // Set for both child views, so previewing one row and then uploading from another
            // still targets the upload row.
            this.pos = pos
            when (view.id) {
                R.id.item_approve_my_img -> {
                    val data: MutableList<VideoBannerItem> = mutableListOf()
                    val item1 = VideoBannerItem()
                    // Before anything is uploaded, the preview falls back to the item's examples
                    // image.
                    item1.pic_url = if (TextUtil.isNull(item.value)) item.examples else item.value
                    data.add(item1)
                    MedioPhoneActivity.launchActivity(this, data, 0)
                }
                R.id.item_approve_upload_tv -> {

                    Utils.showNotification(
                        this,
                        Manifest.permission.CAMERA,
                        resources.getString(R.string.pic_tags)
                    )
                    // Request code 100 pairs with @PermissionSuccess(requestCode = 100) on
                    // onCamera. The result reaches PermissionGen through
                    // onRequestPermissionsResult.
                    PermissionGen.with(this@ApproveInfoListActivity)
                        .addRequestCode(100)
                        .permissions(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA
                        )
                        .request()
                }
            }
        }
        mViewBinding.approveAffirmTv.setOnClickListener(this)
    }

    /**
     * isShow only controls the loading dialog. A null result keeps the current rows.
     */
    private fun getListInfo(isShow: Boolean, type: Int) {
        if (isShow) DialogLoadingUtils.showLoading(this@ApproveInfoListActivity)
        val data = mViewModel.loadApproveInfoListData()
        data.observe(this) { result ->
            DialogLoadingUtils.cancel()
            if (result != null) {
                listAdapter!!.setList(result.data)
            }
            // Runs after both branches, so a null result on a first load, or an empty data list,
            // both end with the empty view showing.
            if (listAdapter!!.data.size == 0) {
                listAdapter!!.setList(null)
                listAdapter!!.setEmptyView(emptyView!!)
            }
        }
    }

    override fun onClick(view: View?) {
        if (view?.id == R.id.approve_affirm_tv) {
            val params = java.util.HashMap<String, String>()
            params["uid"] = mViewModel.uid

            // With no rows, nothing is validated or sent.
            if (listAdapter!!.data.size == 0) {
                return
            }
            // Rows with verification 2 are required. The first one whose value is empty shows a
            // toast with its name, clears check and stops the loop, so later rows are not added to
            // params.
            var check = true
            for (i in 0 until listAdapter!!.data.size) {
                if (listAdapter!!.getItem(i).verification == 2) {
                    if (TextUtil.isNull(listAdapter!!.getItem(i).value)) {
                        ToastUtil.shortShow("请上传" + listAdapter!!.getItem(i).name)
                        check = false
                        break
                    }
                }

                // Each row's field becomes a form key. If two rows share a field, the later row's
                // value overwrites the earlier one.
                val field = listAdapter!!.getItem(i).field
                val value = listAdapter!!.getItem(i).value
                params[field] = value
            }

            for ((key, value) in params.entries) {
                Log.e("post->", "$key:$value")
            }

            // Checked only after logging, so the parameters are logged even when a required image
            // is missing and no request is sent.
            if (!check) return

            // Shown before the request and dismissed in both onFailure and onResponse.
            Http.getInstance().show()

            val url = "https://api.example/interfaces/register_settings/update_qualifications"
            OkHttp3Util.doPost(url, params, object : Callback {
                // The loading dialog is closed and the user sees a message.
                override fun onFailure(call: Call, e: IOException) {
                    Log.e("失败","请求失败", e)
                    Http.getInstance().dismiss()
                    runOnUiThread {
                        ToastUtil.shortShow("请求失败")
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    Http.getInstance().dismiss()

                    // The body is read as raw bytes and decoded as UTF-8 before JSON parsing into
                    // BaseDataResult.
                    val json = String(response.body!!.bytes(), Charset.forName("UTF-8"));
                    Log.e("json=", json);

                    val result: BaseDataResult = JsonUtil.parseJsonToBean(json, BaseDataResult::class.java)
                    // The callback runs on a background thread; toast and close on the main thread
                    if (result.code==200){
                        runOnUiThread {
                            ToastUtil.shortShow("修改成功")
                            finish()
                        }
                    }else{
                        runOnUiThread {
                            ToastUtil.shortShow(result.message)
                        }
                    }
                }
            })
        }
    }


    /**
     * Passing the result to PermissionGen is what triggers the annotated onCamera after a grant.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults)
    }

    /**
     * Runs only when the permissions requested under code 100 are granted. Nothing happens on
     * denial.
     */
    @PermissionSuccess(requestCode = 100)
    fun onCamera() {
        goToChoosePhone()
    }

    /**
     * Opens the gallery, with a camera option, for a single image without crop or compression. The
     * selection comes back to onActivityResult under request code 188.
     */
    private fun goToChoosePhone() {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())
            .setPictureWindowAnimationStyle((PictureWindowAnimationStyle.ofDefaultWindowAnimationStyle()))
            .isWeChatStyle(true)
            .setRecyclerAnimationMode(-1)
            .maxSelectNum(1)
            .minSelectNum(0)
            .imageSpanCount(4)
            .selectionMode(2)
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
        // Only a successful result for request code 188 is handled. A cancelled picker leaves the
        // rows unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == 188) {
                val selectList = PictureSelector.obtainMultipleResult(data)
                // An empty selection, a blank path or an empty file returns early, without a
                // loading dialog or upload.
                if (ObjectUtils.isEmpty(selectList)) return
                val path = TextUtil.replaceEmpty2(selectList[0].realPath)
                if (TextUtil.isNull(path)) {
                    return
                }
                if (ObjectUtils.isEmpty(File(path))) return
                DialogLoadingUtils.showLoading(this)
                // The upload runs through the view model. A null result or empty data leaves the
                // row's value unchanged.
                val data1 = mViewModel.upLoadFilePost(File(path))
                data1.observe(this) { result ->
                    DialogLoadingUtils.cancel()
                    if (result != null) {
                        if (TextUtil.isNull(result.data)) {
                            return@observe
                        }
                        // The returned string replaces the value of the row at pos and redraws
                        // that row. onClick later posts this value under the row's field, and the
                        // preview shows it instead of the example image.
                        listAdapter?.getItem(pos)?.value = result.data
                        listAdapter?.notifyItemChanged(pos)
                    }
                }
            }
        }
    }
}
