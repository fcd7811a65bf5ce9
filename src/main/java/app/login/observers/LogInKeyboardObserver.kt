/*
 * Reacts to the keyboard opening or closing by animating the log-in fragment's constraints after a
 * delay.
 */
package app.login.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.login.log_in.LogInFragment
import com.dratano.babymonitor.ui.KeyboardScreenInfo

class LogInKeyboardObserver(private val fragment: LogInFragment) :
    Observer<KeyboardScreenInfo> {
    override fun onChanged(info: KeyboardScreenInfo) {
        // The animation is posted on the fragment's handler and runs defaultDuration later, using
        // the isOpen value from this event.
        fragment.handler.postDelayed(
            { fragment.animateConstraint(info.isOpen) },
            fragment.defaultDuration
        )
    }
}
