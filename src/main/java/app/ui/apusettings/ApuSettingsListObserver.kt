/*
 * Shows each observed list of APU settings items by handing it to the activity's settings adapter;
 * a null list is passed through unchanged.
 */
package app.ui.apusettings

import com.dratano.babymonitor.ui.dashboard.list.list_item.BaseListItem
import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.apu_settings.ApuSettingsActivity

internal class ApuSettingsListObserver(private val activity: ApuSettingsActivity) :
    Observer<List<BaseListItem>> {

    override fun onChanged(t: List<BaseListItem>?) {
        activity.settingsAdapter.submitList(t)
    }
}
