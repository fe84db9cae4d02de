/*
 * Shows the cart screen in live mode. On creation it inflates the layout and puts a CartFragment,
 * given the argument is_live = true, into the cart_layout container through a NavigationManager.
 * On destruction it posts a sticky CartEvent.REFRESH so other screens can reload their cart.
 */
package com.lc.yaosubao.module_live

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.lc.yaosubao.R
import com.lc.yaosubao.base.BaseActivityNew
import com.lc.yaosubao.eventbus.CartEvent
import com.lc.yaosubao.module_home.ui.CartFragment
import com.zcx.helper.activity.AppActivity
import com.zcx.helper.fragment.navigation.NavigationManager
import com.zcx.helper.fragment.navigation.NavigationManagerFactory

import org.greenrobot.eventbus.EventBus

class LiveCartListActivity : BaseActivityNew() {
    var navigationManager: NavigationManager<Fragment>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cart_list_layout)
        navigationManager = NavigationManagerFactory.createV4(this as AppActivity, R.id.cart_layout)
        val cartFragment = CartFragment()
        val bundle=Bundle()
        bundle.putBoolean("is_live",true)
        cartFragment.arguments=bundle
        navigationManager?.show(cartFragment)
    }

    override fun onDestroy() {
        // Posted as sticky, so a subscriber that registers after this screen has closed still
        // receives the refresh.
        EventBus.getDefault().postSticky(CartEvent(CartEvent.REFRESH))
        super.onDestroy()
    }
}
