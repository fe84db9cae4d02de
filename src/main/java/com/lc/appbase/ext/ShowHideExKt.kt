package com.lc.appbase.ext

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle

/**
 * desc :fragment的切换
 */


/**
 * 加载rootFragment
 * @param containerViewId Int 容器的id
 * @param rootFragment Fragment rootFragment布局
 */
fun Fragment.loadRootFragment(containerViewId: Int, rootFragment: Fragment){
    // The root fragment is index 0, so it is the one shown and resumed.
    loadFragmentsTransaction(containerViewId, 0, childFragmentManager, arrayListOf(rootFragment))
}

/**
 * 添加多个fragments（默认显示Position=0的那个）
 * @param containerViewId Int
 * @param showPosition Int  默认显示的fragments
 * @param fragments List<Fragment>
 */
fun Fragment.loadFragments(containerViewId: Int, showPosition: Int = 0, fragments: List<Fragment>){
    loadFragmentsTransaction(containerViewId, showPosition, childFragmentManager, fragments)
}

/**
 * 显示想显示的Fragment
 * @param showFragment Fragment
 */
fun Fragment.showHideFragment(showFragment: Fragment){
    showHideFragmentTransaction(childFragmentManager, showFragment)
}




/**
 * 加载rootFragment
 * @param containerViewId Int 容器的id
 * @param rootFragment Fragment rootFragment布局
 */
fun FragmentActivity.loadRootFragment(containerViewId: Int, rootFragment: Fragment) {
    loadFragmentsTransaction(containerViewId, 0, supportFragmentManager, arrayListOf(rootFragment))
}

/**
 * 添加多个fragments（默认显示Position=0的那个）
 * @param containerViewId Int
 * @param showPosition Int  默认显示的fragments
 * @param fragments List<Fragment>
 */
fun FragmentActivity.loadFragments(containerViewId: Int, showPosition: Int = 0, fragments: List<Fragment>) {
    loadFragmentsTransaction(containerViewId, showPosition, supportFragmentManager, fragments)
}

/**
 * 显示想显示的Fragment
 * @param showFragment Fragment
 */
fun FragmentActivity.showHideFragment(showFragment: Fragment) {
    showHideFragmentTransaction(supportFragmentManager, showFragment)
}


/**
 * 加载多个同级根Fragment,类似Wechat, QQ主页的场景
 * @param containerViewId Int
 * @param showPosition Int  默认显示的fragments
 * @param fragments List<Fragment>
 * @param fragmentManager FragmentManager
 */
private fun loadFragmentsTransaction(@IdRes containerViewId: Int,
                                     showPosition: Int,
                                     fragmentManager: FragmentManager,
                                     fragments: List<Fragment>) {

    // An empty list is rejected with an exception instead of committing an empty transaction.
    if (fragments.isEmpty()) throw IllegalStateException("fragments must not empty")

    // Allowing state loss lets this run after the host has saved state. The change may then be
    // lost on restore.
    fragmentManager.beginTransaction().apply {
        // The tag is the class name, so two fragments of the same class share one tag.
        fragments.forEachIndexed { index, fragment ->
            add(containerViewId, fragment, fragment::class.java.name)
            // A showPosition outside the list hides every fragment, and none is resumed.
            if (showPosition == index) {
                setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
            } else {
                hide(fragment)
                // Hidden fragments are capped at STARTED, so only the visible one reaches RESUMED.
                setMaxLifecycle(fragment, Lifecycle.State.STARTED)
            }
        }
    }.commitAllowingStateLoss()
}


/**
 * 显示想显示的Fragment
 * @param fragmentManager FragmentManager   支持嵌套Fragment
 * @param showFragment Fragment
 */
private fun showHideFragmentTransaction(fragmentManager: FragmentManager, showFragment: Fragment) {
    fragmentManager.beginTransaction().apply {
        show(showFragment)
        setMaxLifecycle(showFragment, Lifecycle.State.RESUMED)
        // Every fragment in this manager is hidden, including ones not added through these
        // helpers.
        fragmentManager.fragments.forEach {
            if (it != showFragment) {
                hide(it)
                setMaxLifecycle(it, Lifecycle.State.STARTED)
            }
        }
    }.commitAllowingStateLoss()
}
