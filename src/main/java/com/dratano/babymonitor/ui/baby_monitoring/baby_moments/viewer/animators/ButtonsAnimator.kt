/*
 * Lifts the buttons container above the player bar to show the controls and drops it back to
 * translation 0 to hide them. Each direction cancels the other's stored animation first.
 */
package com.dratano.babymonitor.ui.baby_monitoring.baby_moments.viewer.animators

import android.annotation.SuppressLint
import android.view.ViewPropertyAnimator
import com.dratano.babymonitor.R
import com.dratano.babymonitor.databinding.FragmentBabyMomentBinding
import java.lang.ref.WeakReference

@SuppressLint("CheckResult")
class ButtonsAnimator(private val binding: WeakReference<FragmentBabyMomentBinding>, private val showHideDuration: Long) {

    private var moveUpButtonAnimation: ViewPropertyAnimator? = null
    private var moveDownAnimation: ViewPropertyAnimator? = null

    fun moveDown() {
        moveUpButtonAnimation?.cancel()
        binding.get()?.let {
            // Unlike moveUp, this step is not posted, so it starts on the current call.
            moveDownAnimation = it.buttonsContainer?.animate()?.translationY(0f)?.setDuration(showHideDuration)
        }
    }

    fun moveUp(duration: Long = showHideDuration) {
        moveDownAnimation?.cancel()
        binding.get()?.let {
            it.buttonsContainer?.post {
                // A negative translation lifts the container; with player_bar_height at 56 px it
                // ends at translationY -56.
                moveUpButtonAnimation = it.buttonsContainer.animate()?.translationY(-playerBarHeight.toFloat())?.setDuration(duration)
            }
        }
    }

    /**
     * This is read once, on first use. If the binding or container is gone at that moment, the
     * cached value stays 0, and every later moveUp then animates to 0.
     */
    private val playerBarHeight: Int by lazy {
        binding.get()?.buttonsContainer?.resources?.getDimensionPixelSize(R.dimen.player_bar_height) ?: 0
    }

}
