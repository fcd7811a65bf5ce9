/*
 * Reacts to the keyboard opening or closing by animating the forgot-password fragment's
 * constraints after a delay of defaultDuration.
 */
package forgotpassword

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.login.forgot_password.ForgotPasswordFragment
import com.dratano.babymonitor.ui.KeyboardScreenInfo

class ForgotKeyboardObserver(private val fragment: ForgotPasswordFragment) :
    Observer<KeyboardScreenInfo> {
    override fun onChanged(info: KeyboardScreenInfo) {
        fragment.handler.postDelayed(
            { fragment.animateConstraint(info.isOpen) },
            fragment.defaultDuration
        )
    }
}
