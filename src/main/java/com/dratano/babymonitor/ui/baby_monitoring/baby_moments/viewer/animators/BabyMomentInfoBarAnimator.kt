/*
 * Slides and fades the information bar in and out. It keeps the last show and hide animators so
 * each call can cancel the opposite animation before starting its own.
 */
package com.dratano.babymonitor.ui.baby_monitoring.baby_moments.viewer.animators

import android.view.ViewPropertyAnimator
import com.dratano.babymonitor.databinding.FragmentBabyMomentBinding
import java.lang.ref.WeakReference

class BabyMomentInfoBarAnimator(
    val binding: WeakReference<FragmentBabyMomentBinding>,
    private val showHideDuration: Long
) {
    private var hideAnimation: ViewPropertyAnimator? = null
    private var showAnimation: ViewPropertyAnimator? = null

    fun hide() {
        // Cancelling first keeps a running show from fighting the new hide over the same
        // properties.
        showAnimation?.cancel()
        binding.get()?.let {
            // The animation is posted to the view's queue, so it starts on a later message rather
            // than inside this call.
            it.informationBar?.post {
                hideAnimation = it.informationBar.animate().translationY(0f).alpha(0f).setDuration(showHideDuration)
            }
        }
    }

    fun show(duration: Long = showHideDuration) {
        hideAnimation?.cancel()
        binding.get()?.let {
            it.informationBar?.post {
                // The shown state moves the bar down by its own height at full opacity, while
                // hidden is translation 0 and alpha 0. For example, a 48 px bar ends at
                // translationY 48.
                showAnimation = it.informationBar.animate().translationY(it.informationBar.height.toFloat()).alpha(1f).setDuration(duration)
            }
        }
    }
}
