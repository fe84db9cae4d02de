/*
 * Concrete binding that finds fourteen LinearLayout rows by view id, keeps the root LinearLayout
 * itself, and passes the rows to its base class. A static table maps each view id to a slot in the
 * array that mapBindings fills while walking the view tree. The private constructor then reads the
 * slots in the base constructor's parameter order. mDirtyFlags records whether a rebind is
 * pending: invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reads it, each step under the instance lock.
 */
package com.lc.yaosubao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lc.yaosubao.R;

public class LayoutMySmallAssistantViewsBindingImpl extends LayoutMySmallAssistantViewsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root view, so the ids are numbered from 1. A view whose id is
        // missing from this table gets no slot and is never handed to the binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.address, 1);
        sViewsWithIds.put(R.id.new_address_layout, 2);
        sViewsWithIds.put(R.id.ll_zhongjiangjilu, 3);
        sViewsWithIds.put(R.id.my_qualification_layout, 4);
        sViewsWithIds.put(R.id.help_data_download_layout, 5);
        sViewsWithIds.put(R.id.service, 6);
        sViewsWithIds.put(R.id.huiyuanbaodian, 7);
        sViewsWithIds.put(R.id.my_rili_layout, 8);
        sViewsWithIds.put(R.id.complain, 9);
        sViewsWithIds.put(R.id.my_news_layout, 10);
        sViewsWithIds.put(R.id.my_mail_layout, 11);
        sViewsWithIds.put(R.id.setting, 12);
        sViewsWithIds.put(R.id.inquiry_reply, 13);
        sViewsWithIds.put(R.id.platform_qualifications, 14);
    }
    /**
     * Every bit starts set, so hasPendingBindings already reports true before the constructor's
     * invalidateAll narrows the value to bit 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public LayoutMySmallAssistantViewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 is the array size: the root in slot 0 plus the fourteen ids mapped above in slots
        // 1 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutMySmallAssistantViewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order. The first
        // comes from slot 1 (R.id.address), but the second comes from slot 9 (R.id.complain). The
        // 0 means no observable local fields, which is why onFieldChange never reacts.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            );
        // The root in slot 0 stays in this class instead of going to the base. Its tag is cleared
        // once mapping has used it, and setRootTag then ties the root view to this binding.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is non-zero from construction until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The variable is not stored, and the result is true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This only clears the dirty flags; no view is written, so a pending rebind just
            // resets the state.
            mDirtyFlags = 0;
        }
    }
}
