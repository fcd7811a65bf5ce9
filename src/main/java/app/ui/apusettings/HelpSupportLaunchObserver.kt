/*
 * Opens the help and support screen from the APU settings activity each time the observed event
 * fires.
 */
package app.ui.apusettings

import android.content.Intent
import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.apu_settings.ApuSettingsActivity
import com.dratano.babymonitor.ui.customer_support.HelpAndSupportActivity

internal class HelpSupportLaunchObserver(private val activity: ApuSettingsActivity) : Observer<Unit> {

    override fun onChanged(t: Unit?) {
        val intent = Intent(activity, HelpAndSupportActivity::class.java)
        // The request code is negative, so under Android's rules no result is returned to this
        // activity.
        activity.startActivityForResult(intent, -1, null)
    }
}
