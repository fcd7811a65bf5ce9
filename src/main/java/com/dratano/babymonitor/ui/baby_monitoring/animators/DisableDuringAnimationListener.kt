/*
 * Keeps a view disabled while an animation runs: the view is disabled on start and re-enabled on
 * end or cancel.
 */
package com.dratano.babymonitor.ui.baby_monitoring.animators

import android.animation.Animator
import android.view.View

/**
 * A null view makes every callback a no-op.
 */
open class DisableDuringAnimationListener(val view: View?): Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {
        //do nothing here
    }

    override fun onAnimationEnd(animation: Animator) {
        view?.isEnabled = true
    }

    override fun onAnimationCancel(animation: Animator) {
        view?.isEnabled = true
    }

    override fun onAnimationStart(animation: Animator) {
        view?.isEnabled = false
    }
}
