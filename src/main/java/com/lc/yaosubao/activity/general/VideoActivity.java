/*
 * Shows a cover picture fetched by a sign-in index request, then closes with a custom result when
 * the finish button is tapped. onCreate sets the layout and looks up coverImg before it starts the
 * request, so the success callback has a view to load into through GlideLoader. Only the button
 * tap sets a result, so leaving the screen any other way returns neither code 201 nor the extra.
 */
package com.lc.yaosubao.activity.general;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.lc.yaosubao.R;
import com.lc.yaosubao.api.SignInIndexPost;
import com.lc.yaosubao.base.BaseActivityNew;
import com.lc.yaosubao.bean.SignInIndexBean;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;

/**
 * The sign-in video, started for result by SignInActivity (no extras): it shows the video's cover
 * from sign_in/index and, on "我已看完", returns RESULT_WATCHED with "isGet" = "1" so the shake for
 * points is armed. No playback here.
 */
public class VideoActivity extends BaseActivityNew implements View.OnClickListener {

    /**
     * Distinct from RESULT_OK (-1) and RESULT_CANCELED (0), so a caller can tell a finished
     * viewing from a back press.
     */
    public static final int RESULT_WATCHED = 201;

    private ImageView coverImg;

    private final SignInIndexPost indexPost = new SignInIndexPost(new AsyCallBack<SignInIndexBean>() {
        @Override
        public void onSuccess(String toast, int type, SignInIndexBean t) throws Exception {
            super.onSuccess(toast, type, t);
            // The cover loads only when code is 200 and data, its video and the bean itself are
            // all non-null; otherwise coverImg is left as the layout draws it.
            if (t != null && t.code == 200 && t.getData() != null && t.getData().getVideo() != null) {
                GlideLoader.getInstance().load(VideoActivity.this, t.getData().getVideo().getVideo_cover(), coverImg);
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        setTitleName("看视频");
        coverImg = findViewById(R.id.video_cover_img);
        findViewById(R.id.video_finish_btn).setOnClickListener(this);
        indexPost.execute(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.video_finish_btn) {
            // The extra is the String "1", not an int, so it must be read with getStringExtra.
            setResult(RESULT_WATCHED, new Intent().putExtra("isGet", "1"));
            finish();
        }
    }
}
