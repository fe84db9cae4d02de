/*
 * Connects an inflated live-show layout to the typed view fields of LiveShowViewsBinding. The
 * static table maps view ids to slots in an array, and mapBindings fills that array by walking the
 * view tree once, with the root in slot 0. The private constructor then casts each slot and hands
 * it to the superclass in the order the superclass parameters expect. The layout binds no
 * variables or expressions, so the dirty-flag cycle only tracks whether a rebind has been
 * requested: invalidateAll sets the flag and schedules a rebind, and executeBindings clears it.
 */
package com.lc.yaosubao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.yaosubao.R;
import com.lc.yaosubao.module_live.toolbox.like.TCHeartLayout;
import com.lc.yaosubao.views.PileLayout;
import com.lc.yaosubao.views.circleprogress.DonutProgress;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;

public class LiveShowViewsBindingImpl extends LiveShowViewsBinding  {

    /**
     * No included layouts are declared, so mapBindings receives null here and fills every slot
     * from sViewsWithIds alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slot indices in the array that mapBindings returns. Indices
     * 1 to 66 are each used once, and slot 0 is left for the root. If a listed id is absent from
     * the inflated tree, its slot stays null and the matching field is null.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.live_tools_view, 1);
        sViewsWithIds.put(2131296487, 2);
        sViewsWithIds.put(R.id.anchor_avatar_views, 3);
        sViewsWithIds.put(R.id.anchor_avatar, 4);
        sViewsWithIds.put(R.id.anchor_name_tv, 5);
        sViewsWithIds.put(R.id.watch_num_tv, 6);
        sViewsWithIds.put(R.id.collect_img, 7);
        sViewsWithIds.put(R.id.moreButton, 8);
        sViewsWithIds.put(R.id.top_user_layout, 9);
        sViewsWithIds.put(R.id.pile_layout, 10);
        sViewsWithIds.put(R.id.more_user_tv, 11);
        sViewsWithIds.put(R.id.quitRoomImg, 12);
        sViewsWithIds.put(R.id.tool_layout, 13);
        sViewsWithIds.put(R.id.live_appointment_img, 14);
        sViewsWithIds.put(R.id.appointmentTimeTv, 15);
        sViewsWithIds.put(R.id.live_notice_tv, 16);
        sViewsWithIds.put(R.id.notice_show_layout, 17);
        sViewsWithIds.put(R.id.notice_recyclerView, 18);
        sViewsWithIds.put(R.id.notice_img_view, 19);
        sViewsWithIds.put(R.id.notice_img, 20);
        sViewsWithIds.put(R.id.pack_up_layout, 21);
        sViewsWithIds.put(R.id.lucy_Layout, 22);
        sViewsWithIds.put(R.id.lucy_nickename, 23);
        sViewsWithIds.put(R.id.live_heart_layout, 24);
        sViewsWithIds.put(R.id.live_like_tv, 25);
        sViewsWithIds.put(R.id.giftLayout, 26);
        sViewsWithIds.put(R.id.gift_user_avatar_, 27);
        sViewsWithIds.put(R.id.gift_nickename, 28);
        sViewsWithIds.put(R.id.gift_title_tv, 29);
        sViewsWithIds.put(R.id.gift_img, 30);
        sViewsWithIds.put(R.id.gift_number, 31);
        sViewsWithIds.put(R.id.follow_Layout, 32);
        sViewsWithIds.put(R.id.follow_avatar, 33);
        sViewsWithIds.put(R.id.follow_nickename, 34);
        sViewsWithIds.put(R.id.userin_Layout, 35);
        sViewsWithIds.put(R.id.in_nickename, 36);
        sViewsWithIds.put(R.id.chat_recyclerView, 37);
        sViewsWithIds.put(R.id.chatBlankView, 38);
        sViewsWithIds.put(R.id.goodsLayout, 39);
        sViewsWithIds.put(R.id.top_goods_img1, 40);
        sViewsWithIds.put(R.id.top_goods_title, 41);
        sViewsWithIds.put(R.id.top_goods_price, 42);
        sViewsWithIds.put(R.id.bottom_tools_view, 43);
        sViewsWithIds.put(R.id.live_send_message_tv, 44);
        sViewsWithIds.put(R.id.cartButton, 45);
        sViewsWithIds.put(R.id.tcmBtn, 46);
        sViewsWithIds.put(R.id.messageButton, 47);
        sViewsWithIds.put(R.id.lianmaiBtn, 48);
        sViewsWithIds.put(R.id.live_gift_img, 49);
        sViewsWithIds.put(R.id.change_screen_img, 50);
        sViewsWithIds.put(R.id.clear_screen, 51);
        sViewsWithIds.put(R.id.apply_wheat_layout, 52);
        sViewsWithIds.put(R.id.apply_wheat_cancel, 53);
        sViewsWithIds.put(R.id.applyWheatTimeTv, 54);
        sViewsWithIds.put(2131297930, 55);
        sViewsWithIds.put(2131297926, 56);
        sViewsWithIds.put(2131297927, 57);
        sViewsWithIds.put(R.id.limitView, 58);
        sViewsWithIds.put(R.id.limitTitleTv, 59);
        sViewsWithIds.put(R.id.integral_img, 60);
        sViewsWithIds.put(R.id.invite_code_et, 61);
        sViewsWithIds.put(R.id.clean_code_tv, 62);
        sViewsWithIds.put(R.id.live_affirm_tv, 63);
        sViewsWithIds.put(R.id.closeSignDialog, 64);
        sViewsWithIds.put(R.id.svgaImg, 65);
        sViewsWithIds.put(R.id.un_clear_screen, 66);
    }

    /**
     * 67 is the slot count: one for the root plus the 66 ids in sViewsWithIds. Adding an entry
     * with index 67 without raising this number would index past the array inside mapBindings.
     */
    public LiveShowViewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 67, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match both the view found at that slot and the superclass parameter at that
     * position. For example, slot 4, filled from anchor_avatar, is passed as a RoundedImageView,
     * and a type mismatch throws ClassCastException while the binding is built. The 0 is the count
     * of observed local fields, which agrees with onFieldChange watching none.
     */
    private LiveShowViewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[4]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[5]
            , (ImageView) bindings[53]
            , (LinearLayout) bindings[52]
            , (TextView) bindings[54]
            , (TextView) bindings[15]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[43]
            , (AppCompatImageView) bindings[45]
            , (ImageView) bindings[50]
            , (View) bindings[38]
            , (RecyclerView) bindings[37]
            , (TextView) bindings[62]
            , (AppCompatImageView) bindings[51]
            , (ImageView) bindings[64]
            , (ImageView) bindings[7]
            , (RoundedImageView) bindings[33]
            , (LinearLayout) bindings[32]
            , (TextView) bindings[34]
            , (ImageView) bindings[30]
            , (LinearLayout) bindings[26]
            , (TextView) bindings[28]
            , (TextView) bindings[31]
            , (TextView) bindings[29]
            , (RoundedImageView) bindings[27]
            , (FrameLayout) bindings[39]
            , (TextView) bindings[36]
            , (ImageView) bindings[60]
            , (EditText) bindings[61]
            , (AppCompatImageView) bindings[48]
            , (TextView) bindings[59]
            , (LinearLayout) bindings[58]
            , (TextView) bindings[63]
            , (FrameLayout) bindings[14]
            , (AppCompatImageView) bindings[49]
            , (TCHeartLayout) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[16]
            , (TextView) bindings[44]
            , (LinearLayout) bindings[1]
            , (DonutProgress) bindings[56]
            , (TextView) bindings[57]
            , (FrameLayout) bindings[55]
            , (LinearLayout) bindings[22]
            , (TextView) bindings[23]
            , (AppCompatImageView) bindings[47]
            , (AppCompatImageView) bindings[8]
            , (TextView) bindings[11]
            , (ImageView) bindings[20]
            , (NestedScrollView) bindings[19]
            , (RecyclerView) bindings[18]
            , (LinearLayout) bindings[17]
            , (FrameLayout) bindings[0]
            , (LinearLayout) bindings[21]
            , (PileLayout) bindings[10]
            , (ImageView) bindings[12]
            , (SVGAImageView) bindings[65]
            , (AppCompatImageView) bindings[46]
            , (FrameLayout) bindings[13]
            , (RoundedImageView) bindings[40]
            , (TextView) bindings[42]
            , (TextView) bindings[41]
            , (FrameLayout) bindings[9]
            , (LinearLayout) bindings[66]
            , (LinearLayout) bindings[35]
            , (TextView) bindings[6]
            );
        // otherLiveShowViews is slot 0, the root FrameLayout. Its tag is cleared after mapBindings
        // has read it, and setRootTag then records this binding on the root so it can be looked up
        // from the view later.
        otherLiveShowViews.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones; it narrows the flags
        // to 1 and schedules the first rebind.
        invalidateAll();
    }

    /**
     * Sets the flags under the lock, then requests the rebind after releasing it, so
     * executeBindings, which takes the same lock, finds the flag already written.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from an invalidateAll until executeBindings clears the flags. For example,
     * right after construction the flags are 1, so this returns true until the first rebind runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and returns true for any variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Always returns false, so a change reported for any local field never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no views to update, so a rebind only resets the flags to 0, after which
     * hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
