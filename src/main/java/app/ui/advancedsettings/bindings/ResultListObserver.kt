/*
 * Submits each successful list of setting items to the activity's adapter through
 * parseResultWithProgress. A failure goes to NoOpAction, so this observer shows the user nothing
 * for it.
 */
package app.ui.advancedsettings.bindings

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.ui.dashboard.list.list_item.BaseListItem
import com.dratano.babymonitor.ui.advance_settings.AdvancedSettingsActivity

class ResultListObserver(
    val activity: AdvancedSettingsActivity
) : Observer<ResultWrapper<List<BaseListItem>>> {

    override fun onChanged(wrapper: ResultWrapper<List<BaseListItem>>) {
        activity.parseResultWithProgress(
            wrapper,
            { activity.adapter.submitList(it) },
            failure = NoOpAction
        )
    }

}
