/*
 * Runs the invoice step of a multi-step registration. On creation it loads the step's field list,
 * turns the options of the first field into a two-column list of invoice kinds with the first one
 * preselected, and, when more than one kind arrives, loads the extra detail rows shown for a kind
 * whose name lacks 普通. Tapping an upload row asks for storage and camera permissions, opens a
 * one-image gallery picker and uploads the file, writing the result into the row that img_pos
 * names. The next button either confirms a plain dialog or checks the required rows first, then
 * posts uid, step, the invoice key and value and the row fields; on code 200 it raises the stored
 * step and opens the next activity. Back offers to save when the stored status is "0".
 */
package com.lc.yaosubao.module_account.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lc.appbase.utils.ToastUtil;
import com.lc.yaosubao.MainActivity;
import com.lc.yaosubao.MyApplication;
import com.lc.yaosubao.R;
import com.lc.yaosubao.activity.general.MedioPhoneActivity;
import com.lc.yaosubao.adapter.basequick.StoreTypeListAdapter;
import com.lc.yaosubao.adapter.basequick.StoreUploadInfoListAdapter;
import com.lc.yaosubao.api.Step2InfoListPost;
import com.lc.yaosubao.api.Step4InvoiceTypePost;
import com.lc.yaosubao.api.StepOtherApplayPost;
import com.lc.yaosubao.api.UploadFilePost;
import com.lc.yaosubao.base.BaseActivity;
import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.bean.RegistUploadInfoItem;
import com.lc.yaosubao.bean.StoreTypeItem;
import com.lc.yaosubao.dialog.AffirmDialog;
import com.lc.yaosubao.dialog.Step4InvoiceNomalDialog;
import com.lc.yaosubao.dialog.Step4InvoiceSpacialDialog;
import com.lc.yaosubao.entity.VideoBannerItem;
import com.lc.yaosubao.httpresult.RegistInfoListResult;
import com.lc.yaosubao.httpresult.RegistStep1Result;
import com.lc.yaosubao.httpresult.UploadFileResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.lc.yaosubao.utils.OkHttp3Util;
import com.lc.yaosubao.utils.TextUtil;
import com.lc.yaosubao.utils.Utils;
import com.lc.yaosubao.utils.glide.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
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

/**
 * 发票信息填写
 */
public class ApproveStep4Activity extends BaseActivity {
    /**
     * Image set in initView by registration identity; identities 1 and 2 share one picture, 3 and
     * 4 another.
     */
    @BindView(R.id.step_img)
    ImageView stepImg;
    @BindView(R.id.type_title_tv)
    TextView typeTitleTv;
    @BindView(R.id.invoice_type_recyclerView)
    RecyclerView type_recyclerView;
    /**
     * Hidden or shown by the selected kind's name, both on the first load and on each kind tap.
     */
    @BindView(R.id.invoice_recyclerView)
    RecyclerView recyclerView;    //普票是只有抬头就可以了，专票时下面会出现一些信息输入

    private StoreUploadInfoListAdapter listAdapter;
    /**
     * Overwritten in onCreate from preferences; only values 1 to 4 change the title and step
     * image, any other value leaves the layout defaults.
     */
    private int regist_identity = 1;    //注册类型
    /**
     * Read from preferences, sent as "step" in every post, and stored back as step + 1 after a
     * code-200 submit.
     */
    private int step;   //注册步骤
    /**
     * Index of the last tapped detail row; the picker result and both upload callbacks write into
     * whichever row this names at the time they run.
     */
    private int img_pos;   //点击的是哪个图片
    /**
     * Taken from the launching intent; an empty value makes every request fall back to the stored
     * user id instead.
     */
    private String user_id = "";
    private AffirmDialog affirmDialog;
    /**
     * Starts at 0, which matches the first kind being preselected, so submitting without a tap
     * uses the first kind.
     */
    private int type_pos; //选中的发票种类
    private StoreTypeListAdapter typeListAdapter;
    private List<StoreTypeItem> typeList;

    /**
     * 上传失败的文件路径
     */
    private String fail_path = "";
    /**
     * Field name taken from the first entry of the info list and used as the map key for
     * invoice_value; it stays "" when the server gives no field name.
     */
    private String invoice_key = "";
    private String invoice_value="";

    /**
     * fail_path is set by any failed upload, so every restart until a later successful upload
     * shows the loading indicator; nothing in this method dismisses it.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (!TextUtil.isNull(fail_path)) {   //上传失败后重新进入，显示加载框
            Http.getInstance().show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approve_step4_layout);
        ButterKnife.bind(this);
        setBarHightNone();
        // Both list posts must get their uid here, before initView below fires the first request.
        user_id = getIntent().getStringExtra("user_id");
        infoListPost.uid = user_id.equals("") ? MyApplication.basePreferences.getUserID() : user_id;
        invoiceListPost.uid=user_id.equals("") ? MyApplication.basePreferences.getUserID() : user_id;
        // Step and identity come from stored preferences, not the intent, so they reflect whatever
        // an earlier step saved.
        step = MyApplication.basePreferences.getRegistStep();
        regist_identity = MyApplication.basePreferences.getRegistIdentity();
        setBack();
        initView();
    }

    private void initView() {
        typeList = new ArrayList<>();
        // Indexed by identity minus one, so identity 3 uses the third title.
        String[] stringArray = context.getResources().getStringArray(R.array.store_type);
        switch (regist_identity) {
            case 1:     //药店
                setTitleName(stringArray[0]);
                stepImg.setImageResource(R.mipmap.regist_step4);
                break;
            case 2:    //健康顾问
                stepImg.setImageResource(R.mipmap.regist_step4);
                setTitleName(stringArray[1]);
                break;
            case 3:     //门诊
                stepImg.setImageResource(R.mipmap.regist_four_step3);
                setTitleName(stringArray[2]);
                break;
            case 4:     //诊室
                stepImg.setImageResource(R.mipmap.regist_four_step3);
                setTitleName(stringArray[3]);
                break;
        }
        //类型
        type_recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        // Starts empty and is filled only when infoListPost succeeds.
        typeListAdapter = new StoreTypeListAdapter(new ArrayList<>());
        // Only taps on this child view reach the listener below.
        typeListAdapter.addChildClickViewIds(R.id.item_store_type_layout);
        type_recyclerView.setAdapter(typeListAdapter);
        typeListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                StoreTypeItem storeTypeItem = typeListAdapter.getItem(position);
                // invoice_value changes at once on tap, and every later post sends it under
                // invoice_key.
                invoice_value=storeTypeItem.name;
                type_pos = position;
                // Any kind whose name contains 普通 hides the detail rows; every other kind shows
                // them, and the submit button branches on the same test.
                if (storeTypeItem.name.contains("普通")) {
                    recyclerView.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                }
                // Single selection: mark the tapped item, clear every other, then redraw the whole
                // list.
                storeTypeItem.isSelected = true;
                for (int i = 0; i < typeListAdapter.getItemCount(); i++) {
                    if (i != position) {
                        typeListAdapter.getItem(i).isSelected = false;
                    }
                }
                typeListAdapter.notifyDataSetChanged();
            }
        });

        // 资质类型
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Detail rows start empty and are replaced only by a code-200 reply from invoiceListPost.
        listAdapter = new StoreUploadInfoListAdapter(new ArrayList<>());
        // Two child views are registered: the example image opens a preview, the upload area
        // starts the photo flow.
        listAdapter.addChildClickViewIds(R.id.item_upload_layout,R.id.item_show_img);
        recyclerView.setAdapter(listAdapter);
        listAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @SuppressLint("NonConstantResourceId")
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                RegistUploadInfoItem item = listAdapter.getItem(position);
                img_pos = position;
                switch (view.getId()) {
                    case R.id.item_show_img:
                        // Wraps the row's examples value in a one-item list and opens the preview
                        // at index 0.
                        List<VideoBannerItem> bigList = new ArrayList<>();
                        VideoBannerItem videoBannerItem1 = new VideoBannerItem();
                        videoBannerItem1.pic_url = item.examples;
                        bigList.add(videoBannerItem1);
                        MedioPhoneActivity.launchActivity(activity, bigList, 0);
                        break;
                    case R.id.item_upload_layout:
                        //权限设置---相机权限
                        Utils.showNotification(context, Manifest.permission.CAMERA, getResources().getString(R.string.pic_tags));
                        // Request code 100 links this request to onCamera through
                        // @PermissionSuccess(100), so the gallery opens only after the grant
                        // succeeds.
                        PermissionGen.with(ApproveStep4Activity.this)
                                .addRequestCode(100)
                                .permissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        Manifest.permission.CAMERA)
                                .request();
                        break;
                }

            }
        });
        // First request of the screen; its onEnd decides whether the detail rows are fetched.
        getListInfo(true, 0);
    }

    //获取发票类型数据
    private void getInvoiceInfo(boolean is_show, int position) {
        // Called only from infoListPost's onEnd, so the detail rows load after the kind list.
        invoiceListPost.execute(is_show, position);
    }

    //获取发票种类选项
    private void getListInfo(boolean is_show, int position) {
        // Identity is read again from preferences, the same source onCreate used for
        // regist_identity.
        infoListPost.identity = MyApplication.basePreferences.getRegistIdentity();
        infoListPost.step = step;
        infoListPost.execute(is_show, position);
    }

    //权限请求指定处理回调
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Hands the result to PermissionGen, which calls the method annotated for request code 100
        // when all permissions are granted.
        PermissionGen.onRequestPermissionsResult(ApproveStep4Activity.this, requestCode, permissions, grantResults);
    }

    /**
     * 权限通过后打开相册选择图片
     */
    @PermissionSuccess(requestCode = 100)
    public void onCamera() {
        // The callback passed here is empty; the gallery opens right after this call returns.
        MyApplication.INSTANCE.initAppRoot(this, new AppApplication.OnAppRootCallBack() {
            @Override
            public void onSuccess() {
            }
        }, 0);
        goToChoosePhone();
    }

    /**
     * Opens an image-only gallery with a camera entry, crop and compression off and at most one
     * pick; request code 188 is matched in onActivityResult.
     */
    private void goToChoosePhone() {
        //打开PictureSelector
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
                //自定义处理加载引擎.
                .imageEngine(GlideEngine.createGlideEngine())
                .setPictureWindowAnimationStyle(PictureWindowAnimationStyle.ofDefaultWindowAnimationStyle())// 自定义相册启动退出动画
                .isWeChatStyle(true)// 是否开启微信图片选择风格
                .setRecyclerAnimationMode(-1)// 列表动画效果
                .maxSelectNum(1)
                .minSelectNum(0)
                .imageSpanCount(4)
                .selectionMode(2)
                .previewImage(true)   //是否可预览
                .isCamera(true)
                .sizeMultiplier(0.5f)
                .enableCrop(false)// 是否裁剪
                .compress(false)// 是否压缩
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(188);
    }

    //选择照片后返回
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks or other request codes leave the rows and the indicator untouched.
        if (resultCode == RESULT_OK && requestCode == 188) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // With maxSelectNum(1) the list holds one item, so each pick starts one upload.
            for (int i = 0; i < selectList.size(); i++) {
                String path = selectList.get(i).getRealPath();   //返回地址
                Http.getInstance().show();
                // The local path is stored first so the row shows the picked image; a code-200
                // upload replaces it with server data, a failure clears it to "".
                listAdapter.getItem(img_pos).value = path;   //赋值到地址里
                listAdapter.notifyItemChanged(img_pos);
                // uploadPost keeps one file field, and the failure branches read fail_path back
                // from it.
                uploadPost.file=new File(path);
                uploadPost.execute(false);
            }
        }
    }

    //上传图片
    private UploadFilePost uploadPost = new UploadFilePost(new AsyCallBack<UploadFileResult>() {
        @Override
        public void onSuccess(String toast, int type, UploadFileResult uploadFileResult) throws Exception {
            // fail_path is cleared only on code 200.
            if (uploadFileResult.code == 200) {
                Http.getInstance().dismiss();
                fail_path = "";
                // The row's value now holds the server's returned data, which is what a submit or
                // save sends for that row's field.
                listAdapter.getItem(img_pos).value = uploadFileResult.data;  //上传图片后返回新的数据
            } else {
                Http.getInstance().dismiss();
                // A non-200 code counts as failure: the path is kept for onRestart and the row is
                // cleared, so the required-image check on submit asks for it again.
                fail_path = uploadPost.file.getAbsolutePath();
                listAdapter.getItem(img_pos).value = "";
                listAdapter.notifyItemChanged(img_pos);
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            //记录上传失败的文件
            fail_path = uploadPost.file.getAbsolutePath();
            Http.getInstance().dismiss();
            listAdapter.getItem(img_pos).value = "";
            listAdapter.notifyItemChanged(img_pos);
        }
    });

    //获取发票种类数据
    private Step4InvoiceTypePost invoiceListPost = new Step4InvoiceTypePost(new AsyCallBack<RegistInfoListResult>() {
        @SuppressLint("RestrictedApi")
        @Override
        public void onSuccess(String toast, int type, RegistInfoListResult registInfoListResult) throws Exception {
            if (registInfoListResult.code == 200) {
                listAdapter.setList(registInfoListResult.data);
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {

        }
    });

    //获取信息填写数据
    private Step2InfoListPost infoListPost = new Step2InfoListPost(new AsyCallBack<RegistInfoListResult>() {
        @SuppressLint("RestrictedApi")
        @Override
        public void onSuccess(String toast, int type, RegistInfoListResult registInfoListResult) throws Exception {
            if (registInfoListResult.code == 200) {
                Log.e("dat-size=",registInfoListResult.data.size()+"==");
                // An empty data list sets nothing, so the kind list stays empty and the next
                // button does nothing.
                if (registInfoListResult.data.size() > 0) {
                    if(!TextUtil.isNull(registInfoListResult.data.get(0).field)){
                        invoice_key=registInfoListResult.data.get(0).field;
                    }
                    if (registInfoListResult.data.get(0).select_value.size() > 0) {
                        Log.e("11111size=",registInfoListResult.data.get(0).select_value.size()+"==");
                        typeTitleTv.setText(registInfoListResult.data.get(0).name);
                        // Example: select_value of two names whose first contains 普通 gives two
                        // kinds, the first selected, invoice_value set to that name and the detail
                        // rows hidden.
                        for (int i = 0; i < registInfoListResult.data.get(0).select_value.size(); i++) {
                            StoreTypeItem item = new StoreTypeItem();
                            item.name = registInfoListResult.data.get(0).select_value.get(i);
                            if (i == 0) {
                                item.isSelected = true;   //默认选中第一个
                                invoice_value=item.name;
                                if (item.name.contains("普通")) {
                                    recyclerView.setVisibility(View.GONE);
                                } else {
                                    recyclerView.setVisibility(View.VISIBLE);
                                }
                            }
                            // Items are appended to the typeList created in initView, then the
                            // whole list is handed to the adapter.
                            typeList.add(item);
                        }
                        typeListAdapter.setList(typeList);
                    }
                }
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            if (typeListAdapter.getData().size() > 1) {
                getInvoiceInfo(false, 0);   //获取发票需填写的信息
            }
            Log.e("size=",typeListAdapter.getItemCount()+"==");
        }
    });

    //提交申请
    private StepOtherApplayPost otherApplayPost = new StepOtherApplayPost(new AsyCallBack<RegistStep1Result>() {
        @Override
        public void onSuccess(String toast, int type, RegistStep1Result registStep1Result) throws Exception {
            if (registStep1Result.code == 200) {
                // Raising the stored step is what makes the next launch of the flow start from the
                // following step.
                MyApplication.basePreferences.setRegistStep(step + 1);
                startVerifyActivity(ApproveStep5Activity.class, new Intent().putExtra("user_id", user_id));
            }
        }
    });

    private Step4InvoiceSpacialDialog spacialDialog;
    private Step4InvoiceNomalDialog nomalDialog;

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.step4_next_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.step4_next_tv:    //下一步填写
                // With no kinds loaded the button does nothing.
                if (typeListAdapter.getData().isEmpty()) {
                    break;
                }
                // type_pos picks the kind, so the branch follows the last tap or the preselected
                // first kind.
                StoreTypeItem storeTypeItem = typeListAdapter.getItem(type_pos);
                if (storeTypeItem.name.contains("普通")) {
                    nomalDialog = new Step4InvoiceNomalDialog(context) {
                        @Override
                        public void onAffirm() {
                            // The ordinary branch skips row checks and sends only uid, step and
                            // the invoice key and value.
                            Map<String, String> map = new HashMap<>();
                            map.put("uid", user_id.equals("") ? getUID() : user_id);
                            map.put("step", String.valueOf(step));
                            map.put(invoice_key, invoice_value);
                            Log.e("invoice_key",invoice_key);
                            Log.e("invoice_value",invoice_value);
                            Http.getInstance().show();
                            // The reply arrives on an OkHttp background thread, so the failure
                            // toast is moved to the UI thread with runOnUiThread.
                            OkHttp3Util.doPost("https://api.example/interfaces/register_settings/set2_s",
                                    map, new Callback() {
                                        @Override
                                        public void onFailure(Call call, IOException e) {
                                            Log.e("失败", "请求失败");
                                            Http.getInstance().dismiss();
                                            ApproveStep4Activity.this.runOnUiThread(() -> ToastUtil.INSTANCE.shortShow("请求失败，请检查网络"));
                                        }

                                        @Override
                                        public void onResponse(Call call, Response response) throws IOException {
                                            Http.getInstance().dismiss();
                                            String json = new String(response.body().bytes(), "UTF-8");
                                            Log.e("json=", json);
                                            BaseDataResult result = JsonUtil.parseJsonToBean(json, BaseDataResult.class);
                                            // Only code 200 raises the step and moves on; any
                                            // other code leaves the user here with no message in
                                            // this branch.
                                            if (result.code == 200) {
                                                MyApplication.basePreferences.setRegistStep(step + 1);
                                                startVerifyActivity(ApproveStep5Activity.class, new Intent().putExtra("user_id", user_id));
                                            }
                                        }
                                    });
                        }

                        @Override
                        public void onCancle() {
                        }
                    };
                    nomalDialog.show();
                } else {
                    // Set by the first required row that fails a check; it stops the loop and
                    // keeps the dialog from opening.
                    boolean is_have_null_text = false;
                    Map<String, String> map = new HashMap<>();
                    map.put("uid", user_id.equals("") ? getUID() : user_id);
                    map.put(invoice_key, invoice_value);
                    map.put("step", String.valueOf(step));
                    for (int i = 0; i < listAdapter.getItemCount(); i++) {
                        // Only rows with verification 2 are checked, in list order: an empty text
                        // row, then a required row whose name contains 邮箱 with a bad email, then
                        // an empty image row. Example: a required text row with value "" shows
                        // "请输入" plus its name and ends the loop.
                        if (listAdapter.getItem(i).verification == 2) {
                            if (TextUtil.isNull(listAdapter.getItem(i).value) && listAdapter.getItem(i).type.equals("text")) {
                                is_have_null_text = true;
                                ToastUtil.INSTANCE.shortShow("请输入" + listAdapter.getItem(i).name);
                                break;
                            } else if (listAdapter.getItem(i).name.contains("邮箱") && !TextUtil.isEmail(listAdapter.getItem(i).value)) {
                                is_have_null_text = true;
                                ToastUtil.INSTANCE.shortShow("请输入正确的邮箱地址");
                                break;
                            } else if (TextUtil.isNull(listAdapter.getItem(i).value) && listAdapter.getItem(i).type.equals("image")) {
                                is_have_null_text = true;
                                ToastUtil.INSTANCE.shortShow("请上传" + listAdapter.getItem(i).name);
                                break;
                            }
                        }
                        // Each row's field maps to its value; a later row with the same field, or
                        // a field equal to "uid" or "step", overwrites the earlier entry.
                        map.put(listAdapter.getItem(i).field, listAdapter.getItem(i).value);
                    }
                    for (Map.Entry<String, String> entry : map.entrySet()) {
                        Log.e("post->", entry.getKey() + ":" + entry.getValue());
                    }
                    if (!is_have_null_text) {
                        // The dialog gets the live row list, and its confirm posts the map built
                        // above.
                        spacialDialog = new Step4InvoiceSpacialDialog(context, listAdapter.getData()){
                            @Override
                            public void onAffirm() {
                                // Dismissed before the indicator appears, so only the indicator
                                // stays on screen during the post.
                                dismiss();
                                Http.getInstance().show();
                                OkHttp3Util.doPost("https://api.example/interfaces/register_settings/set2_s",
                                        map, new Callback() {
                                            @Override
                                            public void onFailure(Call call, IOException e) {
                                                Log.e("失败", "请求失败");
                                                Http.getInstance().dismiss();
                                                ApproveStep4Activity.this.runOnUiThread(() -> ToastUtil.INSTANCE.shortShow("请求失败，请检查网络"));
                                            }

                                            @Override
                                            public void onResponse(Call call, Response response) throws IOException {
                                                Http.getInstance().dismiss();
                                                String json = new String(response.body().bytes(), "UTF-8");
                                                Log.e("json=", json);
                                                BaseDataResult result = JsonUtil.parseJsonToBean(json, BaseDataResult.class);
                                                if (result.code == 200) {
                                                    MyApplication.basePreferences.setRegistStep(step + 1);
                                                    startVerifyActivity(ApproveStep5Activity.class, new Intent().putExtra("user_id", user_id));
                                                } else {
                                                    // Unlike the ordinary branch, a non-200 reply here
                                                    // shows the server's message.
                                                    ToastUtil.INSTANCE.shortShow(result.message);
                                                }
                                            }
                                        });
                            }

                            @Override
                            public void onCancle() {
                            }
                        };
                        spacialDialog.show();
                    }
                }
                break;
        }
    }

    /**
     * A save dialog still showing is dismissed first so it is not left on a window being
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        if (affirmDialog != null && affirmDialog.isShowing()) {
            affirmDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Status "0" offers to save first; any other status just closes the screen.
        if (MyApplication.basePreferences.getStatus().equals("0")) showSaveDialog();
        else finish();
    }

    @Override
    public void onBack(View v) {
        // Same rule as the system back key, for the title bar's back button.
        if (MyApplication.basePreferences.getStatus().equals("0")) showSaveDialog();
        else finish();
    }

    private void showSaveDialog() {
        // Confirm saves the current input with no required-row checks and closes only on code 200;
        // cancel leaves without saving.
        affirmDialog = new AffirmDialog(context, "您还没有完成认证\n是否保存填写的信息？") {
            @Override
            public void onAffirm() {
                affirmDialog.dismiss();
                Map<String, String> map = new HashMap<>();
                map.put("uid", user_id.equals("") ? getUID() : user_id);
                map.put("step", String.valueOf(step));
                map.put(invoice_key, invoice_value);
                // Every row is sent as is, including empty values, so partial input can be saved.
                for (int i = 0; i < listAdapter.getItemCount(); i++) {
                    map.put(listAdapter.getItem(i).field, listAdapter.getItem(i).value);
                }
                for (Map.Entry<String, String> entry : map.entrySet()) {
                    Log.e("post->", entry.getKey() + ":" + entry.getValue());
                }
                Http.getInstance().show();
                OkHttp3Util.doPost("https://api.example/interfaces/register_settings/set2_s",
                        map, new Callback() {
                            @Override
                            public void onFailure(Call call, IOException e) {
                                Log.e("失败", "请求失败");
                                Http.getInstance().dismiss();
                                ApproveStep4Activity.this.runOnUiThread(() -> ToastUtil.INSTANCE.shortShow("请求失败，请检查网络"));
                            }

                            @Override
                            public void onResponse(Call call, Response response) throws IOException {
                                Http.getInstance().dismiss();
                                String json = new String(response.body().bytes(), "UTF-8");
                                Log.e("json=", json);
                                BaseDataResult result = JsonUtil.parseJsonToBean(json, BaseDataResult.class);
                                // Any other code, or a failed request, keeps the screen open with
                                // the input intact.
                                if (result.code == 200) {
                                    finish();
                                }
                            }
                        });
            }

            @Override
            public void onCancel() {
                // retainActivity is called with MainActivity before this screen finishes, and
                // nothing is posted.
                MyApplication.INSTANCE.retainActivity(MainActivity.class);
                finish();
            }
        };
        // Labels the confirm button for saving and the cancel button for leaving.
        affirmDialog.setAffirmName("保存");
        affirmDialog.setCancelName("退出");
        affirmDialog.show();
    }
}
