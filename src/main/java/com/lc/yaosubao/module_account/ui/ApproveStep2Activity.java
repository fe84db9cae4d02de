/*
 * Shows one registration step as a server-provided list of upload items for the stored identity
 * and step. The user picks one image per item through a gallery picker, and the image is uploaded.
 * Tapping an item's upload area stores its position in pos, checks or requests photo permissions,
 * and opens the picker with request code 188. onActivityResult hands the chosen file to
 * uploadPost, whose success writes the returned value into the item at pos. The next button sends
 * every field with uid and step, advances the stored step on success, and either reopens this
 * screen or starts step 4; leaving while status is "0" offers to save first.
 */
package com.lc.yaosubao.module_account.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.PermissionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lc.appbase.utils.ToastUtil;
import com.lc.yaosubao.MainActivity;
import com.lc.yaosubao.MyApplication;
import com.lc.yaosubao.R;
import com.lc.yaosubao.activity.general.MedioPhoneActivity;
import com.lc.yaosubao.adapter.basequick.StoreUploadInfoListAdapter;
import com.lc.yaosubao.api.Step2InfoListPost;
import com.lc.yaosubao.api.UploadFilePost;
import com.lc.yaosubao.base.BaseActivityNew;
import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.bean.RegistUploadInfoItem;
import com.lc.yaosubao.dialog.AffirmDialog;
import com.lc.yaosubao.dialog.AffirmSingleDialog;
import com.lc.yaosubao.entity.VideoBannerItem;
import com.lc.yaosubao.httpresult.RegistInfoListResult;
import com.lc.yaosubao.httpresult.UploadFileResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.lc.yaosubao.utils.OkHttp3Util;
import com.lc.yaosubao.utils.PermissionGenUtils;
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

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class ApproveStep2Activity extends BaseActivityNew {
    @BindView(R.id.step_img)
    ImageView stepImg;
    @BindView(R.id.step2_recyclerView)
    RecyclerView recyclerView;
    private int regist_identity = 1;
    /**
     * Registration step read from preferences in onCreate. It picks the step image and the list
     * the server returns, is sent with every save, and step + 1 is stored after a successful
     * submit.
     */
    private int step;
    private StoreUploadInfoListAdapter listAdapter;
    /**
     * Adapter position of the item last tapped; when an upload succeeds, its returned value is
     * written into whichever item is at this position at that moment.
     */
    private int pos;
    /**
     * Absolute path of the last file whose upload failed, or empty; a successful upload clears it,
     * and while it is non-empty onRestart shows the loading indicator again.
     */
    private String fail_path = "";
    /**
     * Taken from the launch intent; when it equals "", the logged-in user's ID from preferences is
     * sent as uid instead.
     */
    private String user_id = "";

    @Override
    protected void onRestart() {
        super.onRestart();
        if (!TextUtil.isNull(fail_path)) {
            Http.getInstance().show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approve_step2_layout);
        ButterKnife.bind(this);
        // step must be read before initView, because initView uses it for the step image and the
        // first list request.
        step = MyApplication.basePreferences.getRegistStep();
        user_id = getIntent().getStringExtra("user_id");
        // uid has to be set here, before initView calls getListInfo, which executes infoListPost.
        infoListPost.uid = user_id.equals("") ? MyApplication.basePreferences.getUserID() : user_id;
        initView();
    }

    private void initView() {
        // Entries are indexed by identity minus one, so identities 1 to 4 use entries 0 to 3; any
        // other identity sets no title and leaves the step image as laid out.
        String[] type = context.getResources().getStringArray(R.array.store_type);
        int img = R.mipmap.regist_step2;
        switch (MyApplication.basePreferences.getRegistIdentity()) {
            case 1:
                setTitleName(type[0]);
                // Identities 1 and 2 use the three-step images: step 2 shows regist_step2, and any
                // other step, for example 3, shows regist_step3.
                stepImg.setImageResource(step != 2 ? R.mipmap.regist_step3 : img);
                break;
            case 2:
                setTitleName(type[1]);
                stepImg.setImageResource(step != 2 ? R.mipmap.regist_step3 : img);
                break;
            case 3:
                setTitleName(type[2]);
                // Identities 3 and 4 use the four-step image set with the same step-2 rule.
                img = R.mipmap.regist_four_step2;
                stepImg.setImageResource(step != 2 ? R.mipmap.regist_four_step3 : img);
                break;
            case 4:
                setTitleName(type[3]);
                img = R.mipmap.regist_four_step2;
                stepImg.setImageResource(step != 2 ? R.mipmap.regist_four_step3 : img);
                break;
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        listAdapter = new StoreUploadInfoListAdapter(new ArrayList<>());
        // Only these two child views report item child clicks; taps elsewhere on a row do nothing.
        listAdapter.addChildClickViewIds(R.id.item_upload_layout, R.id.item_show_img);
        recyclerView.setAdapter(listAdapter);
        listAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                RegistUploadInfoItem item = listAdapter.getItem(position);
                // The position is saved before branching so the later upload callback knows which
                // item to fill.
                pos = position;
                switch (view.getId()) {
                    case R.id.item_upload_layout:
                        checkPermission();
                        break;
                    // Opens the media viewer on the item's example image, wrapped as a one-entry
                    // list and starting at index 0.
                    case R.id.item_show_img:
                        List<VideoBannerItem> list = new ArrayList<>();
                        VideoBannerItem item1 = new VideoBannerItem();
                        item1.pic_url = item.examples;
                        list.add(item1);
                        MedioPhoneActivity.launchActivity(ApproveStep2Activity.this, list, 0);
                        break;
                }
            }
        });
        // First load, with the loading indicator shown and type 0.
        getListInfo(true, 0);
    }

    /**
     * On code 200 the server's items replace the whole adapter list; any other code leaves the
     * current list as it is.
     */
    private Step2InfoListPost infoListPost = new Step2InfoListPost(new AsyCallBack<RegistInfoListResult>() {
        @Override
        public void onSuccess(String toast, int type, RegistInfoListResult result) throws Exception {
            if (result.code == 200) {
                listAdapter.setList(result.data);
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
        }
    });

    /**
     * With photo permission already granted, the app root is initialized and the picker opens. If
     * the user refused earlier, as recorded in preferences, a dialog points to the system settings
     * instead of asking again; otherwise permission is requested.
     */
    private void checkPermission() {
        if (PermissionGenUtils.isGetPhotoPermission(context)) {
            MyApplication.INSTANCE.initAppRoot(this, new AppApplication.OnAppRootCallBack() {
                @Override
                public void onSuccess() {
                }
            }, 0);
            goToChoosePhone();
        } else {
            boolean isRefuseSelectPhoto = MyApplication.basePreferences.isRefuseSelectPhoto();
            if (isRefuseSelectPhoto) {
                showTags(getString(R.string.refuse_select_phone_tags));
            } else {
                //******申请权限*******
                getPermission();
            }
        }
    }


    /**
     * Single-button dialog whose confirm opens this app's page in system settings, the only way to
     * grant permission after a stored refusal.
     */
    private void showTags(String showInfo) {
        new AffirmSingleDialog(context, showInfo) {
            @Override
            public void onAffirm() {
                PermissionGenUtils.intentToSystemAppSetting(ApproveStep2Activity.this.context);
            }
        }.show();
    }

    /**
     * Shows a notification explaining the camera use, then requests storage read, storage write
     * and camera together.
     */
    private void getPermission() {
        Utils.showNotification(context, "android.permission.CAMERA", getResources().getString(R.string.pic_tags));
        PermissionUtils.permission("android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA").callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(List<String> permissionsGranted) {
                // The photo permission check is repeated here, and the picker opens only if it
                // passes; otherwise the refusal flag is stored.
                boolean getPhotoPermission = PermissionGenUtils.isGetPhotoPermission(context);
                if (getPhotoPermission) {
                    //********* 申请到权限了*
                    MyApplication.INSTANCE.initAppRoot(ApproveStep2Activity.this, new AppApplication.OnAppRootCallBack() {
                        @Override
                        public void onSuccess() {
                        }
                    }, 0);
                    goToChoosePhone();
                } else {
                    // Storing the refusal makes the next upload tap show the settings dialog
                    // rather than requesting again.
                    MyApplication.basePreferences.saveIsRefuseSelectPhoto(true);
                }
            }

            @Override
            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                MyApplication.basePreferences.saveIsRefuseSelectPhoto(true);
            }
        }).request();
    }

    /**
     * Identity and step are re-read on each call so the request matches the current preferences.
     */
    private void getListInfo(boolean showLoading, int type) {
        infoListPost.identity = MyApplication.basePreferences.getRegistIdentity();
        infoListPost.step = step;
        infoListPost.execute(showLoading, type);
    }


    @OnClick(R.id.step2_next_tv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.step2_next_tv:
                Map<String, String> map = new HashMap<>();
                map.put("uid", user_id.equals("") ? MyApplication.basePreferences.getUserID() : user_id);
                map.put("step", String.valueOf(step));
                boolean send = true;
                for (int i = 0; i < listAdapter.getItemCount(); i++) {
                    // Items with verification 2 are required. The first required item with an
                    // empty value stops the loop, shows a toast naming the item and blocks the
                    // request. Any other item, including an empty optional one, is added under its
                    // field name.
                    if (listAdapter.getItem(i).verification == 2 && TextUtil.isNull(listAdapter.getItem(i).value)) {
                        ToastUtil.INSTANCE.shortShow("请上传" + listAdapter.getItem(i).name);
                        send = false;
                        break;
                    } else {
                        map.put(listAdapter.getItem(i).field, listAdapter.getItem(i).value);
                    }
                }
                for (Map.Entry<String, String> entry : map.entrySet()) {
                    Log.e("post->", entry.getKey() + ":" + entry.getValue());
                }
                if (send) {
                    Http.getInstance().show();
                    // OkHttp delivers these callbacks on a worker thread, which is why the toasts
                    // below are posted with runOnUiThread.
                    OkHttp3Util.doPost("https://api.example/interfaces/register_settings/set2_s", map, new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            Log.e("失败", "请求失败");
                            Http.getInstance().dismiss();
                            runOnUiThread(() -> ToastUtil.INSTANCE.shortShow("请求失败，请检查网络"));
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            Http.getInstance().dismiss();
                            // The response body is decoded as UTF-8 and parsed into
                            // BaseDataResult, whose code and step fields drive the next move.
                            BaseDataResult result = JsonUtil.parseJsonToBean(new String(response.body().bytes(), "UTF-8"), BaseDataResult.class);
                            if (result.code == 200) {
                                Log.e("res", result.message);
                                Log.e("Identity", MyApplication.basePreferences.getRegistIdentity() + "");
                                // The step is advanced before navigating so the next screen reads
                                // it. For example, after submitting step 2 with identity 1 and a
                                // result step other than 4, step 3 is stored and this activity
                                // reopens showing regist_step3.
                                MyApplication.basePreferences.setRegistStep(step + 1);
                                // Identities 3 and 4 always continue to step 4 from here;
                                // identities 1 and 2 go there only when the server reports step 4.
                                if (MyApplication.basePreferences.getRegistIdentity() > 2 || result.step == 4) {
                                    startVerifyActivity(ApproveStep4Activity.class, new Intent().putExtra("user_id", user_id));
                                } else {
                                    startVerifyActivity(ApproveStep2Activity.class, new Intent().putExtra("user_id", user_id));
                                }
                            } else {
                                // The worker thread has no Looper, so the toast is posted to the
                                // UI thread.
                                runOnUiThread(() -> ToastUtil.INSTANCE.shortShow(result.message));
                            }
                        }
                    });
                }
                break;
        }
    }

    /**
     * 进入图片选择界面
     */
    private void goToChoosePhone() {
        // Reaching the picker clears any stored refusal, so a later permission loss triggers a
        // fresh request.
        MyApplication.basePreferences.saveIsRefuseSelectPhoto(false);
        // Single-image gallery with a camera entry, preview, no cropping and no compression; the
        // result returns under request code 188.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .setPictureWindowAnimationStyle(PictureWindowAnimationStyle.ofDefaultWindowAnimationStyle())
                .isWeChatStyle(true)
                .setRecyclerAnimationMode(-1)
                .maxSelectNum(1)
                .minSelectNum(0)
                .imageSpanCount(4)
                .selectionMode(2)
                .previewImage(true)
                .isCamera(true)
                .sizeMultiplier(0.5f)
                .enableCrop(false)
                .compress(false)
                .minimumCompressSize(100)
                .forResult(188);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result carrying request code 188 is handled. With maxSelectNum 1 the
        // loop sees at most one file, and an empty path ends handling without uploading.
        if (resultCode == RESULT_OK) {
            if (requestCode == 188) {
                List<LocalMedia> obtainMultipleResult = PictureSelector.obtainMultipleResult(data);
                for (int i = 0; i < obtainMultipleResult.size(); i++) {
                    String path = TextUtil.replaceEmpty2(obtainMultipleResult.get(i).getRealPath());
                    Log.e("list-path", "path=" + path);
                    if (TextUtil.isNull(path)) {
                        return;
                    }
                    // uploadPost holds a single file field, which is overwritten before each
                    // execute.
                    uploadPost.file = new File(path);
                    Log.e("上传的路径", "path=" + uploadPost.file.getAbsolutePath());
                    uploadPost.execute();
                }
            }
        }
    }

    /**
     * On code 200 the indicator is hidden, fail_path is cleared, the returned data becomes the
     * value of the item at pos, and only that row is redrawn. On failure the file's path is kept
     * in fail_path.
     */
    private UploadFilePost uploadPost = new UploadFilePost(new AsyCallBack<UploadFileResult>() {
        @Override
        public void onSuccess(String toast, int type, UploadFileResult result) throws Exception {
            if (result.code == 200) {
                Http.getInstance().dismiss();
                fail_path = "";
                listAdapter.getItem(pos).value = result.data;
                listAdapter.notifyItemChanged(pos);
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            fail_path = uploadPost.file.getAbsolutePath();
        }
    });

    /**
     * Kept as a field so onDestroy can dismiss it if it is still showing when the activity is
     * destroyed.
     */
    private AffirmDialog affirmDialog;

    @Override
    protected void onDestroy() {
        if (affirmDialog != null && affirmDialog.isShowing()) {
            affirmDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // While status is "0", back asks whether to save; otherwise the screen just closes. onBack
        // applies the same rule to the title-bar back button.
        if (MyApplication.basePreferences.getStatus().equals("0")) {
            showSaveDialog();
        } else {
            finish();
        }
    }

    @Override
    public void onBack(View view) {
        if (MyApplication.basePreferences.getStatus().equals("0")) {
            showSaveDialog();
        } else {
            finish();
        }
    }

    private void showSaveDialog() {
        // Saving posts all current values without the required-item check, and the screen closes
        // only when the server returns code 200. Cancelling calls retainActivity with MainActivity
        // and finishes without saving.
        affirmDialog = new AffirmDialog(context, "您还没有完成认证\n是否保存填写的信息？") {
            @Override
            public void onAffirm() {
                affirmDialog.dismiss();
                Map<String, String> map = new HashMap<>();
                map.put("uid", user_id.equals("") ? MyApplication.basePreferences.getUserID() : user_id);
                map.put("step", String.valueOf(step));
                for (int i = 0; i < listAdapter.getItemCount(); i++) {
                    map.put(listAdapter.getItem(i).field, listAdapter.getItem(i).value);
                }
                for (Map.Entry<String, String> entry : map.entrySet()) {
                    Log.e("post->", entry.getKey() + ":" + entry.getValue());
                }
                Http.getInstance().show();
                OkHttp3Util.doPost("https://api.example/interfaces/register_settings/set2_s", map, new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.e("失败", "请求失败");
                        Http.getInstance().dismiss();
                        runOnUiThread(() -> ToastUtil.INSTANCE.shortShow("请求失败，请检查网络"));
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        Http.getInstance().dismiss();
                        String json = new String(response.body().bytes(), "UTF-8");
                        Log.e("json=", json);
                        BaseDataResult result = JsonUtil.parseJsonToBean(json, BaseDataResult.class);
                        if (result.code == 200) {
                            finish();
                        }
                    }
                });
            }

            @Override
            public void onCancel() {
                MyApplication.INSTANCE.retainActivity(MainActivity.class);
                finish();
            }
        };
        // The confirm button is labelled save and the cancel button exit.
        affirmDialog.setAffirmName("保存");
        affirmDialog.setCancelName("退出");
        affirmDialog.show();

    }


}
