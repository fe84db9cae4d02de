/*
 * Lets the user choose qualification documents for a shop's goods, fill upload slots with images,
 * and return the choice through a static listener. launchZiZhiActivity stores the listener and
 * starts the screen with a ZizhiRequestData extra. onCreate reads that extra and runs two
 * requests: one fills the company and goods adapters and the instruction text, the other fills the
 * upload slots. Tapping a slot opens ImagePicker, and onActivityResult writes the picked path into
 * that slot. Saving uploads every slot's file, joins the returned URLs into open_ziliao, and
 * reports setResult() once all have succeeded.
 */
package com.lc.yaosubao.unused.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.appbase.utils.ToastUtil;
import com.lc.yaosubao.R;
import com.lc.yaosubao.adapter.common.UploadingAdapter;
import com.lc.yaosubao.adapter.common.ZiZhiAdapter;
import com.lc.yaosubao.adapter.common.ZiZhiGoodsAdapter;
import com.lc.yaosubao.api.GetFieldsPost;
import com.lc.yaosubao.api.ShopFromDetailPost;
import com.lc.yaosubao.api.UploadFilePost;
import com.lc.yaosubao.base.BaseActivity;
import com.lc.yaosubao.base.EAdapter;
import com.lc.yaosubao.bean.GetFieldsBean;
import com.lc.yaosubao.bean.ShopFromDetailBean;
import com.lc.yaosubao.bean.ZiZhiBean;
import com.lc.yaosubao.entity.ZizhiRequestData;
import com.lc.yaosubao.eventbus.CompanyCheckEvent;
import com.lc.yaosubao.httpresult.UploadFileResult;
import com.lc.yaosubao.utils.MyGlideLoader;
import com.lcw.library.imagepicker.ImagePicker;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.Http;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

//设置资质
public class SetZiZhiActivity extends BaseActivity implements View.OnClickListener {

    protected TextView allCheckTv;
    protected TextView shopName;
    protected RecyclerView ziZhiList;
    protected RecyclerView goodsList;
    protected RecyclerView digitalList;
    protected TextView contentEdit;
    protected TextView saveBtn;

    private ZiZhiAdapter ziZhiAdapter;
    private ZiZhiGoodsAdapter zhiGoodsAdapter;
    private UploadingAdapter uploadingAdapter;

    /**
     * Only code 200 fills the company list, the goods list and the instruction text. Other codes
     * leave them empty.
     */
    ShopFromDetailPost shopFromDetailPost = new ShopFromDetailPost(new AsyCallBack<ShopFromDetailBean>() {
        @Override
        public void onSuccess(String toast, int type, ShopFromDetailBean shopFromDetailBean) throws Exception {
            super.onSuccess(toast, type, shopFromDetailBean);
            if (shopFromDetailBean.getCode() == 200) {
                ziZhiAdapter.replace(shopFromDetailBean.getData().getCompany());
                zhiGoodsAdapter.replace(shopFromDetailBean.getData().getGoods());
                contentEdit.setText("" + shopFromDetailBean.getData().getInstr());
            }
        }
    });

    GetFieldsPost getFieldsPost = new GetFieldsPost(new AsyCallBack<GetFieldsBean>() {

        @Override
        public void onSuccess(String toast, int type, GetFieldsBean getFieldsBean) throws Exception {
            super.onSuccess(toast, type, getFieldsBean);
            if (getFieldsBean.getCode() == 200) {
                // Each item is one upload slot whose path is filled by the image picker and
                // uploaded on save.
                uploadingAdapter.replace(getFieldsBean.getData());
            }
        }
    });
    private ZizhiRequestData data;
    private String shop_id;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_zizhi);
        initView();

        setTitleName("随货资质需求");
        setBack();
        // The extra must be present, because shop_name and shop_id are read from it right away.
        // Callers pass it through launchZiZhiActivity.
        data = (ZizhiRequestData) getIntent().getSerializableExtra("data");
        shopName.setText(data.shop_name);
        shop_id = data.shop_id;

        // goods_id and type are set before execute so the request carries them.
        shopFromDetailPost.goods_id = data.goods_id;
        shopFromDetailPost.type = data.type;

        shopFromDetailPost.execute(this);


        getFieldsPost.shop_id = shop_id;
        getFieldsPost.execute(false);

    }


    public static OnZiZhiListener onZiZhiListener;

    public static void launchZiZhiActivity(Context context,
                                           ZizhiRequestData data,
                                           OnZiZhiListener listener) {
        // The listener is set before starting, so the save button can hand on the result. After
        // the process was restored it is null, and saving only closes the screen.
        onZiZhiListener = listener;
        context.startActivity(new Intent(context, SetZiZhiActivity.class).putExtra("data", data));

    }


    //选中公司
    @Subscribe
    public void onCheckCompanyEvent(CompanyCheckEvent event) {

        // Recomputed on every company check event: true only if every item is chosen. For example,
        // with three items and one unchosen it is false and the label reads "全选". An empty list
        // leaves it true.
        isAll = true;
        for (int i = 0; i < ziZhiAdapter.getItemCount(); i++) {
            if (!ziZhiAdapter.get(i).isChose) {
                isAll = false;
                break;
            }
        }
        allCheckTv.setText(isAll ? "取消" : "全选");

    }

    /**
     * Shared by the event handler, which recomputes it, and the select-all button, which toggles
     * it.
     */
    boolean isAll = false;


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.save_btn:
                // Three outcomes: slots exist and pass check() so the files are uploaded, slots
                // fail check() so a toast is shown, or there are no slots so the result is
                // reported at once.
                if (uploadingAdapter.getData().size() > 0) {
                    if(uploadingAdapter.check()){
                        Http.getInstance().show();
                        // Reset at the start of each save round so a retried save does not append
                        // URLs or counts from an earlier round.
                        open_ziliao = "";
                        uploadedCount = 0;
                        for (int i = 0; i < uploadingAdapter.getData().size(); i++) {
                            // Starts one upload per slot in this loop. Each success adds to the
                            // shared open_ziliao and uploadedCount, so URLs are joined in the
                            // order the callbacks run.
                            new UploadFilePost(new File(uploadingAdapter.getData().get(i).path), new AsyCallBack<UploadFileResult>() {
                                // A per-request flag set on success and read in onEnd to tell
                                // whether this particular upload failed.
                                boolean uploaded;

                                @Override
                                public void onSuccess(String toast, int type, UploadFileResult uploadFileResult) throws Exception {
                                    super.onSuccess(toast, type, uploadFileResult);
                                    if (uploadFileResult.code == 200) {
                                        uploaded = true;

                                        Log.e("Upload111111","url == "+uploadFileResult.data);
                                        // The first URL is stored alone and later ones are
                                        // prefixed with a comma, so "a" then "b" gives "a,b".
                                        if(open_ziliao.equals("")){
                                            open_ziliao = uploadFileResult.data;
                                        }else{
                                            open_ziliao+=","+uploadFileResult.data;
                                        }

                                        // Completion is tied to a count of finished uploads.
                                        // This branch closes the screen.
                                        uploadedCount++;
                                        // With three slots the screen closes on the third success.
                                        // If any upload fails, the count never reaches the slot
                                        // total in this round, so the screen stays open until the
                                        // next save resets it.
                                        if(uploadedCount==uploadingAdapter.getData().size()){
                                            Http.getInstance().dismiss();
                                            if (onZiZhiListener != null) onZiZhiListener.onComplete(setResult());
                                            finish();
                                        }
                                    }
                                }

                                // A failed upload drops the spinner so the user can save again.
                                @Override
                                public void onEnd(String toast, int type) throws Exception {
                                    super.onEnd(toast, type);
                                    // onEnd runs for each request, so every failed upload gives
                                    // its own toast.
                                    if (!uploaded) {
                                        Http.getInstance().dismiss();
                                        ToastUtil.INSTANCE.shortShow("资质上传失败");
                                    }
                                }
                            }).execute(false);
                        }
                    }else{
                        ToastUtil.INSTANCE.shortShow("请上传资质");
                    }
                } else {
                    // With no slots, open_ziliao is still whatever the last round left, which is
                    // "" if no save ran.
                    if (onZiZhiListener != null) onZiZhiListener.onComplete(setResult());
                    finish();
                }

                break;
            case R.id.zz_checkall_tv:
                // Flips the flag and applies the new value to every item, so one tap selects all
                // and the next clears all.
                isAll ^= true;
                for (int i = 0; i < ziZhiAdapter.getItemCount(); i++) {
                    ziZhiAdapter.get(i).isChose = isAll;
                }
                ziZhiAdapter.notifyDataSetChanged();
                allCheckTv.setText(isAll ? "取消" : "全选");
                break;
        }

    }

    /**
     * company_ziliao 随货资质ID
     * shiye_ziliao   经营范围id
     * instruction    备注
     */
    public String company_ziliao = "";
    public String shiye_ziliao = "";
    public String instruction = "";
    /**
     * The comma-joined URLs returned by the uploads in the current save round.
     */
    public String open_ziliao = "";
    /**
     * The number of successful uploads in the current round, compared against the slot count.
     */
    private int uploadedCount = 0;

    /**
     * Reads the selected IDs from both adapters at call time and copies them, along with
     * open_ziliao, into the fields and a new bean. instruction is reset to "" and not copied into
     * the bean.
     */
    private ZiZhiBean setResult() {
        instruction = "";

        company_ziliao = ziZhiAdapter.getID();
        shiye_ziliao = zhiGoodsAdapter.getID();

        ZiZhiBean ziZhiBean = new ZiZhiBean();

        ziZhiBean.company_ziliao = company_ziliao;
        ziZhiBean.shiye_ziliao = shiye_ziliao;
        ziZhiBean.open_ziliao = open_ziliao;

        Log.e("--ZIZHIRESULT---",ziZhiBean.toString());
        return ziZhiBean;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the shared progress dialog in case the screen is closed while uploads are
        // still running.
        Http.getInstance().dismiss();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Implemented by the caller of launchZiZhiActivity to receive the saved selection.
     */
    public interface OnZiZhiListener {
        void onComplete(ZiZhiBean bean);
    }


    private void initView() {
        allCheckTv = findViewById(R.id.zz_checkall_tv);
        allCheckTv.setOnClickListener(this);
        shopName = findViewById(R.id.shop_name);
        ziZhiList = findViewById(R.id.zi_zhi_list);
        // Vertical scrolling is disabled in all three lists, so none of them scrolls on its own.
        ziZhiList.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        goodsList = findViewById(R.id.goods_list);
        goodsList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        digitalList = findViewById(R.id.digital_list);
        digitalList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        contentEdit = findViewById(R.id.content_edit);
        saveBtn = findViewById(R.id.save_btn);
        saveBtn.setOnClickListener(this);
        ziZhiAdapter = new ZiZhiAdapter(this, new ArrayList<>());
        ziZhiList.setAdapter(ziZhiAdapter);
        zhiGoodsAdapter = new ZiZhiGoodsAdapter(this, new ArrayList<>());
        goodsList.setAdapter(zhiGoodsAdapter);
        uploadingAdapter = new UploadingAdapter(this, new ArrayList<>());
        uploadingAdapter.setOnItemClickedListener(new EAdapter.OnItemClickedListener() {
            @Override
            public void onItemClicked(int position) {
                // The slot position is used as the request code, which onActivityResult uses to
                // find the slot to fill.
                ImagePicker.getInstance().start(activity, position);
            }
        });
        digitalList.setAdapter(uploadingAdapter);

        // The picker is limited to a single image, so the first selected path is the only one.
        ImagePicker.getInstance()
                .setTitle("选择图片")
                .showCamera(true)
                .showImage(true)
                .showVideo(false)
                .filterGif(false)
                .setSingleType(true)
                .setImageLoader(new MyGlideLoader())
                .setMaxCount(1);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK changes a slot. A cancelled pick leaves the slot's earlier path as it
        // was.
        if (resultCode == RESULT_OK) {
            ArrayList<String> imagePaths = data.getStringArrayListExtra("selectItems");
            uploadingAdapter.get(requestCode).path = imagePaths.get(0);
            uploadingAdapter.notifyDataSetChanged();
        }
    }
}
