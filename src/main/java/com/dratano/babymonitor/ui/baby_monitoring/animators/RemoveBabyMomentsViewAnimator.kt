/*
 * Animates the remove-baby-moments panel and its overlay on the monitoring screen. Show and hide
 * fade the panel in and out while sliding it to one control-button width or back to zero. Open and
 * close slide it between the larger open offset and that same button width. The overlay fades,
 * becoming visible as its fade-in starts and gone once its fade-out ends. The binding is held
 * weakly, so every call does nothing once the binding has been released.
 */
package com.dratano.babymonitor.ui.baby_monitoring.animators

import android.animation.Animator

import com.dratano.babymonitor.R
import com.dratano.babymonitor.databinding.FragmentBabyMonitoringBinding
import com.dratano.babymonitor.ext.makeGone
import com.dratano.babymonitor.ext.makeVisible

import java.lang.ref.WeakReference

class RemoveBabyMomentsViewAnimator(private val bindingRef: WeakReference<FragmentBabyMonitoringBinding>) {

    /**
     * While a flag is set, further open or close calls are ignored; each flag is cleared when its
     * animation ends or is cancelled.
     */
    private var isOpening = false
    private var isClosing = false

    /**
     * Starting a new animate() run on the same view replaces the targets of one in progress, so
     * show and hide can be called in any order.
     */
    fun showRemoveBabyMomentsView() {
        bindingRef.get()?.removeBabyMomentsView?.animate()
            ?.translationX(bindingRef.get()?.root?.resources?.getDimension(R.dimen.baby_monitoring_control_button_size) ?: 0f)
            ?.alpha(1f)
            ?.setDuration(ANIMATION_DURATION_MILLIS)
            ?.setListener(DisableDuringAnimationListener(bindingRef.get()?.removeBabyMomentsView))
    }

    fun hideRemoveBabyMomentsView() {
        bindingRef.get()?.removeBabyMomentsView?.animate()
            ?.translationX(0f)
            ?.alpha(0f)
            ?.setDuration(ANIMATION_DURATION_MILLIS)
            ?.setListener(DisableDuringAnimationListener(bindingRef.get()?.removeBabyMomentsView))
    }

    fun showOverlay() {
        bindingRef.get()?.removeBabyMomentsOverlay?.animate()
            ?.alpha(1f)
            ?.setDuration(ANIMATION_DURATION_MILLIS)
            ?.setListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    bindingRef.get()?.removeBabyMomentsOverlay?.alpha = 1f
                }

                override fun onAnimationCancel(animation: Animator) {
                    //do nothing here
                }

                override fun onAnimationRepeat(animation: Animator) {
                    //do nothing here
                }

                // The overlay must become visible as the fade-in starts, because hideOverlay
                // leaves it gone and a gone view would show no alpha change.
                override fun onAnimationStart(animation: Animator) {
                    bindingRef.get()?.removeBabyMomentsOverlay?.makeVisible()
                }
            })
    }

    fun hideOverlay() {
        bindingRef.get()?.removeBabyMomentsOverlay?.animate()
            ?.alpha(0f)
            ?.setDuration(ANIMATION_DURATION_MILLIS)
            ?.setListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    bindingRef.get()?.removeBabyMomentsOverlay?.alpha = 0f
                    // The overlay is set to gone only after the fade, so it is seen fading and
                    // afterwards takes no space or touches.
                    bindingRef.get()?.removeBabyMomentsOverlay?.makeGone()
                }

                override fun onAnimationCancel(animation: Animator) {
                    //do nothing here
                }

                override fun onAnimationRepeat(animation: Animator) {
                    //do nothing here
                }

                override fun onAnimationStart(animation: Animator) {
                    //do nothing here
                }
            })
    }

    /**
     * The panel is disabled while it slides, so it ignores taps until the slide ends or is
     * cancelled. Only isOpening is checked, so an open may start while a close is still running.
     */
    fun openRemoveBabyMomentsView() {
        if (!isOpening) {
            bindingRef.get()?.removeBabyMomentsView?.also {
                // Open and close take 600 ms, slower than the 350 ms used by the fades.
                it.animate()
                    ?.translationX(bindingRef.get()?.root?.resources?.getDimension(R.dimen._200sdp) ?: 0f)
                    ?.setDuration(600L)
                    ?.setListener(object : Animator.AnimatorListener {
                        override fun onAnimationEnd(animation: Animator) {
                            isOpening = false
                            it.isEnabled = true
                        }

                        // Cancellation must also clear the flag and re-enable the panel; otherwise
                        // a cut-short open would leave the panel disabled and block every later
                        // open.
                        override fun onAnimationCancel(animation: Animator) {
                            isOpening = false
                            it.isEnabled = true
                        }

                        override fun onAnimationRepeat(animation: Animator) {
                            //do nothing here
                        }

                        override fun onAnimationStart(animation: Animator) {
                            isOpening = true
                            it.isEnabled = false
                        }
                    })
            }
        }
    }


    /**
     * Slides the panel back to one control-button width, the same position
     * showRemoveBabyMomentsView moves it to, without changing its alpha.
     */
    fun closeRemoveView() {
        if (!isClosing) {
            bindingRef.get()?.removeBabyMomentsView?.also {
                it.animate()
                    ?.translationX(bindingRef.get()?.root?.resources?.getDimension(R.dimen.baby_monitoring_control_button_size) ?: 0f)
                    ?.setDuration(600L)
                    ?.setListener(object : Animator.AnimatorListener {
                        override fun onAnimationEnd(animation: Animator) {
                            isClosing = false
                            it.isEnabled = true
                        }

                        override fun onAnimationCancel(animation: Animator) {
                            isClosing = false
                            it.isEnabled = true
                        }

                        override fun onAnimationRepeat(animation: Animator) {
                            //do nothing here
                        }

                        override fun onAnimationStart(animation: Animator) {
                            isClosing = true
                            it.isEnabled = false
                        }
                    })
            }
        }
    }

    companion object {
        /**
         * Used by showRemoveBabyMomentsView, hideRemoveBabyMomentsView and both overlay fades.
         * Open and close use their own fixed 600 ms.
         */
        private const val ANIMATION_DURATION_MILLIS = 350L
    }
}
