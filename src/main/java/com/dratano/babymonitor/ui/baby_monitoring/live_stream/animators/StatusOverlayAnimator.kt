/*
 * Collapses the status overlay by animating an integer from its current height down to zero over
 * 400 ms. Each value goes to StatusOverlayUpdateListener, and the view is made gone when the
 * animation ends. setUpDelayedHiding arms a two-second timer that calls hide, and calling it again
 * restarts that timer.
 */
package com.dratano.babymonitor.ui.baby_monitoring.live_stream.animators

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.os.Handler
import android.view.animation.AccelerateDecelerateInterpolator
import app.ui.livestream.playerbar.StatusOverlayUpdateListener
import com.dratano.babymonitor.ext.makeGone
import java.lang.ref.WeakReference

class StatusOverlayAnimator(val binding: StatusOverlayContainer) {

    /**
     * The no-argument Handler binds to the looper of the constructing thread, so this class must
     * be built on a thread that has one.
     */
    private val handler = Handler()

    /**
     * The runnable holds only a weak reference, so a pending timer does not keep this animator
     * alive and does nothing once it is collected.
     */
    private val hideRunnable = AutoHideRunnable(WeakReference(this))
    private var heightAnimator: ValueAnimator? = null

    private class AutoHideRunnable(
        private val animatorRef: WeakReference<StatusOverlayAnimator>
    ) : Runnable {
        override fun run() {
            animatorRef.get()?.hide()
        }
    }

    fun hide() {
        heightAnimator = ValueAnimator
            .ofInt(binding.statusOverlayView.height, 0)
            .setDuration(400L)
            .apply {
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationEnd(animation: Animator) {
                        binding.statusOverlayView.makeGone()
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationStart(animation: Animator) {
                    }
                })
                addUpdateListener(StatusOverlayUpdateListener(this@StatusOverlayAnimator))
            }

        val animatorSet = AnimatorSet()
        animatorSet.interpolator = AccelerateDecelerateInterpolator()
        animatorSet.play(heightAnimator)
        animatorSet.start()
    }

    fun setUpDelayedHiding() {
        handler.removeCallbacks(hideRunnable)
        // Example: calls at 0 ms and 1500 ms leave a single hide at 3500 ms.
        handler.postDelayed(hideRunnable, 2000)
    }

    companion object

}
