/*
 * Dialog card for a live room showing the anchor avatar and name, the cover, a templated title,
 * the description and a go button. setInfoData fills these views and stores info, and onClick
 * reads info to choose a reaction. With status 2 a tap reports to clickCallBack with position 0
 * and the button's label. With status 1 or 3 a tap toasts the button text that setInfoData wrote.
 * Every tap, the close icon included, dismisses the dialog afterwards.
 */
package com.lc.yaosubao.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.lc.appbase.utils.ToastUtil
import com.lc.yaosubao.R
import com.lc.yaosubao.entity.LivingRoomInfoData
import com.lc.yaosubao.interfaces.OnItemViewClickCallBack
import com.makeramen.roundedimageview.RoundedImageView
import com.zcx.helper.glide.GlideLoader

/**
 *直播弹窗
 */
class LivingFromCopyDialog  constructor(context: Context):BaseDialog(context), View.OnClickListener{
    /**
     * Keeps the constructor context for the Glide image loads in setInfoData.
     */
    var mContent: Context
    var info: LivingRoomInfoData? = null
    /**
     * When this is null, a status-2 tap only dismisses the dialog.
     */
    var clickCallBack: OnItemViewClickCallBack? = null

    init {
        this.mContent=context
        setContentView(R.layout.dialog_live_from_copy)
        findViewById<ImageView>(R.id.copy_close).setOnClickListener(this)
        findViewById<TextView>(R.id.living_go_tv).setOnClickListener(this)

    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.living_go_tv->{
                // If setInfoData was never called, info is null, no branch matches and the tap
                // just closes the dialog.
                if (info?.status==2)
                {
                    clickCallBack?.onItemViewClickCallBack(0, "进入直播间", "")

                }else if (info?.status==1)
                {
                    ToastUtil.shortShow(findViewById<TextView>(R.id.living_go_tv).text.toString())
                }else if (info?.status==3)
                {
                    ToastUtil.shortShow(findViewById<TextView>(R.id.living_go_tv).text.toString())
                }
            }
        }
        dismiss()
    }
    fun setInfoData(infoData: LivingRoomInfoData){
        this.info=infoData
        //头像
        GlideLoader.getInstance().load(mContent,infoData.anchor_avatar,findViewById<RoundedImageView>(R.id.living_author_avatar), R.mipmap.avatar_default)
        //封面
        GlideLoader.getInstance().load(mContent,infoData.cover_url,findViewById<RoundedImageView>(R.id.living_room_cover_img))

        //直播间标题
        findViewById<TextView>(R.id.living_room_title_tv).text="【${infoData.title}】的直播间太火爆了，快来围观!..."
        //直播间描述
        findViewById<TextView>(R.id.living_room_description_tv).text=infoData.description.toString()
        //主播名
        findViewById<TextView>(R.id.living_author_name).text=infoData.anchor_name.toString()
        // A status other than 1, 2 or 3 leaves the button text and background as the layout
        // defines them.
        if(infoData.status==2){//直播中
            findViewById<TextView>(R.id.living_go_tv).text="进入直播间"
            findViewById<TextView>(R.id.living_go_tv).setBackgroundResource(R.drawable.gradient_orange_c30)
        }else if(infoData.status==1){//未开始
            findViewById<TextView>(R.id.living_go_tv).text="直播未开始"
            findViewById<TextView>(R.id.living_go_tv).setBackgroundResource(R.drawable.gradient_gray_c30)
        }else if(infoData.status==3){//已结束
            findViewById<TextView>(R.id.living_go_tv).text="直播已结束"
            findViewById<TextView>(R.id.living_go_tv).setBackgroundResource(R.drawable.gradient_gray_c30)
        }

    }
    /**
     * Same effect as assigning clickCallBack directly.
     */
    fun setClickCallback(callback: OnItemViewClickCallBack){
        this.clickCallBack=callback
    }


}
