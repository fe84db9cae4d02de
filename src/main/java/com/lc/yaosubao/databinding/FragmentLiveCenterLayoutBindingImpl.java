/*
 * Binds the live-center fragment layout: a FrameLayout root holding a LinearLayout that includes
 * title_live_layout, plus an ImageView, an EditText, a SlidingTabLayout and a ViewPager found by
 * id. The constructor maps the view tree into a seven-slot array, hands the typed views to the
 * base class, links the included TitleLiveLayoutBinding as a child and schedules a first rebind.
 * Invalidation, pending checks, the lifecycle owner and execution are all passed on to titleViews,
 * so the child is rebound together with this binding. One long of dirty bits records both a full
 * rebind request and a change reported by the child.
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
public class FragmentLiveCenterLayoutBindingImpl extends FragmentLiveCenterLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 is the LinearLayout holding the include, 2 is the included
        // binding, and 3 to 6 are the id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits under the view in slot 1; its binding is stored in slot 2 and comes
        // from inflating title_live_layout.
        sIncludes.setIncludes(1, 
            new String[] {"title_live_layout"},
            new int[] {2},
            new int[] {R.layout.title_live_layout});
        // Each id maps to the slot the constructor reads back; for example R.id.search_et lands in
        // bindings[4] and is cast to EditText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.live_top_img, 3);
        sViewsWithIds.put(R.id.search_et, 4);
        sViewsWithIds.put(R.id.sliding_tablayout, 5);
        sViewsWithIds.put(R.id.silding_viewpager, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentLiveCenterLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an array of size 7 using sIncludes and
        // sViewsWithIds; the private constructor then reads the typed views from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentLiveCenterLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one listener slot, which onFieldChange treats as id 0 for titleViews.
        // Arguments follow the base constructor's order, not slot order: the ViewPager in slot 6
        // comes before the tab layout in slot 5.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[5]
            , (com.lc.yaosubao.databinding.TitleLiveLayoutBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag by which mapBindings found this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this binding the container of titleViews; it has to come after super, because only
        // then is titleViews assigned.
        setContainedBinding(this.titleViews);
        // Tags root with this binding, so a later bind on root returns this instance instead of
        // mapping the tree again.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x2 and drops any pending 0x1, then invalidates the child before one rebind
     * request covers both.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        titleViews.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleViews.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The layout has no variables, so any id and value are ignored and the result is always true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Passes the same owner to titleViews, so the included layout follows the same lifecycle as
     * this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleViews.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only listener slot 0 (titleViews) is handled; any other slot returns false, which requests
     * no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleViews((com.lc.yaosubao.databinding.TitleLiveLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0, the whole-object change, sets bit 0x1; with 0x2 already pending the flags become
     * 0x3. Any other field id leaves the flags alone and returns false.
     */
    private boolean onChangeTitleViews(com.lc.yaosubao.databinding.TitleLiveLayoutBinding TitleViews, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are cleared before the child runs, so a change that arrives during the child's pass
     * sets a new bit instead of being erased.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleViews);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleViews
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
