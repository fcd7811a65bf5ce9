/*
 * Opens the URL held in the emitted string resource in a viewer app.
 */
package ui.user_settings.observers

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.user_settings.UserSettingsActivity

class OpenUrlResourceObserver(val activity: UserSettingsActivity) : Observer<Int> {
    override fun onChanged(urlResId: Int) {
        // The resource must contain a complete URL, because no base address is prepended here.
        val url = activity.getString(urlResId)
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
