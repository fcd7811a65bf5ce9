package selrinia.viewer.observers

import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.viewer.SelriNiaViewerViewModel

class DismissShareCardAction(private val viewModel: SelriNiaViewerViewModel) : () -> Unit {

    /**
     * Records the dismissal, then reloads the moments.
     */
    override fun invoke() {
        viewModel.sharedPreferenceManager.isShareCardDismissed = true
        viewModel.showSelriNia()
    }
}
