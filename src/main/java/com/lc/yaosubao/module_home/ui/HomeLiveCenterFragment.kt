/*
 * Hosts two pages of live content, placed in pager order as LiveCollectFragment and then
 * LiveListFragment, under a sliding tab bar, a search box and a three-option top radio group. Tab
 * and page listeners keep tab in step with the visible page. The search box and the radio group
 * fill one shared LivingEvent and post it on the default EventBus. The radio group also posts a
 * LiveTopTabEvent carrying the option number 1 to 3.
 */
package com.lc.yaosubao.module_home.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.listener.OnTabSelectListener
import com.lc.appbase.ui.BaseFragment
import com.lc.yaosubao.R
import com.lc.yaosubao.adapter.BaseFragmentAdapter
import com.lc.yaosubao.databinding.FragmentLiveCenterLayoutBinding
import com.lc.yaosubao.eventbus.LiveTopTabEvent
import com.lc.yaosubao.eventbus.LivingEvent
import com.lc.yaosubao.utils.TextUtil
import org.greenrobot.eventbus.EventBus

/**
 * 直播中心
 */
class HomeLiveCenterFragment : BaseFragment<FragmentLiveCenterLayoutBinding>() {
    /**
     * Set in initViews and kept so the pager's adapter stays referenced.
     */
    private var adapter: BaseFragmentAdapter?=null
    /**
     * Filled in initViews and emptied in onDestroyView, so a recreated view starts from an empty
     * list instead of holding four fragments.
     */
    private val fragments = ArrayList<Fragment>()
    /**
     * Pager index of the visible page, 0 or 1. It starts at 1 to match the initial
     * setCurrentTab(1, false).
     */
    private var tab = 1
    /**
     * A single instance is mutated and reposted. type comes from the page index, and tab comes
     * from the top radio option.
     */
    private var livingEvent = LivingEvent()

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): FragmentLiveCenterLayoutBinding {
        // Uses the fragment's own inflater with no parent, so the viewGroup argument is not
        // attached.
        return FragmentLiveCenterLayoutBinding.inflate(getLayoutInflater())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun initViews() {
        val titles = this.resources.getStringArray(R.array.tab_live)
        this.fragments.add(LiveCollectFragment())
        this.fragments.add(LiveListFragment())
        // Setting the limit to the title count keeps every page alive while swiping. With two
        // titles, both fragments are retained.
        mViewBinding.sildingViewpager.setOffscreenPageLimit(titles.size)
        // Titles come from R.array.tab_live and are matched to the fragment list, so their order
        // must follow it.
        adapter = BaseFragmentAdapter(context,childFragmentManager, this.fragments, titles)
        mViewBinding.sildingViewpager.setAdapter(adapter)
        mViewBinding.slidingTablayout.setViewPager(mViewBinding.sildingViewpager)
        // Both this listener and the page listener below write tab, so taps and swipes each keep
        // it current.
        mViewBinding.slidingTablayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                tab = position
            }

            override fun onTabReselect(position: Int) {}
        })
        mViewBinding.sildingViewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                tab = position
            }

            override fun onPageScrollStateChanged(statre: Int) {}

            override fun onPageScrolled(pos: Int, posOffset: Float, posOffsetPixels: Int) {}
        })

        // Opens on index 1, the live list page, without animation.
        mViewBinding.slidingTablayout.setCurrentTab(1, false)
        mViewBinding.searchEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                // An event is posted only when the box becomes empty, sending a blank keyword so
                // subscribers can clear a previous search.
                if (TextUtil.isNull(editable.toString())) {
                    livingEvent.type = tab
                    livingEvent.keyword = ""
                    EventBus.getDefault().post(livingEvent)
                }
            }

            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }
        })
        // Only the keyboard's search action is handled. Any other action returns false, so default
        // handling still applies.
        mViewBinding.searchEt.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // An empty query posts nothing, but the action is still consumed below.
                if (!TextUtil.isNull(mViewBinding.searchEt.editableText.toString())) {
                    livingEvent.type = tab
                    livingEvent.keyword = mViewBinding.searchEt.editableText.toString()
                    EventBus.getDefault().post(livingEvent)
                }
                return@OnEditorActionListener true
            }
            false
        })

        // Every option returns to page 1 and records its number in livingEvent.tab. Only option 1
        // keeps the tab bar visible. Options 2 and 3 hide it and show only their own header image.
        mViewBinding.titleViews.topRadioGroup.setOnCheckedChangeListener(RadioGroup.OnCheckedChangeListener { group, checkedId ->

            when (checkedId) {
                R.id.top_radio1 -> {
                    mViewBinding.slidingTablayout.setCurrentTab(1)
                    livingEvent.tab = 1
                    mViewBinding.slidingTablayout.setVisibility(View.VISIBLE)
                    mViewBinding.liveTopImg.setImageResource(R.mipmap.top_bg01)
                    EventBus.getDefault().post(LiveTopTabEvent(1))
                }
                R.id.top_radio2 -> {
                    mViewBinding.slidingTablayout.setCurrentTab(1)
                    livingEvent.tab = 2
                    mViewBinding.slidingTablayout.setVisibility(View.GONE)
                    mViewBinding.liveTopImg.setImageResource(R.mipmap.top_bg02)

                    EventBus.getDefault().post(LiveTopTabEvent(2))
                }
                R.id.top_radio3 -> {
                    mViewBinding.slidingTablayout.setCurrentTab(1)
                    livingEvent.tab = 3
                    mViewBinding.slidingTablayout.setVisibility(View.GONE)
                    mViewBinding.liveTopImg.setImageResource(R.mipmap.top_bg03)

                    EventBus.getDefault().post(LiveTopTabEvent(3))
                }
                else -> {

                }
            }
        })
    }

    override fun onDestroyView() {
        // Clearing the list before the view is torn down keeps the next initViews from appending a
        // second pair of fragments.
        this.fragments.clear()
        super.onDestroyView()
    }
}
