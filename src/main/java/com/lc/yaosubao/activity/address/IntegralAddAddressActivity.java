/*
 * Collects a recipient name, phone, region and street details, checks them in order, then sends
 * them through one reusable request object. The region ids are set only by the city picker dialog,
 * so an address cannot be saved until a region has been chosen. A server code of 200 closes the
 * screen. Any other result only shows the server's message.
 */
package com.lc.yaosubao.activity.address;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.appbase.utils.ToastUtil;
import com.lc.yaosubao.R;
import com.lc.yaosubao.api.SetAddressPost;
import com.lc.yaosubao.base.BaseActivityNew;
import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.dialog.SelectCityDialog;
import com.lc.yaosubao.utils.PhoneUtils;
import com.lc.yaosubao.utils.TextUtil;
import com.zcx.helper.http.AsyCallBack;

/**
 * 功能：积分地址添加
 */
public class IntegralAddAddressActivity extends BaseActivityNew implements View.OnClickListener {
    @BindView(R.id.name_edit)
    EditText nameEdit;
    @BindView(R.id.phone_edit)
    EditText phoneEdit;
    @BindView(R.id.address_area)
    TextView addressArea;
    @BindView(R.id.detail_edit)
    EditText detailEdit;
    @BindView(R.id.save_btn)
    TextView saveBtn;
    /**
     * These stay empty until the picker reports a choice. Save checks only province_id, since the
     * dialog sets all three ids at once.
     */
    private String province_id = "";
    private String city_id = "";
    private String area_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_address);
        // Binding must come before initView, which attaches listeners to the bound views.
        ButterKnife.bind(this);
        setTitleName("添加地址");
        setLineIsShow(true);
        initView();
    }

    private void initView() {
        addressArea.setOnClickListener(this);
        saveBtn.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.address_area:
                // The dialog reports province, city, area in that order.
                new SelectCityDialog(this) {
                    @Override
                    public void setAddress(String address, String provinceId, String cityId, String areaId) {
                        addressArea.setText(address);
                        province_id = provinceId;
                        area_id = areaId;
                        city_id = cityId;
                    }
                }.show();
                break;
            case R.id.save_btn:
                // The checks stop at the first failure with a prompt, in the order name, phone,
                // region, details. Input made only of spaces counts as empty once trimmed.
                String name = nameEdit.getText().toString().trim();
                if (TextUtil.isNull(name)) {
                    ToastUtil.INSTANCE.longShow("请输入收货人姓名");
                    return;
                }
                String tel = phoneEdit.getText().toString().trim();
                if (TextUtil.isNull(tel)) {
                    ToastUtil.INSTANCE.longShow("请输入联系电话");
                    return;
                }
                // If the number fails PhoneUtils.checkPhone, the save stops here without a prompt
                // from this method.
                if (!PhoneUtils.checkPhone(tel)) return;
                if (TextUtil.isNull(province_id)) {
                    ToastUtil.INSTANCE.longShow("请选择所在地址");
                    return;
                }
                String details = detailEdit.getText().toString().trim();
                if (TextUtil.isNull(details)) {
                    ToastUtil.INSTANCE.longShow("请输入详细地址");
                    return;
                }
                // The request object is shared across taps, so each save overwrites all six fields
                // before execute.
                setAddressPost.province_id = province_id;
                setAddressPost.area_id = area_id;
                setAddressPost.city_id = city_id;
                setAddressPost.name = getText(nameEdit);
                setAddressPost.tel = getText(phoneEdit);
                setAddressPost.details = getText(detailEdit);
                setAddressPost.execute(this);
                break;
        }
    }

    private SetAddressPost setAddressPost = new SetAddressPost(new AsyCallBack<BaseDataResult>() {
        @Override
        public void onSuccess(String toast, int type, BaseDataResult result) throws Exception {
            super.onSuccess(toast, type, result);
            ToastUtil.INSTANCE.longShow(toast);
            // The toast appears for any reply, so rejections are visible. Only code 200 closes the
            // screen.
            if (result.code == 200) {
                finish();
            }
        }
    });

}
