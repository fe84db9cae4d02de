/*
 * Collects star ratings and photos for each item of an order and posts them as one JSON comment.
 * initData fetches the order through BeforeCommentPost and builds one ContentBean per ordered
 * item, and the adapter shows these. Pictures chosen for an item come back through
 * onActivityResult. On publish, every star rating is checked, each image is uploaded on its own,
 * and the returned URLs are joined into that item's images field. When the last upload succeeds,
 * the whole bean is serialized with Gson and sent through indentCommentPost. A 200 reply opens
 * CommentSuccessActivity and closes this screen.
 */
package com.lc.yaosubao.activity.mall_order;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lc.appbase.utils.ToastUtil;
import com.lc.yaosubao.R;
import com.lc.yaosubao.adapter.common.PublishCommentAdapter;
import com.lc.yaosubao.api.BeforeCommentPost;
import com.lc.yaosubao.api.IndentCommentPost;
import com.lc.yaosubao.api.UploadFilePost;
import com.lc.yaosubao.base.BaseActivity;
import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.bean.BeforeCommentBean;
import com.lc.yaosubao.bean.PublishCommentBean;
import com.lc.yaosubao.httpresult.UploadFileResult;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.Http;

import java.io.File;
import java.util.ArrayList;

public class PublishCommentActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Taken from the "indent_id" intent extra and sent to BeforeCommentPost; the submitted bean
     * later gets the id returned by the server instead.
     */
    String indent_id = "";

    protected RecyclerView commentList;
    PublishCommentAdapter adapter;
    protected TextView publishBtn;
    PublishCommentBean publishCommentBean = new PublishCommentBean();
    /**
     * Count of image uploads still outstanding for the current publish tap; it is set before any
     * request starts and lowered by each successful upload.
     */
    int pendingUploads;
    /**
     * Set by the first upload that ends without success, so later successes do not submit and the
     * failure toast appears only once.
     */
    boolean uploadFailed;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);
        setTitleName("发表评价");
        setBack();
        initView();
        initData();

    }


    private void initData() {
        indent_id = getIntent().getStringExtra("indent_id");
        BeforeCommentPost beforeCommentPost = new BeforeCommentPost(indent_id, new AsyCallBack<BeforeCommentBean>() {
            @Override
            public void onSuccess(String toast, int type, BeforeCommentBean beforeCommentBean) throws Exception {
                super.onSuccess(toast, type, beforeCommentBean);
                if (beforeCommentBean.code == 200) {
                    publishCommentBean.uid = PublishCommentActivity.this.getUID();
                    // The comment is tied to the id and shop returned by the server rather than to
                    // the intent extra.
                    publishCommentBean.indent_id = beforeCommentBean.getData().getId();
                    publishCommentBean.shop_id = beforeCommentBean.getData().getShop_id();

                    // One ContentBean per ordered item, in server order; the adapter positions
                    // used in onActivityResult follow this order.
                    for (int i = 0; i < beforeCommentBean.getData().getIndentAttached().size(); i++) {
                        PublishCommentBean.ContentBean contentBean =  new PublishCommentBean.ContentBean();
                        contentBean.goods_id = beforeCommentBean.getData().getIndentAttached().get(i).getGoods_id();
                        contentBean.goods_spec_attr_id = beforeCommentBean.getData().getIndentAttached().get(i).getGoods_spec_attr_id();
                        contentBean.goods_title = beforeCommentBean.getData().getIndentAttached().get(i).getGoods_title();
                        contentBean.goods_images = beforeCommentBean.getData().getIndentAttached().get(i).getGoods_images();
                        publishCommentBean.content.add(contentBean);
                    }

                    adapter = new PublishCommentAdapter(activity, publishCommentBean.content);
                    commentList.setAdapter(adapter);
                } else {
                    showToast(beforeCommentBean.message);
                }


            }
        });
        beforeCommentPost.execute(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.publish_btn:
               String s =  check();
                // check returns "" only when every item has all three ratings; otherwise the first
                // message found is shown and nothing is sent.
                if (!s.equals("")) {
                    showToast(s);
                    return;
                }
                // With no items nothing is sent, and this return comes before the progress
                // indicator is shown.
                if (publishCommentBean.content.size() == 0) return;

                // This progress indicator is dismissed in indentCommentPost's onEnd, or when an
                // image upload fails.
                Http.getInstance().show();

                pendingUploads = 0;
                uploadFailed = false;
                for (PublishCommentBean.ContentBean contentBean : publishCommentBean.content) {
                    // Clearing images on each tap keeps URLs from an earlier, failed attempt from
                    // being joined to the new ones.
                    contentBean.images = "";
                    // Counting every image before any request starts keeps the counter from
                    // reaching zero early. For example, items with 2, 0 and 1 images give 3, and
                    // the comment is sent after the third success.
                    pendingUploads += contentBean.lists.size();
                }

                // Each image is sent as its own request. Submission is triggered from the callback
                // of the last image upload to finish.
                for (int i = 0; i < publishCommentBean.content.size(); i ++) {
                    if (publishCommentBean.content.get(i).lists.size() > 0) {
                        for (int j = 0; j < publishCommentBean.content.get(i).lists.size(); j++) {
                            final int finalI = i;
                            int finalJ = j;
                            new UploadFilePost(new File(publishCommentBean.content.get(i).lists.get(j)), new AsyCallBack<UploadFileResult>() {
                                // Per-upload flag read in onEnd; it stays false when the reply
                                // code is not 200 or the request fails.
                                boolean uploaded;

                                @Override
                                public void onSuccess(String toast, int type, UploadFileResult uploadFileResult) throws Exception {
                                    super.onSuccess(toast, type, uploadFileResult);
                                    if (uploadFileResult.code == 200) {
                                        uploaded = true;
                                        Log.e("```UploadImage````", "url == " + uploadFileResult.data);
                                        // The first URL is stored bare and later ones are added
                                        // with a comma, e.g. "a" then "a,b"; the order follows
                                        // when each upload finishes, not the order the images were
                                        // picked.
                                        if (publishCommentBean.content.get(finalI).images.equals("")) {
                                            publishCommentBean.content.get(finalI).images = uploadFileResult.data;
                                        }else {
                                            publishCommentBean.content.get(finalI).images = publishCommentBean.content.get(finalI).images+","+uploadFileResult.data;
                                        }
                                        // submit once every image has been uploaded
                                        if (--pendingUploads == 0 && !uploadFailed) {

                                            // The whole bean, including uid, shop_id and every
                                            // item's ratings and joined image URLs, goes as a
                                            // single JSON string in indentCommentPost.data.
                                            String json = new Gson().toJson(publishCommentBean);
                                            Log.e("CommentJSON"," = "+json);
                                            indentCommentPost.data = json;
                                            indentCommentPost.execute(false);

                                        }
                                    }
                                }

                                @Override
                                public void onEnd(String toast, int type) throws Exception {
                                    super.onEnd(toast, type);
                                    // The first failed upload closes the progress indicator
                                    // itself, because indentCommentPost will not be sent and so
                                    // its onEnd never dismisses it.
                                    if (!uploaded && !uploadFailed) {
                                        uploadFailed = true;
                                        Http.getInstance().dismiss();
                                        showToast("图片上传失败");
                                    }
                                }

                            }).execute(false);
                        }
                    }else {
                        // If no item has images, the comment is posted here at the last item.
                        if (pendingUploads == 0 && i == publishCommentBean.content.size() - 1) {
                            // Reached only when pendingUploads was zero from the start, i.e. no
                            // item has images. For example, with three imageless items it posts
                            // once, at i = 2.
                            String json = new Gson().toJson(publishCommentBean);
                            Log.e("CommentJSON"," = "+json);
                            indentCommentPost.data = json;
                            indentCommentPost.execute(false);
                        }


                    }

                }

                break;
            default:
                break;
        }

    }

    /**
     * Returns the first error message found, or "" when each item has non-empty stars1, stars2 and
     * stars3; an empty list passes.
     */
    private String check() {
        for (int i = 0; i < publishCommentBean.content.size(); i++) {
            if (publishCommentBean.content.get(i).stars1.equals("")) return "您还有商品没有评分";
            if (publishCommentBean.content.get(i).stars2.equals("")) return "您还有商品没有评分";
            if (publishCommentBean.content.get(i).stars3.equals("")) return "您还有商品没有评分";
        }
        return "";
    }

    /**
     * Final submit request; a 200 reply opens the success screen and finishes, any other code
     * shows the server message as a long toast.
     */
    IndentCommentPost indentCommentPost = new IndentCommentPost(new AsyCallBack<BaseDataResult>() {
        @Override
        public void onSuccess(String toast, int type, BaseDataResult baseDataResult) throws Exception {
            super.onSuccess(toast, type, baseDataResult);
            if (baseDataResult.code == 200) {
                startVerifyActivity(CommentSuccessActivity.class);
                finish();
            } else {
                ToastUtil.INSTANCE.longShow(baseDataResult.message);
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
            // Closes the progress indicator opened on the publish tap, whether the post succeeded
            // or not.
            Http.getInstance().dismiss();
        }
    });

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("333333",requestCode + " = requestCode");
        // Only RESULT_OK is handled; cancelling the picker leaves the item's images unchanged.
        switch (resultCode) {
            case RESULT_OK:

                // requestCode is used as the adapter position of the item the pictures belong to,
                // so the picker must be started with that position. The returned paths are
                // appended to that item's lists, which sets how many uploads publish starts.
                ArrayList<String> listss = data.getStringArrayListExtra("selectItems");
                ((PublishCommentBean.ContentBean) adapter.get(requestCode)).lists.addAll(listss);
                adapter.notifyDataSetChanged();
                break;
        }


    }

    private void initView() {
        commentList = (RecyclerView) findViewById(R.id.comment_list);
        publishBtn = (TextView) findViewById(R.id.publish_btn);
        publishBtn.setOnClickListener(this);
        // A vertical list is used; the adapter is attached later, once BeforeCommentPost returns
        // 200.
        commentList.setLayoutManager(new LinearLayoutManager(this));


    }
}
