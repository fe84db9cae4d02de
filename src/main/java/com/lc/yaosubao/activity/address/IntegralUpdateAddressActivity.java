/*
 * Edits an existing address passed in as a serializable extra under "NORMAL_PARAMS", which the
 * list screen supplies from its edit button. initData copies the bean into fields and into the
 * form, including the region ids, so the address can be saved without reopening the city picker.
 * On save, the inputs are re-read and checked as in the add screen, then sent with the original id
 * and default flag through one reusable request. A 200 reply closes the screen.
 */
package com.lc.yaosubao.activity.address;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ObjectUtils;
import com.lc.appbase.utils.ToastUtil;
import com.lc.yaosubao.R;
import com.lc.yaosubao.api.UpdateAddressPost;
import com.lc.yaosubao.base.BaseActivityNew;
import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.bean.GetAddressBean;
import com.lc.yaosubao.dialog.SelectCityDialog;
import com.lc.yaosubao.utils.PhoneUtils;
import com.lc.yaosubao.utils.TextUtil;
import com.zcx.helper.http.AsyCallBack;

/**
 * 功能：积分修改收货地址
 */
public class IntegralUpdateAddressActivity extends BaseActivityNew implements View.OnClickListener {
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
     * These hold the values loaded in initData. Each save attempt overwrites name, tel and details
     * with the trimmed inputs.
     */
    private String name = "";
    private String tel = "";
    private String area = "";
    private String details = "";
    private String id = "";
    /**
     * Loaded from the bean and sent back unchanged, since this screen has no control that changes
     * it.
     */
    private String important = "";//是否默认
    /**
     * Preloaded from the bean, so the region check at save passes unless the bean had no province
     * id.
     */
    private String province_id = "";
    private String city_id = "";
    private String area_id = "";
    private GetAddressBean.DataBean newInfoItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_address);
        ButterKnife.bind(this);
        setTitleName("编辑地址");
        setLineIsShow(true);
        // Both calls come after binding, because initView attaches listeners and initData writes
        // into the bound views.
        initView();
        initData();
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.address_area:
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
                // Each check ends the save at the first failure, in the order name, phone, region,
                // details.
                name = nameEdit.getText().toString().trim();
                if (TextUtil.isNull(name)) {
                    ToastUtil.INSTANCE.longShow("请输入收货人姓名");
                    return;
                }
                tel = phoneEdit.getText().toString().trim();
                if (TextUtil.isNull(tel)) {
                    ToastUtil.INSTANCE.longShow("请输入联系电话");
                    return;
                }
                if (!PhoneUtils.checkPhone(tel)) return;
                if (TextUtil.isNull(province_id)) {
                    ToastUtil.INSTANCE.longShow("请选择所在地址");
                    return;
                }
                details = detailEdit.getText().toString().trim();
                if (TextUtil.isNull(details)) {
                    ToastUtil.INSTANCE.longShow("请输入详细地址");
                    return;
                }
                // The shared request is refilled completely before each execute, so no value from
                // an earlier attempt carries over.
                updateAddressPost.address_id = id;
                updateAddressPost.province_id = province_id;
                updateAddressPost.area_id = area_id;
                updateAddressPost.city_id = city_id;
                updateAddressPost.important = important;
                updateAddressPost.name = name;
                updateAddressPost.tel = tel;
                updateAddressPost.details = details;
                updateAddressPost.execute(this);
                break;
        }
    }

    private void initView() {
        addressArea.setOnClickListener(this);
        saveBtn.setOnClickListener(this);
    }

    private void initData() {
        // With no extra, the method returns early and every field stays an empty string, so the
        // form is left blank.
        newInfoItem = (GetAddressBean.DataBean) getIntent().getSerializableExtra("NORMAL_PARAMS");
        if (ObjectUtils.isEmpty(newInfoItem)) {
            return;
        }
        name = TextUtil.replaceEmpty2(newInfoItem.getName());
        tel = TextUtil.replaceEmpty2(newInfoItem.getTel());
        area = TextUtil.replaceEmpty2(newInfoItem.getArea());
        details = TextUtil.replaceEmpty2(newInfoItem.getDetails());
        id = TextUtil.replaceEmpty2(newInfoItem.getId());
        important = TextUtil.replaceEmpty2(newInfoItem.getImportant());
        province_id = TextUtil.replaceEmpty2(newInfoItem.getProvince_id());
        city_id = TextUtil.replaceEmpty2(newInfoItem.getCity_id());
        area_id = TextUtil.replaceEmpty2(newInfoItem.getArea_id());
        nameEdit.setText(name);
        phoneEdit.setText(tel);
        addressArea.setText(area);
        detailEdit.setText(details);
    }

    //修改地址
    private UpdateAddressPost updateAddressPost = new UpdateAddressPost(new AsyCallBack<BaseDataResult>() {
        @Override
        public void onSuccess(String toast, int type, BaseDataResult data) throws Exception {
            super.onSuccess(toast, type, data);
            ToastUtil.INSTANCE.longShow(toast);
            // The toast appears for any reply. Only code 200 closes the screen.
            if (data.code == 200) {
                finish();
            }
        }
    });

}
