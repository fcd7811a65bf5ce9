/*
 * Delays each keyboard state change by the fragment's default duration in milliseconds, then a
 * KeyboardGuidelineUpdater on the fragment's handler adjusts and animates the layout.
 */
package app.ui.login.newpassword

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.login.new_password.NewPasswordFragment
import com.dratano.babymonitor.ui.KeyboardScreenInfo

class KeyboardVisibilityObserver(
    val fragment: NewPasswordFragment
) : Observer<KeyboardScreenInfo> {
    override fun onChanged(
        info: KeyboardScreenInfo
    ) {
        fragment.handler.postDelayed(
            KeyboardGuidelineUpdater(this, info),
            fragment.defaultDuration
        )
    }
}
