/*
 * Fades the stream preview in instantly, or out over 500 ms. ViewShowRunnable runs at the start of
 * the fade in, and ViewHideRunnable runs after the fade out.
 */
package com.dratano.babymonitor.ui.baby_monitoring.live_stream.animators

import android.view.ViewPropertyAnimator
import app.ui.livestream.playerbar.ViewHideRunnable
import app.ui.livestream.playerbar.ViewShowRunnable
import com.dratano.babymonitor.databinding.FragmentLiveStreamBinding
import java.lang.ref.WeakReference

class StreamPreviewAnimator(val binding: WeakReference<FragmentLiveStreamBinding>) {

    private var animator: ViewPropertyAnimator? = null

    fun setStreamPreviewVisibility(toVisibleState: Boolean) {
        // Cancelling first means a fade out interrupted by a show request never runs its end
        // action, since ViewPropertyAnimator skips end actions when cancelled.
        animator?.cancel()
        binding.get()?.streamPreview?.let {
            animator = if (toVisibleState) {
                it.animate()
                    .alpha(1.0f)
                    .setDuration(0L)
                    .withStartAction(ViewShowRunnable(it))
            } else {
                it.animate()
                    .alpha(0.0f)
                    .setDuration(500L)
                    .withEndAction(ViewHideRunnable(it))
            }

            animator?.start()
        }
    }

    companion object

}
