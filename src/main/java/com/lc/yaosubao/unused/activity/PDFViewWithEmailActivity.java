/*
 * Shows an invoice PDF downloaded from the "url" intent extra and lets the user email it to an
 * address they pick. onCreate binds the views, and then initData passes the URL to getPdf. getPdf
 * opens the stream on a background AsyncTask and gives it to the PDFView on the main thread. The
 * submit button opens the email list screen. An EMailDataItem delivered through EventBus then
 * opens a confirmation dialog, which fills downloadPost with that email and indent_id before
 * executing it. Page-change callbacks track the viewed page, and onDestroy stores it in
 * preferences.
 */
package com.lc.yaosubao.unused.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.lc.appbase.utils.ToastUtil;
import com.lc.yaosubao.MyApplication;
import com.lc.yaosubao.R;
import com.lc.yaosubao.activity.email.EMailListActivity;
import com.lc.yaosubao.api.DownloadInvoicePost;
import com.lc.yaosubao.base.BaseActivity;
import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.bean.EMailDataItem;
import com.lc.yaosubao.dialog.AffirmDialog;
import com.lc.yaosubao.utils.TextUtil;
import com.zcx.helper.http.AsyCallBack;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import org.greenrobot.eventbus.Subscribe;

public class PDFViewWithEmailActivity extends BaseActivity {

    /**
     * Holds the current 1-based page followed by a slash, for example "3/". pageTv next to it
     * holds the total page count.
     */
    TextView pageTv1;
    TextView pageTv;
    /**
     * Made visible only in getPdf's load callback, so an email can be requested only after the
     * invoice has actually been rendered.
     */
    TextView submit;
    private AffirmDialog affirmDialog;

    PDFView pdfView;
    /**
     * The 1-based page last reported by onPageChanged. It stays 0 if no page-change callback ran,
     * and onDestroy saves it.
     */
    private int pdfPage;
    private String url;  //pdf的链接

    /**
     * Overwritten in initData by the intent extra, which is null if the caller did not put one.
     */
    private String indent_id="";

    /**
     * A single request object is reused for every confirmation; its email and indent_id fields are
     * set just before each execute. On code 200 the screen closes and the server's message is
     * toasted. Any other code does nothing here.
     */
    private DownloadInvoicePost downloadPost = new DownloadInvoicePost(new AsyCallBack<BaseDataResult>() {
        @Override
        public void onSuccess(String toast, int type, BaseDataResult result) throws Exception {
            if (result.code == 200) {
                PDFViewWithEmailActivity.this.finish();
                ToastUtil.INSTANCE.shortShow(result.message);
            }
        }
    });

    /**
     * The last address received from an EMailDataItem event, passed through TextUtil.replaceEmpty2
     * before it is shown.
     */
    private String email = "";

    //初始化布局
    private void initViews() {
        pdfView = findViewById(R.id.pdfView);
        pageTv1 = findViewById(R.id.pageTv1);
        pageTv = findViewById(R.id.pageTv);


        submit = findViewById(R.id.submit);
        // Opens the email list with IS_ORDER set to true. The chosen address comes back to
        // onEvent, not as an activity result.
        submit.setOnClickListener(v -> {
            startVerifyActivity(EMailListActivity.class, new Intent().putExtra("IS_ORDER", true));
        });

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_pdfview_with_mail_layout);

        ButterKnife.bind(this);

        setTitleName("查看发票");

        setBack();

        initViews();

        initData();

    }


    private void initData() {

        url = getIntent().getStringExtra("url");
        indent_id = getIntent().getStringExtra("indent_id");

        // The load is asynchronous, so onCreate returns before the document or its page count
        // exist.
        getPdf(url);

    }

    //发送邮箱到列表方法设置监听
    @Subscribe
    public void onEvent(EMailDataItem eMailDataItem) {
        email = TextUtil.replaceEmpty2(eMailDataItem.email);
        //设置dialog可弹出
        showSaveDialog(email);
    }


    //下载PDF - 设置监听
    private void showSaveDialog(String email) {
        // Each event builds a new dialog that captures this email. Confirming copies it and
        // indent_id into downloadPost and runs the request. Cancelling leaves downloadPost
        // untouched.
        affirmDialog = new AffirmDialog(context, "是否发送到该邮箱" + email + "?") {
            @Override
            public void onAffirm() {
                downloadPost.email = email;
                downloadPost.indent_id = indent_id;
                downloadPost.execute();
            }

            @Override
            public void onCancel() {

            }
        };
        affirmDialog.setAffirmName("确认");
        affirmDialog.setCancelName("取消");
        affirmDialog.show();
    }

    //=======================加载PDF方法
    private void loadPdf(File filePath) {
        // The stored page is 1-based, and PDFView's defaultPage is 0-based. For example, a stored
        // 3 gives defaultPage 2, and the label then shows "3/" again after page + 1.
        int page = MyApplication.basePreferences.readPDFPage() - 1;

        Uri uri = Uri.fromFile(filePath);

        pdfView.fromUri(uri)
                .enableSwipe(true) // allows to block changing pages using swipe
                .swipeHorizontal(true)
                .enableDoubletap(false)
                .defaultPage(page)//页数-1
                .onLoad(new OnLoadCompleteListener() {
                    @Override
                    public void loadComplete(int nbPages) {/*当一个document被装入，当视图被第一次测量，并且所有对缩放的初始化调用被完成时，这将会被调用。*/
                        //加载完成后显示总页数
                        pageTv.setText("" + nbPages);
                        pageTv1.setText(page + 1 + "/");
                    }
                })
                .onPageChange(new OnPageChangeListener() {
                    @Override
                    public void onPageChanged(int pageindex, int pageCount) {
                        // The library reports 0-based indexes. Index 4 becomes pdfPage 5 and the
                        // label "5/".
                        pdfPage = pageindex + 1;
                        pageTv1.setText("" + pdfPage + "/");

                    }
                })
                .enableAnnotationRendering(false) // render annotations (such as comments, colors or forms)
                .password(null)
                .scrollHandle(null)
                .enableAntialiasing(true) // improve rendering a little bit on low-res screens
                // spacing between pages in dp. To define spacing color, set view background
                .spacing(0)
                .load();
    }


    //================================加载Pdf
    private void getPdf(String url) {
        // A one-element array lets doInBackground hand the opened stream to onPostExecute through
        // a captured, effectively final local.
        final InputStream[] input = new InputStream[1];
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {

                try {
                    // The URL is opened in doInBackground because Android does not allow network
                    // access on the main thread.
                    URL urll = new URL(url);
                    input[0] = urll.openStream();

                } catch (IOException e) {
                    // On failure input[0] stays null, and onPostExecute turns that into a
                    // load-failed toast instead of calling the viewer.
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                if (input[0] == null) {
                    ToastUtil.INSTANCE.shortShow("发票加载失败");
                    return;
                }
                // Unlike loadPdf, this path always starts at the first page and ignores the stored
                // page.
                pdfView.fromStream(input[0])
                        .enableSwipe(true) // allows to block changing pages using swipe
                        .swipeHorizontal(true)
                        .enableDoubletap(false)
                        .defaultPage(0)
                        .onLoad(new OnLoadCompleteListener() {
                            @Override
                            public void loadComplete(int nbPages) {
                                pageTv.setText("" + nbPages);
                                pageTv1.setText(1 + "/");
                                submit.setVisibility(View.VISIBLE);

                            }
                        })
                        .onPageChange(new OnPageChangeListener() {
                            @Override
                            public void onPageChanged(int pageindex, int pageCount) {
                                pdfPage = pageindex + 1;
                                pageTv1.setText("" + pdfPage + "/");

                            }
                        })
                        .enableAnnotationRendering(false) // render annotations (such as comments, colors or forms)
                        .password(null)
                        .scrollHandle(null)
                        .enableAntialiasing(true) // improve rendering a little bit on low-res screens
                        // spacing between pages in dp. To define spacing color, set view background
                        .spacing(0)
                        .load();

            }
        }.execute();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Saves the 1-based page reached in this session, or 0 when the user never changed page,
        // so the next loadPdf starts from it.
        if (pdfPage == 0) {
            MyApplication.basePreferences.savePDFPage(0);
        } else {
            MyApplication.basePreferences.savePDFPage(pdfPage);
        }
    }

}
