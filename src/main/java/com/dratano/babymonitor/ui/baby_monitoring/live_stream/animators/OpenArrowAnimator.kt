/*
 * Fades the open arrow view in and out by animating its alpha to 1 or 0. Each animation is posted
 * to the view so it runs from the view's message queue, and showImmediately passes a zero duration
 * so the arrow appears at once.
 */
package com.dratano.babymonitor.ui.baby_monitoring.live_stream.animators

import com.dratano.babymonitor.databinding.FragmentLiveStreamBinding
import java.lang.ref.WeakReference

class OpenArrowAnimator(private val bindingRef: WeakReference<FragmentLiveStreamBinding>,
                        private val showHideDuration: Long) {

    fun showImmediately() {
        show(0)
    }

    fun hide() {
        bindingRef.get()?.let { binding ->
            binding.openArrowView?.post {
                binding.openArrowView.animate()
                    .alpha(0.0f)
                    .setDuration(showHideDuration)
            }
        }
    }

    /**
     * The parameter shadows the constructor's duration and defaults to it; only showImmediately
     * passes another value.
     */
    fun show(showHideDuration: Long = this.showHideDuration) {
        bindingRef.get()?.let { binding ->
            binding.openArrowView?.post {
                binding.openArrowView.animate()
                    .alpha(1.0f)
                    .setDuration(showHideDuration)
            }
        }
    }

}
