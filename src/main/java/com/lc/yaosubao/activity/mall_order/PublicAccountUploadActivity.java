/*
 * Lets a shop owner view an account's payment details and upload one voucher image for it.
 * onCreate binds the views, requests storage and camera permissions, reads shop_number from the
 * intent and sends infoPost. When infoPost ends, its callback sends infOPost, which fills in the
 * current upload image, the example image and the caption. Tapping the upload area opens an image
 * picker. The picked image is shown at once and sent through uploadPost, and a 200 reply closes
 * the screen. Tapping the example image opens a full-screen preview of the examples URL.
 */
package com.lc.yaosubao.activity.mall_order;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.appbase.utils.ToastUtil;
import com.lc.yaosubao.MyApplication;
import com.lc.yaosubao.R;
import com.lc.yaosubao.activity.general.MedioPhoneActivity;
import com.lc.yaosubao.api.PublicAccountInfoPost;
import com.lc.yaosubao.api.PublicAccountUploadPost;
import com.lc.yaosubao.api.PublicUploadInfOPost;
import com.lc.yaosubao.base.BaseActivity;
import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.entity.VideoBannerItem;
import com.lc.yaosubao.httpresult.PublicInfoResult;
import com.lc.yaosubao.httpresult.PublicUploadResult;
import com.lc.yaosubao.utils.Utils;
import com.lc.yaosubao.utils.glide.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.zcx.helper.app.AppApplication;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

public class PublicAccountUploadActivity extends BaseActivity {

    @BindView(R.id.account_company_tv)
    TextView companyTv;
    @BindView(R.id.bank_tv)
    TextView bankTv;
    @BindView(R.id.bank_number_tv)
    TextView bankNumberTv;
    @BindView(R.id.tel_tv)
    TextView telTv;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.upload_img)
    ImageView uploadImg;
    @BindView(R.id.g_example_img)
    ImageView exampleImg;
    @BindView(R.id.upload_layout)
    LinearLayout uploadLayout;
    @BindView(R.id.instructions_tv)
    TextView instructionsTv;
    @BindView(R.id.upload_name_tv)
    TextView uploadTv;
    /**
     * Read from the "shop_number" intent extra in onCreate and copied into both the info request
     * and every upload request.
     */
    private String shop_number;
    /**
     * URL of the sample image, set only when infOPost returns 200; until then it is null, and the
     * example preview is built with a null pic_url.
     */
    private String examples;
    private int postion;
    private List<List<LocalMedia>> media_list = new ArrayList<>();

    /**
     * First request of the screen, sent from getListData; on a 200 reply it fills the bound text
     * views and loads the voucher into uploadImg.
     */
    private PublicAccountInfoPost infoPost = new PublicAccountInfoPost(new AsyCallBack<PublicInfoResult>() {
        @Override
        public void onSuccess(String toast, int type, PublicInfoResult result) throws Exception {
            // A non-200 reply is ignored without a toast, so the text views stay empty.
            if (result.code == 200) {
                GlideLoader.getInstance().load(context, result.data.voucher, uploadImg, R.mipmap.sfrz_picture, R.mipmap.sfrz_picture);
                companyTv.setText(result.data.shop_name);
                bankTv.setText(result.data.bank);
                bankNumberTv.setText(result.data.bank_num);
                telTv.setText(result.data.shop_tel);
                addressTv.setText(result.data.shop_address);
                instructionsTv.setText(result.data.info);
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // onEnd is where infOPost is started, so the two info requests run one after the
            // other, on success or failure of the first. type is set to 1 before execute(false)
            // starts the request.
            infOPost.type = 1;
            infOPost.execute(false);
        }
    });
    /**
     * Sends shop_number plus the picked file; the server message is toasted for every reply, and
     * only code 200 closes the activity.
     */
    private PublicAccountUploadPost uploadPost = new PublicAccountUploadPost(new AsyCallBack<BaseDataResult>() {

        @Override
        public void onSuccess(String toast, int type, BaseDataResult result) throws Exception {
            ToastUtil.INSTANCE.shortShow(result.message);
            if (result.code == 200) {
                finish();
            }
        }
    });
    private PublicUploadInfOPost infOPost = new PublicUploadInfOPost(new AsyCallBack<PublicUploadResult>() {
        @Override
        public void onSuccess(String toast, int type, PublicUploadResult result) throws Exception {
            super.onSuccess(toast, type, result);
            if (result.code == 200) {
                examples = result.data.examples;
                // This targets the same uploadImg that infoPost just filled with the voucher, and
                // since it runs only after infoPost ends, this image replaces that one.
                GlideLoader.getInstance().load(context, result.data.upload_price, uploadImg, R.mipmap.sfrz_picture);
                GlideLoader.getInstance().load(context, result.data.examples, exampleImg, R.mipmap.img_public_account);
                uploadTv.setText(result.data.name);
            } else {
                ToastUtil.INSTANCE.shortShow(result.message);
            }
        }
    });


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_public_account_upload_layout);
        ButterKnife.bind(this);
        Utils.showNotification(context, Manifest.permission.CAMERA, getResources().getString(R.string.pic_tags));
        // Request code 100 must match the @PermissionSuccess(requestCode = 100) on onCamera; the
        // grant result reaches PermissionGen through onRequestPermissionsResult.
        PermissionGen.with(this).addRequestCode(100).permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA).request();
        setTitleName("上传凭证");
        setBack();
        shop_number = getIntent().getStringExtra("shop_number");
        // Shows the loading dialog for the first fetch, with type 0.
        getListData(true, 0);
    }

    private void getListData(boolean isShowDialog, int type) {
        infoPost.shop_number = shop_number;
        infoPost.execute(isShowDialog, type);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Without this forwarding PermissionGen never learns the result, and onCamera would not be
        // called.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionSuccess(requestCode = 100)
    public void onCamera() {
        MyApplication.INSTANCE.initAppRoot(this, new AppApplication.OnAppRootCallBack() {
            @Override
            public void onSuccess() {

            }
        }, 0L);
    }

    private void goToChoosePhone() {

        // Picker allows one image at most, from the gallery or the camera, with no crop and no
        // compression, so the file uploaded is the original. The reply comes back in
        // onActivityResult under CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .setPictureWindowAnimationStyle(PictureWindowAnimationStyle.ofDefaultWindowAnimationStyle())
                .isWeChatStyle(true)
                .setRecyclerAnimationMode(-1)
                .maxSelectNum(1)
                .minSelectNum(0)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .isCamera(true)
                .sizeMultiplier(0.5f)
                .enableCrop(false)
                .compress(false)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled pick leaves the image and the server
        // untouched.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case PictureConfig.CHOOSE_REQUEST:
                        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                        // With maxSelectNum(1) the list holds at most one entry; each entry is
                        // previewed and starts its own upload right away.
                        for (int i = 0; i < selectList.size(); i++) {
                            String path = selectList.get(i).getRealPath();
                            GlideLoader.getInstance().load(context, path, uploadImg, R.mipmap.sfrz_picture, R.mipmap.sfrz_picture);
                            uploadPost.shop_number = shop_number;
                            // getRealPath gives the local file path that is sent as the upload
                            // body.
                            uploadPost.file = new File(path);
                            uploadPost.execute();
                        }
                        break;

                }
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.g_example_img, R.id.upload_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.g_example_img:  // 查看示例
                // The preview screen takes a list and a start index, so the single example URL is
                // wrapped in a one-item list opened at position 0.
                List<VideoBannerItem> lists = new ArrayList<>();
                VideoBannerItem item =new VideoBannerItem();
                item.pic_url=examples;
                lists.add(item);
                MedioPhoneActivity.launchActivity(activity,lists,0);
                break;
            case R.id.upload_layout: // 上传图片
                goToChoosePhone();
                break;
        }
    }
}
