/*
 * Shows the outcome of a refused account review and lets the user correct the refused entries and
 * submit them again. onCreate builds two lists, one for refused rows and one for accepted rows,
 * then requests the invoice-title rows; that request's onEnd starts the review-detail request, so
 * the title rows are already held when the detail arrives and are inserted after the invoice-type
 * row in each list. Row taps open an image viewer, a region dialog, an invoice-type picker, or a
 * permission request that leads to a photo picker whose result is uploaded and written back into
 * the tapped row. The fields _success, img_pos and img_pos_success record which list and row the
 * last tap targeted, and the later callbacks read them. Submitting checks both lists, flattens
 * every row into one parameter map, posts it and closes the screen on code 200.
 */
package com.lc.yaosubao.module_account.ui;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.contrarywind.interfaces.IPickerViewData;
import com.lc.appbase.utils.ToastUtil;
import com.lc.yaosubao.MainActivity;
import com.lc.yaosubao.MyApplication;
import com.lc.yaosubao.R;
import com.lc.yaosubao.activity.general.MedioPhoneActivity;
import com.lc.yaosubao.adapter.StoreUploadInfoListAdapter2;
import com.lc.yaosubao.adapter.StoreUploadInfoListAdapter3;
import com.lc.yaosubao.api.ExamineRefusePost;
import com.lc.yaosubao.api.Step4InvoiceTypePost2;
import com.lc.yaosubao.api.UploadFilePost;
import com.lc.yaosubao.base.BaseActivity;
import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.bean.RegistUploadInfoItem3;
import com.lc.yaosubao.dialog.AffirmDialog;
import com.lc.yaosubao.dialog.HeaderDialog;
import com.lc.yaosubao.dialog.SelectCityDialog;
import com.lc.yaosubao.entity.VideoBannerItem;
import com.lc.yaosubao.eventbus.MainTabChangeEvent;
import com.lc.yaosubao.eventbus.RefreshEvent;
import com.lc.yaosubao.httpresult.ExamineRefuseResult;
import com.lc.yaosubao.httpresult.RegistInfoListResult3;
import com.lc.yaosubao.httpresult.UploadFileResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.lc.yaosubao.utils.LoginUtil;
import com.lc.yaosubao.utils.OkHttp3Util;
import com.lc.yaosubao.utils.TextUtil;
import com.lc.yaosubao.utils.Utils;
import com.lc.yaosubao.utils.glide.GlideEngine;
import com.lc.yaosubao.utils.picker.PickerViewTool;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zcx.helper.app.AppApplication;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.Http;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 审核失败
 */
public class ApproveResultDetailActivity extends BaseActivity implements View.OnClickListener{
    /**
     * Adapter positions of the last tapped row in the refused list and in the accepted list. The
     * address, picker and upload callbacks write into the row at these positions, so a row tap
     * must come before them.
     */
    private int img_pos, img_pos_success;
    private AffirmDialog confirmQuit;
    private StoreUploadInfoListAdapter2 listAdapter;
    private StoreUploadInfoListAdapter3 listAdapter_success;
    /**
     * Set to "_success" by a tap in the accepted list and to "" by a tap in the refused list; the
     * upload callbacks use it to pick the list. It is null until the first row tap, and uploads
     * only start from a row tap.
     */
    private String _success;

    /**
     * Shown in place of the scroll view when the review detail reports type 1.
     */
    @BindView(R.id.defeated)
    LinearLayout defeated;
    @BindView(R.id.goto_approve)
    TextView goto_approve;

    private SelectCityDialog addressDialog;
    /**
     * Holds the chosen invoice type when it contains "普通", otherwise "". While it contains "普通",
     * submission skips the empty-text and email checks and sends every field whose name contains
     * "billing" as "".
     */
    private String type_fapiao = "";
    /**
     * Region ids sent on submit, shared by both lists. The fail paths hold the local file of a
     * failed upload for each list; a successful upload clears them, and onRestart shows the
     * loading indicator while either one is non-empty.
     */
    private String province_id, city_id, area_id, fail_path_success = "", fail_path = "";
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;

    /**
     * Filled once by the invoice-title request. The same item objects are inserted into both
     * adapters, so editing a title row in one list changes the object shown in the other.
     */
    private List<RegistUploadInfoItem3> data_fapiao = new ArrayList<>();//发票抬头数据
    @BindView(R.id.invoice_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.invoice_recyclerView_success)
    RecyclerView recyclerView_success;
    @BindView(R.id.step2_next_tv)
    TextView step2_next_tv;

    /**
     * Invoice-type options for the picker in each list, taken from select_value of every "select"
     * row in the refused and accepted lists.
     */
    private List<String> list_kp_type = new ArrayList<>();
    private List<String> list_kp_type_success = new ArrayList<>();

    //获取发票抬头类型
    private Step4InvoiceTypePost2 invoiceListPost = new Step4InvoiceTypePost2(new AsyCallBack<RegistInfoListResult3>() {
        // Rows are appended only on code 200; on any other code the detail still loads, but no
        // title rows are inserted.
        @Override
        public void onSuccess(String toast, int method, RegistInfoListResult3 result) throws Exception {
            if (result.code == 200){
                data_fapiao.addAll(result.data);
            }
        }

        // Runs after the title request finishes, and starts the detail request with reset true and
        // what 0, so the detail always follows the title data.
        @Override
        public void onEnd(String toast, int what) throws Exception {
            //获取发票信息
            getInvoiceInfo(true,0);
        }
    });

    /**
     * Uploads the picked image. On code 200 it hides the loading indicator and stores result.data
     * as the value of the tapped row in the list chosen by _success, then redraws that row.
     */
    private UploadFilePost uploadPost = new UploadFilePost(new AsyCallBack<UploadFileResult>() {
        @Override
        public void onSuccess(String toast, int method, UploadFileResult result) throws Exception {
            if (result.code == 200){
                Http.getInstance().dismiss();
                if (_success.equals("_success")){
                    fail_path_success = "";
                    listAdapter_success.getItem(img_pos_success).value = result.data;
                    listAdapter_success.notifyItemChanged(img_pos_success);
                }else {
                    fail_path = "";
                    listAdapter.getItem(img_pos).value = result.data;
                    listAdapter.notifyItemChanged(img_pos);
                }
            }
        }

        // Keeps the local path of the failed file for that list, so onRestart shows the loading
        // indicator again.
        @Override
        public void onFail(String toast, int what) throws Exception {
            if (_success.equals("_success")){
                fail_path_success = uploadPost.file.getAbsolutePath();
            }else {
                fail_path = uploadPost.file.getAbsolutePath();
            }
        }
    });

    /**
     * Loads the review detail. Type 1 shows only the defeated panel; any other type shows the
     * scroll view with accepted rows in the accepted list and refused rows in the refused list.
     */
    private ExamineRefusePost examineRefusePost = new ExamineRefusePost(new AsyCallBack<ExamineRefuseResult>() {
        @Override
        public void onSuccess(String toast, int method, Object liv, ExamineRefuseResult result) throws Exception {
            super.onSuccess(toast, method, liv, result);
            if (result.code == 200){
                if (result.data.type == 1){
                    nestedScrollView.setVisibility(View.GONE);
                    defeated.setVisibility(View.VISIBLE);
                }else {
                    // The region ids come from the server until the address dialog changes them.
                    province_id = result.data.province_id;
                    city_id = result.data.city_id;
                    area_id = result.data.area_id;
                    nestedScrollView.setVisibility(View.VISIBLE);
                    defeated.setVisibility(View.GONE);

                    // Finds the "select" row whose value contains "普通" and remembers its index,
                    // and gathers the options of every "select" row. If several rows match, the
                    // last index wins.
                    list_kp_type_success.clear();
                    int pos_success = -1;
                    for (int i = 0; i < result.data.success.size(); i++) {
                        RegistUploadInfoItem3 item = result.data.success.get(i);
                        if (item.type.equals("select")){//开票类型
                            if (item.value.contains("普通")) {
                                type_fapiao = "普通";
                                listAdapter_success.setType(item.value);
                                pos_success = i;
                            }
                            list_kp_type_success.addAll(item.select_value);
                        }
                    }
                    // The list is replaced before the title rows are inserted, so the index found
                    // above still points at the invoice-type row. For example, with the select row
                    // at 3 and two title rows, they land at 4 and 5 and later rows shift down by
                    // two.
                    listAdapter_success.setList(result.data.success);
                    if (pos_success != -1){
                        //插入填写发票抬头标题
                        for (int i = 0; i < data_fapiao.size(); i++) {
                            listAdapter_success.addData(pos_success + i + 1,data_fapiao.get(i));
                        }
                    }

                    // Same pass over the refused rows. list_kp_type is not cleared here, so each
                    // call appends options again.
                    int pos = -1;
                    for (int i = 0; i < result.data.refuse.size(); i++) {
                        RegistUploadInfoItem3 item = result.data.refuse.get(i);
                        if (item.type.equals("select")){//开票类型
                            if (item.value.contains("普通")) {
                                type_fapiao = "普通";
                                listAdapter.setType(item.value);
                                pos = i;
                            }
                            list_kp_type.addAll(item.select_value);
                        }
                    }
                    listAdapter.setList(result.data.refuse);
                    if (pos != -1){
                        //插入填写发票抬头标题
                        for (int i = 0; i < data_fapiao.size(); i++) {
                            listAdapter.addData(pos + i + 1,data_fapiao.get(i));
                        }
                    }
                }
            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
        }
    });

    /**
     * The adapters are created before getInvoiceList because that request chain ends by filling
     * them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audit_failure);
        ButterKnife.bind(this);

        setBack();
        setTitleName("审核结果");
        // The right title button logs out only after the user confirms in a dialog.
        setTitleRightName("退出登录", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmQuit();
            }
        });

        initAdapter();
        initAdapterSuccess();
        getInvoiceList();
        goto_approve.setOnClickListener(this::onClick);
        step2_next_tv.setOnClickListener(this::onClick);
    }

    /**
     * On confirm it clears the push alias and stops push, logs out, posts a refresh event and a
     * switch of the main tab to "1", waits 500 ms, then keeps only MainActivity open. Cancel does
     * nothing.
     */
    private void confirmQuit() {
        confirmQuit = new AffirmDialog(context, getString(R.string.quit_account_tags)) {
            @Override
            public void onCancel() {

            }

            @Override
            public void onAffirm() {
                JPushInterface.setAlias(ApproveResultDetailActivity.this.context, 0, "");
                JPushInterface.stopPush(getApplicationContext());

                LoginUtil.loginOut();
                EventBus.getDefault().post(new RefreshEvent(RefreshEvent.TYPE03));
                EventBus.getDefault().post(new MainTabChangeEvent("1"));
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                MyApplication.INSTANCE.retainActivity(MainActivity.class);
            }
        };

        confirmQuit.show();
    }

    //获取发票抬头类型
    private void getInvoiceList(){
        invoiceListPost.uid = getIntent().getStringExtra("uid");
        invoiceListPost.execute();
    }

    /**
     * Sets up the accepted list. Taps on the five registered child views reach the listener; other
     * taps are ignored.
     */
    private void initAdapterSuccess() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recyclerView_success.setLayoutManager(linearLayoutManager);
        listAdapter_success = new StoreUploadInfoListAdapter3(new ArrayList<>());
        listAdapter_success.addChildClickViewIds(R.id.item_upload_layout, R.id.item_show_img, R.id.item_approve_upload_tv,
                R.id.item_address_et3, R.id.item_address_et4);
        recyclerView_success.setAdapter(listAdapter_success);
        listAdapter_success.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                RegistUploadInfoItem3 item = listAdapter_success.getItem(position);
                // Position and list marker are stored before the switch, so the dialog, picker and
                // upload callbacks target this row.
                img_pos_success = position;

                List<VideoBannerItem> mediaList = new ArrayList<>();
                VideoBannerItem bannerItem = new VideoBannerItem();
                _success = "_success";
                switch (view.getId()){
                    // Both image views open the viewer with the row's value as the only picture,
                    // at index 0.
                    case R.id.item_show_img://显示图片地址
                    case R.id.item_upload_layout:
                        bannerItem.pic_url = item.value;
                        mediaList.add(bannerItem);
                        MedioPhoneActivity.launchActivity(activity, mediaList, 0);
                        break;
                    // The chosen region replaces the shared ids, so the last selection in either
                    // list is the one submitted, and the address text becomes the row value.
                    case R.id.item_address_et3:
                        addressDialog = new SelectCityDialog(ApproveResultDetailActivity.this) {
                            @Override
                            public void setAddress(String address, String province_ID, String city_Id, String area_Id) {
                                province_id = province_ID;
                                city_id = city_Id;
                                area_id = area_Id;

                                listAdapter_success.getItem(img_pos_success).value = address;
                                listAdapter_success.notifyItemChanged(img_pos_success);
                            }
                        };
                        addressDialog.show();
                        break;
                    // Returns without showing anything when there are no options. Each option is
                    // wrapped in a lambda that returns its name as the picker text.
                    case R.id.item_address_et4:
                        if (list_kp_type_success.size() == 0) return;
                        List<IPickerViewData> list = new ArrayList<>();
                        for (int i = 0; i < list_kp_type_success.size(); i++) {
                            String name = list_kp_type_success.get(i);
                            list.add(() -> name);
                        }
                        // The chosen option becomes the row value and the adapter type.
                        // type_fapiao becomes the name only if it contains "普通"; any other option
                        // clears it, which turns the invoice checks back on at submit.
                        PickerViewTool.showPickerView3(context, list, "开票类型", (options1, option2, options3) -> {
                            String sel_name = list.get(options1).getPickerViewText();
                            listAdapter_success.getItem(img_pos_success).value = sel_name;
                            listAdapter_success.setType(listAdapter_success.getItem(img_pos_success).value);

                            type_fapiao = sel_name.contains("普通") ? sel_name : "";
                        });
                        break;
                    // Shows a notice about camera use, then asks for storage and camera permission
                    // with request code 100. When the request is granted, onCamera runs.
                    case R.id.item_approve_upload_tv:
                        //提醒获取相机权限
                        Utils.showNotification(context, Manifest.permission.CAMERA, getResources().getString(R.string.pic_tags));
                        PermissionGen.with(ApproveResultDetailActivity.this)
                                .addRequestCode(100)
                                .permissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        Manifest.permission.CAMERA)
                                .request();
                        break;
                }
            }
        });
    }

    /**
     * Sets up the refused list the same way as the accepted list, with the same child views.
     */
    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);
        listAdapter = new StoreUploadInfoListAdapter2(new ArrayList<>());
        listAdapter.addChildClickViewIds(R.id.item_upload_layout,R.id.item_show_img, R.id.item_approve_upload_tv,
                R.id.item_address_et3, R.id.item_address_et4);
        recyclerView.setAdapter(listAdapter);
        listAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                RegistUploadInfoItem3 item = listAdapter.getItem(position);
                img_pos = position;
                // "" marks the refused list, so the upload result goes to listAdapter at img_pos.
                _success = "";
                List<VideoBannerItem> mediaList = new ArrayList<>();
                VideoBannerItem bannerItem = new VideoBannerItem();
                switch (view.getId()){
                    case R.id.item_show_img://显示图片地址
                    case R.id.item_upload_layout:
                        bannerItem.pic_url = item.value;
                        mediaList.add(bannerItem);
                        MedioPhoneActivity.launchActivity(activity, mediaList, 0);
                        break;
                    case R.id.item_address_et3:
                        addressDialog = new SelectCityDialog(ApproveResultDetailActivity.this) {
                            @Override
                            public void setAddress(String address, String province_ID, String city_Id, String area_Id) {
                                province_id = province_ID;
                                city_id = city_Id;
                                area_id = area_Id;

                                listAdapter.getItem(img_pos).value = address;
                                listAdapter.notifyItemChanged(img_pos);
                            }
                        };
                        addressDialog.show();
                        break;
                    case R.id.item_address_et4:
                        if (list_kp_type.size() == 0) return;
                        List<IPickerViewData> list = new ArrayList<>();
                        for (int i = 0; i < list_kp_type.size(); i++) {
                            String name = list_kp_type.get(i);
                            list.add(() -> name);
                        }
                        PickerViewTool.showPickerView3(context, list, "开票类型", (options1, option2, options3) -> {
                            String sel_name = list.get(options1).getPickerViewText();
                            listAdapter.getItem(img_pos).value = sel_name;
                            listAdapter.setType(listAdapter.getItem(img_pos).value);
                            // A pick in the refused list also sets the accepted adapter's type, so
                            // both lists use the same invoice type.
                            listAdapter_success.setType(listAdapter.getItem(img_pos).value);

                            type_fapiao = sel_name.contains("普通") ? sel_name : "";
                        });
                        break;
                    case R.id.item_approve_upload_tv:
                        //提醒获取相机权限
                        Utils.showNotification(context, Manifest.permission.CAMERA, getResources().getString(R.string.pic_tags));
                        PermissionGen.with(ApproveResultDetailActivity.this)
                                .addRequestCode(100)
                                .permissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        Manifest.permission.CAMERA)
                                .request();
                        break;
                }
            }
        });
    }

    /**
     * Passes reset and what to the detail request along with the uid extra.
     */
    private void getInvoiceInfo(boolean reset,int what){
        examineRefusePost.uid = getIntent().getStringExtra("uid");
        examineRefusePost.execute(reset, what);
    }

    /**
     * Called by PermissionGen when request 100 is granted. It calls initAppRoot with an empty
     * callback and then opens the photo source dialog.
     */
    @PermissionSuccess(requestCode = 100)
    public void onCamera(){
        MyApplication.INSTANCE.initAppRoot(this, new AppApplication.OnAppRootCallBack() {
            @Override
            public void onSuccess() {

            }
        }, 0);
        goToChoosePhone();
    }

    /**
     * Resets the stored refuse-select-photo flag, then lets the user choose the album or the
     * camera. Both paths pick one image and return under request code 188.
     */
    private void goToChoosePhone(){
        MyApplication.basePreferences.saveIsRefuseSelectPhoto(false);
        new HeaderDialog(context) {
            @Override
            public void onAlbum() {
                //相册
                PictureSelector.create(ApproveResultDetailActivity.this.context)
                        .openGallery(PictureMimeType.ofImage())
                        .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                        .maxSelectNum(1)// 最大图片选择数量
                        .isCamera(false)
                        .setRecyclerAnimationMode(2)
                        .forResult(188);
            }

            @Override
            public void onCamera() {
                //相机
                PictureSelector.create(ApproveResultDetailActivity.this.context)
                        .openCamera(PictureMimeType.ofImage())
                        .forResult(188);
            }
        }.show();
    }

    /**
     * Only successful results with code 188 are handled. Each picked item's real path is uploaded,
     * and an empty path stops the loop. The selection is capped at one image, so in practice a
     * single upload starts; uploadPost.file is kept so onFail can record its path.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                    for (int i = 0; i < list.size(); i++) {
                        String path = list.get(i).getRealPath();
                        Log.e("list-path", "path=" + path);
                        if (TextUtil.isNull(path))return;
                        uploadPost.file = new File(path);
                        Log.e("上传的路径", "path=" + uploadPost.file.getAbsolutePath());
                        uploadPost.execute();
                    }
                    break;
            }
        }
    }

    /**
     * On return to the screen, a recorded failed upload shows the loading indicator again.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (!TextUtil.isNull(fail_path)){
            Http.getInstance().show();
        }
        if (!TextUtil.isNull(fail_path_success)){
            Http.getInstance().show();
        }
    }

    @Override
    public void onClick(View v) {
        // goto_approve restarts verification at step 1 and passes the current uid as "user_id".
        switch (v.getId()){
            case R.id.goto_approve:
                //去认证
                startVerifyActivity(ApproveStep1Activity.class,new Intent().putExtra("user_id",getIntent().getStringExtra("uid")));
                break;
            case R.id.step2_next_tv://提交失败重新提交
                // Parameters start with uid and the three region ids, then every row adds its
                // field name mapped to its value.
                Map<String, String> serviceParams2 = new HashMap();
                serviceParams2.put("uid", getIntent().getStringExtra("uid"));
                serviceParams2.put("province_id", province_id);
                serviceParams2.put("city_id", city_id);
                serviceParams2.put("area_id", area_id);

                // Only rows with verification 2 are checked. An empty text row blocks unless the
                // type contains "普通". A row whose name contains "邮箱" must hold a valid email
                // unless the type contains "普通". An empty image row always blocks. The first
                // failure shows a toast and stops this loop.
                boolean _flag = true;
                for (int i = 0; i < listAdapter.getItemCount(); i++) {
                    if (listAdapter.getItem(i).verification == 2) {
                        if (TextUtil.isNull(listAdapter.getItem(i).value) && listAdapter.getItem(i).type.equals("text")) {
                            if (!type_fapiao.contains("普通")) {
                                _flag = false;
                                ToastUtil.INSTANCE.shortShow("请输入" + listAdapter.getItem(i).name);
                                break;
                            }
                        }
                        if (listAdapter.getItem(i).name.contains("邮箱") && !type_fapiao.contains("普通")){
                            if (!TextUtil.isEmail(listAdapter.getItem(i).value)) {
                                _flag = false;
                                ToastUtil.INSTANCE.shortShow("请输入正确的邮箱地址");
                                break;
                            }
                        }
                        if (TextUtil.isNull(listAdapter.getItem(i).value) && listAdapter.getItem(i).type.equals("image")) {
                            _flag = false;
                            ToastUtil.INSTANCE.shortShow("请上传" + listAdapter.getItem(i).name);
                            break;
                        }
                    }

                    // With a "普通" type, every field name containing "billing" is sent empty
                    // whatever it holds; otherwise the row value is sent unchanged.
                    if (type_fapiao.contains("普通") && listAdapter.getItem(i).field.contains("billing")){
                        serviceParams2.put(listAdapter.getItem(i).field, "");
                    }else {
                        serviceParams2.put(listAdapter.getItem(i).field, listAdapter.getItem(i).value);
                    }
                }
                // The accepted list goes through the same checks. It runs after the refused list,
                // so a field present in both is sent with the accepted list's value, because the
                // HashMap keeps the last put.
                for (int i = 0; i < listAdapter_success.getItemCount(); i++) {
                    if (listAdapter_success.getItem(i).verification == 2) {
                        if (TextUtil.isNull(listAdapter_success.getItem(i).value) && listAdapter_success.getItem(i).type.equals("text")) {
                            if (!type_fapiao.contains("普通")) {
                                _flag = false;
                                ToastUtil.INSTANCE.shortShow("请输入" + listAdapter_success.getItem(i).name);
                                break;
                            }
                        }
                        if (listAdapter_success.getItem(i).name.contains("邮箱") && !type_fapiao.contains("普通")){
                            if (!TextUtil.isEmail(listAdapter_success.getItem(i).value)) {
                                _flag = false;
                                ToastUtil.INSTANCE.shortShow("请输入正确的邮箱地址");
                                break;
                            }
                        }
                        if (TextUtil.isNull(listAdapter_success.getItem(i).value) && listAdapter_success.getItem(i).type.equals("image")) {
                            _flag = false;
                            ToastUtil.INSTANCE.shortShow("请上传" + listAdapter_success.getItem(i).name);
                            break;
                        }
                    }

                    if (type_fapiao.contains("普通") && listAdapter_success.getItem(i).field.contains("billing")){
                        serviceParams2.put(listAdapter_success.getItem(i).field, "");
                    }else {
                        serviceParams2.put(listAdapter_success.getItem(i).field, listAdapter_success.getItem(i).value);
                    }
                }
                // Logs every parameter as key:value before sending.
                for (Map.Entry<String ,String> entry : serviceParams2.entrySet()) {
                    Log.e("post->", entry.getKey()+":"+entry.getValue());
                }
                // Posts only when every check passed; the loading indicator stays up until the
                // callback hides it.
                if (_flag){
                    Http.getInstance().show();
                    OkHttp3Util.doPost("https://api.example/interfaces/examine/save", serviceParams2, new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            //请求失败
                            Log.e("失败","请求失败");
                            Http.getInstance().dismiss();
                            // Toasts are posted with runOnUiThread because the response callbacks
                            // are not relied on to run on the UI thread.
                            runOnUiThread(() -> ToastUtil.INSTANCE.shortShow("请求失败，请检查网络"));
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            //请求成功
                            Http.getInstance().dismiss();
                            // The body is decoded as UTF-8 and parsed into BaseDataResult. Its
                            // message is always shown as a toast, and the screen closes only on
                            // code 200.
                            String responseStr = new String(response.body().bytes(),"UTF-8");
                            BaseDataResult result = JsonUtil.parseJsonToBean(responseStr, BaseDataResult.class);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil.INSTANCE.shortShow(result.message);
                                }
                            });
                            if (result.code == 200){
                                Log.e("res", result.message);
                                Log.e("Identity", "" + MyApplication.basePreferences.getRegistIdentity());
                                finish();
                            }
                        }
                    });
                }
                break;
        }
    }
}
