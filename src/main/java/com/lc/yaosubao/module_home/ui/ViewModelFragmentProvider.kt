/*
 * Supplies the fragment given at construction each time it is invoked.
 */
package com.lc.yaosubao.module_home.ui

import androidx.fragment.app.Fragment

class ViewModelFragmentProvider(val fragment: Fragment) : Function0<Fragment> {

    override fun invoke(): Fragment = fragment
}
