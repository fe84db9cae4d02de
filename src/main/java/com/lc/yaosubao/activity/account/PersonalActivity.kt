/*
 * Shows and edits the signed-in user's profile: avatar, nickname, sex and birthday, with the shop
 * name, legal-person name and phone shown read-only. On create it loads the profile and the
 * nickname in two separate requests and writes them into the views. Edits go through three
 * reusable request objects held as fields, whose callbacks refresh the screen or post an
 * EditInfoEvent on EventBus. Avatar changes need camera and storage permission, then open a picker
 * or camera that crops to a square and returns under request code 188, which onActivityResult
 * uploads.
 */
package com.lc.yaosubao.activity.account

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.PermissionUtils
import com.lc.appbase.utils.ToastUtil
import com.lc.yaosubao.MyApplication
import com.lc.yaosubao.R
import com.lc.yaosubao.api.GetNickNamePost
import com.lc.yaosubao.api.GetUserInfoPost
import com.lc.yaosubao.api.SetAvatarPost
import com.lc.yaosubao.api.SetNickNamePost
import com.lc.yaosubao.api.SetUserInfoPost
import com.lc.yaosubao.base.BaseActivityNew
import com.lc.yaosubao.base.BaseBean
import com.lc.yaosubao.base.BaseDataResult
import com.lc.yaosubao.bean.UserInfoBean
import com.lc.yaosubao.dialog.EditNameDialog
import com.lc.yaosubao.dialog.PhotoDialog
import com.lc.yaosubao.dialog.StringListDialog
import com.lc.yaosubao.eventbus.EditInfoEvent
import com.lc.yaosubao.httpresult.GetNickNameResult
import com.lc.yaosubao.interfaces.OnPermissionConfirm
import com.lc.yaosubao.module_account.ui.MyContractListActivity
import com.lc.yaosubao.utils.PermissionGenUtils
import com.lc.yaosubao.utils.TextUtil
import com.lc.yaosubao.utils.glide.GlideEngine
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.style.PictureWindowAnimationStyle
import com.makeramen.roundedimageview.RoundedImageView
import com.zcx.helper.glide.GlideLoader
import com.zcx.helper.http.AsyCallBack
import java.io.File
import java.util.ArrayList
import java.util.Calendar
import org.greenrobot.eventbus.EventBus

class PersonalActivity : BaseActivityNew() {
    /**
     * Built on first use by showPhotoDialog and then reused, so its album and camera callbacks are
     * wired only once.
     */
    private var photoDialog: PhotoDialog? = null
    /**
     * Shared nickname request; setUserName fills nick_name before each execute, and on code 200
     * the callback copies the pending name into the name view and broadcasts it.
     */
    var setNickName = SetNickNamePost(object : AsyCallBack<BaseDataResult>() {
        override fun onSuccess(toast: String, type: Int, s: BaseDataResult?) {
            super.onSuccess(toast, type, s)
            ToastUtil.shortShow(s?.message!!)
            if (s != null && s.code == 200) {
                findViewById<TextView>(R.id.ed_name).setText("$name")
                EventBus.getDefault().post(EditInfoEvent(EditInfoEvent.nickname, "$name"))
            }
        }
    })
    /**
     * Holds the nickname sent by the latest setUserName so the success callback can show and post
     * the same value.
     */
    var name = ""
    /**
     * Shared avatar upload; onActivityResult sets the file before executing, and success posts an
     * avatar event with an empty value.
     */
    var setAvatarPost = SetAvatarPost(object : AsyCallBack<BaseDataResult>() {
        override fun onSuccess(toast: String, type: Int, s: BaseDataResult?) {
            super.onSuccess(toast, type, s)
            ToastUtil.shortShow(s?.message!!)
            if (s != null && s.code == 200) {
                EventBus.getDefault().post(EditInfoEvent(EditInfoEvent.avatar,""))
            }
        }
    })
    /**
     * One request object serves both sex and birthday edits: callers set field and value first,
     * and on code 200 the whole profile is reloaded through setUserInfo rather than patching a
     * single view.
     */
    var setUserInfoPost = SetUserInfoPost(object : AsyCallBack<BaseDataResult>() {
        override fun onSuccess(toast: String, type: Int, s: BaseDataResult?) {
            super.onSuccess(toast, type, s)
            ToastUtil.shortShow(s!!.message)
            if (s.code == 200) {
                setUserInfo()
            }
        }
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_personal)
        setTitleName("个人资料")
        // Profile fields and the nickname come from different endpoints, so both loads start here
        // and fill their views independently.
        setUserInfo()
        getUserName()

    }

    /**
     * Fills the name view from the nickname endpoint, only when the response code is 200.
     */
    private fun getUserName() {
        GetNickNamePost(object : AsyCallBack<GetNickNameResult>() {
            override fun onSuccess(toast: String?, type: Int, t: GetNickNameResult) {
                super.onSuccess(toast, type, t)
                if (t.code == 200) {
                    findViewById<TextView>(R.id.ed_name).setText(t.data.nick_name)
                }
            }
        }).execute()
    }

    /**
     * Opens the edit dialog prefilled with the name currently on screen and passes the confirmed
     * text to setUserName.
     */
    private fun showDialogName() {
        var dialog = EditNameDialog(this)
        dialog.setContent(findViewById<TextView>(R.id.ed_name).text.toString())
        dialog.setListener {
            setUserName(it)
        }
        dialog.show()
    }

    private fun setUserName(it: String) {
        name = "$it"
        setNickName.nick_name = it
        setNickName.execute(context)
    }

    /**
     * Fetches the profile and, on code 200 with non-empty data, loads the avatar with a default
     * placeholder and fills the text views.
     */
    private fun setUserInfo() {
        GetUserInfoPost(object : AsyCallBack<UserInfoBean>() {
            override fun onSuccess(toast: String, type: Int, userInfoBean: UserInfoBean) {
                super.onSuccess(toast, type, userInfoBean)
                if (userInfoBean.code == 200) {
                    val data = userInfoBean.data
                    if (ObjectUtils.isNotEmpty(data)) {
                        val avatar = TextUtil.replaceEmpty2(data.avatar)
                        val shop_name = TextUtil.replaceEmpty(data.shop_name)
                        val fa_name = TextUtil.replaceEmpty2(data.fa_name)
                        val fa_tel = TextUtil.replaceEmpty2(data.fa_tel)
                        val sex = TextUtil.replaceEmpty2(data.sex)
                        val birth_month = TextUtil.replaceEmpty2(data.birth_month)
                        val birth_day = TextUtil.replaceEmpty2(data.birth_day)

                        GlideLoader.getInstance().load(context,avatar,findViewById<RoundedImageView>(R.id.user_avatar),R.mipmap.avatar_default)
                        findViewById<TextView>(R.id.shop_name_tv).setText(shop_name)
                        findViewById<TextView>(R.id.faren_name).setText(fa_name)
                        findViewById<TextView>(R.id.phone_number).setText(fa_tel)
                        // Only the code "1" shows the first label; any other value, including an
                        // empty one, shows the second.
                        findViewById<TextView>(R.id.sex_text).setText(if(sex == "1"){"男"}else{"女"})
                        // Month and day are joined with unit labels, so month "3" and day "15"
                        // show as "3月15日".
                        findViewById<TextView>(R.id.birthday_tv).setText("$birth_month" + "月" + "$birth_day" + "日")
                    }
                }
            }
        }).execute()
    }

    fun showPhotoDialog() {
        // The dialog is created only when the field is still empty, so later taps reuse the same
        // instance.
        if (ObjectUtils.isEmpty(photoDialog)) {
            photoDialog = object : PhotoDialog(context) {
                override fun onAlbum() {
                    startPicAlbum()
                }
                override fun onCamera() {
                    startCamera()
                }
            }
        }
        // Avoids calling show on a dialog that is already visible.
        if (!photoDialog!!.isShowing) {
            photoDialog!!.show()
        }
    }

    /**
     * Dispatches taps by view id to the name, contract, avatar, birthday and sex handlers.
     */
    fun onclick(view: View) {
        when (view.id) {
            R.id.btn_edit_name -> {
                showDialogName()
            }
            R.id.my_hetong_layout ->{//我的合同
                startVerifyActivity(MyContractListActivity::class.java)
            }
            R.id.user_avatar_layout -> {
                //相册
                if (PermissionGenUtils.isGetPhotoPermission(context)) {
                    // Permission is already held, so the picker dialog opens directly.
                    showPhotoDialog()
                } else {
                    // A saved refusal flag skips the request and only shows the explanatory tags,
                    // so the user is not prompted again.
                    if (PermissionGenUtils.isRefuseSelectPhoto()) {
                        PermissionGenUtils.showRefusedTags(context, getString(R.string.refuse_select_phone_tags))
                    } else {
                        // Explains why the permissions are needed before asking; only confirming
                        // leads to the system request.
                        PermissionGenUtils.showConfirmDialog(context, getString(R.string.pic_tags), "", object : OnPermissionConfirm {
                            override fun onConfirm() {
                                // Requests camera, read-storage and write-storage together;
                                // onGranted opens the picker dialog.
                                PermissionUtils.permission("android.permission.CAMERA",
                                        "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                                        .callback(object : PermissionUtils.FullCallback {
                                            override fun onGranted(granted: List<String>) {
                                                showPhotoDialog()
                                            }

                                            // Any denial saves the refusal flag, so the next tap
                                            // takes the refused-tags branch instead of requesting
                                            // again.
                                            override fun onDenied(deniedForever: List<String>, denied: List<String>) {
                                                MyApplication.basePreferences.saveIsRefuseSelectPhoto(true)
                                            }
                                        }).request()
                            }

                            // Cancelling the explanation is treated like a denial and saves the
                            // same flag.
                            override fun onCancel() {
                                MyApplication.basePreferences.saveIsRefuseSelectPhoto(true)
                            }
                        })
                    }
                }
            }
            R.id.user_date_layout -> {
                //生日
                initTimePicker()
            }
            R.id.user_sex_layout -> {
                //性别
                initDialog()
            }

        }
    }

    /**
     * Takes a photo and crops it 1:1 with a circular dim layer; result code 188 is the one
     * onActivityResult handles.
     */
    internal fun startCamera() {
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .withAspectRatio(1, 1)
                .circleDimmedLayer(true)
                .isEnableCrop(true)// 是否裁剪 true or false
                .forResult(188)
    }

    /**
     * 打开相册
     */
    internal fun startPicAlbum() {
        // Allows one image, without preview or in-grid camera, cropped 1:1 like startCamera and
        // returned under the same code 188.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .setPictureWindowAnimationStyle(PictureWindowAnimationStyle.ofDefaultWindowAnimationStyle())// 自定义相册启动退出动画
                .isWeChatStyle(true)
                .isUseCustomCamera(false)
                .setRecyclerAnimationMode(-1)
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(0)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(2)// 多选 or 单选
                .previewImage(false)// 是否可预览图片
                .isCamera(false)
                .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .circleDimmedLayer(true)
                .isEnableCrop(true)// 是否裁剪 true or false
                .setRecyclerAnimationMode(2)
                .forResult(188)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks return a code other than RESULT_OK and are ignored, so the avatar is not
        // changed.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 188) {
                // Only the first selection is used; cutPath is the path of the cropped image,
                // since cropping is enabled in both launchers.
                val resultList = PictureSelector.obtainMultipleResult(data)
                val avatar =
                    resultList[0].cutPath
                // The local crop is shown at once, before the upload result arrives.
                GlideLoader.getInstance().load(context,avatar,findViewById<RoundedImageView>(R.id.user_avatar),R.mipmap.avatar_default)
                // Upload runs after the preview; its callback toasts the server message and posts
                // the avatar event on code 200.
                setAvatarPost.avatar = File(avatar)
                setAvatarPost.execute(true)

            }
        }
    }

    private fun initDialog() {
        // Each BaseBean pairs a display label with the code sent to the server, matching the "1"
        // check in setUserInfo.
        val list = ArrayList<BaseBean>()
        list.add(BaseBean("男", "1"))
        list.add(BaseBean("女", "2"))
        object : StringListDialog(context,list){
            // The dialog returns the selected code, which is sent as the sex field.
            override fun setType(str: String, type: String) {
                setUserInfoPost.field = "sex"
                setUserInfoPost.value = type
                setUserInfoPost.execute(context)
            }
        }.show()
    }

    /**
     * Builds a month-and-day picker whose confirm sends the birthday through setUserInfoPost.
     */
    private fun initTimePicker() {
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        // The indexed set calls Calendar.set(year, month, date) with a zero-based month, so the
        // lenient calendar rolls month 12 of 2019 over to January 2020.
        startDate[2019, 12] = 1
        val endDate = Calendar.getInstance()
        // Month index 1 is February, so this sets February 1, 2021.
        endDate[2021, 1] = 1
        val pvTime = TimePickerBuilder(this,
                OnTimeSelectListener { date, v ->
                    var cal = Calendar.getInstance()
                    cal.time = date
                    val month = cal.get(Calendar.MONTH) + 1//西方习惯把1月份称为0月份
                    val day = cal.get(Calendar.DAY_OF_MONTH)
                    Log.e("onTimeSelect", "月 = $month")
                    Log.e("onTimeSelect", "日 = $day")
                    // Birthday is sent as "month,day", for example March 15 becomes "3,15".
                    setUserInfoPost.field = "birth"
                    setUserInfoPost.value = "$month" + ","+"$day"
                    setUserInfoPost.execute(context)
                })
                .setType(booleanArrayOf(false, true, true, false, false, false))
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确认")//确认按钮文字
                .setTitleSize(20)//标题文字大小
                .setTitleText("")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(Color.BLACK)//确定按钮文字颜色
                .setCancelColor(Color.BLACK)//取消按钮文字颜色
                .setTitleBgColor(resources.getColor(R.color.white))//标题背景颜色
                .setBgColor(resources.getColor(R.color.background_f5))//滚轮背景颜色
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "")//默认设置为年月日时分
                .build()
        // A new picker is built on every tap, so it always opens at the current date.
        pvTime.show()
    }
}
