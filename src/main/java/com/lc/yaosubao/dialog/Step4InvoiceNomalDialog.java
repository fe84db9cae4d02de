/*
 * Confirmation dialog for choosing the normal invoice type; subclasses decide what cancel and
 * confirm do. ButterKnife.bind in the constructor wires the title view and the click method, so it
 * must run before titleTv is given its text.
 */
package com.lc.yaosubao.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.yaosubao.R;
import com.lc.yaosubao.utils.TextUtil;

public abstract class Step4InvoiceNomalDialog extends BaseDialog {

    @BindView(R.id.invoice_default_title_tv)
    TextView titleTv;

    public Step4InvoiceNomalDialog(@NonNull Context context) {
        super(context);
        setContentView(R.layout.dialog_step_invoice_normal_layout);
        ButterKnife.bind(this);
        titleTv.setText(TextUtil.getHtmlTextview("#e94342","您选择的发票类型为","普通",","));
    }

    /**
     * Both buttons route here; the matching callback runs first, then the dialog is dismissed in
     * either case.
     */
    @OnClick({R.id.invoice_default_cancel_tv, R.id.invoice_default_affirm_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.invoice_default_cancel_tv:
                onCancle();
                break;
            case R.id.invoice_default_affirm_tv:
                onAffirm();
                break;
        }
        dismiss();
    }
    public abstract void onCancle();
    public abstract void onAffirm();
}
