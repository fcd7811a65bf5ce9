/*
 * Runnable that reports the listener's current retry count to the optional lifecycle-independent
 * listener and then reconnects the live stream.
 */
package live_stream.observers

import com.dratano.babymonitor.ui.baby_monitoring.live_stream.LiveStreamViewModel.ConnectionStateListener

internal class ConnectionRetryRunnable(
    private val listener: ConnectionStateListener
) : Runnable {

    override fun run() {
        listener.run {
            // The report is skipped when that listener is null, but the reconnect below still
            // runs.
            viewModel.lifecycleIndependentListener
                ?.onLiveVideoConnectionRetry(retryCount)

            viewModel.connectLiveStream()
        }
    }
}
