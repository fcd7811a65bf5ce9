/*
 * On each keyboard state change, posts a KeyboardGuidelineRunnable to the fragment's handler, so
 * the layout animates after the fragment's default duration in milliseconds rather than at once.
 */
package app.signup

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.login.sign_up.SignUpFragment
import com.dratano.babymonitor.ui.KeyboardScreenInfo

class SignUpKeyboardObserver(
    val fragment: SignUpFragment
) : Observer<KeyboardScreenInfo> {
    override fun onChanged(
        info: KeyboardScreenInfo
    ) {
        fragment.handler.postDelayed(
            KeyboardGuidelineRunnable(this@SignUpKeyboardObserver, info),
            fragment.defaultDuration
        )
    }
}
