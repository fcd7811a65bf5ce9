/*
 * Opens the intro screen through the login activity whenever its event fires; the value is
 * ignored.
 */
package app.login.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.login.MainLoginActivity

class IntroNavigationObserver(private val activity: MainLoginActivity) : Observer<Unit> {

    override fun onChanged(unit: Unit?) {
        activity.showIntroActivity()
    }
}
