/*
 * Slides the talk visualization view between two vertical positions in a ConstraintLayout with a
 * timed bounds transition, while fading the exit and settings texts the opposite way. showView
 * pins the view's top to the guideline's bottom and fades the texts out; hideView pins it to the
 * bottom image's bottom and fades them back in. Each call clones the layout's current constraints
 * first, so constraints changed elsewhere since the last call are kept. The binding is held only
 * weakly, and a null text view is skipped by the fade helpers.
 */
package com.dratano.babymonitor.ui.baby_monitoring.animators

import android.animation.Animator
import android.transition.ChangeBounds
import android.transition.TransitionManager
import android.view.View
import android.view.ViewPropertyAnimator
import androidx.constraintlayout.widget.ConstraintSet
import com.dratano.babymonitor.databinding.FragmentBabyMonitoringBinding
import java.lang.ref.WeakReference

class TalkVisualizationAnimator(private val binding: WeakReference<FragmentBabyMonitoringBinding>) {

    // The view is not clickable while it fades out; a cancelled fade makes it clickable again
    fun getHidingAlphaAnimation(view: View?): ViewPropertyAnimator? =
        view?.run {
            // animate() returns the view's one shared ViewPropertyAnimator, which starts by itself
            // on the next frame; setListener replaces the listener left by an earlier fade on the
            // same view.
            animate()
                ?.alpha(0f)
                ?.setDuration(TalkVisualizationLayoutAnimationDuration.toLong())
                ?.setListener(object : Animator.AnimatorListener {
                    override fun onAnimationCancel(animation: Animator) {
                        this@run.isClickable = true
                    }

                    override fun onAnimationStart(animation: Animator) {
                        this@run.isClickable = false
                    }

                    override fun onAnimationEnd(animation: Animator) {}

                    override fun onAnimationRepeat(animation: Animator) {}
                })
        }

    // The view becomes clickable once it has fully faded in
    fun getShowingAlphaAnimation(view: View?): ViewPropertyAnimator? =
        view?.run {
            animate()
                ?.alpha(1f)
                ?.setDuration(TalkVisualizationLayoutAnimationDuration.toLong())
                ?.setListener(object : Animator.AnimatorListener {
                    override fun onAnimationEnd(animation: Animator) {
                        this@run.isClickable = true
                    }

                    override fun onAnimationCancel(animation: Animator) {}

                    override fun onAnimationRepeat(animation: Animator) {}

                    override fun onAnimationStart(animation: Animator) {}
                })
        }

    /**
     * Refilled from the live layout on every hideView call, so it holds no state between calls.
     */
    private val hiddenConstraints = ConstraintSet()

    private val visibleConstraints = ConstraintSet()

    fun hideView() {
        hiddenConstraints.clone(binding.get()?.constraintLayout)
        // Removing the old top anchor first leaves the view with only the new one set by connect
        // below.
        hiddenConstraints.clear(+(binding.get()?.talkVisualizationView?.id ?: 0), ConstraintSet.TOP)
        hiddenConstraints.connect(
                +(binding.get()?.talkVisualizationView?.id ?: 0), ConstraintSet.TOP,
                +(binding.get()?.bottomImageView?.id ?: 0), ConstraintSet.BOTTOM,
                0
        )

        // Must run before applyTo so ChangeBounds records the old bounds and animates to the new
        // ones over the shared duration instead of jumping.
        TransitionManager.beginDelayedTransition(binding.get()?.constraintLayout, ChangeBounds().setDuration(TalkVisualizationLayoutAnimationDuration.toLong()))
        hiddenConstraints.applyTo(binding.get()?.constraintLayout)

        // The returned animators are not kept; the fades start on their own.
        getShowingAlphaAnimation(binding.get()?.exitText)
        getShowingAlphaAnimation(binding.get()?.settingsText)
    }

    fun showView() {
        visibleConstraints.clone(binding.get()?.constraintLayout)
        // Same steps as hideView, but the top is anchored to the guideline.
        visibleConstraints.clear(+(binding.get()?.talkVisualizationView?.id ?: 0), ConstraintSet.TOP)
        visibleConstraints.connect(
                +(binding.get()?.talkVisualizationView?.id ?: 0), ConstraintSet.TOP,
                +(binding.get()?.talkVisualizationGuideline?.id ?: 0), ConstraintSet.BOTTOM,
                0
        )
        TransitionManager.beginDelayedTransition(binding.get()?.constraintLayout, ChangeBounds().setDuration(TalkVisualizationLayoutAnimationDuration.toLong()))
        visibleConstraints.applyTo(binding.get()?.constraintLayout)

        getHidingAlphaAnimation(binding.get()?.exitText)
        getHidingAlphaAnimation(binding.get()?.settingsText)
    }

    companion object {
        /**
         * In milliseconds, used for both the layout move and the fades, so they end together.
         */
        private const val TalkVisualizationLayoutAnimationDuration = 600
    }
}
