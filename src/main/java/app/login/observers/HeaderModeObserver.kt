/*
 * Shows or hides the login header's title and logo to match each emitted header mode.
 */
package app.login.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ext.setVisibility
import com.dratano.babymonitor.ui.login.HeaderMode
import com.dratano.babymonitor.ui.login.MainLoginActivity

class HeaderModeObserver(private val activity: MainLoginActivity) : Observer<HeaderMode> {

    override fun onChanged(headerMode: HeaderMode?) {
        // A null header mode throws here, before either view changes.
        activity.binding.headerTitle.setVisibility(headerMode!!.isTitleVisible)
        activity.binding.headerLogo.setVisibility(headerMode.isLogoVisible)
    }
}
