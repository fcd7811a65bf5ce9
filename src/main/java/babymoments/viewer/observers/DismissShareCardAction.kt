/*
 * Callback that stores the share card's dismissal in the view model's preference manager and then
 * asks the view model to show the moments again.
 */
package babymoments.viewer.observers

import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.viewer.BabyMomentsViewerViewModel

/**
 * Implements () -> Unit, so an instance can be passed wherever a no-argument callback is expected.
 */
class DismissShareCardAction(private val viewModel: BabyMomentsViewerViewModel) : () -> Unit {

    /**
     * Records the dismissal, then reloads the moments.
     */
    override fun invoke() {
        viewModel.sharedPreferenceManager.isShareCardDismissed = true
        viewModel.showBabyMoments()
    }
}
