/*
 * Drives the slide and fade of the live stream's quick settings panel through positions set by
 * translationX. Hidden is zero offset and transparent, shown is minus _30sdp and opaque, and
 * opened is minus _220sdp; close returns the panel to minus _30sdp. Every call reads the binding
 * through its WeakReference and does nothing once that reference is cleared. Each call posts its
 * work to the panel's queue, so it runs on the UI thread after pending layout.
 */
package com.dratano.babymonitor.ui.baby_monitoring.live_stream.animators

import android.animation.Animator
import android.view.ViewPropertyAnimator
import com.dratano.babymonitor.R
import com.dratano.babymonitor.databinding.FragmentLiveStreamBinding
import com.dratano.babymonitor.ui.baby_monitoring.animators.DisableDuringAnimationListener
import java.lang.ref.WeakReference

class QuickSettingsAnimator(
    private val binding: WeakReference<FragmentLiveStreamBinding>,
    private val showHideDuration: Long
) {

    /**
     * Only the animation started by show is kept, so hide can cancel it before reversing.
     */
    private var currentAnimator: ViewPropertyAnimator? = null

    fun show(duration: Long = showHideDuration) {
        binding.get()?.let { binding ->
            binding.quickSettingsView.post {
                currentAnimator = binding.quickSettingsView.animate()
                    .translationX(-binding.root.resources.getDimension(R.dimen._30sdp))
                    .alpha(1.0f)
                    .setDuration(duration)
                    .setListener(DisableDuringAnimationListener(binding.quickSettingsView))
            }
        }
    }

    fun showImmediately() {
        show(0L)
    }

    /**
     * Opening moves the panel further left without changing alpha, so show is expected to have
     * made the panel opaque first.
     */
    fun open(duration: Long = 600) {
        binding.get()?.let { binding ->
            binding.quickSettingsView.post {
                binding.quickSettingsView.animate()
                    .translationX(-binding.root.resources.getDimension(R.dimen._220sdp))
                    .setDuration(duration)
            }
        }
    }

    fun openImmediately() {
        open(0L)
    }

    fun close() {
        binding.get()?.let { binding ->
            binding.quickSettingsView.post {
                binding.quickSettingsView.animate()
                    .translationX(-binding.root.resources.getDimension(R.dimen._30sdp))
                    .setDuration(600L)
            }
        }
    }

    fun hide() {
        currentAnimator?.cancel()

        binding.get()?.let { binding ->
            binding.quickSettingsView.post {
                binding.quickSettingsView.animate()
                    .translationX(0f)
                    .alpha(0f)
                    .setDuration(showHideDuration)
                    .setListener(object : DisableDuringAnimationListener(binding.quickSettingsView) {
                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            // The reset runs only after the fade ends, once the panel is already
                            // invisible at zero offset.
                            binding.quickSettingsView.toClosedState()
                        }
                    })
            }
        }
    }

    companion object

}
