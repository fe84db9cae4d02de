/*
 * Fills each bound view field of VipLevelActivity by looking the view up by id under a root view,
 * and clears the fields again on unbind. ButterKnife.bind(this) in the activity reaches this
 * class. The one-argument constructor uses the window's decor view as root, so the whole window is
 * searched. A binding instance clears its fields once; a second unbind call throws.
 */
package com.lc.yaosubao.activity.vip;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.yaosubao.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class VipLevelActivity_ViewBinding implements Unbinder {
    private VipLevelActivity target;

    public VipLevelActivity_ViewBinding(VipLevelActivity target) {
        // The lookups find the layout's views only after setContentView has run, which is why the
        // activity binds after setting its content.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup is required: a missing id makes ButterKnife throw an IllegalStateException whose
     * message names the field from the quoted description. A view of the wrong class also throws,
     * so the layout must contain every listed id with a compatible type.
     */
    public VipLevelActivity_ViewBinding(VipLevelActivity target, View source) {
        this.target = target;

        // btnJilu is typed as a plain View, so no class check is done, and any view type with this
        // id is accepted.
        target.btnJilu = Utils.findRequiredView(source, R.id.btn_jilu, "field 'btnJilu'");
        target.rvCheng = Utils.findRequiredViewAsType(source, R.id.rv_cheng, "field 'rvCheng'", RecyclerView.class);
        target.rvLan = Utils.findRequiredViewAsType(source, R.id.rv_lan, "field 'rvLan'", RecyclerView.class);
        target.rvHong = Utils.findRequiredViewAsType(source, R.id.rv_hong, "field 'rvHong'", RecyclerView.class);
        target.userAvatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'userAvatar'", RoundedImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
        target.ivVip2 = Utils.findRequiredViewAsType(source, R.id.iv_vip2, "field 'ivVip2'", ImageView.class);
        target.vipMainCheng = Utils.findRequiredViewAsType(source, R.id.vip_main_cheng, "field 'vipMainCheng'", LinearLayout.class);
        target.tvCheng = Utils.findRequiredViewAsType(source, R.id.tv_cheng, "field 'tvCheng'", TextView.class);
        // viewCheng is a RelativeLayout while viewLan and viewHong are LinearLayouts. Changing a
        // container's type in the layout requires changing the matching field type and the class
        // passed here.
        target.viewCheng = Utils.findRequiredViewAsType(source, R.id.view_cheng, "field 'viewCheng'", RelativeLayout.class);
        target.ivCheng = Utils.findRequiredViewAsType(source, R.id.iv_cheng, "field 'ivCheng'", ImageView.class);
        target.vipMainLan = Utils.findRequiredViewAsType(source, R.id.vip_main_lan, "field 'vipMainLan'", LinearLayout.class);
        target.ivLan = Utils.findRequiredViewAsType(source, R.id.iv_lan, "field 'ivLan'", ImageView.class);
        target.viewLan = Utils.findRequiredViewAsType(source, R.id.view_lan, "field 'viewLan'", LinearLayout.class);
        target.tvLan = Utils.findRequiredViewAsType(source, R.id.tv_lan, "field 'tvLan'", TextView.class);
        target.vipMainHong = Utils.findRequiredViewAsType(source, R.id.vip_main_hong, "field 'vipMainHong'", LinearLayout.class);
        target.ivHong = Utils.findRequiredViewAsType(source, R.id.iv_hong, "field 'ivHong'", ImageView.class);
        target.viewHong = Utils.findRequiredViewAsType(source, R.id.view_hong, "field 'viewHong'", LinearLayout.class);
        target.tvHong = Utils.findRequiredViewAsType(source, R.id.tv_hong, "field 'tvHong'", TextView.class);
        target.userInfoViews = Utils.findRequiredViewAsType(source, R.id.user_info_views, "field 'userInfoViews'", LinearLayout.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    }

    @Override
    public void unbind() {
        // The target is copied and the field cleared first, so a repeated unbind finds null and
        // throws instead of clearing again.
        VipLevelActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling every field drops the activity's references to its views once bindings are
        // released. Any code that reads these fields afterwards gets null.
        target.btnJilu = null;
        target.rvCheng = null;
        target.rvLan = null;
        target.rvHong = null;
        target.userAvatar = null;
        target.tvName = null;
        target.tvInfo = null;
        target.ivHead = null;
        target.ivVip = null;
        target.ivVip2 = null;
        target.vipMainCheng = null;
        target.tvCheng = null;
        target.viewCheng = null;
        target.ivCheng = null;
        target.vipMainLan = null;
        target.ivLan = null;
        target.viewLan = null;
        target.tvLan = null;
        target.vipMainHong = null;
        target.ivHong = null;
        target.viewHong = null;
        target.tvHong = null;
        target.userInfoViews = null;
        target.nestedScrollView = null;
    }
}
