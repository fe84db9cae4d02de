/*
 * Looks up each view of RefundDetailActivity by its ID and stores it in the matching field.
 * findRequiredViewAsType raises an error if a view is absent or of the wrong type. unbind nulls
 * those fields again and can run only once per binding. The one-argument constructor searches the
 * window's decor view, so the activity content must already be set.
 */
package com.lc.yaosubao.module_order.ui;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.yaosubao.R;

public class RefundDetailActivity_ViewBinding implements Unbinder {
	private RefundDetailActivity target;

	public RefundDetailActivity_ViewBinding(RefundDetailActivity target) {
		// Uses the decor view as the search root; RefundDetailActivity calls setContentView before
		// ButterKnife.bind, so the layout is there to search.
		this(target, target.getWindow().getDecorView());
	}

	public RefundDetailActivity_ViewBinding(RefundDetailActivity target, View source) {
		this.target = target;

		// The quoted text names the field in the error raised when the ID is missing or the type
		// does not match.
		target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
		target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
		target.orderStatusText = Utils.findRequiredViewAsType(source, R.id.order_status_text, "field 'orderStatusText'", TextView.class);
		target.surplusTime = Utils.findRequiredViewAsType(source, R.id.surplus_time, "field 'surplusTime'", TextView.class);
		target.cancelApply = Utils.findRequiredViewAsType(source, R.id.cancel_apply, "field 'cancelApply'", TextView.class);
		target.shopTitle = Utils.findRequiredViewAsType(source, R.id.shop_title, "field 'shopTitle'", TextView.class);
		target.goodsList = Utils.findRequiredViewAsType(source, R.id.goods_list, "field 'goodsList'", RecyclerView.class);
		target.orderNum = Utils.findRequiredViewAsType(source, R.id.order_num, "field 'orderNum'", TextView.class);
		target.createTime = Utils.findRequiredViewAsType(source, R.id.create_time, "field 'createTime'", TextView.class);
		target.payTime = Utils.findRequiredViewAsType(source, R.id.pay_time, "field 'payTime'", TextView.class);
		target.reason = Utils.findRequiredViewAsType(source, R.id.reason, "field 'reason'", TextView.class);
		target.applyTime = Utils.findRequiredViewAsType(source, R.id.apply_time, "field 'applyTime'", TextView.class);
		target.refundNumTv = Utils.findRequiredViewAsType(source, R.id.rfound_num, "field 'refundNumTv'", TextView.class);
	}

	@Override
	public void unbind() {
		RefundDetailActivity target = this.target;
		// target is cleared on the first call, so a second unbind throws IllegalStateException.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Dropping every field reference means the activity no longer points at the bound views.
		target.swipeRefreshLayout = null;
		target.nestedScrollView = null;
		target.orderStatusText = null;
		target.surplusTime = null;
		target.cancelApply = null;
		target.shopTitle = null;
		target.goodsList = null;
		target.orderNum = null;
		target.createTime = null;
		target.payTime = null;
		target.reason = null;
		target.applyTime = null;
		target.refundNumTv = null;
	}
}
