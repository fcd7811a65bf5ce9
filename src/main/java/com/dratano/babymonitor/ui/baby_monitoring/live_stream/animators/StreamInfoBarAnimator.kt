/*
 * Slides the stream information bar down by its own height minus _1sdp while fading it in, and
 * slides it back to zero offset while fading it out. Each direction cancels the other's stored
 * animation first. The work is posted to the bar, so its measured height is read after layout, and
 * without a bar or binding nothing happens.
 */
package com.dratano.babymonitor.ui.baby_monitoring.live_stream.animators

import android.view.ViewPropertyAnimator
import com.dratano.babymonitor.R
import com.dratano.babymonitor.databinding.FragmentLiveStreamBinding
import java.lang.ref.WeakReference

class StreamInfoBarAnimator(
    val binding: WeakReference<FragmentLiveStreamBinding>,
    private val showHideDuration: Long
) {

    private var showAnimator: ViewPropertyAnimator? = null
    private var hideAnimator: ViewPropertyAnimator? = null

    fun show(duration: Long = showHideDuration) {
        hideAnimator?.cancel()

        binding.get()?.let { binding ->
            binding.informationBar?.post {
                showAnimator = binding.informationBar.animate()
                    .translationY((binding.informationBar.height - binding.root.resources.getDimension(R.dimen._1sdp)).toFloat())
                    .alpha(1.0f)
                    .setDuration(duration)
            }
        }
    }

    fun showImmediately() {
        show(0L)
    }

    fun hide() {
        showAnimator?.cancel()
        binding.get()?.let { binding ->
            binding.informationBar?.post {
                hideAnimator = binding.informationBar.animate()
                    .translationY(0f)
                    .alpha(0f)
                    .setDuration(showHideDuration)
            }
        }
    }
}
