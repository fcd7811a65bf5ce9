/*
 * Receives the settings section list as a wrapped result and hands it to the activity's
 * parseResultWithProgress.
 */
package ui.user_settings.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.ui.dashboard.list.list_item.BaseListItem
import com.dratano.babymonitor.ui.user_settings.UserSettingsActivity

class SectionItemsResultObserver(val activity: UserSettingsActivity) : Observer<ResultWrapper<List<BaseListItem>>> {
    override fun onChanged(result: ResultWrapper<List<BaseListItem>>) {
        // SubmitSectionItemsAction is the data callback, and it puts the unwrapped list into the
        // activity's settings adapter.
        activity.parseResultWithProgress(result, SubmitSectionItemsAction(this))
    }
}
