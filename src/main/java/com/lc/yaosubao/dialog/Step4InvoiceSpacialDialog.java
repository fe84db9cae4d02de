/*
 * Dialog for the special invoice type that lists the supplied info items and keeps the confirm
 * button greyed out during a ten-second countdown. The constructor binds views, starts an Rx
 * countdown that relabels the confirm button once a second on the main thread, and fills the
 * RecyclerView. Confirm is accepted only after the countdown has replaced the label with one that
 * has no 's'. Cancel stops the countdown and reports through onCancle.
 */
package com.lc.yaosubao.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.yaosubao.R;
import com.lc.yaosubao.adapter.basequick.InvoiceSpacialInfoListAdapter;
import com.lc.yaosubao.bean.RegistUploadInfoItem;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public abstract class Step4InvoiceSpacialDialog extends BaseDialog {

    @BindView(R.id.invoice_info_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.invoice_special_affirm_tv)
    TextView affirmTv;

    private InvoiceSpacialInfoListAdapter listAdapter;

    public Step4InvoiceSpacialDialog(@NonNull Context context, List<RegistUploadInfoItem> listData) {
        super(context);
        setContentView(R.layout.dialog_step_special_invoice_layout);
        ButterKnife.bind(this);

        // Any earlier countdown subscription is disposed before a new one is stored.
        if (limitDisposable != null){
            limitDisposable.dispose();
        }
        // Emits 0 through count-1 at one-second intervals, the first one immediately. With count
        // 10, the value 3 gives second = 10 - 3 = 7 and the label reads 确定(7s), counting down to
        // 确定(1s). Completion restores the plain label, white text and the main button background.
        limitDisposable = Flowable.intervalRange(0L,count,0L, 1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        long count = aLong;
                        second = Step4InvoiceSpacialDialog.this.count - count;
                        affirmTv.setText("确定" + "("+second +"s)");

                        affirmTv.setTextColor(context.getResources().getColor(R.color.text_gray_dark));
                        affirmTv.setBackgroundResource(R.drawable.shape_gray_corners4);
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        affirmTv.setText("确定" );

                        affirmTv.setTextColor(context.getResources().getColor(R.color.white));
                        affirmTv.setBackgroundResource(R.drawable.btn_main_corners6);
                    }
                })
                .subscribe();


        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        listAdapter = new InvoiceSpacialInfoListAdapter(listData);
        recyclerView.setAdapter(listAdapter);

    }

    /**
     * 倒计时总秒数
     */
    private long count = 10;

    /**
     * 倒计时剩余秒数
     */
    private long second;

    /**
     * Held so the countdown can be disposed when the dialog is cancelled.
     */
    private Disposable limitDisposable;
    @OnClick({R.id.invoice_special_cancel_tv, R.id.invoice_special_affirm_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.invoice_special_cancel_tv:
                // cancel() on the dialog, then onCancle. The countdown is disposed so it stops
                // updating the label.
                cancel();
                onCancle();
                if (limitDisposable != null){
                    limitDisposable.dispose();
                }
                dismiss();
                break;
            case R.id.invoice_special_affirm_tv:
                // During the countdown the label always contains 's' and the completed label does
                // not, so taps before the end are ignored and leave the dialog open.
                if (!affirmTv.getText().toString().contains("s")) {
                    onAffirm();
                    dismiss();
                }
                break;
        }
    }


    public abstract void onCancle();
    public abstract void onAffirm();
}
