/*
 * Shows the category screen as two grids filled from a single view-model request. The top grid has
 * four columns and the bottom grid three with spacing, and both also feed brand and product count
 * texts. onViewCreated sets up the views first and then loads the data, and pull-to-refresh
 * repeats the same load. Item taps go through intentToDrugClassifyList: two ids that match
 * view-model constants open the TCM list with a mode string, and any other id opens the drug
 * category list with the id, sx and a flag that says which grid was tapped.
 */
package com.lc.yaosubao.module_home.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ObjectUtils
import com.lc.appbase.ui.BaseFragment
import com.lc.appbase.utils.DialogLoadingUtils
import com.lc.yaosubao.R
import com.lc.yaosubao.activity.mall_goods.DrugClassifyListActivity
import com.lc.yaosubao.adapter.basequick.classify.ClassifyBrandAdapter
import com.lc.yaosubao.adapter.basequick.classify.ClassifyDrugAdapter
import com.lc.yaosubao.bean.ClassifyKKDataItem
import com.lc.yaosubao.databinding.FragmentClassifyNewLayoutBinding
import com.lc.yaosubao.module_home.viewmodel.ClassifyModel
import com.lc.yaosubao.module_mall.ui.SearchActivity
import com.lc.yaosubao.module_mall.ui.TCMListActivity
import com.lc.yaosubao.utils.ConverUtils
import com.lc.yaosubao.utils.PropertyUtils
import com.lc.yaosubao.utils.TextUtil
import com.luck.picture.lib.decoration.GridSpacingItemDecoration

class ClassifyFragment : BaseFragment<FragmentClassifyNewLayoutBinding>(), View.OnClickListener {

    /**
     * viewModels() ties the model to this fragment, so it outlives view re-creation.
     */
    val mViewModel: ClassifyModel by viewModels()
    private var brandAdapter: ClassifyBrandAdapter? = null
    private var drugAdapter: ClassifyDrugAdapter? = null

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): FragmentClassifyNewLayoutBinding {
        // The parent argument is ignored, so the binding is inflated without being attached to a
        // container.
        return FragmentClassifyNewLayoutBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initData()
    }

    override fun initData() {
        getClassifyListPost()
    }

    override fun initViews() {
        // Gives the top placeholder bar the height returned by PropertyUtils.getNoticeHeight
        // before any content is laid out.
        ConverUtils.setViewHeight(
            mViewBinding.classifyNotifyBarHeight,
            PropertyUtils.getNoticeHeight(requireContext())
        )

        // The top grid shows the brand ("up") list four per row, and its taps pass isPage as true.
        mViewBinding.classifyRecyclerView.layoutManager =
            GridLayoutManager(requireContext(), 4)
        brandAdapter = ClassifyBrandAdapter(ArrayList())
        mViewBinding.classifyRecyclerView.adapter = brandAdapter
        brandAdapter?.setOnItemClickListener { _, _, position ->
            intentToDrugClassifyList(brandAdapter?.getItem(position)!!, true)
        }

        // The bottom grid shows the "down" list three per row, 10dp apart after dp-to-pixel
        // conversion, and its taps pass isPage as false.
        drugAdapter = ClassifyDrugAdapter(ArrayList())
        mViewBinding.classifyRecyclerView2.layoutManager =
            GridLayoutManager(requireContext(), 3)
        mViewBinding.classifyRecyclerView2.addItemDecoration(
            GridSpacingItemDecoration(3, ConvertUtils.dp2px(10f), true)
        )
        mViewBinding.classifyRecyclerView2.adapter = drugAdapter
        drugAdapter?.setOnItemClickListener { _, _, position ->
            intentToDrugClassifyList(drugAdapter?.getItem(position)!!, false)
        }

        mViewBinding.searchTv.setOnClickListener(this)

        mViewBinding.classifySwipeRefreshLayout.setColorSchemeResources(
            R.color.main_color,
            R.color.orange,
            R.color.blue,
            R.color.text_green
        )
        // A refresh reruns the full load, and the observer in getClassifyListPost clears the
        // refresh spinner.
        mViewBinding.classifySwipeRefreshLayout.setOnRefreshListener {
            initData()
        }
    }

    /**
     * For example, a tapped item whose id equals INTENT_TYPE_ID02 opens TCMListActivity with
     * NORMAL_PARAMS "2". A bottom-grid item with any other id opens DrugClassifyListActivity with
     * that id, its sx and isPage false.
     */
    private fun intentToDrugClassifyList(item: ClassifyKKDataItem, isPage: Boolean) {
        if (ObjectUtils.isEmpty(item)) return

        var id = TextUtil.replaceEmpty2(item.id)
        val sx = TextUtil.replaceEmpty2(item.sx)

        // When TextUtil.isNotNull rejects the id, the tap does nothing.
        if (TextUtil.isNotNull(id)) {
            when (id) {
                mViewModel.INTENT_TYPE_ID01 -> {
                    startActivity(
                        Intent(requireActivity(), TCMListActivity::class.java)
                            .putExtra("NORMAL_PARAMS", "1")
                    )
                }

                mViewModel.INTENT_TYPE_ID02 -> {
                    startActivity(
                        Intent(requireActivity(), TCMListActivity::class.java)
                            .putExtra("NORMAL_PARAMS", "2")
                    )
                }

                else -> {
                    startActivity(
                        Intent(requireActivity(), DrugClassifyListActivity::class.java)
                            .putExtra("classify_id", id)
                            .putExtra("sx", sx)
                            .putExtra("isPage", isPage)
                    )
                }
            }
        }
    }

    /**
     * Shows a loading dialog, then observes the view model's result with the view lifecycle owner,
     * so updates stop once the view is destroyed.
     */
    private fun getClassifyListPost() {
        DialogLoadingUtils.showLoading(requireContext())
        // The loading dialog is cancelled on every emission, null results included, so it never
        // stays stuck on screen.
        mViewModel.classifyNewFirstListPost().observe(viewLifecycleOwner) { resultDTO ->
            DialogLoadingUtils.cancel()

            resultDTO?.run {
                val data = data
                // Only a non-empty payload updates the texts and lists, so a failed or empty reply
                // leaves the previous content in place.
                if (ObjectUtils.isNotEmpty(data)) {
                    val cyyd = data.cyyd
                    val ysjcp = data.ysjcp

                    mViewBinding.brandNumberTv.text = "参与品牌${cyyd}个"
                    mViewBinding.upNumberTv.text = "已上架${ysjcp}种产品"

                    brandAdapter?.setList(data.up)
                    drugAdapter?.setList(data.down)
                }
            }

            // The scroll view is made visible after any reply, even a null one, so the screen
            // never stays blank after the first load.
            if (mViewBinding.nestedScrollView.visibility != View.VISIBLE) {
                mViewBinding.nestedScrollView.visibility = View.VISIBLE
            }

            // Clearing the refresh flag here covers both the first load and pull-to-refresh.
            mViewBinding.classifySwipeRefreshLayout.isRefreshing = false
        }
    }

    /**
     * Only search_tv registers this listener, and a tap on it opens SearchActivity.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.search_tv -> startActivity(Intent(requireActivity(), SearchActivity::class.java))
        }
    }

}
