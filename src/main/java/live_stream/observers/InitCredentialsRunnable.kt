/*
 * Runnable that initialises the view model's Vue client with the credentials held by the callback
 * it was built from.
 */
package live_stream.observers

import com.dratano.babymonitor.ui.baby_monitoring.live_stream.LiveStreamViewModel

internal class InitCredentialsRunnable(
    private val callback: LiveStreamViewModel.InitVueCallback
) : Runnable {

    override fun run() {
        callback.viewModel.initVueClient(callback.tekCredentials)
    }
}
