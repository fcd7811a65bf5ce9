package app.ui.livestream.playerbar

import android.animation.ValueAnimator
import com.dratano.babymonitor.ui.baby_monitoring.live_stream.animators.StatusOverlayAnimator

/**
 * Applies each animated height to the status overlay of the animator.
 */
class StatusOverlayUpdateListener(private val animator: StatusOverlayAnimator) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val view = animator.binding.statusOverlayView
        view.layoutParams.height = animation.animatedValue as Int
        view.requestLayout()
    }
}
