/*
 * Feedback form that loads the selectable feedback types, lets the user pick one, and submits the
 * type, the message text and a contact value to the server. onCreate sets up the type grid with an
 * empty adapter and then fires the type request. Its success fills the adapter and preselects the
 * first entry, and its end handler makes the scroll view visible. currentType is the state shared
 * by the grid's click handler, that preselection and the submit checks. The submission's message
 * is toasted whatever the result code, and only a 200 code closes the screen.
 */
package com.lc.yaosubao.activity.form_submit

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ObjectUtils
import com.lc.appbase.utils.ToastUtil
import com.lc.yaosubao.R
import com.lc.yaosubao.adapter.basequick.FeedBackTypeAdapter
import com.lc.yaosubao.api.FeedbackPost
import com.lc.yaosubao.api.FeedbackTypePost
import com.lc.yaosubao.base.BaseActivityNew
import com.lc.yaosubao.base.BaseDataResult
import com.lc.yaosubao.bean.FeedbackTypeItem
import com.lc.yaosubao.bean.FeedbackTypeResult
import com.lc.yaosubao.utils.TextUtil
import com.lc.yaosubao.views.GridSpacingItemDecoration
import com.zcx.helper.http.AsyCallBack

class FeedbackActivity : BaseActivityNew() {

    /**
     * Id of the selected feedback type; it is empty until the type list loads or an item is
     * tapped, and submit refuses to go on while it is empty.
     */
    private var currentType: String = ""
    /**
     * Created in initTabRecyclerView, which onCreate calls before initData, so it exists before
     * the type callback or a click can use it.
     */
    lateinit var listAdapter: FeedBackTypeAdapter

    private val feedBackTypePost = FeedbackTypePost(object : AsyCallBack<FeedbackTypeResult>() {
        override fun onSuccess(toast: String, type: Int, result: FeedbackTypeResult) {
            result.run {
                if (this.code == 200) {
                    listAdapter.setList(this.data)
                    // Only a non-empty list gets a default: with data [A, B, C], currentType
                    // becomes A's id and position 0 is highlighted, while an empty list leaves
                    // currentType empty.
                    if (ObjectUtils.isNotEmpty(data)) {
                        currentType = this.data[0].id
                        listAdapter.selectByPosition(0)
                    }
                }
            }
        }

        override fun onEnd(toast: String?, type: Int) {
            super.onEnd(toast, type)
            findViewById<NestedScrollView>(R.id.nestedScrollView).visibility = View.VISIBLE
        }

    })

    private val feedbackPost = FeedbackPost(object : AsyCallBack<BaseDataResult>() {
        override fun onSuccess(toast: String, type: Int, result: BaseDataResult) {
            ToastUtil.longShow(result.message)
            if (result.code == 200) {
                finish()
            }
        }

    })


    fun onclick(v: View?) {
        when (v?.id) {
            R.id.submit_feedback_tv -> {
                val s = this.findViewById<EditText>(R.id.content_edit).text.toString().trim()
                val s1 = this.findViewById<EditText>(R.id.qq_email).text.toString().trim()


                // Checks run in the order type, content, contact, and the first failure shows its
                // toast and stops the submission.
                if (TextUtils.isEmpty(currentType)) {
                    ToastUtil.longShow(getString(R.string.please_select_feedback_type))
                    return
                }

                if (TextUtils.isEmpty(s)) {
                    ToastUtil.longShow(this.findViewById<EditText>(R.id.content_edit).hint.toString())
                    return
                }

                if (TextUtil.isNull(s1)) {
                    ToastUtil.longShow(getString(R.string.please_edit_qq))
                    return
                }

                // The value typed in the qq_email field is sent as phone.
                feedbackPost.apply {
                    this.ftype = currentType
                    this.content = s
                    this.phone = s1
                }.execute()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feedback)
        setTitleName(getString(R.string.feed_back))
        onNotifibarHightNull(R.color.white)
        setRightName(getString(R.string.cancel))
        initTabRecyclerView()
        initData()

    }

    fun initTabRecyclerView() {
        // Three columns with 12dp spacing; the decoration's column count has to match the layout
        // manager's span count of 3.
        findViewById<RecyclerView>(R.id.feedback_list).layoutManager = GridLayoutManager(context, 3)
        findViewById<RecyclerView>(R.id.feedback_list).addItemDecoration(GridSpacingItemDecoration(3, ConvertUtils.dp2px(12f), true))
        listAdapter = FeedBackTypeAdapter(mutableListOf())
        findViewById<RecyclerView>(R.id.feedback_list).adapter = listAdapter
        // A tap updates both the stored type id and the highlighted position, so what is sent
        // matches what is shown.
        listAdapter.setOnItemClickListener { adapter, view, position ->
            listAdapter.getItem(position).run {
                currentType = (this as FeedbackTypeItem).id
                listAdapter.selectByPosition(position)
            }
        }

    }

    fun initData() {
        feedBackTypePost.execute()

    }


    /**
     * The right title action, labelled cancel in onCreate, just closes the form without
     * submitting.
     */
    override fun onRightClick(view: View?) {
        super.onRightClick(view)
        finish()
    }

}
