/*
 * Shows flash-sale time slots in a horizontal list and the goods of the selected slot in a
 * vertical list. onCreate builds both lists, with the goods adapter empty, and executes
 * killTimeListPost. On success a time adapter is built from data.list and data.start. Its click
 * listener replaces the goods with that slot's data plus a state code. Then the slot whose start
 * equals data.start is selected through the adapter.
 */
package com.lc.yaosubao.unused.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.yaosubao.R;
import com.lc.yaosubao.adapter.common.SecKillAreaGoodsAdapter;
import com.lc.yaosubao.adapter.common.SecKillAreaTimeAdapter;
import com.lc.yaosubao.api.KillTimeListPost;
import com.lc.yaosubao.base.BaseActivity;
import com.lc.yaosubao.base.EAdapter;
import com.lc.yaosubao.bean.KillTimeListBean;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;

public class SecKillAreaActivity extends BaseActivity {

    protected RecyclerView seckillAreaTime;
    protected RecyclerView seckillAreaGoods;
    SecKillAreaTimeAdapter areaTimeAdapter;
    SecKillAreaGoodsAdapter goodsAdapter;
    /**
     * Kept so the click listener can compare each slot against the current start time from the
     * latest response.
     */
    KillTimeListBean killTimeListBean;
    KillTimeListPost killTimeListPost = new KillTimeListPost(new AsyCallBack<KillTimeListBean>() {
        @Override
        public void onSuccess(String toast, int type, KillTimeListBean killTimeListBean) throws Exception {
            super.onSuccess(toast, type, killTimeListBean);
            if(killTimeListBean.code==200){
                SecKillAreaActivity.this.killTimeListBean=killTimeListBean;
                seckillAreaTime.setAdapter(areaTimeAdapter = new SecKillAreaTimeAdapter(SecKillAreaActivity.this, killTimeListBean.data.list,killTimeListBean.data.start));

                areaTimeAdapter.setOnItemClickedListener(new EAdapter.OnItemClickedListener() {
                    @Override
                    public void onItemClicked(int position) {
                        // The state is chosen by comparing data.start with the slot's start. Equal
                        // gives 1. If data.start is greater, the slot has already started and
                        // gives 0. Otherwise it gives 2. For example, data.start 14 with a slot
                        // start of 10 yields 0.
                        int state=0;   //0:已开抢 1:抢购中 2:即将开始
                        if(SecKillAreaActivity.this.killTimeListBean.data.start==((KillTimeListBean.DataBeanXX.ListBean)areaTimeAdapter.get(position)).start){
                            state=1;
                        }else if(SecKillAreaActivity.this.killTimeListBean.data.start>((KillTimeListBean.DataBeanXX.ListBean)areaTimeAdapter.get(position)).start){
                            state=0;
                        }else {
                            state=2;
                        }
                        goodsAdapter.newReplace(((KillTimeListBean.DataBeanXX.ListBean)areaTimeAdapter.get(position)).data,state);
                    }
                });
                // Defaults to the first slot when no start matches. If several slots match, the
                // last one wins because the loop does not break.
                int in=0;
                for(int i=0;i<killTimeListBean.data.list.size();i++){
                    if(killTimeListBean.data.start==killTimeListBean.data.list.get(i).start){
                        in=i;
                    }
                }
                // Runs only after the listener above is attached, so the selection can reach
                // goodsAdapter.
                areaTimeAdapter.click(in);
            }else {
                showToast(killTimeListBean.message);
            }
        }
    });
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seckill_aera);
        initView();
        setTitleName("秒杀专区");
        setTitleBgColor(R.color.color_red);
        setBack();
        killTimeListPost.execute(this);
    }

    private void initView() {
        seckillAreaTime = (RecyclerView)findViewById(R.id.seckill_area_time);
        seckillAreaGoods = (RecyclerView)findViewById(R.id.seckill_area_goods);
        seckillAreaTime.setLayoutManager(new LinearLayoutManager(SecKillAreaActivity.this,RecyclerView.HORIZONTAL,false));
        seckillAreaGoods.setLayoutManager(new LinearLayoutManager(SecKillAreaActivity.this));
        // The goods adapter exists before the request runs, so newReplace in the click listener
        // always has a target.
        seckillAreaGoods.setAdapter(goodsAdapter=new SecKillAreaGoodsAdapter(this,new ArrayList<>()));

    }
}
