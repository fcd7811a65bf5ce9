package app.ui.livestream.playerbar

import com.dratano.babymonitor.databinding.FragmentLiveStreamBinding
import com.dratano.babymonitor.ui.baby_monitoring.animators.DisableDuringAnimationListener
import com.dratano.babymonitor.ui.baby_monitoring.live_stream.animators.PlayerBarAnimator

/**
 * Helper class to execute the player bar animation as a runnable. Moves the player bar back to its
 * original position and stores the running animation in the animator.
 */
class PlayerBarSlideRunnable(
    private val binding: FragmentLiveStreamBinding,
    private val animator: PlayerBarAnimator
) : Runnable {

    /**
     * Storing the animation in the animator keeps it reachable after this runnable ends.
     */
    override fun run() {
        // translationY(0f) returns the bar to its laid-out position, with the listener tied to the
        // bar.
        animator.hidePlayerBarAnimation = binding.playerBarInclude.playerBar.animate()
            .translationY(0f)
            .setDuration(animator.showHideDuration)
            .setListener(DisableDuringAnimationListener(binding.playerBarInclude.playerBar))
    }
}
