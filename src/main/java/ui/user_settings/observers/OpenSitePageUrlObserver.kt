/*
 * Turns an emitted string resource id into a page path and opens it under a fixed site base URL.
 */
package ui.user_settings.observers

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.user_settings.UserSettingsActivity

class OpenSitePageUrlObserver(val activity: UserSettingsActivity) : Observer<Int> {
    override fun onChanged(urlResId: Int) {
        val url = activity.getString(urlResId)
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://vendor-site.example/$url")))
    }
}
