package forgotpassword

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.login.forgot_password.ForgotPasswordFragment
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent

class ForgotKeyboardObserver(private val fragment: ForgotPasswordFragment) :
    Observer<KeyboardVisibilityEvent.KeyboardScreenInfo> {
    override fun onChanged(info: KeyboardVisibilityEvent.KeyboardScreenInfo) {
        // Each keyboard change queues its own delayed animation after defaultDuration; nothing
        // here cancels earlier posts.
        fragment.handler.postDelayed(
            { fragment.animateConstraint(info.isOpen) },
            fragment.defaultDuration
        )
    }
}
