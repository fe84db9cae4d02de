/*
 * Binds the TCM list screen: a FrameLayout root whose nested views, found by tag or by id during
 * mapBindings, fill a twelve-slot array. The private constructor hands that array to the parent
 * type's fields. Five included layouts each bring a child binding; four are observed as local
 * fields 0 to 3, and the title bar is kept only as a private field. A single dirty-flag word,
 * locked on this object, marks pending work. Invalidation, the pending check, rebinding and the
 * lifecycle owner are each passed on to all five child bindings in the same order, and
 * executeBindings evaluates no expressions of its own.
 */
package com.lc.yaosubao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lc.yaosubao.BR;
import com.lc.yaosubao.R;

public class ActivityTcmListBindingImpl extends ActivityTcmListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each setIncludes call names the slot of the containing view and the slots its child
        // bindings will take. Root slot 0 holds the title bar at 9; slot 1 holds the bottom views
        // at 8; slot 2 the screen views at 7; slot 3 the top views at 5; and slot 4 the blank
        // toolbar views at 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"base_titlebar"},
            new int[] {9},
            new int[] {R.layout.base_titlebar});
        sIncludes.setIncludes(1, 
            new String[] {"explosive_product_rush_bottom_views"},
            new int[] {8},
            new int[] {R.layout.explosive_product_rush_bottom_views});
        sIncludes.setIncludes(2, 
            new String[] {"tcm_list_screen_views"},
            new int[] {7},
            new int[] {R.layout.tcm_list_screen_views});
        sIncludes.setIncludes(3, 
            new String[] {"tcm_top_views"},
            new int[] {5},
            new int[] {R.layout.tcm_top_views});
        sIncludes.setIncludes(4, 
            new String[] {"blank_toolbar_views"},
            new int[] {6},
            new int[] {R.layout.blank_toolbar_views});
        // The refresh layout and the list are found by id and placed in slots 10 and 11, which is
        // why the constructor does not clear their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.smartRefreshLayout, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    @NonNull
    private final com.lc.appbase.databinding.BaseTitlebarBinding baseTitlebar;
    @NonNull
    private final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;

    public ActivityTcmListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityTcmListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 covers the four child bindings handled in onFieldChange.
        // Going by the casts, bindings[2] is the app bar, [1] the parent LinearLayout and [4] the
        // toolbar.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.lc.yaosubao.databinding.BlankToolbarViewsBinding) bindings[6]
            , (com.lc.yaosubao.databinding.ExplosiveProductRushBottomViewsBinding) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.lc.yaosubao.databinding.TcmListScreenViewsBinding) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (com.lc.yaosubao.databinding.TcmTopViewsBinding) bindings[5]
            );
        // Tagged views get their tag cleared once mapped; the id-mapped views in slots 10 and 11
        // are left as they are.
        this.appBarLayout.setTag(null);
        setContainedBinding(this.blankToolbarViews);
        setContainedBinding(this.bottomViews);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        // The title bar binding has no field on the parent type, so only this class can reach it.
        this.baseTitlebar = (com.lc.appbase.databinding.BaseTitlebarBinding) bindings[9];
        setContainedBinding(this.baseTitlebar);
        this.collapsingToolbar = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3];
        this.collapsingToolbar.setTag(null);
        setContainedBinding(this.screenViews);
        this.toolbar.setTag(null);
        this.tcmParentView.setTag(null);
        setContainedBinding(this.topViews);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x10 and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is the whole-binding flag; bits 0x1 to 0x8 are set only by the onChange
                // handlers.
                mDirtyFlags = 0x10L;
        }
        topViews.invalidateAll();
        blankToolbarViews.invalidateAll();
        screenViews.invalidateAll();
        bottomViews.invalidateAll();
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
        // Checks stop at the first child with pending work; later children are not asked.
        if (topViews.hasPendingBindings()) {
            return true;
        }
        if (blankToolbarViews.hasPendingBindings()) {
            return true;
        }
        if (screenViews.hasPendingBindings()) {
            return true;
        }
        if (bottomViews.hasPendingBindings()) {
            return true;
        }
        if (baseTitlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout, so nothing is stored and true is returned for every
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each included binding gets the same owner as this binding, or null if null is passed.
        topViews.setLifecycleOwner(lifecycleOwner);
        blankToolbarViews.setLifecycleOwner(lifecycleOwner);
        screenViews.setLifecycleOwner(lifecycleOwner);
        bottomViews.setLifecycleOwner(lifecycleOwner);
        baseTitlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer slot: 0 for screen views, 1 for bottom views, 2 for top
        // views and 3 for blank toolbar views. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeScreenViews((com.lc.yaosubao.databinding.TcmListScreenViewsBinding) object, fieldId);
            case 1 :
                return onChangeBottomViews((com.lc.yaosubao.databinding.ExplosiveProductRushBottomViewsBinding) object, fieldId);
            case 2 :
                return onChangeTopViews((com.lc.yaosubao.databinding.TcmTopViewsBinding) object, fieldId);
            case 3 :
                return onChangeBlankToolbarViews((com.lc.yaosubao.databinding.BlankToolbarViewsBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all change counts; it sets this field's bit 0x1 and returns true so the base
     * class schedules a rebind.
     */
    private boolean onChangeScreenViews(com.lc.yaosubao.databinding.TcmListScreenViewsBinding ScreenViews, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Follows the same pattern for bottomViews with bit 0x2; field ids other than BR._all are
     * ignored.
     */
    private boolean onChangeBottomViews(com.lc.yaosubao.databinding.ExplosiveProductRushBottomViewsBinding BottomViews, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Example: after invalidateAll the flags are 0x10; a whole-object change of topViews ORs in
     * 0x4, giving 0x14.
     */
    private boolean onChangeTopViews(com.lc.yaosubao.databinding.TcmTopViewsBinding TopViews, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Blank toolbar changes use bit 0x8, the highest per-field bit below the whole-binding flag
     * 0x10.
     */
    private boolean onChangeBlankToolbarViews(com.lc.yaosubao.databinding.BlankToolbarViewsBinding BlankToolbarViews, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing first means a change reported while the children bind sets a new bit and
            // leaves hasPendingBindings true for the next pass.
            mDirtyFlags = 0;
        }
        // Children rebind in the same order they were invalidated; the flag bits are not read, so
        // every child is asked on each pass whatever bits were set.
        executeBindingsOn(topViews);
        executeBindingsOn(blankToolbarViews);
        executeBindingsOn(screenViews);
        executeBindingsOn(bottomViews);
        executeBindingsOn(baseTitlebar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): screenViews
        flag 1 (0x2L): bottomViews
        flag 2 (0x4L): topViews
        flag 3 (0x8L): blankToolbarViews
        flag 4 (0x10L): null
    flag mapping end*/
}
