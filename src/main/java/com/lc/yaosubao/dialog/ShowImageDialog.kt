/*
 * Displays a payment code image loaded by URL and labels it by pay type. Buttons save a snapshot
 * of the shown area to the shared Pictures directory or share the image URL to WeChat through
 * ShareSDK. The init block turns on the drawing cache of the image container, so the save button
 * can later read that container as a bitmap. Every handled click (image, close, save, share) ends
 * by dismissing the dialog, after saving or sharing has run and reported through toasts.
 */
package com.lc.yaosubao.dialog

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.friends.Wechat

import com.lc.appbase.utils.ToastUtil
import com.lc.yaosubao.R
import com.lc.yaosubao.utils.ImageUtils
import com.zcx.helper.glide.GlideLoader

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

abstract class ShowImageDialog(context: Context, url: String, type: String) :
    BaseDialogIrrevocably(context), View.OnClickListener {

    private val imgUrl = url
    private val payType = type

    init {
        setContentView(R.layout.dialog_img_layout)
        // Pay type "10" selects the WeChat scan label, and every other value selects the other
        // label.
        findViewById<TextView>(R.id.pay_type_tv).setText(if (payType == "10") "微信扫码" else "支付宝扫码")
        GlideLoader.getInstance().load(context, ImageUtils.getImageUrl(url), findViewById<ImageView>(R.id.image))

        // The bitmap that save reads comes from this cache. If the cache is unavailable,
        // drawingCache is null and savePicture only logs.
        findViewById<LinearLayout>(R.id.dialog_image_view).isDrawingCacheEnabled = true
        findViewById<LinearLayout>(R.id.dialog_image_view).buildDrawingCache()
        findViewById<ImageView>(R.id.image).setOnClickListener(this)
        findViewById<ImageView>(R.id.close).setOnClickListener(this)
        findViewById<TextView>(R.id.save_btn).setOnClickListener(this)
        findViewById<TextView>(R.id.share_btn).setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.save_btn -> {
                val map = findViewById<LinearLayout>(R.id.dialog_image_view).drawingCache
                savePicture(map)
            }
            R.id.share_btn -> {
                weixin()
            }
        }
        dismiss()


    }

    /**
     * Shares the image by its URL, not the saved bitmap. Only failure and cancellation give
     * feedback, because onComplete is empty, and the listener is set before share so its callbacks
     * are in place.
     */
    private fun weixin() {
        val sp: Platform.ShareParams = Platform.ShareParams()
        sp.setTitle(context.getString(R.string.app_name))
        sp.setText(context.getString(R.string.app_name))
        sp.setImageUrl(ImageUtils.getImageUrl(imgUrl))
        sp.setShareType(Platform.SHARE_IMAGE)
        val weixin: Platform = ShareSDK.getPlatform(Wechat.NAME)
        weixin.setPlatformActionListener(object : PlatformActionListener {
            override fun onComplete(
                platform: Platform?,
                action: Int,
                hashMap: HashMap<String, Any>?,
            ) {
            }

            override fun onError(plat: Platform?, action: Int, t: Throwable?) {
                ToastUtil.shortShow("分享失败")
            }

            override fun onCancel(p0: Platform?, p1: Int) {
                ToastUtil.shortShow("分享取消")
            }
        })
        weixin.share(sp)
    }

    /**
     * Writes the bitmap as a JPEG at quality 90 into a YaoSuBao folder under the public Pictures
     * directory, creating the folder when it is absent. File names are the current epoch
     * milliseconds plus ".jpg".
     */
    fun savePicture(bm: Bitmap?) {
        Log.i("i", "savePicture: ------------------------")
        if (bm == null) {
            Log.i("i", "savePicture: ------------------图片为空------")
        } else {
            val absoluteFile = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES
            ).absoluteFile
            val file = File(absoluteFile, "YaoSuBao")
            if (!file.exists()) {
                file.mkdirs()
            }
            val fileName = System.currentTimeMillis().toString() + ".jpg"
            val file1 = File(file, fileName)
            // An IOException from creating, opening, compressing or flushing the file shows a
            // failure toast and returns before the success path.
            try {
                if (!file1.exists()) {
                    file1.createNewFile()
                }
                val bos = BufferedOutputStream(FileOutputStream(file1))
                bm.compress(Bitmap.CompressFormat.JPEG, 90, bos)
                bos.flush()
                bos.close()
            } catch (e: IOException) {
                e.printStackTrace()
                ToastUtil.shortShow("保存失败")
                return
            }
            // Runs only after the write succeeded, because the catch returns early.
            Toast.makeText(context, "保存成功!", Toast.LENGTH_SHORT).show()
            // The scan and the broadcast ask the media store to index the new file, so it appears
            // in gallery apps.
            MediaScannerConnection.scanFile(context, arrayOf(file1.absolutePath), null, null)
            context.sendBroadcast( Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(File(file1.path))))
        }
    }

}
