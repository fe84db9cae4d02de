/*
 * Shows one shop's goods in a grid that is loaded page by page through ShopModel, using the shop
 * id passed in the intent. initData stores the account status and shop id on the model, then
 * requests the first page. getListData either replaces the list or appends to it, turns load-more
 * on or off from the paging totals, and shows an empty view when no goods remain. Clicks on goods
 * ask a logged-out user to log in first. onclick opens customer service or the shop introduction
 * in a web page.
 */
package com.lc.yaosubao.module_mall.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ObjectUtils
import com.lc.appbase.ui.BaseActivity
import com.lc.appbase.utils.DialogLoadingUtils
import com.lc.appbase.utils.ToastUtil
import com.lc.yaosubao.MyApplication
import com.lc.yaosubao.R
import com.lc.yaosubao.activity.general.NewWebActivity
import com.lc.yaosubao.activity.general.WebActivity
import com.lc.yaosubao.adapter.basequick.GridGoodsListAdapter
import com.lc.yaosubao.databinding.ActivityShopBinding
import com.lc.yaosubao.entity.GoodsDataItem
import com.lc.yaosubao.module_general.viewmodel.CustomerModel
import com.lc.yaosubao.module_home.utils.ScreenUtil
import com.lc.yaosubao.module_home.viewmodel.CartModel
import com.lc.yaosubao.module_mall.dialog.GoodsSelectCountDialogData
import com.lc.yaosubao.module_mall.utils.GoodsUtil
import com.lc.yaosubao.module_mall.utils.GoodsUtils
import com.lc.yaosubao.module_mall.viewmodel.ShopModel
import com.lc.yaosubao.utils.AccountStatusUtils
import com.lc.yaosubao.utils.LoginUtil
import com.lc.yaosubao.utils.TextUtil
import com.lc.yaosubao.views.GridSpacingItemDecoration

/**
 * 店铺
 */
class ShopActivity  : BaseActivity<ActivityShopBinding>()  {
    override fun getViewBinding(): ActivityShopBinding {
        return ActivityShopBinding.inflate(layoutInflater)
    }
    private val customerModel: CustomerModel by viewModels()
    private val shopModel: ShopModel by viewModels()
    private val cartModel: CartModel by viewModels()

    private var goodsAdapter: GridGoodsListAdapter? = null
    private var emptyView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSearchShow()
        setSearchHint("请输入商品名称")
        // Tapping the search bar opens SearchActivity instead of searching in place.
        setSearchOnlyClick("请输入商品名称") {
            startActivity(Intent(this, SearchActivity::class.java))
        }
        initView()
        initData()
    }

    private fun initView() {
        val setSPACING = 6
        // 商品尺寸
        val setTileWidth = 172
        // The column count comes from the tile width and spacing, so the number of tiles per row
        // follows the screen width.
        val spanCount = ScreenUtil.getRealHorizontalSpanCount(setTileWidth, setSPACING, this@ShopActivity)
        emptyView = setEmptyView(0, "暂无商品", false)
        mViewBinding.goodsRecyclerView.layoutManager = GridLayoutManager(this@ShopActivity, spanCount)
        // The guard stops a second spacing decoration from being added if a decoration is already
        // present, which would double the gaps.
        if (mViewBinding.goodsRecyclerView.itemDecorationCount == 0) {
            mViewBinding.goodsRecyclerView.addItemDecoration(GridSpacingItemDecoration(spanCount, ConvertUtils.dp2px(10f), true))
        }
        goodsAdapter = GridGoodsListAdapter(java.util.ArrayList())
        goodsAdapter?.addChildClickViewIds(R.id.item_grid_views,R.id.grid_add_car_img)
        // The login check runs before either child click is handled, so logged-out users never
        // reach the cart dialog or the detail page.
        goodsAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val data: GoodsDataItem? = goodsAdapter?.getItem(position)
            if (LoginUtil.isNotLogin()) {
                LoginUtil.toLogin(this@ShopActivity)
                return@setOnItemChildClickListener
            }
            when (view.id) {
                R.id.grid_add_car_img -> {
                    //加入购物车
                    if (AccountStatusUtils.isApproved(MyApplication.basePreferences.status)){
                        // Add-to-cart only goes ahead when the stored account status is approved;
                        // otherwise the tap does nothing.
                        val detailData = GoodsSelectCountDialogData.getRealData(data,0)
                        GoodsUtils.showAddToCarDialog(this,cartModel,this,detailData)
                    }

                }
                R.id.item_grid_views-> GoodsUtil.intentToGoodsDetail(this,data!!.id)
            }
        }

        mViewBinding.goodsRecyclerView.adapter = goodsAdapter
        // Load-more stays off until a response shows that more pages exist.
        mViewBinding.baseSmartRefreshLayout.setEnableLoadMore(false)
        // Pull-to-refresh reruns initData, which rereads the status and id and reloads page 1 with
        // the loading dialog.
        mViewBinding.baseSmartRefreshLayout.setOnRefreshListener { refreshLayout ->
            initData()
        }
        // Load-more asks for the next page without the loading dialog.
        mViewBinding.baseSmartRefreshLayout.setOnLoadMoreListener { refreshLayout ->
            getListData(false,1)
        }
    }

    private fun initData() {
        shopModel.approvedStatus = MyApplication.basePreferences.status
        shopModel.id = TextUtil.replaceEmpty2(intent.getStringExtra("id"))
        getListData(true,0)
    }
    /**
     * When type is 0, the page resets to 1 and the list is replaced; any other type increments the
     * page and appends the results.
     */
    private fun getListData(is_show: Boolean,type: Int) {
        if (type == 0) {
            shopModel.page = 1
        } else {
            shopModel.page++
        }

        if (is_show) {
            DialogLoadingUtils.showLoading(this@ShopActivity)
        }
        shopModel.shopInfoPost().observe(this) {
            DialogLoadingUtils.cancel()
            if (null != it) {
                val data = it.data
                // The adapter's status is updated only on a first-page load, so appended pages
                // keep the status it already has.
                if(type == 0){
                    goodsAdapter?.status = shopModel.approvedStatus
                }
                // Load-more stays on while current_page × per_page is less than total. For
                // example, with per_page 10 and total 25, page 2 gives 20 < 25 (on) and page 3
                // gives 30 (off). Empty goods leave both the list and the flag unchanged.
                if (ObjectUtils.isNotEmpty(data.goods)) {
                    //判断是否加载完成
                    mViewBinding.baseSmartRefreshLayout.setEnableLoadMore(data.goods.current_page * data.goods.per_page < data.goods.total)
                    if(type == 0){
                        goodsAdapter?.setList(data.goods.data)
                    }else{
                        goodsAdapter?.addData(data.goods.data)
                    }
                }
            } else if (type != 0) {
                shopModel.page--
            }
            // Both finish calls run so that whichever indicator is active stops, whatever the
            // result.
            mViewBinding.baseSmartRefreshLayout.finishRefresh()
            mViewBinding.baseSmartRefreshLayout.finishLoadMore()
            checkEmpty()
        }
    }

    /**
     * 判断列表是否为空，并提示
     */
    fun checkEmpty() {
        // When the list is empty, it is cleared and the prepared "暂无商品" view is attached in its
        // place.
        if (goodsAdapter!!.data.size == 0) {
            goodsAdapter!!.setList(null)
            goodsAdapter!!.setEmptyView(emptyView!!)
        }
    }

    fun onclick(view: View) {
        when(view.id){
            R.id.contact_service->{
                DialogLoadingUtils.showLoading(this@ShopActivity)
                // Each tap fetches the service address again; an empty address shows "暂无客服"
                // instead of opening a page.
                customerModel.customerPost().observe(this) {
                    DialogLoadingUtils.cancel()
                    if (null != it) {
                        customerModel.service_online_url = TextUtil.replaceEmpty2(it.data)
                        if (TextUtil.isNull(customerModel.service_online_url)) {
                            ToastUtil.longShow("暂无客服")
                            return@observe
                        }
                        startActivity(
                            Intent(this@ShopActivity, NewWebActivity::class.java)
                            .putExtra("title", "在线客服")
                            .putExtra("url", customerModel.service_online_url)
                        )
                    }
                }
            }
            R.id.shop_introduce_tv->{
                // The introduction page address is built by appending shopModel.id as the id
                // parameter, and it opens in WebActivity under the qualification title.
                val url = "https://mall.example/interfaces/Sundry/shiye_instr?id=" + shopModel.id
                startActivity(Intent(this, WebActivity::class.java)
                    .putExtra("title", getString(R.string.qualification_display))
                    .putExtra("url", url))
            }
        }
    }
}
