/*
 * Shows a list of gift images one at a time in a dialog that a tap outside does not close. The
 * constructor loads the first picture, and each tap on the image loads the next one until the list
 * runs out, when the tap dismisses the dialog. The field pos is shared by init and onClick and
 * always holds the index of the next picture to show.
 */
package com.lc.yaosubao.module_home.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.ObjectUtils
import com.lc.yaosubao.R
import com.lc.yaosubao.dialog.BaseDialogIrrevocably
import com.lc.yaosubao.entity.NewGiftDataItem
import com.lc.yaosubao.utils.TextUtil
import com.zcx.helper.glide.GlideLoader

abstract class NewGiftDialog(context: Context, data: List<NewGiftDataItem>?) :
    BaseDialogIrrevocably(context), View.OnClickListener {

    private var pos: Int = 0
    private var mData: List<NewGiftDataItem>? = data

    init {
        setContentView(R.layout.dialog_new_gift_layout)
        window!!.setWindowAnimations(0)
        setCanceledOnTouchOutside(false)

        findViewById<ImageView>(R.id.new_gift_img).setOnClickListener(this)

        // With three items, init shows item 0 and sets pos to 1. The next two taps show items 1
        // and 2, leaving pos at 3, and a fourth tap dismisses the dialog.
        if(ObjectUtils.isNotEmpty(data)) {
            loadImg(TextUtil.replaceEmpty2(data!![pos].picurl))
            pos++
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.new_gift_img -> {
                // A null or empty list loads no picture in init, so the first tap closes the
                // dialog.
                if (ObjectUtils.isEmpty(mData)) {
                    dismiss()
                    return
                }

                if (pos < mData!!.size) {
                    loadImg(TextUtil.replaceEmpty2(mData!![pos].picurl))
                    pos++
                } else {
                    dismiss()
                }
            }
        }
    }

    private fun loadImg(url: String) {
        GlideLoader.getInstance().load(
            context,
            url,
            findViewById<ImageView>(R.id.new_gift_img),
            R.mipmap.img_transparent_200
        )
    }
}
