package com.dratano.babymonitor.ui.baby_monitoring.baby_moments.video.animators

import android.animation.Animator
import android.os.Bundle
import android.view.View
import android.view.ViewPropertyAnimator
import android.widget.LinearLayout
import com.google.android.exoplayer2.ui.PlayerControlView
import com.dratano.babymonitor.R
import com.dratano.babymonitor.databinding.FragmentBabyMomentPlayerBinding
import com.dratano.babymonitor.ui.baby_monitoring.animators.DisableDuringAnimationListener
import java.lang.ref.WeakReference

/**
 * Class for playback controlling showing/hiding after controllers visibility.
 */
class PlaybackAnimator(
    private val binding: WeakReference<FragmentBabyMomentPlayerBinding>,
    var listener: PlaybackAnimationListener? = null
) {

    // Store the running animation/transition so that it can be cancelled when needed.
    private var showPlayerBarAnimation: ViewPropertyAnimator? = null

    private var hidePlayerBarAnimation: ViewPropertyAnimator? = null


    /* Whether the playback bar is currently shown. */
    private var isShown = false

    /**
     * Set before any animation starts and cleared only in its end callback, so visibility changes
     * that arrive mid-animation are dropped, including the ones this class triggers itself.
     */
    private var isToggling = false

    /**
     * Animates the playback bar in or out after the PlayerControlView visibility changed.
     *
     * When the controller gets hidden, it is shown again until the hide animation has finished.
     */
    private fun toggle(visibility: Int){
        // don't toggle if binding is null or action is not needed.
        if (binding.get() == null || isToggling) return

        // Only VISIBLE and GONE are handled; any other visibility value leaves the bar unchanged.
        when (visibility) {
            View.VISIBLE -> {
                // Stops a hide animation still attached to the bar before sliding it back in.
                hidePlayerBarAnimation?.cancel()

                binding.get()?.also {
                    // Raised before the listener is notified, so any visibility change it causes
                    // is ignored.
                    isToggling = true
                    listener?.onPlaybackShown()
                    // Animate the playback bar from the view's message queue.
                    it.playerView.findViewById<LinearLayout>(R.id.playbackView)!!.post(object : Runnable {
                            override fun run() {
                                showPlayerBarAnimation = it.playerView.findViewById<LinearLayout>(R.id.playbackView)!!
                                        .animate()
                                        .translationY(0f)
                                        .setDuration(ANIMATION_DURATION)
                                        .setListener(
                                            object : DisableDuringAnimationListener(it.playerView.findViewById(R.id.playbackView)) {
                                                override fun onAnimationEnd(animation: Animator) {
                                                    super.onAnimationEnd(animation)
                                                    // Both flags change only when the slide finishes, so
                                                    // isShown describes the last completed animation.
                                                    isToggling = false
                                                    isShown = true
                                                }
                                            }
                                        )
                            }
                        })
                }
            }

            View.GONE -> {
                showPlayerBarAnimation?.cancel()

                binding.get()?.apply {
                    isToggling = true
                    // Keeps the controller on screen while the bar slides out. The VISIBLE
                    // callback this fires is ignored because isToggling is already true.
                    this.playerView.showController()
                    listener?.onPlaybackHidden()
                    /* Animate the playback bar from the view's message queue. */
                    this.playerView.findViewById<LinearLayout>(R.id.playbackView)!!.post(object : Runnable{
                        override fun run() {
                            // The post runs after layout, so the height is measured. Moving by the
                            // full height puts the bar just below its resting place, e.g. 120 px
                            // tall means a 120 px slide.
                            this@PlaybackAnimator.hidePlayerBarAnimation = this@apply.playerView.findViewById<LinearLayout>(R.id.playbackView)!!
                                .animate()
                                .translationY(
                                    this@apply.playerView.findViewById<LinearLayout>(R.id.playbackView)!!.height.toFloat()
                                )
                                .setDuration(ANIMATION_DURATION)
                                .setListener(object : DisableDuringAnimationListener(playerView.findViewById(R.id.playbackView)) {
                                    override fun onAnimationEnd(animation: Animator) {
                                        super.onAnimationEnd(animation)
                                        // Hidden before isToggling is cleared, so the GONE
                                        // callback it fires does not start another hide.
                                        this@apply.playerView.hideController()
                                        isToggling = false
                                        isShown = false
                                    }
                                })
                        }
                    })
                }
            }
        }
    }

    /**
     * Call to update the player's controller visibility according to the current saved state.
     */
    fun updateControllerVisibility(visible: Boolean) {
        // Shown state is handed to the listener without animation. Hidden state hides the
        // controller directly.
        if (visible) listener?.onPlaybackShownImmediately()
        else binding.get()?.playerView?.hideController()
    }

    /**
     * Restores the controller visibility after the device orientation was changed.
     */
    fun adjustStateAfterRotation() {
        // Reflects only completed animations; one in progress is not counted.
        updateControllerVisibility(isShown)
    }

    /**
     * Saves whether the controls are currently shown.
     */
    fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(EXTRA_IS_CONTROLS_SHOWN, isShown)
    }

    /**
     * Accepts the saved Bundle in order to restore saved data and sets visibility controllers
     * visibility change listener.
     */
    fun processSavedInstanceState(savedInstanceState: Bundle) {
        // true if PlayerControlView was shown when screen rotation was happened.
        isShown = savedInstanceState.getBoolean(EXTRA_IS_CONTROLS_SHOWN)
        updateControllerVisibility(isShown)
        // Registered after the saved state is applied, so restoring a hidden controller does not
        // start the hide animation.
        setUpVisibilityListener()
    }

    /**
     * Sets listener for PlayerControlView visibility that will launch animation.
     */
    fun setUpVisibilityListener() {
        // Replaces any earlier listener. Does nothing if the binding has been released.
        binding.get()?.playerView?.setControllerVisibilityListener(object : PlayerControlView.VisibilityListener {
            override fun onVisibilityChange(visibility: Int) {
                toggle(visibility)
            }
        })
    }

    companion object {
        /**
         * Milliseconds, shared by the show and hide slides.
         */
        private const val ANIMATION_DURATION = 300L
        private const val EXTRA_IS_CONTROLS_SHOWN = "EXTRA_IS_CONTROLS_SHOWN"
    }

    /**
     * Callbacks fire when an animation starts, not when it ends. onPlaybackShownImmediately is for
     * restoring state without animation.
     */
    interface PlaybackAnimationListener {
        fun onPlaybackShown()
        fun onPlaybackHidden()
        fun onPlaybackShownImmediately()
    }
}
