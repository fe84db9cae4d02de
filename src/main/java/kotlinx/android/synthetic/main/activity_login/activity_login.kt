// Stands in for the kotlin-android-extensions synthetic views of layout activity_login
// (imported by LoginActivity); only the names that file uses.
package kotlinx.android.synthetic.main.activity_login

import android.app.Activity

/**
 * Every property looks its view up anew and throws if the id is absent from the activity's
 * content.
 */
val Activity.agreement_remind_tv: android.widget.TextView
    get() = findViewById(com.lc.yaosubao.R.id.agreement_remind_tv)!!
val Activity.app_version_tv: android.widget.TextView
    get() = findViewById(com.lc.yaosubao.R.id.app_version_tv)!!
val Activity.code_tag_tv: android.widget.TextView
    get() = findViewById(com.lc.yaosubao.R.id.code_tag_tv)!!
val Activity.get_code: com.zcx.helper.view.AppGetVerification
    get() = findViewById(com.lc.yaosubao.R.id.get_code)!!
val Activity.is_push_tv: android.widget.TextView
    get() = findViewById(com.lc.yaosubao.R.id.is_push_tv)!!
val Activity.login_password: android.view.View
    get() = findViewById(com.lc.yaosubao.R.id.login_password)!!
/**
 * The tests cast the view under this id to TextView and setText the password, so it must be a
 * TextView subclass.
 */
val Activity.login_password_et: com.lc.yaosubao.views.MyPassWord
    get() = findViewById(com.lc.yaosubao.R.id.login_password_et)!!
val Activity.login_phone_ver: android.widget.EditText
    get() = findViewById(com.lc.yaosubao.R.id.login_phone_ver)!!
val Activity.login_type_code: android.widget.TextView
    get() = findViewById(com.lc.yaosubao.R.id.login_type_code)!!
val Activity.login_type_code_line: android.view.View
    get() = findViewById(com.lc.yaosubao.R.id.login_type_code_line)!!
val Activity.login_type_psw: android.widget.TextView
    get() = findViewById(com.lc.yaosubao.R.id.login_type_psw)!!
val Activity.login_type_psw_line: android.view.View
    get() = findViewById(com.lc.yaosubao.R.id.login_type_psw_line)!!
val Activity.login_ver: android.view.View
    get() = findViewById(com.lc.yaosubao.R.id.login_ver)!!
/**
 * Declared with an app view type; reading it casts to that class.
 */
val Activity.login_visibleView: com.lc.yaosubao.views.VisibleView
    get() = findViewById(com.lc.yaosubao.R.id.login_visibleView)!!
/**
 * The tests type the phone number into this field with setText before logging in.
 */
val Activity.phone_edit: android.widget.EditText
    get() = findViewById(com.lc.yaosubao.R.id.phone_edit)!!
/**
 * The tests click this view once to tick the agreement before pressing the login button.
 */
val Activity.register_agree: com.lc.yaosubao.views.AgreementView
    get() = findViewById(com.lc.yaosubao.R.id.register_agree)!!
