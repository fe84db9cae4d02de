/*
 * Builds the detail screen's binding by mapping the inflated tree into 17 slots and passing the
 * matching casts to the abstract constructor. Slot 0 is the root LinearLayout, slot 1 is
 * parentView, slots 2 and 3 are the included title-bar and bottom-view bindings, and slots 4 to 16
 * are views found by id. Because the layout has no variables, invalidation, pending checks, the
 * lifecycle owner and execution are passed on to the two child bindings. A dirty-flag word, read
 * and written under this object's lock, records whether this level needs a rebind.
 */
package com.lc.yaosubao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lc.yaosubao.BR;
import com.lc.yaosubao.R;

public class ActivityTcmPartiesAgreementDetailBindingImpl extends ActivityTcmPartiesAgreementDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots: the root, parentView, two includes and thirteen views with ids. The
        // count must equal the one passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // Both includes hang under slot 0, and their bindings go into slots 2 and 3 in the order
        // of the layout names.
        sIncludes.setIncludes(0, 
            new String[] {"base_titlebar", "explosive_product_rush_bottom_views"},
            new int[] {2, 3},
            new int[] {R.layout.base_titlebar,
                R.layout.explosive_product_rush_bottom_views});
        // Id-to-slot table for slots 4 to 16. Slot 1 has no entry here, so parentView is located
        // from the tree through its tag, not through its id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lc.yaosubao.R.id.nes_scroll_view, 4);
        sViewsWithIds.put(com.lc.yaosubao.R.id.bannerImage, 5);
        sViewsWithIds.put(com.lc.yaosubao.R.id.discount_title_tv, 6);
        sViewsWithIds.put(com.lc.yaosubao.R.id.tcmSlicesViews, 7);
        sViewsWithIds.put(com.lc.yaosubao.R.id.tcmContentTitleTv, 8);
        sViewsWithIds.put(com.lc.yaosubao.R.id.tcmContentWebview, 9);
        sViewsWithIds.put(com.lc.yaosubao.R.id.tcmContentTv, 10);
        sViewsWithIds.put(com.lc.yaosubao.R.id.packageDetailViews, 11);
        sViewsWithIds.put(com.lc.yaosubao.R.id.assistantTv, 12);
        sViewsWithIds.put(com.lc.yaosubao.R.id.openDetail, 13);
        sViewsWithIds.put(com.lc.yaosubao.R.id.details_tcm_goods_recyclerView, 14);
        sViewsWithIds.put(com.lc.yaosubao.R.id.collectSaveImg, 15);
        sViewsWithIds.put(com.lc.yaosubao.R.id.addCartImg, 16);
    }
    // views
    @NonNull
    private final com.lc.appbase.databinding.BaseTitlebarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public ActivityTcmPartiesAgreementDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the tree and returns an Object array of length 17 that follows the
        // slot numbers above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityTcmPartiesAgreementDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the abstract constructor's parameter order. For example, its first
        // argument, addCartImg, comes from slot 16, and parentView comes from slot 1.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (com.lc.yaosubao.databinding.ExplosiveProductRushBottomViewsBinding) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.webkit.WebView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            );
        // Registers the bottom-view binding as a child; the title bar binding is registered right
        // after it is read from slot 2.
        setContainedBinding(this.bottomViews);
        this.mboundView0 = (com.lc.appbase.databinding.BaseTitlebarBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        // parentView's tag is cleared like the root's, because both were marked so that mapping
        // could find them.
        this.parentView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flags to exactly 0x2, flag 1 for the whole binding. Any earlier 0x1
                // from the bottom views is overwritten, but the full invalidation covers it.
                mDirtyFlags = 0x2L;
        }
        // Each child is invalidated directly because its dirty state is separate from this
        // binding's flags.
        mboundView0.invalidateAll();
        bottomViews.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero local flags give true at once; otherwise each child binding is asked, the
            // title bar first.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (bottomViews.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no declared variables, every id and value is accepted and ignored, and the method
        // returns true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the title-bar and bottom-view bindings so their observers share
        // this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        bottomViews.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, bottomViews, is observed; any other id gives false.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomViews((com.lc.yaosubao.databinding.ExplosiveProductRushBottomViewsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomViews(com.lc.yaosubao.databinding.ExplosiveProductRushBottomViewsBinding BottomViews, int fieldId) {
        // A whole-object change (BR._all) ORs in 0x1 and reports a change. For example, 0x2
        // becomes 0x3. Other field ids are ignored.
        if (fieldId == BR._all) {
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
            // Resets the flags before running the children, so a change raised during their
            // execution marks this binding dirty again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView0);
        executeBindingsOn(bottomViews);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomViews
        flag 1 (0x2L): null
    flag mapping end*/
}
