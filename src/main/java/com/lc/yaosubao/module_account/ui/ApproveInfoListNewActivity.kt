/*
 * Shows the qualification records of the user whose id arrives in the "uid" extra, and lets the
 * image of each row be replaced. Tapping a row's upload button asks for camera and storage
 * permissions; once granted, the image picker opens and the chosen file goes through the view
 * model's upload. The returned address is kept in url and offered in a confirm dialog. Confirming
 * posts user_id plus the row's field mapped to that address; on code 200 the Handler runs sss,
 * which updates row pos and posts a ShopListEvent. The fields pos and url carry the tapped row and
 * the uploaded address across these asynchronous steps.
 */
package com.lc.yaosubao.module_account.ui

import android.Manifest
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
import com.lc.yaosubao.adapter.basequick.ApproveInfoListNewAdapter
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
import java.util.HashMap
import kr.co.namee.permissiongen.PermissionGen
import kr.co.namee.permissiongen.PermissionSuccess
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.greenrobot.eventbus.EventBus

/**
 * 资质修改
 */
class ApproveInfoListNewActivity : BaseActivity<ActivityApproveInfoLayoutNewBinding>(),
    View.OnClickListener {

    /**
     * Address returned by the last successful upload; it is assigned before showTips runs and read
     * again by the Handler when the update call succeeds.
     */
    lateinit var url: String
    /**
     * Adapter position of the last tapped child view; showTips and sss both read it later, so it
     * decides which row's field is sent and which row gets changed.
     */
    private var pos: Int = 0
    val mViewModel: NewApproveInfoListModel by viewModels()
    private lateinit var affirmDialog: AffirmDialog

    /**
     * Created in initData on the Looper of the calling thread, so the network callback can hand
     * the row update back to that thread; if there is no Looper it stays null and the success path
     * skips the row update.
     */
    var h: Handler? = null

    private lateinit var listAdapter: ApproveInfoListNewAdapter
    private lateinit var emptyView: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitleName("资质修改")
        initView()
        initData()
    }

    override fun getViewBinding(): ActivityApproveInfoLayoutNewBinding {
        return ActivityApproveInfoLayoutNewBinding.inflate(layoutInflater)
    }

    private fun initView() {

        // Placeholder that getListInfo attaches when the loaded list turns out empty.
        emptyView = setEmptyView(0, "暂无记录", false)

        mViewBinding.llBottom.visibility = View.VISIBLE
        mViewBinding.approveInfoRecyclerView.layoutManager =
            LinearLayoutManager(this)
        listAdapter = ApproveInfoListNewAdapter(arrayListOf())
        // Only these two child views trigger the listener below; other taps on a row do nothing.
        listAdapter.addChildClickViewIds(R.id.item_approve_upload_tv, R.id.item_approve_my_img)
        mViewBinding.approveInfoRecyclerView.adapter = listAdapter
        listAdapter.setOnItemChildClickListener { adapter, view, pos1 ->
            val item = listAdapter.getItem(pos1)
            pos = pos1

            when (view.id) {
                R.id.item_approve_upload_tv -> {
                    // Rows with status 4 ignore the upload tap, and sss sets that status after a
                    // successful update, so a row updated in this screen stops accepting new
                    // uploads.
                    if (item.status != 4) {
                        // 申请照相机权限
                        Utils.showNotification(
                            this,
                            Manifest.permission.CAMERA,
                            resources.getString(R.string.pic_tags)
                        )
                        // Request code 100 ties the grant to onCamera, which PermissionGen reaches
                        // through its matching annotation.
                        PermissionGen.with(this).addRequestCode(100).permissions(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA
                        ).request()
                    }
                }
                R.id.item_approve_my_img -> {
                    // Wraps the row's single picture in a one-item list and opens the viewer at
                    // index 0.
                    val list = mutableListOf<VideoBannerItem>()
                    val bannerItem = VideoBannerItem()
                    bannerItem.pic_url = item.picurl
                    list.add(bannerItem)
                    MedioPhoneActivity.launchActivity(this, list, 0)
                }
            }
        }

        mViewBinding.tvNotYet.setOnClickListener(this)
    }

    private fun initData() {
        val looper = Looper.myLooper()
        if (looper != null) {
            //初始化接收处理message消息
            //与主线程的Looper进行绑定
            h = object : Handler(looper) {
                override fun handleMessage(msg: Message) {
                    // The message carries nothing; the address comes from the url field, so
                    // whatever the latest upload stored is what gets applied.
                    sss(url)
                }
            }
        }

        // Stored on the view model, where the update request later reads it as the user_id
        // parameter.
        mViewModel.user_id = TextUtil.replaceEmpty2(intent.getStringExtra("uid"))

        // Initial load shows the loading dialog while the list request runs.
        getListInfo(true, 0)
    }

    private fun getListInfo(isShow: Boolean, type: Int) {

        if (isShow) {
            DialogLoadingUtils.showLoading(this)
        }

        // Each result closes the loading dialog first; a non-null result replaces the whole list
        // with its res entries.
        mViewModel.registerSettingsAptitudePost().observe(this) {

            DialogLoadingUtils.cancel()
            if (it != null) {
                listAdapter.setList(it.data.res)
            }
            // Covers both a null result and an empty res list: the adapter is cleared and the
            // placeholder shown.
            if (listAdapter.data.size == 0) {
                listAdapter.setList(null)
                listAdapter.setEmptyView(emptyView)
            }
        }
    }

    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.tv_not_yet -> {
                // Forwards the same uid extra this screen received.
                startActivity(
                    Intent(context, NotYetUploadActivity::class.java).putExtra(
                        "uid",
                        intent.getStringExtra("uid")
                    )
                )
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Handing the result to PermissionGen is what lets it call the annotated onCamera method.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults)
    }

    @PermissionSuccess(requestCode = 100)
    fun onCamera() {
        goToChoosePhone()
    }

    private fun goToChoosePhone() {
        // Single-image selection (at most 1) with the camera tile offered and no crop or
        // compression; the picked item comes back through onActivityResult with request code 188.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())
            .setPictureWindowAnimationStyle(PictureWindowAnimationStyle.ofDefaultWindowAnimationStyle())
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
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                188 -> {
                    // Only the first selected item is used; an empty result or a blank real path
                    // ends the flow with no upload.
                    val localMedia = PictureSelector.obtainMultipleResult(data)
                    if (ObjectUtils.isEmpty(localMedia)) return

                    val path = localMedia[0]

                    val realPath = TextUtil.replaceEmpty2(path.realPath)

                    Log.e("list-path", "url-$realPath")

                    if (TextUtil.isNull(realPath))
                        return

                    val file = File(realPath)

                    if (ObjectUtils.isEmpty(file)) return

                    DialogLoadingUtils.showLoading(this)
                    // The loading dialog spans the upload; a null result only closes it and no
                    // confirm dialog appears.
                    mViewModel.upLoadFilePost(file).observe(this) {
                        DialogLoadingUtils.cancel()
                        if (it != null) {
                            url = it.data
                            showTips(it.data)
                        }
                    }
                }
            }

        }
    }

    private fun showTips(url : String) {
        // Confirming sends the update; the text asks whether to change the qualification
        // application.
        affirmDialog = object : AffirmDialog(context!!, "是否修改资质申请") {
            override fun onAffirm() {

                // 创建一个请求参数列表
                val params: MutableMap<String, String> = HashMap()
                params["user_id"] = mViewModel.user_id
                // The parameter name is the field string of row pos at confirm time, so the
                // request holds user_id plus one entry mapping that field to the uploaded address.
                params[listAdapter.getItem(pos).field] = url

                for (entry in params.entries) {
                    Log.e("post->", entry.key + ":" + entry.value)
                }

                DialogLoadingUtils.showLoading(this@ApproveInfoListNewActivity)

                // 发起POST请求
                OkHttp3Util.doPost(
                    "https://app.example/interfaces/register_settings/aptitude_update",
                    params,
                    object : Callback {
                        override fun onFailure(call: Call, e: IOException) {
                            // 请求失败的处理
                            Log.e("失败", "请求失败")
                            // A failed request closes the loading dialog and shows a message. The
                            // row is left unchanged.
                            DialogLoadingUtils.cancel()
                            this@ApproveInfoListNewActivity.runOnUiThread { ToastUtil.shortShow("请求失败") }
                        }

                        override fun onResponse(call: Call, response: Response) {
                            // 请求成功的处理
                            DialogLoadingUtils.cancel()
                            val jsonStr = String(response.body!!.bytes(), Charset.forName("UTF-8"))
                            Log.e("json=", jsonStr)

                            // A code of 200 counts as success; any other code shows the server's
                            // message and leaves the row unchanged.
                            val bean = JsonUtil.parseJsonToBean(jsonStr, BaseDataResult::class.java)

                            if (bean.code == 200) {
                                // Message 0 queues sss on the Looper thread that created h, where
                                // the adapter can be changed.
                                h?.sendEmptyMessage(0)

                                // OkHttp calls onResponse on a worker thread with no Looper, so the
                                // toast is posted to the UI thread.
                                this@ApproveInfoListNewActivity.runOnUiThread { ToastUtil.shortShow("修改成功") }
                            } else {
                                this@ApproveInfoListNewActivity.runOnUiThread { ToastUtil.shortShow(bean.message) }
                            }

                        }
                    })
            }

            // Declining sends nothing; url keeps the uploaded address until the next upload
            // replaces it.
            override fun onCancel() {

            }

        }

        affirmDialog.show()
    }

    /**
     * Updates row pos in place: the picture becomes the new address and the status becomes 4,
     * which also blocks further upload taps on that row. The full notify redraws every row, and
     * the ShopListEvent tells EventBus subscribers that the data changed.
     */
    fun sss(url: String) {
        listAdapter.getItem(pos).picurl = url
        listAdapter.getItem(pos).status = 4
        listAdapter.notifyDataSetChanged()

        EventBus.getDefault().post(ShopListEvent())
    }

}
