/*
 * Lets the user add a new email address or edit an existing one and send it to the server.
 * initData reads the launching Intent. When IS_EDIT is true, it takes the EMailDataItem passed as
 * NORMAL_PARAMS, switches the title and button text, fills the input with the stored email and
 * keeps the item's id in addressId. On submit, onclick checks the input and sends it through the
 * edit post, with addressId, or the add post, depending on isEdit. Both callbacks end the same
 * way: a 200 code posts a ReleaseSuccessEvent and closes the screen, and any other code shows the
 * server message.
 */
package com.lc.yaosubao.activity.email

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.lc.appbase.utils.ToastUtil
import com.lc.yaosubao.R
import com.lc.yaosubao.api.EmailAddPost
import com.lc.yaosubao.api.EmailEditPost
import com.lc.yaosubao.base.BaseActivityNew
import com.lc.yaosubao.base.BaseDataResult
import com.lc.yaosubao.bean.EMailDataItem
import com.lc.yaosubao.eventbus.ReleaseSuccessEvent
import com.lc.yaosubao.utils.TextUtil
import com.zcx.helper.http.AsyCallBack

import org.greenrobot.eventbus.EventBus

class EMailReleaseActivity : BaseActivityNew() {
    private var addressItem: EMailDataItem? = null
    private var isEdit = false


    /**
     * The ReleaseSuccessEvent is posted before finish(), so EventBus subscribers hear about the
     * new address while this screen closes.
     */
    private val addressAddPost = EmailAddPost(object : AsyCallBack<BaseDataResult>() {
        override fun onSuccess(toast: String, type: Int, result: BaseDataResult) {
            if (result.code == 200) {
                EventBus.getDefault().post(ReleaseSuccessEvent())
                finish()
            } else {
               ToastUtil.shortShow(result.message)
            }
        }
    })
    private val emailEditPost = EmailEditPost(object : AsyCallBack<BaseDataResult>() {
        override fun onSuccess(toast: String, type: Int, result: BaseDataResult) {
            if (result.code == 200) {
                EventBus.getDefault().post(ReleaseSuccessEvent())
                finish()
            } else {
                ToastUtil.shortShow(result.message)
            }
        }
    })
    /**
     * Id of the email being edited, set only in edit mode by initData; it stays empty when adding,
     * and the add request never sends it.
     */
    private var addressId: String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mail_release_layout)
        setTitleName(getString(R.string.add_mail))
        initView()
        initData()
    }

    /**
     * Needs the layout already set, since it looks views up; in edit mode the title set here
     * replaces the add title that onCreate set just before.
     */
    fun initData() {
        isEdit = intent.getBooleanExtra("IS_EDIT", false)
        if (isEdit) {
            val serializableExtra = intent.getSerializableExtra("NORMAL_PARAMS")
            addressItem = serializableExtra as EMailDataItem
            setTitleName(getString(R.string.edit_mail))
            findViewById<TextView>(R.id.submit).text = "确定修改"
            addressItem!!.run {
                addressId = TextUtil.replaceEmpty(this.id)
                this@EMailReleaseActivity.findViewById<EditText>(R.id.params_tv01).setText(TextUtil.replaceEmpty(this.email))
            }
        }
    }


    fun onclick(v: View?) {
        when (v?.id) {

            R.id.submit -> {
                val params_tv01 = this@EMailReleaseActivity.findViewById<EditText>(R.id.params_tv01).text.toString().trim()
                // The input is trimmed before the check, so a blank entry fails; the field's own
                // hint then serves as the error toast and nothing is sent.
                if (TextUtil.isNull(params_tv01)){
                    ToastUtil.shortShow(this@EMailReleaseActivity.findViewById<EditText>(R.id.params_tv01).hint.toString().trim())
                    return
                }
                // Edit mode sends the kept addressId together with the new email, while add mode
                // sends only the email.
                if (isEdit) {
                    emailEditPost.apply {
                        email= params_tv01
                        id= addressId
                    }.execute()
                } else {
                    addressAddPost.apply {
                        email= params_tv01
                    }.execute()
                }

            }

        }
    }

    private fun initView() {
    }
}
