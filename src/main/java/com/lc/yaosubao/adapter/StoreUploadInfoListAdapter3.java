/*
 * Renders each registration-upload item in one shared row layout, with its `type` choosing the
 * visible section: an image, a "special" text, a "select" value, or an editable address or invoice
 * field. `fapiao_type` is shared by all rows; `setType` stores it and rebinds every row, which can
 * hide fields whose `field` contains "billing". Editable fields tag their recycled `EditText` with
 * `item.id` before filling it, and install a watcher through
 * `StoreUploadInfoListAdapter.replaceWatcher`. The watcher writes trimmed input back into
 * `item.value`, so the list items themselves hold what the user typed. Each section's rejection
 * reason shows only when `TextUtil.isNull(item.reason)` is false.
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

public class StoreUploadInfoListAdapter3 extends BaseQuickAdapter<RegistUploadInfoItem3, BaseViewHolder> {
    /**
     * Read only inside `convert`. Until `setType` supplies a value containing "普通", no field is
     * hidden for containing "billing".
     */
    public String fapiao_type = "";

    /**
     * `notifyDataSetChanged` is required because visibility is decided from `fapiao_type` only
     * during binding, so rows already on screen would keep their old state.
     */
    public void setType(String fapiao_type) {
        this.fapiao_type = fapiao_type;
        notifyDataSetChanged();
    }

    /**
     * Every item type uses the same layout, so `convert` must switch sections on and off rather
     * than choosing a view type.
     */
    public StoreUploadInfoListAdapter3(List<RegistUploadInfoItem3> list) {
        super(R.layout.item_upload_img_view2, list);
    }

    /**
     * Preconditions: `item.type` must be non-null because `equals` is called on it. In the
     * fallback branch `item.name` must be non-null, and so must `item.field` whenever
     * `fapiao_type` contains "普通".
     */
    @Override
    protected void convert(BaseViewHolder helper, RegistUploadInfoItem3 item) {
        LinearLayout invoice_layout = helper.getView(R.id.invoice_layout);
        LinearLayout adress_layout = helper.getView(R.id.item_address_layout);
        LinearLayout adress_layout2 = helper.getView(R.id.item_address_layout2);
        LinearLayout fapiao_layout = helper.getView(R.id.fapiao_layout);
        TextView upload_tv = helper.getView(R.id.upload_tv);
        LinearLayout upload_img_layout = helper.getView(R.id.upload_img_layout);

        if (item.type.equals("image")) {
            // The upload hint shows only when both the saved registration step and the saved
            // identity equal 3; any other pair hides it.
            if (MyApplication.basePreferences.getRegistStep() == 3 && MyApplication.basePreferences.getRegistIdentity() == 3) {
                upload_tv.setVisibility(View.VISIBLE);
            } else {
                upload_tv.setVisibility(View.GONE);
            }
            // Each branch sets every section explicitly because the row is recycled, and a section
            // left visible from the previous item would still show.
            invoice_layout.setVisibility(View.GONE);
            upload_img_layout.setVisibility(View.VISIBLE);
            adress_layout2.setVisibility(View.GONE);
            adress_layout.setVisibility(View.GONE);
            fapiao_layout.setVisibility(View.GONE);
            helper.setText(R.id.item_upload_title_tv, item.name);
            // `item.value` holds the image source here, not text.
            GlideLoader.getInstance().load(getContext(), item.value, (ImageView) helper.getView(R.id.item_upload_img));
            // The rejection row is hidden when `TextUtil.isNull(item.reason)` is true, and its
            // text is set either way.
            helper.setGone(R.id.upload_img_fanbo, TextUtil.isNull(item.reason));
            helper.setText(R.id.upload_img_bohui, item.reason);
        } else if (item.type.equals("special")) {
            adress_layout2.setVisibility(View.VISIBLE);
            upload_img_layout.setVisibility(View.GONE);
            invoice_layout.setVisibility(View.GONE);
            adress_layout.setVisibility(View.GONE);
            fapiao_layout.setVisibility(View.GONE);
            helper.setText(R.id.item_address_title_tv2, item.name);
            helper.setText(R.id.item_address_et3, item.value);
            helper.setGone(R.id.address_fanbo2, TextUtil.isNull(item.reason));
            helper.setText(R.id.address_bohui2, item.reason);
        } else if (item.type.equals("select")) {
            fapiao_layout.setVisibility(View.VISIBLE);
            adress_layout2.setVisibility(View.GONE);
            upload_img_layout.setVisibility(View.GONE);
            invoice_layout.setVisibility(View.GONE);
            adress_layout.setVisibility(View.GONE);
            helper.setText(R.id.item_address_et4, item.value);
            helper.setText(R.id.item_address_title_tv2, item.name);
            helper.setGone(R.id.refuse_reason_views, TextUtil.isNull(item.reason));
            helper.setText(R.id.tv_bohui, item.reason);
        } else {
            upload_img_layout.setVisibility(View.GONE);
            // Any type other than image, special or select lands here, and a name containing "地址"
            // picks the address field; every other name gets the invoice field.
            if (item.name.contains("地址")) {
                helper.setText(R.id.item_address_title_tv, item.name);
                // Example: `fapiao_type` contains "普通" and `item.field` contains "billing", so the
                // address row is gone. If either test fails, the row is shown.
                if (fapiao_type.contains("普通")) {
                    if (item.field.contains("billing")) {
                        adress_layout.setVisibility(View.GONE);
                    } else {
                        adress_layout.setVisibility(View.VISIBLE);
                    }
                } else {
                    adress_layout.setVisibility(View.VISIBLE);
                }
                invoice_layout.setVisibility(View.GONE);
                adress_layout2.setVisibility(View.GONE);
                upload_img_layout.setVisibility(View.GONE);
                fapiao_layout.setVisibility(View.GONE);
                EditText itemEt = helper.getView(R.id.item_address_et2);
                // The hint is "请输入" followed by the item's name, so it changes with every rebind.
                itemEt.setHint("请输入" + item.name);

                // The tag is set before setText because the watcher added on the earlier bind is
                // still attached to this recycled EditText. It fires on setText and must already
                // see the new id, so it skips writing into its old item.
                itemEt.setTag(item.id);
                itemEt.setText(item.value);
                // This is added after setText, so filling in the stored value does not fire it. It
                // replaces the previous bind's watcher, and item.id must be non-null.
                itemEt.addTextChangedListener(StoreUploadInfoListAdapter.replaceWatcher(itemEt, new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Only write back when the recycled field still belongs to this item
                        if (item.id.equals(itemEt.getTag())) {
                            // Trimming means the stored value drops leading and trailing spaces,
                            // while the field itself still shows them.
                            item.value = editable.toString().trim();
                        }
                    }
                }));
                // Same rule as the image branch, here for the address rejection row.
                helper.setGone(R.id.address_fanbo, TextUtil.isNull(item.reason));
                helper.setText(R.id.address_bohui, item.reason);
            } else {
                helper.setText(R.id.item_invoice_title_tv, item.name);
                // The same "普通" / "billing" test as the address branch decides whether the invoice
                // row is hidden.
                if (fapiao_type.contains("普通")) {
                    if (item.field.contains("billing")) {
                        invoice_layout.setVisibility(View.GONE);
                    } else {
                        invoice_layout.setVisibility(View.VISIBLE);
                    }
                } else {
                    invoice_layout.setVisibility(View.VISIBLE);
                }
                adress_layout.setVisibility(View.GONE);
                upload_img_layout.setVisibility(View.GONE);
                adress_layout2.setVisibility(View.GONE);
                fapiao_layout.setVisibility(View.GONE);
                helper.setGone(R.id.invoice_fanbo, TextUtil.isNull(item.reason));
                helper.setText(R.id.invoice_bohui, item.reason);
                EditText itemEt = helper.getView(R.id.item_invoice_et);
                // As with the address field, the tag comes first and then the text, so the older
                // watcher on this view ignores the new value.
                itemEt.setTag(item.id);
                // Unlike the address branch, the hint is set after the tag, but both are set
                // before `setText`, which is the order that matters.
                itemEt.setHint("请输入" + item.name);
                itemEt.setText(item.value);
                // Names containing "电话", "账号" or "账户" are tested first, so a name that also
                // contains "邮箱" still gets the numeric keyboard.
                if (item.name.contains("电话") || item.name.contains("账号") || item.name.contains("账户")) {
                    itemEt.setInputType(InputType.TYPE_CLASS_NUMBER);
                } else if (item.name.contains("邮箱")) {
                    itemEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                } else {
                    itemEt.setInputType(InputType.TYPE_CLASS_TEXT);
                }
                // The watcher is added after `setText`, so the stored value does not trigger a
                // write-back. `item.id` must be non-null for the tag check.
                itemEt.addTextChangedListener(StoreUploadInfoListAdapter.replaceWatcher(itemEt, new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Only write back when the recycled field still belongs to this item
                        if (item.id.equals(itemEt.getTag())) {
                            // The trimmed text replaces `item.value` directly; nothing else is
                            // notified of the change.
                            item.value = editable.toString().trim();
                        }

                    }
                }));
            }
        }
    }
}
