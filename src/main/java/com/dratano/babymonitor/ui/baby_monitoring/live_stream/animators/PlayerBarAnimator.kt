/*
 * Shows the player bar by sliding it up by its own height and lifting the buttons container by the
 * same amount. Hiding hands the bar to PlayerBarSlideRunnable and returns the buttons to
 * translationY 0. Each direction first cancels the stored animation of the other direction, so a
 * show right after a hide does not leave two animations on one view.
 */
package com.dratano.babymonitor.ui.baby_monitoring.live_stream.animators

import android.view.ViewPropertyAnimator
import app.ui.livestream.playerbar.PlayerBarSlideRunnable
import com.dratano.babymonitor.databinding.FragmentLiveStreamBinding
import com.dratano.babymonitor.ui.baby_monitoring.animators.DisableDuringAnimationListener
import java.lang.ref.WeakReference

class PlayerBarAnimator(
    private val bindingRef: WeakReference<FragmentLiveStreamBinding>,
    val showHideDuration: Long
) {

    private var showPlayerBarAnimation: ViewPropertyAnimator? = null
    var hidePlayerBarAnimation: ViewPropertyAnimator? = null
    private var moveUpButtonAnimation: ViewPropertyAnimator? = null
    private var buttonsAnimation: ViewPropertyAnimator? = null

    fun showImmediately() {
        showPlayerBar(0)
        moveButtonsUp(0)
    }

    fun show() {
        showPlayerBar(showHideDuration)
        moveButtonsUp(showHideDuration)
    }

    fun hide() {
        showPlayerBarAnimation?.cancel()
        bindingRef.get()?.let { binding ->
            binding.playerBarInclude.playerBar.post(PlayerBarSlideRunnable(binding, this))
        }
        moveUpButtonAnimation?.cancel()
        bindingRef.get()?.let { binding ->
            buttonsAnimation = binding.buttonsContainer?.animate()
                ?.translationY(0f)
                ?.setDuration(showHideDuration)
        }
    }

    private fun showPlayerBar(showHideDuration: Long) {
        hidePlayerBarAnimation?.cancel()
        bindingRef.get()?.let { binding ->
            binding.playerBarInclude.playerBar?.post {
                // The height is read when the posted block runs, not at call time. For example, a
                // bar 120 px tall ends at translationY -120; with a zero duration it jumps there
                // at once.
                showPlayerBarAnimation = binding.playerBarInclude.playerBar.animate()
                    .translationY(-binding.playerBarInclude.playerBar.height.toFloat())
                    .setDuration(showHideDuration)
                    .setListener(DisableDuringAnimationListener(binding.playerBarInclude.playerBar))
            }
        }
    }

    private fun moveButtonsUp(showHideDuration: Long) {
        buttonsAnimation?.cancel()

        bindingRef.get()?.let { binding ->
            binding.buttonsContainer?.post {
                // Uses the player bar's height, so the buttons rise exactly as far as the bar,
                // e.g. -120 for a 120 px bar.
                moveUpButtonAnimation = binding.buttonsContainer.animate()
                    ?.translationY(-binding.playerBarInclude.playerBar.height.toFloat())
                    ?.setDuration(showHideDuration)
            }
        }
    }

}
