/*
 * Hides the soft keyboard for the log-in fragment's root view each time a Unit event arrives.
 */
package app.login.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ext.hideKeyboard
import com.dratano.babymonitor.ui.login.log_in.LogInFragment

class LogInHideKeyboardObserver(private val fragment: LogInFragment) :
    Observer<Unit> {
    /**
     * If the fragment has no activity attached, the elvis returns Unit and nothing is hidden.
     */
    override fun onChanged(unit: Unit) =
        fragment.activity?.hideKeyboard(fragment.binding.root) ?: Unit
}
