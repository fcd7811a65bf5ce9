/*
 * Shows and hides the viewer's controls together. Each call goes to a ButtonsAnimator and a
 * BabyMomentInfoBarAnimator, which share one weak binding and the 300 ms duration.
 */
package com.dratano.babymonitor.ui.baby_monitoring.baby_moments.viewer.animators

import android.annotation.SuppressLint
import com.dratano.babymonitor.databinding.FragmentBabyMomentBinding
import java.lang.ref.WeakReference

@SuppressLint("CheckResult")
class BabyMomentControllersAnimator(binding: WeakReference<FragmentBabyMomentBinding>) {

    private val buttonsAnimator = ButtonsAnimator(binding, SHOW_HIDE_ANIMATION_DURATION)
    private val infoBarAnimator = BabyMomentInfoBarAnimator(binding, SHOW_HIDE_ANIMATION_DURATION)

    /**
     * Hiding always uses the shared duration; only show accepts a different one.
     */
    fun hide() {
        buttonsAnimator.moveDown()
        infoBarAnimator.hide()
    }

    fun show(duration: Long = SHOW_HIDE_ANIMATION_DURATION) {
        buttonsAnimator.moveUp(duration)
        infoBarAnimator.show(duration)
    }

    fun showImmediately() {
        // A zero duration puts both views straight into their shown positions with no visible
        // motion.
        show(0)
    }

    companion object {
        const val SHOW_HIDE_ANIMATION_DURATION = 300L
    }
}
