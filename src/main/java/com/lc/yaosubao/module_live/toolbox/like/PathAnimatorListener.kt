/*
 * Keeps a TCPathAnimator's shared count of running animations current and removes each finished
 * child view from its parent. It increments the animator's counter on start, and on end posts the
 * view removal to the animator's main-thread handler and decrements the counter.
 */
package com.lc.yaosubao.module_live.toolbox.like

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation

/**
 * Description：路径动画监听
 * @property parent 动画内容的父容器
 * @property animator 操作实体
 */
class PathAnimatorListener internal constructor(
    private val animator: TCPathAnimator,
    private val parent: ViewGroup,
    private val child: View,
) : Animation.AnimationListener {

    override fun onAnimationEnd(animation: Animation) {
        animator.mHandler.post { parent.removeView(child) }
        animator.mCounter.decrementAndGet()
    }

    override fun onAnimationStart(animation: Animation) {
        animator.mCounter.incrementAndGet()
    }

    override fun onAnimationRepeat(animation: Animation) {}
}
