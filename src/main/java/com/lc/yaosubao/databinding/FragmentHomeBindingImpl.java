/*
 * Builds the binding for R.layout.fragment_home, where the root frame includes home_top_bar_views.
 * mapBindings fills four slots: the root, the include's binding, the refresh layout and the list.
 * The constructor registers the included binding as observed local field 0. invalidateAll,
 * hasPendingBindings, executeBindings and setLifecycleOwner each act on the child as well as on
 * this binding, so the two stay in step. mDirtyFlags uses bit 0x1 for the child and 0x2 for a full
 * invalidate.
 */
package com.lc.yaosubao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lc.yaosubao.R;

/**
 * The layout declares no variables or expressions; rebinding only runs the included bindings.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts is sized to the four slots. setIncludes(0, ...) records that the view in
        // slot 0, the root, holds an include of home_top_bar_views whose binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"home_top_bar_views"},
            new int[] {1},
            new int[] {R.layout.home_top_bar_views});
        // The two plain views take slots 2 and 3, after the root and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_smartRefreshLayout, 2);
        sViewsWithIds.put(R.id.home_recyclerView, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 4 is the root, the included binding and the two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field 0 for the included binding.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (com.lc.yaosubao.databinding.HomeTopBarViewsBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the child, so that a change in it reaches onFieldChange as local field 0.
        setContainedBinding(this.homeTopBarViews);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the general invalidate bit. Bit 0x1 is kept for changes reported by the
                // included binding.
                mDirtyFlags = 0x2L;
        }
        // Without this call, the child's own views would not be rebound on a full invalidate.
        homeTopBarViews.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as pending if the child has pending work, even when this binding's
        // flags are clear.
        if (homeTopBarViews.hasPendingBindings()) {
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
        // Passes the same lifecycle owner to the child, so that both bindings observe with one
        // owner.
        homeTopBarViews.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHomeTopBarViews((com.lc.yaosubao.databinding.HomeTopBarViewsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeTopBarViews(com.lc.yaosubao.databinding.HomeTopBarViewsBinding HomeTopBarViews, int fieldId) {
        // Only field id 0 sets bit 0x1 and reports a change. Any other field id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        // After this binding's own flags are cleared, the child's pending bindings are run through
        // executeBindingsOn.
        executeBindingsOn(homeTopBarViews);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeTopBarViews
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
