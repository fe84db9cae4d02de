/*
 * Gives fragments a ViewBinding setup: onCreateView asks the subclass to build the binding and
 * returns its root, so mViewBinding is usable from then on. initData and initViews are empty hooks
 * that nothing here calls. setEmptyView builds the same empty-state view as the activity version.
 */
package com.lc.appbase.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.lc.appbase.R
import com.lc.appbase.utils.TextUtil

abstract class BaseFragment<T : ViewBinding> : Fragment() {
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewBinding: T
     override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mViewBinding = onCreateViewBinding(inflater, container)
        return mViewBinding.root
    }
    // 返回子布局类关联到的 ViewBinding
    protected abstract fun onCreateViewBinding(inflater: LayoutInflater, parent: ViewGroup?): T

    /**
     * Returns the same binding.
     */
    fun getViewBinding() = mViewBinding

    open fun initData()  {}

    open fun initViews()  {}

    fun setEmptyView(emptyResImg:Int, emptyStr:String?, isShowTopEmpty:Boolean): View {
        // requireContext throws if the fragment is not attached, so call this only while it is
        // attached to an activity.
        val errorView: View = LayoutInflater.from(requireContext()).inflate(R.layout.empty_data_layout, null)
        val emptyTV = errorView.findViewById<TextView>(R.id.empty_data_message_tv)
        val emptyImg = errorView.findViewById<ImageView>(R.id.empty_data_message_img)
        val emptyTopView = errorView.findViewById<View>(R.id.empty_top_view)
        val emptyBottomView = errorView.findViewById<View>(R.id.empty_bottom_view)
        if (emptyResImg != 0) {
            emptyImg.setImageResource(emptyResImg)
        }
        if (!TextUtil.isNull(emptyStr)) {
            emptyTV.text=emptyStr
        }
        emptyTopView.visibility=if (isShowTopEmpty) View.VISIBLE else View.GONE
        emptyBottomView.visibility=if (isShowTopEmpty) View.VISIBLE else View.GONE
        return errorView
    }
}
