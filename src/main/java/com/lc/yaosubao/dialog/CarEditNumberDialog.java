/*
 * Dialog for typing a goods quantity, prefilled with the current number and checked against limits
 * before it is passed on. Either constructor stores its values and only then calls initViews,
 * because initViews builds the batch hint and fills the input from those fields. Confirm trims the
 * input, rejects empty text with a toast, and calls onAffirm only when GoodsUtil.checkCount
 * accepts the value. Cancel calls onCancel and then dismisses.
 */
package com.lc.yaosubao.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lc.appbase.utils.ToastUtil;
import com.lc.yaosubao.R;
import com.lc.yaosubao.module_mall.utils.GoodsUtil;
import com.lc.yaosubao.utils.TextUtil;

/**
 * 编辑数量弹框
 */

public abstract class CarEditNumberDialog extends BaseDialog implements View.OnClickListener {

    public EditText numberEt;

    private TextView tagsTv;
    private TextView affirmTv;
    private TextView cancelTv;
    private String number;
    private int max_num;
    private int min_num;
    private int batch;
    private int pay_inventory;

    /**
     * With this constructor min_num, max_num, batch and pay_inventory stay 0, so the batch hint is
     * hidden and checkCount receives zero for every bound.
     */
    public CarEditNumberDialog(Context context, String number) {
        super(context);
        setContentView(R.layout.dialog_edit_carnumber_layout);
        this.number = number;
        initViews();
    }
    public CarEditNumberDialog(Context context, String number, int min_num, int max_num, int batch, int pay_inventory) {
        super(context);
        setContentView(R.layout.dialog_edit_carnumber_layout);
        this.number = number;
        this.min_num = min_num;
        this.max_num = max_num;
        this.batch = batch;
        this.pay_inventory = pay_inventory;
        initViews();
    }

    private void initViews() {
        tagsTv = findViewById(R.id.tags_tv);
        // The hint text is always set but shown only when batch is positive; INVISIBLE keeps its
        // space, so batch 0 leaves a blank gap rather than collapsing the layout.
        tagsTv.setText("(当前数量仅可为"+batch+"的倍数)");
        tagsTv.setVisibility(batch>0?View.VISIBLE:View.INVISIBLE);
        numberEt = findViewById(R.id.dialog_number_et);
        numberEt.setText(number);
        // Places the cursor after the prefilled digits so typing appends to them.
        numberEt.setSelection(numberEt.getText().length());

        affirmTv = findViewById(R.id.dialog_editcar_confirm_tv);
        cancelTv = findViewById(R.id.dialog_editcar_cancel_tv);

        affirmTv.setOnClickListener(this);
        cancelTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.dialog_editcar_cancel_tv:
                onCancel();
                dismiss();
                break;
            case R.id.dialog_editcar_confirm_tv:
                String et_ = numberEt.getEditableText().toString().trim();
                if (TextUtil.isNull(et_)){
                    ToastUtil.INSTANCE.longShow("请输入商品数量");
                    return;
                }
                // The parsed value is checked against the stored minimum, maximum, batch and
                // stock; a false result returns without calling onAffirm and leaves the dialog
                // open.
                boolean status = GoodsUtil.checkCount(Integer.parseInt(et_), min_num, max_num, batch, pay_inventory);
                if(!status){
                    return;
                }
                // This branch does not close the dialog; any dismissal after a valid number is
                // left to the onAffirm implementation.
                onAffirm(et_);
                break;
        }
    }

    /**
     * Lets the caller overwrite the input text, for example after adjusting the value elsewhere;
     * the cursor position is not moved.
     */
    public void setNumberEt(String output) {
        numberEt.setText(output);
    }

    public abstract void onAffirm(String number);

    public abstract void onCancel();
}
