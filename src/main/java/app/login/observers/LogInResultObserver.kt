/*
 * Passes each log-in result to the fragment's parseResultWithProgress, along with the shared
 * success and failure callbacks, which both do nothing.
 */
package app.login.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.ui.login.log_in.LogInFragment

class LogInResultObserver(private val fragment: LogInFragment) : Observer<ResultWrapper<Unit>> {
    override fun onChanged(wrapper: ResultWrapper<Unit>) =
        fragment.parseResultWithProgress(wrapper, onEmailLoginSuccess, onEmailLoginFailed)
}
