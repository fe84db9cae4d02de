/*
 * Turns a fragment layout into typed view references. A static table lists two included layouts
 * and forty-two id-mapped views, mapBindings fills a 46-slot array from the root view, and the
 * constructor casts those slots into the base class fields. The layout declares no variables, so
 * the only state is a long of dirty bits. The change callbacks, invalidateAll, hasPendingBindings
 * and executeBindings all read or write those bits under a lock on this. A change reported by
 * either included binding sets its bit, and a rebind clears every bit and runs both included
 * bindings.
 */
package com.lc.yaosubao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lc.yaosubao.R;

public class FragmentMyBindingImpl extends FragmentMyBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 46 matches the array size passed to mapBindings. Each setIncludes(i, ...) call
        // says that the view in slot i contains the listed include, stored in the given slot.
        sIncludes = new IncludedLayouts(46);
        // The root FrameLayout in slot 0 holds the title bar include, which lands in slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"fragment_base_title_layout"},
            new int[] {3},
            new int[] {R.layout.fragment_base_title_layout});
        // The LinearLayout in slot 1 holds the assistant-views include, which lands in slot 2, so
        // slots 2 and 3 hold binding objects rather than Views.
        sIncludes.setIncludes(1, 
            new String[] {"layout_my_small_assistant_views"},
            new int[] {2},
            new int[] {R.layout.layout_my_small_assistant_views});
        // These entries place views found by id into slots 4 through 45, one each, with no gaps or
        // repeats.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_swipeRefreshLayout, 4);
        sViewsWithIds.put(R.id.my_nestedScrollView, 5);
        sViewsWithIds.put(R.id.my_avatar_layout, 6);
        sViewsWithIds.put(R.id.select_store_tv, 7);
        sViewsWithIds.put(R.id.my_edit, 8);
        sViewsWithIds.put(R.id.my_message, 9);
        sViewsWithIds.put(R.id.message_num_tv, 10);
        sViewsWithIds.put(R.id.user_name_tv, 11);
        sViewsWithIds.put(2131299027, 12);
        sViewsWithIds.put(R.id.vip_head, 13);
        sViewsWithIds.put(R.id.user_nick_tv, 14);
        sViewsWithIds.put(2131299079, 15);
        sViewsWithIds.put(R.id.vip_level, 16);
        sViewsWithIds.put(R.id.vip_welfare, 17);
        sViewsWithIds.put(R.id.order_bg_layout, 18);
        sViewsWithIds.put(2131298669, 19);
        sViewsWithIds.put(R.id.order_layout, 20);
        sViewsWithIds.put(R.id.all_order, 21);
        sViewsWithIds.put(R.id.stay_pay, 22);
        sViewsWithIds.put(R.id.stay_pay_num, 23);
        sViewsWithIds.put(R.id.stay_receive, 24);
        sViewsWithIds.put(R.id.stay_receive_num, 25);
        sViewsWithIds.put(R.id.stay_evaluate, 26);
        sViewsWithIds.put(R.id.stay_evaluate_num, 27);
        sViewsWithIds.put(R.id.sales_return, 28);
        sViewsWithIds.put(R.id.return_num, 29);
        sViewsWithIds.put(R.id.my_group_order_layout, 30);
        sViewsWithIds.put(R.id.pin_all_order, 31);
        sViewsWithIds.put(R.id.pin_stay_pay, 32);
        sViewsWithIds.put(R.id.pin_pay_num, 33);
        sViewsWithIds.put(R.id.pin_stay_share, 34);
        sViewsWithIds.put(R.id.pin_share_num, 35);
        sViewsWithIds.put(R.id.pin_stay_send, 36);
        sViewsWithIds.put(R.id.pin_send_num, 37);
        sViewsWithIds.put(R.id.pin_evaluate, 38);
        sViewsWithIds.put(R.id.pin_evaluate_num, 39);
        sViewsWithIds.put(R.id.balance_layout, 40);
        sViewsWithIds.put(R.id.collect_layout, 41);
        sViewsWithIds.put(R.id.help_layout, 42);
        sViewsWithIds.put(R.id.integral_layout, 43);
        sViewsWithIds.put(R.id.record_layout, 44);
        sViewsWithIds.put(R.id.feedback_layout, 45);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings walks root once and returns the filled array, and the private constructor then
     * unpacks it.
     */
    public FragmentMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast reads a fixed slot, so a view whose type differs from its cast throws
     * ClassCastException here. The value 2 is the number of observed local fields: the two
     * included bindings.
     */
    private FragmentMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[35]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[7]
            , (com.lc.yaosubao.databinding.LayoutMySmallAssistantViewsBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (com.google.android.material.tabs.TabLayout) bindings[19]
            , (com.lc.yaosubao.databinding.FragmentBaseTitleLayoutBinding) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            );
        // Slots 0 and 1 get no public field and are held privately. The tag used to find each of
        // them during mapping is cleared once it has been mapped.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this binding the parent of both included bindings, so their rebind requests go
        // through this one.
        setContainedBinding(this.smallAssistantViews);
        setContainedBinding(this.titleBar);
        // Stores this binding on root so the same instance is found again for that view.
        setRootTag(root);
        // Runs after the mDirtyFlags initializer, which executes once super(...) returns, and
        // replaces its all-ones value with only the 0x4 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        smallAssistantViews.invalidateAll();
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (smallAssistantViews.hasPendingBindings()) {
            return true;
        }
        if (titleBar.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        smallAssistantViews.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSmallAssistantViews((com.lc.yaosubao.databinding.LayoutMySmallAssistantViewsBinding) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.lc.yaosubao.databinding.FragmentBaseTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSmallAssistantViews(com.lc.yaosubao.databinding.LayoutMySmallAssistantViewsBinding SmallAssistantViews, int fieldId) {
        // Only fieldId 0 sets bit 0x1. For example, a change with fieldId 3 returns false and
        // leaves the flags untouched, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.lc.yaosubao.databinding.FragmentBaseTitleLayoutBinding TitleBar, int fieldId) {
        // Same rule as the handler above, but it sets bit 0x2 for the title bar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(smallAssistantViews);
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): smallAssistantViews
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): null
    flag mapping end*/
}
