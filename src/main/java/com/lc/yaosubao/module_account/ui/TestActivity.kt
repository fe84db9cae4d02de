/*
 * Lets the user replace their avatar by picking one image from the album, cropping it to a square,
 * previewing it and sending the file to UserInfoModel. Control runs from onclick on the avatar row
 * to a PhotoDialog, whose album option opens PictureSelector. The selection comes back in
 * onActivityResult under request code 188. That result is loaded into the avatar view and then
 * uploaded with setAvatarPost.
 */
package com.lc.yaosubao.module_account.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.ObjectUtils
import com.lc.appbase.ui.BaseActivity
import com.lc.appbase.utils.DialogLoadingUtils
import com.lc.yaosubao.R
import com.lc.yaosubao.databinding.ActivityPersonalBinding
import com.lc.yaosubao.dialog.PhotoDialog
import com.lc.yaosubao.module_account.viewmodel.UserInfoModel
import com.lc.yaosubao.utils.glide.GlideEngine
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.style.PictureWindowAnimationStyle
import com.makeramen.roundedimageview.RoundedImageView
import com.zcx.helper.glide.GlideLoader
import java.io.File

class TestActivity : BaseActivity<ActivityPersonalBinding>() {

    private var photoDialog: PhotoDialog? = null
    val userInfoModel: UserInfoModel by viewModels()

    override fun getViewBinding(): ActivityPersonalBinding {
        return ActivityPersonalBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleName("个人资料")
    }

    /**
     * Dispatches on view id; only the avatar row is handled, and other ids do nothing.
     */
    fun onclick(view: View) {
        when (view.id) {
            R.id.user_avatar_layout -> {
                showPhotoDialog()
            }
        }
    }

    fun showPhotoDialog() {
        // The dialog is created on first use and reused afterwards, and the isShowing check keeps
        // a second tap from showing it again.
        if (ObjectUtils.isEmpty(photoDialog)) {
            photoDialog = object : PhotoDialog(this) {
                override fun onCamera() {
                }

                override fun onAlbum() {
                    startPicAlbum()
                }
            }
        }
        if (!photoDialog!!.isShowing) {
            photoDialog!!.show()
        }
    }

    private fun startPicAlbum() {
        // Allows at most one image with cropping on, at a 1:1 aspect ratio under a circular dimmed
        // overlay. The result is returned with request code 188, which onActivityResult checks.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())
            .setPictureWindowAnimationStyle(PictureWindowAnimationStyle.ofDefaultWindowAnimationStyle())  // 设置相册Activity动画效果
            .isWeChatStyle(true) //微信主题样式
            .isUseCustomCamera(false)
            .setRecyclerAnimationMode(-1)
            .maxSelectNum(1)
            .minSelectNum(0)
            .imageSpanCount(4)
            .selectionMode(2)
            .previewImage(false)
            .isCamera(false)
            .withAspectRatio(1, 1)
            .circleDimmedLayer(true)
            .isEnableCrop(true)
            .setRecyclerAnimationMode(2)
            .forResult(188)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both the OK result and the same 188 code must match, so cancelled picks and other
        // requests are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 188) {
            val selectList = PictureSelector.obtainMultipleResult(data)
            // Only the first entry is used, consistent with maxSelectNum(1). cutPath is the path
            // of the cropped file because cropping is enabled.
            val path = selectList[0].cutPath
            // The preview appears before the upload finishes, with avatar_default as the
            // placeholder image.
            GlideLoader.getInstance().load(this, path, findViewById<RoundedImageView>(R.id.user_avatar), R.mipmap.avatar_default)
            val data = userInfoModel.setAvatarPost(File(path))
            // The observer only dismisses the loading dialog and does not read the upload result.
            data.observe(this) { result ->
                DialogLoadingUtils.cancel()
            }
        }
    }


}
