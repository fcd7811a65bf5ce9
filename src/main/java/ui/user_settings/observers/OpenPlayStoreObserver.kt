/*
 * Opens this app's Play Store listing with a generic view intent on every emission.
 */
package ui.user_settings.observers

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.user_settings.UserSettingsActivity

class OpenPlayStoreObserver(val activity: UserSettingsActivity) : Observer<Unit> {
    override fun onChanged(result: Unit?) {
        activity.startActivity(Intent(Intent.ACTION_VIEW)
            .apply {
                // The link is built from the running app's own package name, so it points at the
                // listing for whichever build is installed.
                data = Uri.parse("https://play.google.com/store/apps/details?id=${activity.packageName}")
            }
        )
    }
}
