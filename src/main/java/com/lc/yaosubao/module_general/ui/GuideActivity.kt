/*
 * Shows a swipeable image guide whose pages come from the view model, then moves on to the main
 * screen. onCreate wires the pager and button before requesting data, so the observer only has to
 * fill the adapter and set the button. The view model's isLastPage and isDragPage flags are shared
 * by the page callbacks, so a drag that settles with zero offset on the last page leaves the
 * guide. Every exit goes through next, which saves a flag to preferences and finishes.
 */
package com.lc.yaosubao.module_general.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ObjectUtils
import com.lc.appbase.ui.BaseActivity
import com.lc.appbase.utils.DialogLoadingUtils
import com.lc.yaosubao.MainActivity
import com.lc.yaosubao.MyApplication
import com.lc.yaosubao.adapter.ImagePager
import com.lc.yaosubao.databinding.ActivityGuideBinding
import com.lc.yaosubao.module_general.viewmodel.GuideModel

class GuideActivity : BaseActivity<ActivityGuideBinding>() {
    private var adapter: ImagePager? = null
    val mViewModel: GuideModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initData()
    }

    override fun getViewBinding(): ActivityGuideBinding {
        return ActivityGuideBinding.inflate(layoutInflater)
    }

    fun initView() {
        mViewBinding.nextBtn.setOnClickListener { next(true) }
        // The adapter starts empty so the pager has one before data arrives, and its count stays 0
        // until setNewInstance.
        adapter = ImagePager(ArrayList())
        mViewBinding.viewPager.adapter = adapter
        mViewBinding.viewPager.offscreenPageLimit = 3
        mViewBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // Dragging past the last page leaves the guide
                if (mViewModel.isLastPage && mViewModel.isDragPage && positionOffsetPixels == 0) {
                    next(true)
                }
            }

            override fun onPageSelected(position: Int) {
                // With 4 pages, position 3 makes isLastPage true and shows the button.
                mViewModel.isLastPage = (position == adapter!!.count - 1)
                mViewBinding.nextBtn.visibility =
                    if (mViewModel.isLastPage) View.VISIBLE else View.GONE
            }


            override fun onPageScrollStateChanged(state: Int) {
                // Only an active drag sets the flag; settling or idle sets it false again.
                mViewModel.isDragPage = state == ViewPager.SCROLL_STATE_DRAGGING
            }


        })
    }

    fun initData() {
        DialogLoadingUtils.showLoading(this)
        val data = mViewModel.settingsGuidePost()
        // A 200 reply with pages fills the pager, a 200 reply without pages exits with true, and
        // any other or null reply exits with false.
        data.observe(this) {
            DialogLoadingUtils.cancel()
            if (it != null && it.code == 200) {
                if (ObjectUtils.isNotEmpty(it.data) && ObjectUtils.isNotEmpty(it.data.data)) {
                    adapter?.setNewInstance(it.data.data)
                    // onPageSelected does not fire for the first page, so the flag is set here
                    // too. With one page, currentItem 0 equals count-1 and the button shows at
                    // once.
                    mViewModel.isLastPage =
                        (mViewBinding.viewPager.currentItem == adapter!!.count - 1)
                    mViewBinding.nextBtn.visibility =
                        if (mViewModel.isLastPage) View.VISIBLE else View.GONE
                } else {
                    next(true)
                }
            } else {
                next(false)
            }
        }
    }

    private fun next(isGuide: Boolean) {
        // The flag is saved before MainActivity starts, and finish removes the guide from the back
        // stack.
        MyApplication.basePreferences.saveIsGuide(isGuide)
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
