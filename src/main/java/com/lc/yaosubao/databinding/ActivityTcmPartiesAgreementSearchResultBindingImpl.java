/*
 * Builds the search-result binding from four slots: slot 0 is the root LinearLayout, and slots 1
 * to 3 are the title-bar, smart-refresh and bottom-view include bindings. No view is looked up by
 * id; every bound object is either the root or an include. Two local fields are observed (0 for
 * bottom views, 1 for smart refresh), and each sets its own dirty bit when the whole child object
 * changes. Invalidation, pending checks, the lifecycle owner and execution are passed to all three
 * children in the same order: title bar, then smart refresh, then bottom views.
 */
package com.lc.yaosubao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lc.yaosubao.BR;
import com.lc.yaosubao.R;

public class ActivityTcmPartiesAgreementSearchResultBindingImpl extends ActivityTcmPartiesAgreementSearchResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root plus three includes. The count must equal the one passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // All three includes sit under slot 0; their bindings go into slots 1, 2 and 3 in the
        // order of the layout names.
        sIncludes.setIncludes(0, 
            new String[] {"base_titlebar", "base_smartrefresh_layout", "explosive_product_rush_bottom_views"},
            new int[] {1, 2, 3},
            new int[] {R.layout.base_titlebar,
                R.layout.base_smartrefresh_layout,
                R.layout.explosive_product_rush_bottom_views});
        // A null id map tells mapBindings to fill slots only from the root and the includes.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.lc.appbase.databinding.BaseTitlebarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public ActivityTcmPartiesAgreementSearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an Object array of length 4 that follows the slot numbers above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityTcmPartiesAgreementSearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the two cases in onFieldChange. Slot 3 supplies
        // bottomViews and slot 2 supplies smartRefresh, following the abstract constructor's
        // parameter order.
        super(bindingComponent, root, 2
            , (com.lc.yaosubao.databinding.ExplosiveProductRushBottomViewsBinding) bindings[3]
            , (com.lc.yaosubao.databinding.BaseSmartrefreshLayoutBinding) bindings[2]
            );
        setContainedBinding(this.bottomViews);
        this.mboundView0 = (com.lc.appbase.databinding.BaseTitlebarBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        // The smart-refresh binding is registered as a child too, so all three includes take part
        // in rebinding.
        setContainedBinding(this.smartRefresh);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, the whole-binding bit. Bits 0x1 and 0x2 belong to the two
                // observed children and are overwritten here.
                mDirtyFlags = 0x4L;
        }
        // Each of the three children is invalidated, because their dirty states are separate from
        // these flags.
        mboundView0.invalidateAll();
        smartRefresh.invalidateAll();
        bottomViews.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any local bit gives true; otherwise the children are asked in order, and the first
            // one pending gives true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (smartRefresh.hasPendingBindings()) {
            return true;
        }
        if (bottomViews.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id and value are accepted and ignored, and the method returns
        // true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // All three child bindings get the same owner, so observers inside each include follow
        // this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        smartRefresh.setLifecycleOwner(lifecycleOwner);
        bottomViews.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by local field id: 0 goes to bottom views, 1 goes to smart refresh, and any other
        // id gives false.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomViews((com.lc.yaosubao.databinding.ExplosiveProductRushBottomViewsBinding) object, fieldId);
            case 1 :
                return onChangeSmartRefresh((com.lc.yaosubao.databinding.BaseSmartrefreshLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomViews(com.lc.yaosubao.databinding.ExplosiveProductRushBottomViewsBinding BottomViews, int fieldId) {
        // On a whole-object change (BR._all), sets bit 0x1 and reports it; other field ids are
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSmartRefresh(com.lc.yaosubao.databinding.BaseSmartrefreshLayoutBinding SmartRefresh, int fieldId) {
        // On BR._all, sets bit 0x2. For example, after the constructor's 0x4 the flags become 0x6,
        // and hasPendingBindings then returns true.
        if (fieldId == BR._all) {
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
            // Clears the flags under the lock before running the children, so changes raised
            // during execution set fresh bits.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView0);
        executeBindingsOn(smartRefresh);
        executeBindingsOn(bottomViews);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomViews
        flag 1 (0x2L): smartRefresh
        flag 2 (0x4L): null
    flag mapping end*/
}
