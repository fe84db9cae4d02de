/*
 * Builds the binding for activity_download_details_layout, whose root contains an included
 * titlebar_left_title_with_search layout with its own binding. mapBindings fills a 5-slot array:
 * slot 0 is the root LinearLayout, slot 1 is the included binding, and slots 2 to 4 are the ids
 * listed in the static table. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also act on the included binding, so its dirty state, pending check and
 * lifecycle owner follow this one's. Apart from that child, the only state is mDirtyFlags, guarded
 * by synchronizing on the instance.
 */
package com.lc.yaosubao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lc.yaosubao.R;

public class ActivityDownloadDetailsLayoutBindingImpl extends ActivityDownloadDetailsLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 5 matches the slot count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // Index 0 names the root as the parent holding the include. The tag string, slot 1 and the
        // layout id together tell mapBindings to place the child binding at bindings[1].
        sIncludes.setIncludes(0, 
            new String[] {"titlebar_left_title_with_search"},
            new int[] {1},
            new int[] {com.lc.yaosubao.R.layout.titlebar_left_title_with_search});
        // Slots 2 to 4 hold the plain views, following the include at slot 1 and the root at slot
        // 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.download_smartRefreshLayout, 2);
        sViewsWithIds.put(R.id.downloadRecyclerView, 3);
        sViewsWithIds.put(R.id.download_data_tv, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * This is the included title bar's binding, not a view, even though the name resembles the
     * root field mboundView01.
     */
    @NonNull
    private final com.lc.yaosubao.databinding.TitlebarLeftTitleWithSearchBinding mboundView0;

    public ActivityDownloadDetailsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 covers the root, the include and the three listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityDownloadDetailsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            );
        // Slot 1 holds a binding object instead of a view, because the include was registered for
        // that index.
        this.mboundView0 = (com.lc.yaosubao.databinding.TitlebarLeftTitleWithSearchBinding) bindings[1];
        // Registering the child as contained makes this binding its parent, so the child's rebinds
        // are driven from this binding.
        setContainedBinding(this.mboundView0);
        // Slot 0 is the root LinearLayout, held as mboundView01. Do not confuse it with
        // mboundView0 above, which is the included binding.
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices because this layout declares no variables of its own.
                mDirtyFlags = 0x1L;
        }
        // The child is invalidated as well, so a full refresh also rebinds the title bar.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as pending whenever the child still has work, even after this
        // binding's own flag is clear.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as set, yet nothing is stored or passed to the child.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the same owner to the included binding, so both bindings observe under one
        // lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The own flag is cleared first, and then the child gets its turn.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work in the same pass, so the title bar updates
        // together with this layout.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
