/*
 * Builds the act_inquiry_reply_result binding from one mapBindings pass over a 15-slot array. Slot
 * 0 holds the root SmartRefreshLayout, slot 1 a FrameLayout that hosts an included base_titlebar
 * layout, and slot 2 that title bar's own binding; slots 3 to 14 hold twelve more views with ids.
 * The outer binding has no variables of its own, so each part of its cycle handles its single
 * dirty bit and then forwards to the nested title bar binding. That covers invalidation, the
 * pending check, the lifecycle owner and bind execution, so the included title bar stays in step
 * with this layout.
 */
package com.lc.yaosubao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lc.yaosubao.R;

public class ActInquiryReplyResultBindingImpl extends ActInquiryReplyResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 15 is the size of the slot array; the include below is attached to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // Inside the view in slot 1, the layout included under the name base_titlebar becomes a
        // BaseTitlebarBinding stored at index 2.
        sIncludes.setIncludes(1, 
            new String[] {"base_titlebar"},
            new int[] {2},
            new int[] {com.lc.yaosubao.R.layout.base_titlebar});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the array index that the constructor reads, so changing an index here
        // requires the same change in the cast list below.
        sViewsWithIds.put(R.id.city_manager_views, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.ll_gender, 5);
        sViewsWithIds.put(R.id.iv_gender, 6);
        sViewsWithIds.put(R.id.tv_address, 7);
        sViewsWithIds.put(R.id.tv_phone, 8);
        sViewsWithIds.put(R.id.tv_join_time, 9);
        sViewsWithIds.put(R.id.tv_level_text, 10);
        sViewsWithIds.put(R.id.empty_views, 11);
        sViewsWithIds.put(R.id.empty_msg_tv, 12);
        sViewsWithIds.put(R.id.service_phone_tv, 13);
        sViewsWithIds.put(R.id.iv_head, 14);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final com.lc.appbase.databinding.BaseTitlebarBinding mboundView21;

    public ActInquiryReplyResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count must equal the size passed to IncludedLayouts, 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActInquiryReplyResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes are passed in the parent constructor's parameter order, not in slot order; for
        // example, bindings[0] (the root) is the eighth argument and becomes smartRefreshLayout.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        // The FrameLayout has no public field; it is kept only so that its tag can be cleared.
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView21 = (com.lc.appbase.databinding.BaseTitlebarBinding) bindings[2];
        // Registering the title bar binding as contained makes this binding its container, so a
        // rebind that the title bar requests is handled through this binding.
        setContainedBinding(this.mboundView21);
        // The root's tag is cleared before setRootTag links this binding to the root.
        this.smartRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The nested title bar is invalidated as well, so one invalidateAll refreshes the whole
        // screen, including the included part.
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The title bar is checked after the lock is released; a pending bind in either binding
        // makes the result true.
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included title bar follows the same lifecycle as this binding.
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The own flag is cleared first, and then the title bar's bindings run as part of the same
        // pass.
        executeBindingsOn(mboundView21);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
