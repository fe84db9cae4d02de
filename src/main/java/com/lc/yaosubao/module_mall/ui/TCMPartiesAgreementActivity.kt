/*
 * Shows a two-pane category browser with a bottom summary bar. The left list holds level-1 classes
 * from meetClassPost, and the right list holds the level-2 groups that meetGoodsPost returns for
 * the chosen left id. The bar shows an item count and a total price from tcmListDetailPost.
 * onCreate registers with EventBus, sets up a click-only search bar, then runs initViews before
 * initData, so the adapters exist before any data arrives. Selection and click state
 * (currentLeftId, currentClickId, currentClickCollect, the two click positions, d_page and
 * currentType) lives in the view model and is shared by the click handlers, the observers and the
 * EventBus subscribers.
 */
package com.lc.yaosubao.module_mall.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ObjectUtils
import com.lc.appbase.ui.BaseActivity
import com.lc.appbase.utils.DialogLoadingUtils
import com.lc.yaosubao.R
import com.lc.yaosubao.databinding.ActivityTcmPartiesAgreementBinding
import com.lc.yaosubao.eventbus.CartEvent
import com.lc.yaosubao.eventbus.CollectEvent
import com.lc.yaosubao.module_live.LiveCartListActivity
import com.lc.yaosubao.module_mall.adapter.TCMPartiesAgreementLeftAdapter
import com.lc.yaosubao.module_mall.adapter.TCMPartiesAgreementRightClassifyAdapter
import com.lc.yaosubao.module_mall.bean.MeetClassLevel1Item
import com.lc.yaosubao.module_mall.bean.MeetClassLevel2Item
import com.lc.yaosubao.module_mall.viewmodel.TCMPartiesAgreementModel
import com.lc.yaosubao.utils.TextUtil
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.zcx.helper.glide.GlideLoader
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TCMPartiesAgreementActivity : BaseActivity<ActivityTcmPartiesAgreementBinding>() {

    var leftAdapter: TCMPartiesAgreementLeftAdapter? = null
    var rightAdapter: TCMPartiesAgreementRightClassifyAdapter? = null

    /**
     * Holds the selection, click, paging and type state that the handlers and EventBus subscribers
     * below read and write.
     */
    val mViewModel: TCMPartiesAgreementModel by viewModels()

    override fun getViewBinding(): ActivityTcmPartiesAgreementBinding {
        return ActivityTcmPartiesAgreementBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration lets onCartEvent and onCollectEvent receive posts; the unregister in
        // onDestroy ends delivery to this activity.
        EventBus.getDefault().register(this)
        setSearchShow()
        setSearchHint("请输入搜索商品名称")
        // The search field only takes taps here, and each tap opens the search result screen.
        setSearchOnlyClick("请输入搜索商品名称") {
            startActivity(Intent(this, TCMPartiesAgreementSearchResultActivity::class.java))
        }
        initViews()
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this);
    }

    fun initViews(){
        val context:Context = this
        //leftRecyclerView
        mViewBinding.leftRecyclerView.layoutManager = LinearLayoutManager(context)
        // The adapter starts empty; initData fills it once meetClassPost answers.
        val leftMutableList = mutableListOf<MeetClassLevel1Item>()
        leftAdapter = TCMPartiesAgreementLeftAdapter(leftMutableList)
        mViewBinding.leftRecyclerView.adapter = leftAdapter
        // A left tap stores that item's id, highlights it and reloads the right pane for that id.
        leftAdapter!!.setOnItemClickListener { adapter, view, i ->
            mViewModel.currentLeftId = leftAdapter?.getItem(i)!!.id
            leftAdapter?.selectByPosition(i)
            meetGoodsPost(mViewModel.currentLeftId)
        }
        //rightRecyclerView
        val rightMutableList = mutableListOf<MeetClassLevel2Item>()
        rightAdapter = TCMPartiesAgreementRightClassifyAdapter(rightMutableList)
        rightAdapter!!.addChildClickViewIds(R.id.right_top_more_tv)
        // Records the tapped item's id, collect state and the two positions the adapter passes, so
        // onCollectEvent can later refresh just that item.
        rightAdapter!!.setOnItemViewClickCallBack { s, collect, i, i2 ->
            mViewModel.currentClickId=s
            mViewModel.currentClickCollect=collect
            mViewModel.currentClickPos1=i
            mViewModel.currentClickPos2=i2
        }
        val manager = LinearLayoutManager(context)
        mViewBinding.rightRecyclerView.layoutManager = manager
        mViewBinding.rightRecyclerView.adapter = rightAdapter
        // Refresh and load-more are both switched off here, so the listener below is not reached
        // through the layout's pull gestures as set up.
        mViewBinding.rightSmartRefreshLayout.setEnableRefresh(false)
        mViewBinding.rightSmartRefreshLayout.setEnableLoadMore(false)
        mViewBinding.rightSmartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
            }
            override fun onRefresh(refreshLayout: RefreshLayout) {
                meetGoodsPost(mViewModel.currentLeftId)
            }
        })

        mViewBinding.bottomViews.bottomBtn02Tv.text="需求明细"
    }

    fun initData(){
        DialogLoadingUtils.showLoading(this@TCMPartiesAgreementActivity)
        val data = mViewModel.meetClassPost();
        // The observer is tied to this activity's lifecycle; the loading dialog shown above is
        // cancelled on the first result.
        data.observe(this){
            DialogLoadingUtils.cancel()
            if (it != null) {
                //list
                leftAdapter?.setList(it.data.data)

                // With an empty class list, nothing is selected and the right pane stays empty.
                if (ObjectUtils.isNotEmpty(it.data.data)){
                    mViewModel.currentLeftId=it.data.data.get(0).id
                    leftAdapter?.selectByPosition(0)
                    meetGoodsPost(mViewModel.currentLeftId)
                }

            }
        }

        // TYPE03 neither resets nor advances d_page and shows no loading dialog, so the bar loads
        // quietly.
        explosiveProductRushBarDetailPost(mViewModel.RUSH_BAR_DETAIL_LOAD_TYPE03)

    }

    fun meetGoodsPost(class_id:String){
        DialogLoadingUtils.showLoading(this@TCMPartiesAgreementActivity)
        // Each call builds a new LiveData and observer; its result replaces the whole right list.
        val data = mViewModel.meetGoodsPost(class_id);
        data.observe(this){
            DialogLoadingUtils.cancel()
            if (it != null) {
                var topImg  = TextUtil.replaceEmpty2(it.data.banner)
                // The banner is normalised first, and the top image is hidden when the result is
                // empty.
                var isTopImgShow = TextUtil.isNotNull(topImg)

                GlideLoader.getInstance().load(this,topImg,mViewBinding.topGoodImgViews)
                mViewBinding.topGoodImgViews.setVisibility(if (isTopImgShow) View.VISIBLE else View.GONE)

                rightAdapter?.setList(it.data.two_class)
            }
        }
    }

    fun showBottomViews(){
        // Only ever makes the bar visible; nothing here hides it again.
        var isShow = mViewBinding.bottomViews.explosiveProductRushBottomViews.getVisibility() == View.VISIBLE
        if (!isShow){
            mViewBinding.bottomViews.explosiveProductRushBottomViews.setVisibility(View.VISIBLE)
        }
    }


    fun onclick(v: View) {
        val id = v.id
        when(id){
            R.id.bottom_btn01->{
                //购物车
                startActivity(Intent(this@TCMPartiesAgreementActivity, LiveCartListActivity::class.java))

            }
            R.id.bottom_btn02 -> {
               //明细
                startActivity(Intent(this@TCMPartiesAgreementActivity, TCMListDetailActivity::class.java).putExtra("NORMAL_PARAMS",mViewModel.currentType))
            }
            R.id.mineCollect->{
                //我的收藏
                startActivity(Intent(this@TCMPartiesAgreementActivity,TCMPartiesAgreementCollectListActivity::class.java))
            }
        }
    }

    /**
     * 配方变化刷新
     * */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    fun onCartEvent(event: CartEvent) {
        // Only REFRESH events reload the bottom totals; other CartEvent values are ignored.
        if (event.str == CartEvent.REFRESH) {
            explosiveProductRushBarDetailPost(mViewModel.RUSH_BAR_DETAIL_LOAD_TYPE03)
        }
    }

    /**
     * 收藏处理：更新商品收藏状态
     * */
    @Subscribe()
    fun onCollectEvent(event: CollectEvent) {
        //刷新指定item
        LogUtils.e("onCollectEvent","id="+event.id+"&&"+mViewModel.currentClickId+"collect="+event.collect+"&&"+mViewModel.currentClickCollect)
        if (TextUtil.isNotNull(event.id)) {
            LogUtils.e("refreshByPosition---")
            // Only the item last tapped on the right is refreshed, and only when the event names
            // its id and its collect state differs from the last recorded state; any other
            // event changes nothing.
            if (event.id == mViewModel.currentClickId && mViewModel.currentClickCollect != event.collect) {
                LogUtils.e("refreshByPosition---------")
                // Storing the new state means a repeated event with the same collect value does
                // not refresh the item again.
                mViewModel.currentClickCollect = event.collect
                rightAdapter?.refreshByPosition(mViewModel.currentClickPos1,mViewModel.currentClickPos2,event.collect)
            }
        }
    }

    fun explosiveProductRushBarDetailPost(type: Int) {
        // TYPE01 resets d_page to 1, and TYPE02 advances it, for example from 3 to 4; any other
        // type, such as TYPE03, keeps the current page.
        if (type == mViewModel.RUSH_BAR_DETAIL_LOAD_TYPE01) mViewModel.d_page=1
        else if (type == mViewModel.RUSH_BAR_DETAIL_LOAD_TYPE02)  mViewModel.d_page = mViewModel.d_page + 1

        // The dialog appears only for TYPE01, matching the cancel in the observer for the same
        // type.
        if (type == mViewModel.RUSH_BAR_DETAIL_LOAD_TYPE01)  DialogLoadingUtils.showLoading(this)

        val data = mViewModel.tcmListDetailPost(mViewModel.d_page,mViewModel.currentType)
        data.observe(this){
            if (type == mViewModel.RUSH_BAR_DETAIL_LOAD_TYPE01)  DialogLoadingUtils.cancel()

            if (it != null) {
                // The count comes from data.total and the price from the top-level total_price,
                // normalised by replaceEmptyNumValue.
                var totalTvStr02 =it.data.total.toString()
                var totalTvStr04 = TextUtil.replaceEmptyNumValue(it.total_price)
                refreshPrice(totalTvStr02, totalTvStr04)
                showBottomViews()
            }
        }
    }


    /**
     * 处方单总价刷新：
     * */
    fun refreshPrice(num: String, total_price: String) {
        // The five views together read as 已选, the count, 件，总计：, the price and 元, so a count of 3
        // and a price of 12.50 give one sentence across the bar.
        mViewBinding.bottomViews.totalTv01.setText("已选")
        mViewBinding.bottomViews.totalTv02.setText(num)
        mViewBinding.bottomViews.totalTv03.setText("件，总计：")
        mViewBinding.bottomViews.totalTv04.setText(total_price)
        mViewBinding.bottomViews.totalTv05.setText("元")
    }

}
