/*
 * Binds the TCM detail screen: a FrameLayout root with a LinearLayout at slot 1 that includes the
 * title bar at slot 2, plus twenty-two views found by id in slots 3 to 24. The private constructor
 * passes those views to the parent type's fields. With a local field count of 0 nothing is
 * observed, so onFieldChange always returns false, and the only dirty bit, 0x1, is set by
 * invalidateAll. Pending checks, rebinding and the lifecycle owner are passed on to the title bar
 * binding, the only child binding here.
 */
package com.lc.yaosubao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lc.yaosubao.R;

public class ActivityTcmListDetailBindingImpl extends ActivityTcmListDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has twenty-five slots: 0 for the root, 1 for the content layout, 2 for the
        // title bar binding, and 3 to 24 for the id-mapped views. Only slot 1 contains an include.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(1, 
            new String[] {"base_titlebar"},
            new int[] {2},
            new int[] {R.layout.base_titlebar});
        // Two ids differ from their field names: indicator_tv fills indicatorTv through slot 7,
        // and total_views fills totalViews through slot 19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topRecordViews, 3);
        sViewsWithIds.put(R.id.assistantView, 4);
        sViewsWithIds.put(R.id.assistantTv, 5);
        sViewsWithIds.put(R.id.banner, 6);
        sViewsWithIds.put(R.id.indicator_tv, 7);
        sViewsWithIds.put(R.id.topDelView, 8);
        sViewsWithIds.put(R.id.dialogInfoViews, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
        sViewsWithIds.put(R.id.bottomViews, 11);
        sViewsWithIds.put(R.id.openTcmViews, 12);
        sViewsWithIds.put(R.id.selectAllViews, 13);
        sViewsWithIds.put(R.id.selectAllImg, 14);
        sViewsWithIds.put(R.id.selectAllTv, 15);
        sViewsWithIds.put(R.id.removeCartViews, 16);
        sViewsWithIds.put(R.id.removeTcmBlankView, 17);
        sViewsWithIds.put(R.id.removeTcmViews, 18);
        sViewsWithIds.put(R.id.total_views, 19);
        sViewsWithIds.put(R.id.totalTv01, 20);
        sViewsWithIds.put(R.id.totalTv02, 21);
        sViewsWithIds.put(R.id.totalTv03, 22);
        sViewsWithIds.put(R.id.totalTv04, 23);
        sViewsWithIds.put(R.id.totalTv05, 24);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @NonNull
    private final com.lc.appbase.databinding.BaseTitlebarBinding baseTitlebar;

    public ActivityTcmListDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityTcmListDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument positions follow the parent constructor's order, not slot order; for example,
        // slot 5 (assistantTv) is passed before slot 4 (assistantView).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[4]
            , (com.youth.banner.Banner) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[19]
            );
        // Only the root and the content layout carry tags to clear; the id-mapped views are
        // untouched.
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // The title bar binding exists only in this class, not on the parent type.
        this.baseTitlebar = (com.lc.appbase.databinding.BaseTitlebarBinding) bindings[2];
        setContainedBinding(this.baseTitlebar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, and this assignment also replaces the all-ones value
                // left by the field initializer.
                mDirtyFlags = 0x1L;
        }
        baseTitlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (baseTitlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist; every id is reported as set without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        baseTitlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields registered, there is never a change to record.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the title bar is rebound, since this class has no expressions of its own to
            // evaluate.
            mDirtyFlags = 0;
        }
        executeBindingsOn(baseTitlebar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
