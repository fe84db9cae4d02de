package com.lc.yaosubao.activity.general;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.lc.appbase.utils.ToastUtil;
import com.lc.yaosubao.R;
import com.lc.yaosubao.base.BaseActivityNew;

/**
 * Scan screen, started for result. There is no camera decoder here: the scanned text is entered
 * (or handed in) in the text field, and confirming returns it as "scan_result" with result code
 * RESULT_SCAN, as a decoded code would be.
 */
public class ScanActivity extends BaseActivityNew implements View.OnClickListener {

    public static final int RESULT_SCAN = 15613;
    public static final String SCAN_RESULT = "scan_result";

    private EditText contentEt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan);
        setTitleName("扫一扫");
        contentEt = findViewById(R.id.scan_content_et);
        findViewById(R.id.scan_confirm_btn).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.scan_confirm_btn) {
            String content = contentEt.getText().toString().trim();
            if (content.isEmpty()) {
                ToastUtil.INSTANCE.shortShow("请输入扫描内容");
                return;
            }
            setResult(RESULT_SCAN, new Intent().putExtra(SCAN_RESULT, content));
            finish();
        }
    }
}
