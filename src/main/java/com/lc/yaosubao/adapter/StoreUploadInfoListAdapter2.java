/*
 * Binds registration upload rows, choosing one of five layouts per row from the item's type and
 * name: an image with title, a special value, an invoice-type value, an address input, or a
 * general input. All five layouts live in each item view, so every branch sets the visibility of
 * all five, which clears leftovers from a recycled row. Input rows write edits back into
 * item.value through watchers guarded by the view's tag. fapiao_type, set through setType, hides
 * rows whose field contains "billing" when it contains "普通", and changing it rebinds every row.
 */
package com.lc.yaosubao.adapter;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lc.yaosubao.MyApplication;
import com.lc.yaosubao.R;
import com.lc.yaosubao.adapter.basequick.StoreUploadInfoListAdapter;
import com.lc.yaosubao.bean.RegistUploadInfoItem3;
import com.lc.yaosubao.utils.TextUtil;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

public class StoreUploadInfoListAdapter2 extends BaseQuickAdapter<RegistUploadInfoItem3, BaseViewHolder> {
    public StoreUploadInfoListAdapter2(List<RegistUploadInfoItem3> data) {
        super(R.layout.item_upload_img_view2, data);
    }

    /**
     * Default is empty, which contains no "普通", so every input row stays visible until setType is
     * called.
     */
    public String fapiao_type = "";

    public void setType(String type) {
        //发票类型
        fapiao_type = type;
        // A full rebind makes rows already on screen apply the new hiding rule.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, RegistUploadInfoItem3 item) {
        LinearLayout invoiceLayout = helper.getView(R.id.invoice_layout);
        LinearLayout addressLayout = helper.getView(R.id.item_address_layout);
        LinearLayout addressLayout2 = helper.getView(R.id.item_address_layout2);
        LinearLayout fapiaoLayout = helper.getView(R.id.fapiao_layout);
        TextView tvSpecial = helper.getView(R.id.upload_tv);
        LinearLayout uploadImgLayout = helper.getView(R.id.upload_img_layout);
        // type must not be null; any type other than the three named ones falls through to the
        // input-row branch.
        if (item.type.equals("image")) {
            // The extra note on image rows appears only when the stored registration step and
            // identity are both 3.
            if (MyApplication.basePreferences.getRegistStep() == 3 && MyApplication.basePreferences.getRegistIdentity() == 3) {
                tvSpecial.setVisibility(View.VISIBLE);
            } else {
                tvSpecial.setVisibility(View.GONE);
            }
            //传图
            invoiceLayout.setVisibility(View.GONE);
            uploadImgLayout.setVisibility(View.VISIBLE);
            addressLayout2.setVisibility(View.GONE);
            addressLayout.setVisibility(View.GONE);
            fapiaoLayout.setVisibility(View.GONE);
            helper.setText(R.id.item_upload_title_tv, item.name);
            GlideLoader.getInstance().load(getContext(), item.value, (ImageView) helper.getView(R.id.item_upload_img));
            // The rejection block is hidden whenever TextUtil.isNull reports the reason as empty;
            // the reason text is set either way.
            helper.setGone(R.id.upload_img_fanbo, TextUtil.isNull(item.reason));
            helper.setText(R.id.upload_img_bohui, item.reason);
        } else if (item.type.equals("special")) {

            addressLayout2.setVisibility(View.VISIBLE);
            uploadImgLayout.setVisibility(View.GONE);
            invoiceLayout.setVisibility(View.GONE);
            addressLayout.setVisibility(View.GONE);
            fapiaoLayout.setVisibility(View.GONE);
            helper.setText(R.id.item_address_title_tv2, item.name);
            helper.setText(R.id.item_address_et3, item.value);
            helper.setGone(R.id.address_fanbo2, TextUtil.isNull(item.reason));
            helper.setText(R.id.address_bohui2, item.reason);
        } else if (item.type.equals("select")) {
            //发票类型
            fapiaoLayout.setVisibility(View.VISIBLE);
            addressLayout2.setVisibility(View.GONE);
            uploadImgLayout.setVisibility(View.GONE);
            invoiceLayout.setVisibility(View.GONE);
            addressLayout.setVisibility(View.GONE);
            helper.setText(R.id.item_address_et4, item.value);
            helper.setText(R.id.item_address_title_tv2, item.name);
            helper.setGone(R.id.refuse_reason_views, TextUtil.isNull(item.reason));
            helper.setText(R.id.tv_bohui, item.reason);
        } else {
            uploadImgLayout.setVisibility(View.GONE);
            // Input rows whose name contains "地址" use the address layout; all other input rows use
            // the general input layout.
            if (item.name.contains("地址")) {
                helper.setText(R.id.item_address_title_tv, item.name);
                // With a type containing "普通", rows whose field contains "billing" are hidden;
                // with any other type, including the empty default, the row shows. Example:
                // fapiao_type "普通发票" and field "billing_address" hide the row.
                if (fapiao_type.contains("普通")) {
                    //普通发票
                    if (item.field.contains("billing")) {
                        addressLayout.setVisibility(View.GONE);

                    } else {
                        addressLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    addressLayout.setVisibility(View.VISIBLE);
                }
                invoiceLayout.setVisibility(View.GONE);
                addressLayout2.setVisibility(View.GONE);
                uploadImgLayout.setVisibility(View.GONE);
                fapiaoLayout.setVisibility(View.GONE);
                EditText edt2 = helper.getView(R.id.item_address_et2);
                edt2.setHint("请输入" + item.name);
                // The tag must be set before setText. The watcher of the previous bind is still
                // attached during setText and writes only while the tag equals its own item's id,
                // so setText here updates only this item. This needs item ids to be unique across
                // rows. The old watcher is then replaced by this bind's.
                edt2.setTag(item.id);
                edt2.setText(item.value);
                edt2.addTextChangedListener(StoreUploadInfoListAdapter.replaceWatcher(edt2, new TextWatcher() {

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // The guard drops edits that arrive while the view is bound to another
                        // item, and the text is trimmed before storing, so "  abc " is saved as
                        // "abc".
                        if (item.id.equals(edt2.getTag())) {
                            item.value = s.toString().trim();
                        }
                    }
                }));
                helper.setGone(R.id.address_fanbo, TextUtil.isNull(item.reason));
                helper.setText(R.id.address_bohui, item.reason);
            } else {
                helper.setText(R.id.item_invoice_title_tv, item.name);
                if (fapiao_type.contains("普通")) {
                    //普通发票
                    if (item.field.contains("billing")) {
                        invoiceLayout.setVisibility(View.GONE);

                    } else {
                        invoiceLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    invoiceLayout.setVisibility(View.VISIBLE);
                }
                addressLayout.setVisibility(View.GONE);
                uploadImgLayout.setVisibility(View.GONE);
                addressLayout2.setVisibility(View.GONE);
                fapiaoLayout.setVisibility(View.GONE);
                helper.setGone(R.id.invoice_fanbo, TextUtil.isNull(item.reason));
                helper.setText(R.id.invoice_bohui, item.reason);
                EditText edt = helper.getView(R.id.item_invoice_et);
                // As in the address branch, the tag is set before setText so the previous bind's
                // watcher ignores this text.
                edt.setTag(item.id);
                edt.setHint("请输入" + item.name);
                edt.setText(item.value);
                // Names with phone or account words get a numeric keyboard, names with "邮箱" an
                // email keyboard, and all others plain text; the first match wins, so a name with
                // both kinds of word goes numeric.
                if (item.name.contains("电话") || item.name.contains("账号") || item.name.contains("账户")) {

                    // TYPE_CLASS_NUMBER with no flags accepts digits only, with no sign or decimal
                    // point.
                    edt.setInputType(InputType.TYPE_CLASS_NUMBER);

                } else if (item.name.contains("邮箱")) {

                    edt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);

                } else {

                    edt.setInputType(InputType.TYPE_CLASS_TEXT);

                }

                edt.addTextChangedListener(StoreUploadInfoListAdapter.replaceWatcher(edt, new TextWatcher() {

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Same guard and trimming as the address watcher, so only the item this
                        // view is currently bound to is updated.
                        if (item.id.equals(edt.getTag())) {
                            item.value = s.toString().trim();
                        }
                    }
                }));
            }
        }
    }
}
