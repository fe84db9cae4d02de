/*
 * Shows one image at full screen width under a given title. The title and image URL come from the
 * "title" and "url" intent extras. Glide loads the URL as a bitmap, and the ImageView's layout
 * parameters are then resized to keep the bitmap's aspect ratio before the image is set.
 */
package com.lc.yaosubao.unused.activity

import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.lc.yaosubao.R
import com.lc.yaosubao.base.BaseActivity
import com.lc.yaosubao.utils.DisplayUtil

//中药详情图片放大页面
class TCMDetailsImageViewActivity : BaseActivity() {
    private var title = ""//标题
    private var imgUrl = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tcm_img_layout)
        // If an extra is absent, getStringExtra returns null and toString() turns it into the text
        // "null".
        title = intent.getStringExtra("title").toString()
        imgUrl = intent.getStringExtra("url").toString()
        Log.e("imgUrl: ",imgUrl)
        this.setTitleName(title)
        this.setBack()
        //动态图片宽高比例
        Glide.with(context)
                .asBitmap()
                .load(imgUrl)
                .into(object : SimpleTarget<Bitmap?>() {
                    override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap?>?
                    ) {
                        val bitmapWidth = resource.width
                        val bitmapHeight = resource.height
                        val screenWidth = DisplayUtil.getScreenWidth(this@TCMDetailsImageViewActivity)
                        // The cast requires the ImageView's parent to be a LinearLayout; with any
                        // other parent it throws.
                        val params = findViewById<ImageView>(R.id.tcm_img).layoutParams
                        val para =
                                params as LinearLayout.LayoutParams
                        para.width = screenWidth
                        // The width is multiplied first in integer arithmetic: a 750×1500 bitmap
                        // on a 1080-wide screen gives 1080*1500/750 = 2160.
                        para.height = screenWidth * bitmapHeight / bitmapWidth
                        findViewById<ImageView>(R.id.tcm_img).layoutParams = para
                        findViewById<ImageView>(R.id.tcm_img).setImageBitmap(resource)
                    }
                })

    }


    /**
     * Nothing is released here beyond the base class's own teardown.
     */
    override fun onDestroy() {
        super.onDestroy()

    }
}
