/*
 * Shows the details of one certification record. onCreate reads the zi_id extra and sends one
 * request through listPost. When the reply has code 200, the callback copies thirteen result
 * fields, each passed through TextUtil.setTextString, into their TextViews. Any other code leaves
 * the views as the layout defines them, and nothing here sends the request again.
 */
package com.lc.yaosubao.activity.aptitude

import android.os.Bundle
import android.widget.TextView

import butterknife.ButterKnife

import com.lc.yaosubao.R
import com.lc.yaosubao.api.CertificationDetailsPost
import com.lc.yaosubao.base.BaseActivity
import com.lc.yaosubao.httpresult.CertifitionDetailsResult
import com.lc.yaosubao.utils.TextUtil
import com.zcx.helper.http.AsyCallBack

/**
认证详情
 */
class CertificationDetailsActivity : BaseActivity() {

    /**
     * Id of the record to show. It is set from the intent in onCreate and copied onto the request
     * before each call.
     */
    private var zi_id:String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_certification_details_layout)
        ButterKnife.bind(this)
        setTitleName(R.string.exchange_certification)
        setBack()
        // The !! makes a zi_id string extra a precondition; starting the activity without one
        // throws here. ExchangeCertificationListActivity supplies it from the tapped row.
        zi_id = intent.getStringExtra("zi_id")!!
        getListData(true,0)
    }

    /**
     * Puts the id on the shared request and runs it. is_show and type go straight to execute, and
     * type comes back in the callbacks, where it is not used.
     */
    private fun getListData(is_show:Boolean,type:Int){
        listPost.zi_id = zi_id
        listPost.execute(is_show,type)
    }

    /**
     * Built when the activity is constructed, before onCreate runs, so getListData can use it on
     * the first call.
     */
    private val listPost = CertificationDetailsPost(object:AsyCallBack<CertifitionDetailsResult>(){
        override fun onEnd(toast: String, type: Int) {

        }

        override fun onSuccess(toast: String, type: Int, result: CertifitionDetailsResult) {
            if(result.code == 200){
                findViewById<TextView>(R.id.cerfitication_name).text = TextUtil.setTextString(result.name)
                findViewById<TextView>(R.id.cerfitication_province).text = TextUtil.setTextString(result.pcStr)
                findViewById<TextView>(R.id.cerfitication_address).text = TextUtil.setTextString(result.address)
                findViewById<TextView>(R.id.cerfitication_username).text = TextUtil.setTextString(result.aliasName)
                findViewById<TextView>(R.id.cerfitication_idcard).text = TextUtil.setTextString(result.idCardNo)
                findViewById<TextView>(R.id.cerfitication_idcard_time).text = TextUtil.setTextString(result.idCardDate)
                findViewById<TextView>(R.id.cerfitication_phone).text = TextUtil.setTextString(result.msisdn)
                findViewById<TextView>(R.id.cerfitication_email).text = TextUtil.setTextString(result.email)
                findViewById<TextView>(R.id.cerfitication_usCode).text = TextUtil.setTextString(result.usCode)
                findViewById<TextView>(R.id.cerfitication_orgCode).text = TextUtil.setTextString(result.orgCode)

                findViewById<TextView>(R.id.cerfitication_usCodeurl).text = TextUtil.setTextString(result.usCodeUrl)
                findViewById<TextView>(R.id.cerfitication_usCode_time).text = TextUtil.setTextString(result.usCodeDocExpireTime)
                findViewById<TextView>(R.id.cerfitication_merchantsType).text = TextUtil.setTextString(result.merchantsType)
            }
        }

    })

    override fun onDestroy() {
        super.onDestroy()
    }
}
