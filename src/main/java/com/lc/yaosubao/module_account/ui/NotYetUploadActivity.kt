/*
 * Lists the qualification items a user has not uploaded yet and lets them upload an image for one
 * item. Tapping an item's upload view stores its index in pos and asks for storage and camera
 * permissions. Once those are granted, a one-image picker opens, and the chosen file is uploaded
 * through the view model. After the user confirms in a dialog, the returned address is sent with
 * the user id under that item's field name. A success reply posts an empty message to h, which
 * writes url into the item at pos on the main thread, so pos and url carry state across all these
 * asynchronous steps.
 */
package com.lc.yaosubao.module_account.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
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
import com.lc.yaosubao.adapter.basequick.NotYetUploadAdapter
import com.lc.yaosubao.base.BaseDataResult
import com.lc.yaosubao.databinding.ActivityApproveInfoLayoutNewBinding
import com.lc.yaosubao.dialog.AffirmDialog
import com.lc.yaosubao.entity.VideoBannerItem
import com.lc.yaosubao.eventbus.ShopListEvent
import com.lc.yaosubao.module_account.viewmodel.NewApproveInfoListModel
import com.lc.yaosubao.utils.JsonUtil
import com.lc.yaosubao.utils.OkHttp3Util
import com.lc.yaosubao.utils.TextUtil
import com.lc.yaosubao.utils.Utils
import com.lc.yaosubao.utils.glide.GlideEngine
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.style.PictureWindowAnimationStyle
import java.io.File
import java.io.IOException
import java.nio.charset.Charset
import kr.co.namee.permissiongen.PermissionGen
import kr.co.namee.permissiongen.PermissionSuccess
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.greenrobot.eventbus.EventBus

class NotYetUploadActivity : BaseActivity<ActivityApproveInfoLayoutNewBinding>() {

    private var listAdapter: NotYetUploadAdapter? = null
    private var emptyView: View? = null
    private var affirmDialog: AffirmDialog? = null
    val mViewModel: NewApproveInfoListModel by viewModels()
    /**
     * Index of the item whose child view was tapped last. showTips reads it to pick the field
     * name, and saveExample reads it to pick the item to update, so it must not change between the
     * tap and the server reply.
     */
    private var pos = 0
    /**
     * Address returned by the file upload. The Handler passes it to saveExample after the update
     * request succeeds.
     */
    private var url: String? = null

    /**
     * 修改资质情况
     * */
    var h: Handler? = null
    override fun getViewBinding(): ActivityApproveInfoLayoutNewBinding {
        return ActivityApproveInfoLayoutNewBinding.inflate(layoutInflater)
    }

    private fun showTips(filePath: String) {
        // Only onAffirm submits anything. Cancelling leaves the address in url unused and the list
        // unchanged.
        affirmDialog = object : AffirmDialog(context!!, "是否上传资质申请") {
            override fun onAffirm() {
                // Values are nullable because the uid extra may be absent. The image address goes
                // under the tapped item's own field key, so each request updates one
                // qualification.
                val postParams = HashMap<String, String?>()
                postParams["user_id"] = intent.getStringExtra("uid")
                val field: String = listAdapter!!.getItem(pos).field
                postParams[field] = filePath
                for ((key, value) in postParams) {
                    Log.e("post->", "$key:" + value)
                }
                DialogLoadingUtils.showLoading(this@NotYetUploadActivity)
                val httpUrl = "https://shop.example/interfaces/register_settings/aptitude_update"
                OkHttp3Util.doPost(httpUrl, postParams, object : Callback {
                    // On a network failure only a toast appears. url keeps the new address, but no
                    // item is changed.
                    override fun onFailure(call: Call, e: IOException) {
                        Log.e("失败", "请求失败")
                        DialogLoadingUtils.cancel()
                        this@NotYetUploadActivity.runOnUiThread { ToastUtil.shortShow("请求失败") }
                    }

                    @Throws(IOException::class)
                    override fun onResponse(call: Call, response: Response) {
                        DialogLoadingUtils.cancel()
                        val json = String(response.body!!.bytes(), Charset.forName("UTF-8"))
                        Log.e("json=", json)
                        val recognition = JsonUtil.parseJsonToBean(json, BaseDataResult::class.java)
                        // Only code 200 counts as success. Any other code shows the server's
                        // message and leaves the list as it is.
                        if (recognition.code == 200) {
                            // OkHttp calls onResponse on a worker thread with no Looper, so the
                            // toast is posted to the UI thread.
                            this@NotYetUploadActivity.runOnUiThread { ToastUtil.shortShow("修改成功") }
                            //通知页面更新资质图片
                            h!!.sendEmptyMessage(0)
                        } else {
                            this@NotYetUploadActivity.runOnUiThread { ToastUtil.shortShow(recognition.message) }
                        }
                    }
                })
            }

            override fun onCancel() {}
        }
        affirmDialog!!.show()
    }

    /**
     * Reached only through h, so it runs on the main thread. It writes the path as the example
     * image of the item at pos, redraws the list, and posts ShopListEvent for subscribers.
     */
    private fun saveExample(path: String?) {
        listAdapter!!.getItem(pos).examples = path
        //展示页面数据
        listAdapter!!.notifyDataSetChanged()
        //通知店铺列表刷新
        EventBus.getDefault().post(ShopListEvent())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleName("未上传资质")
        initView()
        initData()
    }

    private fun initView() {
        // Built once here, then attached by getListInfo whenever a load ends with no items.
        emptyView = setEmptyView(0, "暂无记录", false)
        mViewBinding.approveInfoRecyclerView.layoutManager = LinearLayoutManager(this)
        listAdapter = NotYetUploadAdapter(java.util.ArrayList())
        // Only these two child views are registered, so the when below sees just them, and its
        // else branch does nothing.
        listAdapter!!.addChildClickViewIds(R.id.item_approve_upload_tv, R.id.item_approve_my_img)
        mViewBinding.approveInfoRecyclerView.adapter = listAdapter
        listAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            val data = listAdapter!!.getItem(position)
            pos = position
            when (view.id) {
                R.id.item_approve_upload_tv -> {
                    Utils.showNotification(
                        this, Manifest.permission.CAMERA, resources.getString(
                            R.string.pic_tags
                        )
                    )
                    // Request code 100 links this request to onCamera, which PermissionGen calls
                    // once the permissions are granted.
                    PermissionGen.with(this)
                        .addRequestCode(100).permissions(
                            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA
                        ).request()
                }
                R.id.item_approve_my_img -> {
                    // The viewer gets a one-item list holding the tapped item's example image and
                    // opens at index 0.
                    val dataObjectList = ArrayList<VideoBannerItem>()
                    val videoBannerItem = VideoBannerItem()
                    videoBannerItem.pic_url = data.examples
                    dataObjectList.add(videoBannerItem)
                    MedioPhoneActivity.launchActivity(context, dataObjectList, 0)
                }
                else -> {
                }
            }
        }
    }

    @SuppressLint("HandlerLeak")
    private fun initData() {
        // Bound to the looper of the thread running onCreate, the main thread. handleMessage
        // therefore runs there even though the message is sent from the OkHttp callback thread.
        // The message contents are ignored.
        h = object : Handler(Looper.myLooper()!!) {
            override fun handleMessage(msg: Message) {
                saveExample(url)
            }
        }
        val uid = TextUtil.replaceEmpty2(intent.getStringExtra("uid"))
        mViewModel.user_id = uid
        getListInfo(true, 0)
    }

    private fun getListInfo(isShow: Boolean, type: Int) {
        if (isShow) DialogLoadingUtils.showLoading(this)
        val recognitionPost = mViewModel.aptitudeNotPost()
        recognitionPost.observe(this, { recognition ->
            DialogLoadingUtils.cancel()
            recognition?.let {
                listAdapter!!.setList(it.data)
            }
            // A null result leaves the adapter unchanged, so on the first load it stays empty and
            // lands here. An empty list from the server also ends here and shows emptyView.
            if (listAdapter!!.data.size == 0) {
                listAdapter!!.setList(null)
                listAdapter!!.setEmptyView(emptyView!!)
            }
        })
    }

    //权限 相机
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the result to PermissionGen so it can dispatch to the method annotated with
        // request code 100.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults)
    }

    @PermissionSuccess(requestCode = 100)
    fun onCamera() {
        goToChoosePhone()
    }

    //选择资质图片
    private fun goToChoosePhone() {
        // 进入相册
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage()) // 只选择图片
            .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
            .setPictureWindowAnimationStyle(PictureWindowAnimationStyle.ofDefaultWindowAnimationStyle()) // 自定义相册启动退出动画
            .isWeChatStyle(true) // 是否开启微信图片选择风格
            .setRecyclerAnimationMode(-1) // 列表动画效果
            .maxSelectNum(1) // 最大图片选择数量
            .minSelectNum(0) // 最小选择数量
            .imageSpanCount(4) // 每行显示个数
            .selectionMode(2) // 多选 or 单选
            .previewImage(true) // 否可以预览图片
            .isCamera(true) // 是否显示拍照按钮
            .sizeMultiplier(0.5f) // glide 加载图片大小 0~1之间
            .enableCrop(false) // 是否裁剪
            .compress(false) // 是否压缩
            .minimumCompressSize(100) // 小于多少kb的图片不压缩
            .forResult(188)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker returns no RESULT_OK, so nothing is uploaded.
        if (resultCode == RESULT_OK) {

            when (requestCode) {
                188 -> {
                    //返回单选图片地址
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    if (ObjectUtils.isEmpty(selectList)) {
                        return
                    }
                    val path = selectList[0].realPath
                    val pathNew = TextUtil.replaceEmpty2(path)
                    Log.e("list-path", "path=$pathNew")
                    val file = File(pathNew)
                    if (ObjectUtils.isEmpty(file)) {
                        return
                    }
                    DialogLoadingUtils.showLoading(this)
                    val postData = mViewModel.upLoadFilePost(file)
                    // The observer closes the loading dialog. A null result skips showTips, so no
                    // update request is sent.
                    postData.observe(this, {
                        DialogLoadingUtils.cancel()
                        it?.let {
                            // Saved before the dialog opens, so the Handler can apply this same
                            // address once the update succeeds.
                            url = it.data
                            showTips(it.data)
                        }
                    })
                }
                else -> {
                }
            }
        }
    }
}
