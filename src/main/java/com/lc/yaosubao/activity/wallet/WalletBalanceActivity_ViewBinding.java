/*
 * Connects the six bound views of WalletBalanceActivity by id and releases them in unbind. The
 * one-argument constructor looks them up under the window's decor view. Each lookup is required
 * and checked against the expected type. unbind clears target first, so a second call throws.
 */
package com.lc.yaosubao.activity.wallet;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.yaosubao.R;
import com.lc.yaosubao.views.BannerView;

public class WalletBalanceActivity_ViewBinding implements Unbinder {
  private WalletBalanceActivity target;

  public WalletBalanceActivity_ViewBinding(WalletBalanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The text views and the BannerView must all exist in the inflated layout, or the required
   * lookups fail.
   */
  public WalletBalanceActivity_ViewBinding(WalletBalanceActivity target, View source) {
    this.target = target;

    target.priceText = Utils.findRequiredViewAsType(source, R.id.price_text, "field 'priceText'", TextView.class);
    target.integralText = Utils.findRequiredViewAsType(source, R.id.integral_text, "field 'integralText'", TextView.class);
    target.exchangeTv = Utils.findRequiredViewAsType(source, R.id.exchange_tv, "field 'exchangeTv'", TextView.class);
    target.tixian = Utils.findRequiredViewAsType(source, R.id.tixian, "field 'tixian'", TextView.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.banner, "field 'bannerView'", BannerView.class);
    target.illustrateTv = Utils.findRequiredViewAsType(source, R.id.illustrateTv, "field 'illustrateTv'", TextView.class);
  }

  @Override
  public void unbind() {
    WalletBalanceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind fail at the check above.
    this.target = null;

    target.priceText = null;
    target.integralText = null;
    target.exchangeTv = null;
    target.tixian = null;
    target.bannerView = null;
    target.illustrateTv = null;
  }
}
